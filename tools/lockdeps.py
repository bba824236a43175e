#!/usr/bin/env python3
"""Maintenance tool (not run by the build): compute the flat, Gradle-like closure of the
Android (AAR) dependencies listed in tools/android-deps.txt and write it into pom.xml between
the LOCK markers, each entry with <type> taken from the artifact's own packaging and with all
transitive dependencies excluded.

Why: Maven keys artifacts by type, and many Android poms name AAR dependencies without
<type>aar</type> (e.g. material 1.6.0 -> androidx.fragment:fragment:jar), so Maven looks for
jars that do not exist and keeps jar- and aar-typed copies of the same library at different
versions. Gradle ignores the type and takes the highest requested version; this does the same.

Rules: compile/runtime (not test/provided/optional) dependencies are followed; the highest
requested version of each group:artifact wins (a pom's <dependencyManagement> entries count as
constraints when that module is in the graph, which aligns KMP families such as lifecycle and
compose); Kotlin-multiplatform root modules (those depending on their own -android/-jvm variant)
are traversed but not listed; tools/android-deps.txt may pin a version with '!' (g:a:v!).
Poms come from ~/.m2 (or -Dmaven.repo.local); missing ones are fetched with mvn dependency:get.
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
REPO = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'
SKIP = {('org.jetbrains.kotlin', 'kotlin-stdlib-common'),  # merged into kotlin-stdlib since 1.9.20
        ('com.github.skydoves', 'landscapist')}  # KMP root pulling org.jetbrains.compose; landscapist-android is listed


def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((1, int(p), ''))
        else:  # alpha/beta/rc sort below a release of the same number
            out.append((0, 0, p))
    return out


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, '%s-%s.pom' % (a, v))


_cache = {}


def load(g, a, v):
    k = (g, a, v)
    if k in _cache:
        return _cache[k]
    path = pom_path(g, a, v)
    if not os.path.exists(path):
        subprocess.run(['mvn', '-q', '-B', 'dependency:get', '-Dtransitive=false',
                        '-Dartifact=%s:%s:%s:pom' % (g, a, v)], check=True, cwd=os.path.dirname(os.path.abspath(__file__)))
    root = ET.parse(path).getroot()
    props = {}
    parent = root.find(NS + 'parent')
    pinfo = None
    if parent is not None:
        pg, pa, pv = (parent.findtext(NS + x) for x in ('groupId', 'artifactId', 'version'))
        pinfo = load(pg, pa, pv)
        props.update(pinfo['props'])
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()
    props.update({'project.version': v, 'version': v, 'project.groupId': g, 'pom.version': v})

    def interp(s):
        for _ in range(5):
            s2 = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
            if s2 == s:
                break
            s = s2
        return s

    def deps(el):
        out = []
        if el is None:
            return out
        for d in el.findall(NS + 'dependency'):
            f = {x: interp(d.findtext(NS + x)) for x in ('groupId', 'artifactId', 'version', 'scope', 'type', 'optional')}
            out.append(f)
        return out

    mgmt = deps(root.find(NS + 'dependencyManagement/' + NS + 'dependencies'))
    if pinfo:
        mgmt = pinfo['mgmt'] + mgmt
    info = {
        'packaging': interp(root.findtext(NS + 'packaging')) or 'jar',
        'deps': deps(root.find(NS + 'dependencies')),
        'mgmt': mgmt,
        'props': props,
    }
    mv = {(m['groupId'], m['artifactId']): m['version'] for m in mgmt if m['version']}
    for d in info['deps']:
        if not d['version']:
            d['version'] = mv.get((d['groupId'], d['artifactId']), '')
    _cache[k] = info
    return info


def clean(v):
    m = re.match(r'^\[([^,\]]+)(,\1)?\]$', v)
    if m:
        return m.group(1)
    if v.startswith('[') or v.startswith('('):
        lo = v[1:].split(',')[0]
        return lo
    return v


def resolve(tops, pins):
    sel = {ga: v for ga, v in tops.items()}
    while True:
        req, cons, seen, order, edges = {}, {}, set(), [], {}
        stack = list(tops)
        for ga in tops:
            req.setdefault(ga, set()).add(tops[ga])
        while stack:
            ga = stack.pop(0)
            if ga in seen:
                continue
            seen.add(ga)
            order.append(ga)
            info = load(ga[0], ga[1], sel[ga])
            if info['packaging'] == 'pom' and ga not in tops:
                pass
            for m in info['mgmt']:
                if m['version'] and m.get('scope') != 'import' and m['groupId'] == ga[0]:
                    cons.setdefault((m['groupId'], m['artifactId']), set()).add(clean(m['version']))
            for d in info['deps']:
                if d['scope'] in ('test', 'provided', 'system', 'import') or d['optional'] == 'true':
                    continue
                dga = (d['groupId'], d['artifactId'])
                if dga in SKIP or not d['version']:
                    continue
                req.setdefault(dga, set()).add(clean(d['version']))
                edges.setdefault(ga, set()).add(dga)
                if dga not in sel:
                    sel[dga] = clean(d['version'])
                stack.append(dga)
        new = {}
        for ga in seen:
            vs = set(req.get(ga, ())) | set(cons.get(ga, ()))
            new[ga] = pins.get(ga) or max(vs, key=vkey)
        if all(sel.get(ga) == new[ga] for ga in new):
            topo, done = [], set()
            def visit(n, path=()):
                if n in done or n in path:
                    return
                for c in sorted(edges.get(n, ())):
                    visit(c, path + (n,))
                done.add(n)
                topo.append(n)
            for n in sorted(tops):
                visit(n)
            return topo, new
        sel.update(new)


def main():
    tops, pins = {}, {}
    for line in open(os.path.join(HERE, 'android-deps.txt')):
        line = line.split('#')[0].strip()
        if not line:
            continue
        g, a, v = line.split(':')
        if v.endswith('!'):
            v = v[:-1]
            pins[(g, a)] = v
        tops[(g, a)] = v
    order, sel = resolve(tops, pins)
    lines = []
    for ga in order:  # dependencies before dependents: later AAR res overrides earlier
        v = sel[ga]
        info = load(ga[0], ga[1], v)
        if info['packaging'] == 'pom':
            continue
        own = {(d['groupId'], d['artifactId']) for d in info['deps']}
        if (ga[0], ga[1] + '-android') in own or (ga[0], ga[1] + '-jvm') in own:
            continue  # KMP root: only metadata; its -android/-jvm variant is listed instead
        t = 'aar' if info['packaging'] == 'aar' else 'jar'
        typ = '<type>aar</type>' if t == 'aar' else ''
        lines.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s'
                     '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                     % (ga[0], ga[1], v, typ))
    pom = open(os.path.join(ROOT, 'pom.xml')).read()
    a = '    <!-- LOCK BEGIN (generated by tools/lockdeps.py from tools/android-deps.txt; do not edit) -->\n'
    b = '    <!-- LOCK END -->\n'
    i, j = pom.index(a) + len(a), pom.index(b)
    pom = pom[:i] + '\n'.join(lines) + '\n' + pom[j:]
    open(os.path.join(ROOT, 'pom.xml'), 'w').write(pom)
    print('%d artifacts locked' % len(lines))


if __name__ == '__main__':
    main()
