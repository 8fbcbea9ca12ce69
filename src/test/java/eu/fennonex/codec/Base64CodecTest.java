/*
 * Checks Base64Codec in both directions: the RFC 4648 vectors, wrapping of long output into
 * CRLF-separated lines, and null input. Each data case is encoded and then decoded again, so a
 * fault in either direction fails the test.
 */
package eu.fennonex.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Base64CodecTest {

    @Test
    public void encodesAndDecodesRfc4648Vectors() {
        String[][] vectors = {{"", ""}, {"f", "Zg=="}, {"fo", "Zm8="}, {"foo", "Zm9v"},
                {"foob", "Zm9vYg=="}, {"fooba", "Zm9vYmE="}, {"foobar", "Zm9vYmFy"}};
        for (String[] v : vectors) {
            byte[] plain = v[0].getBytes(StandardCharsets.US_ASCII);
            assertEquals(v[1], Base64Codec.encodeToString(plain, false));
            assertArrayEquals(plain, Base64Codec.decode(v[1]));
        }
    }

    @Test
    public void wrapsLinesAt76CharactersAndDecodesThemBack() {
        // 120 bytes encode to 160 characters, which wrapping at 76 splits into lines of 76, 76 and
        // 8, so three lines are expected.
        byte[] data = new byte[120];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 7);
        }
        String encoded = Base64Codec.encodeToString(data, true);
        String[] lines = encoded.split("\r\n");
        assertEquals(3, lines.length);
        assertEquals(76, lines[0].length());
        assertEquals(76, lines[1].length());
        // Joining the wrapped lines must give the unwrapped output, so wrapping may only insert
        // separators.
        assertEquals(Base64Codec.encodeToString(data, false), String.join("", lines));
        assertArrayEquals(data, Base64Codec.decode(encoded));
    }

    @Test
    public void encodesNullAsEmpty() {
        assertEquals(0, Base64Codec.encode(null, true).length);
    }
}
