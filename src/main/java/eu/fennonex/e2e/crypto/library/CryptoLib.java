package eu.fennonex.e2e.crypto.library;

import eu.fennonex.codec.TokenCipher;
import eu.fennonex.e2e.crypto.library.exception.CryptoLibException;

public class CryptoLib {

	public CryptoLib() {
	}

	/**
	 * Dispatches on key count: three keys or one key select different TokenCipher.process overloads; any other
	 * count, including zero, throws "-10". A null keys array throws NullPointerException before
	 * any check.
	 */
	public static String decrypt(String encryptedString, String[] keys)throws CryptoLibException {
		String decryptedString = null;
		if (keys.length == 3) {
			decryptedString = TokenCipher.process(keys[0], keys[1], keys[2], encryptedString,"D");
		} else if (keys.length == 1) {
			decryptedString = TokenCipher.process(keys[0], encryptedString, "D");
		} else {
			// "-10" is the only error code this class raises, shared with encrypt.
			throw new CryptoLibException("-10");
		}
		return decryptedString;
	}

	public static String encrypt(String toencrypt, String[] keys)throws CryptoLibException {
		String encryptedString = null;
		if (keys.length == 3) {
			// Same key-count rule as decrypt, with mode "E" instead of "D".
			encryptedString = TokenCipher.process(keys[0], keys[1], keys[2], toencrypt,"E");
		} else if (keys.length == 1) {
			encryptedString = TokenCipher.process(keys[0], toencrypt, "E");
		} else {
			throw new CryptoLibException("-10");
		}
		return encryptedString;
	}
}
