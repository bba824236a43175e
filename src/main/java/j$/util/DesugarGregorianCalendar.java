/*
 * Converts a GregorianCalendar to a ZonedDateTime built from its epoch-millisecond instant and a
 * zone derived from its TimeZone.
 */
package j$.util;

import j$.time.Instant;
import j$.time.ZonedDateTime;

import java.util.GregorianCalendar;

public final class DesugarGregorianCalendar {
    public static ZonedDateTime toZonedDateTime(GregorianCalendar gregorianCalendar) {
        return ZonedDateTime.K(Instant.ofEpochMilli(gregorianCalendar.getTimeInMillis()), DesugarTimeZone.a(gregorianCalendar.getTimeZone()));
    }
}
