/*
 * Compares the standard and URL-safe encoders on inputs that need two and one pad characters. The
 * URL-safe form must swap '+' and '/' for '-' and '_', drop the padding and still decode.
 */
package eu.fennonex.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Base64VariantsTest {

    @Test
    public void urlSafeReplacesPlusAndSlashAndDropsPadding() {
        byte[] twoPads = {(byte) 0xfb, (byte) 0xff, (byte) 0xbf, (byte) 0xfe};
        assertEquals("+/+//g==", Base64Variants.encode(twoPads));
        assertEquals("-_-__g", Base64Variants.encodeUrlSafe(twoPads));
        assertArrayEquals(twoPads, Base64Variants.decodeUrlSafe("-_-__g"));

        // Five bytes leave a two-byte tail, so seven characters stay once the single '=' is
        // dropped.
        byte[] onePad = {(byte) 0xfb, (byte) 0xff, (byte) 0xbf, (byte) 0xfe, (byte) 0xff};
        assertEquals("-_-__v8", Base64Variants.encodeUrlSafe(onePad));
        assertArrayEquals(onePad, Base64Variants.decodeUrlSafe("-_-__v8"));
    }
}
