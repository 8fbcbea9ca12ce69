/*
 * Adapts Base64Codec output to plain and URL-safe text, always encoding without line separators;
 * URL-safe text is mapped to or from the standard alphabet by regex replacements.
 */
package eu.fennonex.codec;

import eu.fennonex.util.StringUtils;

/**
 * Utility class for base64 url safe encoding/decoding.
 */
public class Base64Variants {

    public static String encode(byte[] data) {
        return Base64Codec.encodeToString(data, false);
    }

    public static String encodeUrlSafe(byte[] data) {
        String encodedString = Base64Codec.encodeToString(data, false);
        return encodedString.replaceAll("=", "").replaceAll("\\+","-").replaceAll("/","_");
    }

    public static byte[] decodeUrlSafe(String data) {
        int length = data.length();
        int mod4 = length % 4;
        // A length of 6 leaves mod4 2, so paddingToAdd is 2; multiples of four need none.
        int paddingToAdd = (mod4 == 0) ? 0 : 4 - mod4;

        StringUtils.padRight(data, paddingToAdd, '=');

        String modifiedForUrlSafeDecoding =  data.replaceAll("-","\\+").replaceAll("_","/");

        return Base64Codec.decode(modifiedForUrlSafeDecoding);
    }
}
