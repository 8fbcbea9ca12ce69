/*
 * Checks StringUtils fallbacks: toInt gives 0 for null or non-numeric text, padRight appends the
 * given count of pad characters, and toLowerCaseOrNull returns null for null.
 */
package eu.fennonex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void toIntFallsBackToZero() {
        assertEquals(0, StringUtils.toInt(null));
        assertEquals(0, StringUtils.toInt("12a"));
        assertEquals(4096, StringUtils.toInt("4096"));
    }

    @Test
    public void padRightAppendsPadCharacters() {
        assertEquals("ab==", StringUtils.padRight("ab", 2, '='));
    }

    @Test
    public void toLowerCaseOrNullKeepsNull() {
        assertNull(StringUtils.toLowerCaseOrNull(null));
    }
}
