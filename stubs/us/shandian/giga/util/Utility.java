// Stand-in for GigaGet's us.shandian.giga.util.Utility, which no registry serves: formatBytes,
// a file size for people to read.
package us.shandian.giga.util;

import java.util.Locale;

public class Utility {
    private static final String[] UNITS = {"kB", "MB", "GB", "TB"};

    private Utility() {
    }

    /** Bytes below 1024 as "N B", larger sizes with one decimal in binary units, e.g. "1.5 MB". */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) return bytes + " B";
        double value = bytes / 1024d;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.1f %s", value, UNITS[unit]);
    }
}
