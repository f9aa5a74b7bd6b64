package com.bradavio.security.service.ecc;

import crypto.base.core.util.CipherUtils;

import com.bradavio.security.exception.KonaCipherException;

/**
 * Elliptic Curve Cryptography implementation.
 */
public class EcCipherJni implements EcCipher {
	/** Pointer to C structure. */
	private long context;

	@Override
	public byte[] deriveSharedKey(byte[] privateKey, byte[] publicKey, int curve) throws KonaCipherException {
		byte[][] output = compute_shared_secret(context, privateKey, publicKey, curve);
		// Element 0 of the native result is a status and element 1 the secret. Any non-zero status
		// throws, and a null result is never indexed.
		if (CipherUtils.extractStatusCode(output == null ? null : output[0]) != 0) {
			throw new KonaCipherException("ECC SharedKey Derivation Failed");
		}

		return output[1];
	}

	@Override
	public void destroy() {
		if (context != 0) {
			destroy_context(context);
			// Zeroing the handle turns a second destroy into a no-op instead of freeing the
			// structure twice.
			context = 0;
		}
	}

	@Override
	public byte[][] generateKeyPair(int keyBits) throws KonaCipherException {
		byte[][] keys = generate_key_pair(context, keyBits);
		if (CipherUtils.extractStatusCode(keys == null ? null : keys[0]) != 0) {
			throw new KonaCipherException("ECC Key Generation Failed");
		}

		// Drops the status slot and returns both key arrays in native order.
		return new byte[][] { keys[1], keys[2] };
	}

	@Override
	public void init(int options) {
		context = init_context(options);
	}

	/** Native method to initialize the cryptographic options. */
	private static native long init_context(int options);

	/** Native method to destroy C structure. */
	private static native void destroy_context(long context);

	/** Native method to generate a keypair. */
	private static native byte[][] generate_key_pair(long context, int keyBits);

	/** Native method to derive the shared secret using the other party's public key and your private key. */
	private static native byte[][] compute_shared_secret(long context, byte[] privateKey, byte[] publicKey, int keyBits);
}
