#!/usr/bin/env bash
# Android part of the Maven build, run by exec-maven-plugin in generate-sources:
#   android-res.sh <project basedir> <target dir> <excluded globs>
# Needs: bash, unzip, aapt2 (Debian package aapt) and framework-res.apk (Debian package
# android-framework-res); override with AAPT2=... / ANDROID_FRAMEWORK_RES=... if elsewhere.
# Input: <target>/aars.txt (AARs of scope compile+runtime) and <target>/aars-test.txt (all scopes),
# both ':'-separated in pom order (the LOCK list is dependencies-first). It
#  0. copies src/main/java and stubs/ (stand-ins for outside code) to <target>/src (the compile
#     source root) without the excluded files;
#  1. unpacks each AAR to <target>/aar/NNN-name/ and its classes.jar + libs/*.jar into
#     <target>/classes (test-only AARs into <target>/test-classes): the output directory is on
#     the class path of kotlinc, javac and surefire, so no system-scoped jars are needed;
#  2. compiles each AAR's res/ and src/main/res with aapt2 and links them against framework-res.apk
#     (AARs as overlays in dependency order, the app last):
#       <target>/generated-sources/r/<app pkg>/R.java all symbols, for the app
#       <target>/generated-sources/r/<lib pkg>/R.java one per library package, only the symbols
#                                                     of its R.txt, with the app's ids
#       <target>/android/resources.ap_ + R.txt + assets/
#  3. writes <target>/test-classes/com/android/tools/test_config.properties (Robolectric's
#     binary-resources input).
set -euo pipefail
B=$1
T=$2
AAPT2=${AAPT2:-aapt2}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$B/src/main/AndroidManifest.xml
A=$T/aar
OUT=$T/android
GEN=$T/generated-sources/r
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n 1)

# -- 0. sources without the excluded files ---------------------------------------------------
rm -rf "$T/src"
mkdir -p "$T"
cp -r "$B/src/main/java" "$T/src"
if [ -d "$B/stubs" ]; then cp -r "$B/stubs/." "$T/src/"; fi
(cd "$T/src" && shopt -s globstar nullglob && for g in ${3:-}; do rm -rf -- $g; done)

# -- 1. libraries (skipped when the resolved AAR set is unchanged since the last run) --------
if ! cmp -s "$T/aars-test.txt" "$OUT/aars.stamp" 2>/dev/null; then
  rm -rf "$A" "$OUT"
  mkdir -p "$A" "$OUT/flat" "$OUT/assets" "$OUT/rtxt" "$T/classes" "$T/test-classes"
  MAIN=":$(cat "$T/aars.txt"):"
  IFS=: read -r -a ALL < "$T/aars-test.txt" || true  # (no trailing newline)
  i=0
  for aar in "${ALL[@]}"; do
    [ -n "$aar" ] || continue
    i=$((i + 1))
    n=$(printf '%03d-%s' "$i" "$(basename "$aar" .aar)")
    d=$A/$n
    unzip -qo "$aar" -d "$d"
    dest=$T/test-classes
    case "$MAIN" in *":$aar:"*) dest=$T/classes ;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi
    done
    [ "$dest" = "$T/classes" ] || continue  # test-only AARs: classes only
    if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/assets/"; fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt2 10 / framework-res.apk know framework attributes up to API 29 only:
      #  - drop resource folders qualified for API 30+ (...-v30 ... -v99)
      find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
        -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
      #  - androidx.core >= 1.7 declares <attr name="android:lStar"/> (API 31) in a styleable:
      #    make it a local attr; the R field ColorStateListItem_android_lStar keeps its name
      { grep -rl 'android:lStar' "$d/res" || true; } |
        xargs -r sed -i 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#g'
      "$AAPT2" compile --dir "$d/res" -o "$OUT/flat/$n.zip"
    fi
    if [ -s "$d/R.txt" ]; then  # symbols the library's code reads from its own R class
      cat "$d/R.txt" >> "$OUT/rtxt/$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
    fi
  done
  cp "$T/aars-test.txt" "$OUT/aars.stamp"
fi

# -- 2. app resources, link, R classes ------------------------------------------------------
rm -rf "$GEN" "$OUT/app-assets"
mkdir -p "$GEN" "$OUT/app-assets"
cp -r "$OUT/assets/." "$OUT/app-assets/"
if [ -d "$B/src/main/assets" ]; then cp -r "$B/src/main/assets/." "$OUT/app-assets/"; fi
"$AAPT2" compile --dir "$B/src/main/res" -o "$OUT/app.zip"
overlays=()
for f in "$OUT"/flat/*.zip; do overlays+=(-R "$f"); done  # NNN- prefix keeps dependency order
"$AAPT2" link -I "$FW" --manifest "$MANIFEST" --auto-add-overlay \
  "${overlays[@]}" -R "$OUT/app.zip" \
  --stable-ids "$B/src/main/res-public.txt" -A "$OUT/app-assets" --java "$GEN" --extra-packages pl.weldevo.core:pl.weldevo.gms --output-text-symbols "$OUT/R.txt" -o "$OUT/resources.ap_"

# One R class per library package with only the symbols of that library's R.txt, taking the
# ids of the linked app (aapt2 --extra-packages would put all ~6700 symbols into every package:
# 125 MB of Java for this app). Symbols defined only in the dropped API 30+ folders get 0 / {}.
for f in "$OUT"/rtxt/*; do
  pkg=$(basename "$f")
  [ "$pkg" != "$PKG" ] || continue
  dir=$GEN/${pkg//.//}
  mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
    ($2 " " $3) in done { next }
    { done[$2 " " $3] = 1
      if (!($2 in body)) order[++n] = $2
      v = (($2 " " $3) in val) ? val[$2 " " $3] : ($1 == "int[]" ? "{ }" : "0")
      body[$2] = body[$2] "    public static " ($1 == "int[]" ? "int[] " $3 " = new int[] " v : "int " $3 " = " v) ";\n" }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}" }' "$OUT/R.txt" "$f" > "$dir/R.java"
done

# -- 3. Robolectric (binary resources mode) -------------------------------------------------
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$OUT/app-assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
