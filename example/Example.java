import java.util.Arrays;

import eu.fennonex.e2e.crypto.library.CryptoLib;

/**
 * Encrypts the text given first with the keys that follow (one key, or three: id1 id2 phrase),
 * then decrypts the token again.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// Every argument after the text is a key. With no arguments at all, this call already
		// throws.
		String[] lKeys = Arrays.copyOfRange(args, 1, args.length);
		String lToken = CryptoLib.encrypt(args[0], lKeys);
		System.out.println("token: " + lToken);
		System.out.println("text:  " + CryptoLib.decrypt(lToken, lKeys));
	}
}
