/*
 * Checks that CryptoLib.encrypt and decrypt round-trip text with either one key or three keys. It
 * also checks that a CryptoLibException carries "-10" when two keys are given and "-20" when a
 * token is decrypted with a different phrase. The text includes non-ASCII characters and the empty
 * string.
 */
package eu.fennonex.e2e.crypto.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import eu.fennonex.e2e.crypto.library.exception.CryptoLibException;

import org.junit.Test;

public class CryptoLibTest {

	@Test
	public void roundTripsWithThreeKeys() throws CryptoLibException {
		String[] lKeys = {"someone@mail.example", "ABCDEF12G34H567I", "phrase"};
		String lToken = CryptoLib.encrypt("Grüße, 東京 – €5", lKeys);
		// The token must contain no '+', '/' or '=', so it uses the URL-safe alphabet without
		// padding.
		assertFalse(lToken.matches(".*[+/=].*"));
		assertEquals("Grüße, 東京 – €5", CryptoLib.decrypt(lToken, lKeys));
	}

	@Test
	public void roundTripsWithOneKey() throws CryptoLibException {
		String[] lKeys = {"phrase"};
		assertEquals("", CryptoLib.decrypt(CryptoLib.encrypt("", lKeys), lKeys));
		assertEquals("plain text", CryptoLib.decrypt(CryptoLib.encrypt("plain text", lKeys), lKeys));
	}

	@Test
	public void rejectsTwoKeys() {
		String[] lKeys = {"id1", "phrase"};
		assertCode("-10", () -> CryptoLib.encrypt("text", lKeys));
		assertCode("-10", () -> CryptoLib.decrypt("text", lKeys));
	}

	@Test
	public void rejectsTokenOfOtherPhrase() throws CryptoLibException {
		String lToken = CryptoLib.encrypt("plain text", new String[] {"phrase"});
		assertCode("-20", () -> CryptoLib.decrypt(lToken, new String[] {"other phrase"}));
	}

	private interface Call {
		String run() throws CryptoLibException;
	}

	/**
	 * Passes only if the call throws a CryptoLibException whose message equals the expected code.
	 */
	private static void assertCode(String aCode, Call aCall) {
		try {
			aCall.run();
			fail("expected CryptoLibException " + aCode);
		} catch (CryptoLibException e) {
			assertEquals(aCode, e.getMessage());
		}
	}
}
