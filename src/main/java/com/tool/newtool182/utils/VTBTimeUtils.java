/*
 * Static duration formatting; the private constructor stops instantiation.
 */
package com.tool.newtool182.utils;

import java.util.Locale;

public final class VTBTimeUtils {
    private VTBTimeUtils() {
    }

    /** Duration in ms as "mm:ss:SSS", e.g. 61005 -> "01:01:005". */
    public static String format1(long ms) {
        // Minutes are not capped at 60, so 3600000 ms gives "60:00:000".
        return String.format(Locale.US, "%02d:%02d:%03d", ms / 60000, ms / 1000 % 60, ms % 1000);
    }
}
