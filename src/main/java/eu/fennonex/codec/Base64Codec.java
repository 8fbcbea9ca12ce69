package eu.fennonex.codec;

import java.util.Arrays;

/**
 * Base 64 binary codec.
 */
public class Base64Codec {

    /**
     * A character's index in ALPHABET is its 6-bit value, and DECODE_TABLE is built as the inverse
     * of this order.
     */
    private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    private static final int[] DECODE_TABLE = new int[256];

    static {
        // Characters outside the alphabet map to -1, which is how decode's trim loops recognise
        // characters to skip at either end.
        Arrays.fill(DECODE_TABLE, -1);
        for (int i = 0, n = ALPHABET.length; i < n; i++) {
            DECODE_TABLE[ALPHABET[i]] = i;
        }
        // '=' maps to 0, so padding adds zero bits if it is read as part of a group.
        DECODE_TABLE['='] = 0;      // Allow '=' in decoding.
    }

    /**
     * Returns the Base 64 encoding of the {@code input} byte array.
     *
     * @return the Base 64 encoding of the input byte array
     * @param input array of bytes that should be transformed; {@code null} gives an empty result.
     * @param withLineSeparator whether to wrap lines at 76 characters with line separators.
     */
    public static final char[] encode(byte[] input, boolean withLineSeparator) {
        int iLen = (input != null ? input.length : 0);		// Length of input.
        if (iLen == 0) {
            return new char[0];
        }

        // Each started 3-byte group gives 4 characters, e.g. 4 bytes -> 2 groups -> 8 characters.
        int oLen = ((iLen + 2) / 3) * 4;		// output length including padding
        // Adds one CRLF (2 chars) per full 76-char line except the last, e.g. oLen 152 -> 151/76 =
        // 1 -> dLen 154.
        int dLen = oLen + (withLineSeparator ? ((oLen - 1) / 76) << 1 : 0);	// output length including line separators
        char[] out = new char[dLen];
        int ip = 0;
        // Largest multiple of 3 not above iLen; the 1- or 2-byte tail is encoded after the loop.
        int iEnd = iLen / 3 * 3;
        int op = 0;
        int i0, i1, i2, o0, o1, o2, o3, line = 0;
        while (ip < iEnd) {
            i0 = input[ip++] & 0xff;
            i1 = input[ip++] & 0xff;
            i2 = input[ip++] & 0xff;
            o0 = i0 >>> 2;
            o1 = ((i0 & 3) << 4) | (i1 >>> 4);
            o2 = ((i1 & 0x0f) << 2) | (i2 >>> 6);
            o3 = i2 & 0x3f;
            out[op++] = ALPHABET[o0];
            out[op++] = ALPHABET[o1];
            out[op++] = ALPHABET[o2];
            out[op++] = ALPHABET[o3];
            // 19 groups of 4 characters make a 76-char line; the op < dLen - 2 test stops a
            // separator after the final line.
            if (withLineSeparator && ++line == 19 && op < dLen - 2) {
                out[op++] = '\r';
                out[op++] = '\n';
                line = 0;
            }
        }

        i0 = iLen - iEnd;
        if (i0 > 0) {
            // Packs the tail as first byte at bits 10-17 and second byte at bits 2-9, so three
            // 6-bit fields sit at bits 12, 6 and 0.
            i1 = ((input[iEnd] & 0xff) << 10) | (i0 == 2 ? ((input[iLen - 1] & 0xff) << 2) : 0);
            // The tail always fills the last four slots of out, after any line separator.
            out[dLen - 4] = ALPHABET[i1 >> 12];
            out[dLen - 3] = ALPHABET[(i1 >>> 6) & 0x3f];
            out[dLen - 2] = (i0 == 2 ? ALPHABET[i1 & 0x3f] : '=');
            out[dLen - 1] = '=';
        }
        return out;

    }

    /**
     * Returns the Base 64 encoding of the {@code input} byte array as character @String.
     *
     * @return the Base 64 encoding of the input byte array
     * @param input array of bytes that should be transformed; {@code null} gives an empty result.
     * @param withLineSeparator whether to wrap lines at 76 characters with line separators.
     */
    public static final String encodeToString(byte[] input, boolean withLineSeparator) {
        return new String(Base64Codec.encode(input, withLineSeparator));
    }

    /**
     * Returns a decoded byte array derived by the Base 64 encoded {@code input} string.
     *
     * @param input (required) @String composed of encoded bytes.
     * @return the Base 64 decoded @String as byte array.
     */
    public static final byte[] decode(String input) {
        int iLen = input.length();	// Length of input.
        if (iLen == 0) {
            return new byte[0];
        }

        // Trim all non valid leading/trailing characters.
        int iT = 0;				        // Left trim pointer.
        int iS = iLen - 1;				// Right trim pointer.
        while (iT < iS && DECODE_TABLE[input.charAt(iT) & 0xff] < 0) iT++;
        while (iS > 0 && DECODE_TABLE[input.charAt(iS) & 0xff] < 0) iS--;

        // Find the number of padding characters, if any (equal signs at the end).
        int pad = 0;
        // iS is the last character found in DECODE_TABLE; '=' is in the table, so trailing padding
        // is kept and counted here (at most 2).
        if (input.charAt(iS) == '=') {
            pad = (input.charAt(iS - 1) == '=' ? 2 : 1);
        }

        // Calculates the length of real data (if any carriage returns).
        int iR1 = iS - iT + 1;			// Input length after trimming.
        // A CR at index 76 is taken as encode's wrapped layout; separators are counted as 2 chars
        // per 78-char line, e.g. 154 chars -> 1 line -> 2.
        int iR = (iLen > 76 ? (input.charAt(76) == '\r' ? iR1 / 78 : 0) << 1 : 0);

        // Calculates real output length.
        int oLen = ((iR1 - iR) * 6 >> 3) - pad;		// Base 64 decoded output length.

        // Actual decoding.
        byte[] out = new byte[oLen];
        int ip = iT;
        int op = 0;
        int i0, i1, i2, i3, line = 0;
        int oEnd = (oLen / 3) * 3;
        while (op < oEnd) {
            i0 = DECODE_TABLE[input.charAt(ip++)];
            i1 = DECODE_TABLE[input.charAt(ip++)];
            i2 = DECODE_TABLE[input.charAt(ip++)];
            i3 = DECODE_TABLE[input.charAt(ip++)];
            int bits = (i0 << 18) | (i1 << 12) | (i2 << 6) | i3;
            out[op++] = (byte) (bits >> 16);
            out[op++] = (byte) (bits >> 8);
            out[op++] = (byte) bits;
            // Mirrors encode: after every 19 groups (76 chars) the 2-char separator is skipped.
            if (iR > 0 && ++line == 19) {
                ip += 2;           // Skip CRLF separator.
                line = 0;
            }
        }
        if (op < oLen) {            // Decode last partial bytes.
            int i = 0;
            i2 = 0;

            // Remaining non-padding characters go to bits 18, 12 and 6, the same layout as a full
            // group.
            for (; ip <= iS - pad; i++) {     // Accumulate the remaining 6-bit groups in i2,
                i2 |= DECODE_TABLE[input.charAt(ip++)] << (18 - i * 6);
            }

            // Takes bytes from bits 16 then 8 until oLen bytes are written.
            for (i = 16; op < oLen; i -= 8) {    // then write the remaining bytes
                out[op++] = (byte) (i2 >> i);   // to output.
            }
        }
        return out;
    }

}
