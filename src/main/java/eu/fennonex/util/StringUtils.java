/*
 * Static string helpers: int parsing that falls back to a default on null or unparsable text,
 * null-tolerant lower-casing, and right-padding.
 */
package eu.fennonex.util;

/**
 * Mini String utilities.
 */
public final class StringUtils {

    public static final String[] EMPTY_STRINGS = new String[0];

    public static int toInt(String i) {
        return parseIntOrDefault(i, 0);
    }

    public static int parseIntOrDefault(String s, int defaultValue) {
        try {
            if ( s == null ) {
                return defaultValue;
            }
            return Integer.parseInt(s);
        } catch (NumberFormatException nfe) {
            // Empty text or values beyond int range also land here.
            return defaultValue;
        }
    }

    public static String toLowerCaseOrNull(String s) {
        if ( s == null ) {
            return null;
        }
        return s.toLowerCase();
    }

    public static String padRight(String inputString, int length, char padChar) {
        StringBuffer sb = new StringBuffer();
        sb.append(inputString);

        char[] chars = new char[length];
        // A new char array holds only '\0', so the replace yields length copies of padChar, e.g. 3
        // and '=' give "===".
        String padstring = new String(chars).replace('\0',padChar);

        sb.append(padstring);

        return sb.toString();
    }

}
