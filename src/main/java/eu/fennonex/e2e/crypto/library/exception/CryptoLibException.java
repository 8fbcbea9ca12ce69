/*
 * Checked exception that CryptoLib.encrypt and decrypt throw, with message "-10" when given
 * neither one nor three keys.
 */
package eu.fennonex.e2e.crypto.library.exception;

public class CryptoLibException extends Exception {

	private static final long serialVersionUID = 1L;

	public CryptoLibException() {
	}

	public CryptoLibException(String message, Throwable cause) {
		super(message, cause);
	}

	public CryptoLibException(String message) {
		super(message);
	}

	public CryptoLibException(Throwable cause) {
		super(cause);
	}
}
