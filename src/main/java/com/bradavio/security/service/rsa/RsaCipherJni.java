/*
 * Wraps a native RSA context for key generation, encryption, decryption, signing and verification.
 * One of the init overloads must run first; init rejects a non-positive handle, and every later
 * method passes the stored handle to its native counterpart. Unlike the block ciphers, options are
 * given per call. The named padding helpers forward to encrypt or decrypt with a null IV and a
 * fixed option value. Each native call returns an array of byte arrays whose slot 0 is a status
 * and whose later slots hold results, and a non-zero status becomes a KonaCipherException.
 */
package com.bradavio.security.service.rsa;

import crypto.base.core.util.CipherUtils;

import com.bradavio.security.exception.KonaCipherException;

/**
 * RSA crypto implementation.
 */
public class RsaCipherJni {
	/** Pointer to C structure. */
	private long context;

	/**
	 * Decrypt.
	 */
	public byte[] decrypt(byte[] encrypted, byte[] ivBytes, int options) throws KonaCipherException {
		// Slot 0 is the status and slot 1 the output. A null array is checked as a null status,
		// and a non-zero status throws before slot 1 is read.
		byte[][] output = decrypt(context, encrypted, ivBytes, options);
		if (CipherUtils.extractStatusCode(output == null ? null : output[0]) != 0) {
			throw new KonaCipherException("RSA Decryption Failed");
		}

		return output[1];
	}

	/** Destroy RSA Context. */
	public void destroy() {
		// Any non-zero handle is freed, then reset, so a second destroy does nothing.
		if (context != 0) {
			destroy_context(context);
			context = 0;
		}
	}

	/**
	 * Encrypt.
	 */
	public byte[] encrypt(byte[] decrypt, byte[] ivBytes, int options) throws KonaCipherException {
		// Same status handling as decrypt, with slot 1 returned as the encrypted bytes.
		byte[][] output = encrypt(context, decrypt, ivBytes, options);
		if (CipherUtils.extractStatusCode(output == null ? null : output[0]) != 0) {
			throw new KonaCipherException("RSA Encryption Failed");
		}

		return output[1];
	}

	/**
	 * Generate Keypair.
	 */
	public byte[][] generateKeyPair(int keyBits) throws KonaCipherException {
		// Slot 0 is the status and slots 1 and 2 are the two key encodings, copied into a new
		// two-element array so the status slot is dropped.
		byte[][] keys = generate_key_pair(context, keyBits);
		if (CipherUtils.extractStatusCode(keys == null ? null : keys[0]) != 0) {
			throw new KonaCipherException("RSA Key Generation Failed");
		}

		return new byte[][] { keys[1], keys[2] };
	}

	/**
	 * Initialize RSA Context without input data.
	 */
	public void init(int options) throws KonaCipherException {
		// Delegates with null input data, so the same handle check applies.
		init(null, options);
	}

	/**
	 * Initialize RSA Context.
	 */
	public void init(byte[] inputData, int options) throws KonaCipherException {
		// A zero or negative handle is treated as failure and raises an exception.
		context = init_context(inputData, options);
		if (context <= 0L) {
			throw new KonaCipherException("Can not Initialize RSA with provided parameter");
		}
	}

	/**
	 * OAEP Decrypt.
	 */
	public byte[] oaepDecrypt(byte[] encrypted, byte[] ivBytes) throws KonaCipherException {
		// Forwards to decrypt with a null IV and the fixed option value 176.
		return decrypt(encrypted, null, 176);
	}

	/**
	 * OAEP Encrypt.
	 */
	public byte[] oaepEncrypt(byte[] decrypt, byte[] ivBytes) throws KonaCipherException {
		// Forwards to encrypt with a null IV and the fixed option value 176.
		return encrypt(decrypt, null, 176);
	}

	/**
	 * PKCS1 Decrypt.
	 */
	public byte[] pkcs1Decrypt(byte[] encrypted) throws KonaCipherException {
		// Forwards to decrypt with a null IV and the fixed option value 112.
		return decrypt(encrypted, null, 112);
	}

	/**
	 * PKCS1 Encrypt.
	 */
	public byte[] pkcs1Encrypt(byte[] decrypt) throws KonaCipherException {
		// Forwards to encrypt with a null IV and the fixed option value 112.
		return encrypt(decrypt, null, 112);
	}

	/**
	 * PKCS1 v1.5 Decrypt.
	 */
	public byte[] pkcs1v15Decrypt(byte[] encrypted) throws KonaCipherException {
		// Forwards to decrypt with a null IV and the fixed option value 128.
		return decrypt(encrypted, null, 128);
	}

	/**
	 * PKCS1 v1.5 Encrypt.
	 */
	public byte[] pkcs1v15Encrypt(byte[] decrypt) throws KonaCipherException {
		// Forwards to encrypt with a null IV and the fixed option value 128.
		return encrypt(decrypt, null, 128);
	}

	/**
	 * Passes the raw data and the digest selector to the native signer and returns slot 1 once the
	 * status is zero.
	 */
	public byte[] sign(byte[] data, int messageDigestAlgo) throws KonaCipherException {
		byte[][] output = sign(context, data, messageDigestAlgo);
		if (CipherUtils.extractStatusCode(output == null ? null : output[0]) != 0) {
			throw new KonaCipherException("RSA Signing Failed");
		}

		return output[1];
	}

	/**
	 * Same flow as sign, but the caller's hashedData goes to the native after-hash variant.
	 */
	public byte[] signAfterHash(byte[] hashedData, int messageDigestAlgo) throws KonaCipherException {
		byte[][] output = sign_after_hash(context, hashedData, messageDigestAlgo);
		if (CipherUtils.extractStatusCode(output == null ? null : output[0]) != 0) {
			throw new KonaCipherException("RSA Signing After Hashing Failed");
		}

		return output[1];
	}

	/**
	 * A non-zero status throws rather than returning false, so callers tell a failed call by the
	 * exception.
	 */
	public boolean verify(byte[] data, byte[] signature, int messageDigestAlgo) throws KonaCipherException {
		byte[][] output = verify(context, data, signature, messageDigestAlgo);
		if (CipherUtils.extractStatusCode(output == null ? null : output[0]) != 0) {
			throw new KonaCipherException("RSA Verification Failed");
		}

		// True only when the first byte of slot 1 is zero; for example, {0} gives true and {1}
		// gives false.
		return (output[1][0] == 0);
	}

	/**
	 * Same flow as verify, using the native after-hash variant with pre-hashed input.
	 */
	public boolean verifyAfterHash(byte[] hashedData, byte[] signature, int messageDigestAlgo) throws KonaCipherException {
		byte[][] output = verify_after_hash(context, hashedData, signature, messageDigestAlgo);
		if (CipherUtils.extractStatusCode(output == null ? null : output[0]) != 0) {
			throw new KonaCipherException("RSA Verification After Hashing Failed");
		}

		// As in verify, a first result byte of zero means the signature matched.
		return (output[1][0] == 0);
	}

	/** Native method to initialize the cryptographic options. */
	private static native long init_context(byte[] keyBytes, int options);

	/** Native method to destroy C structure. */
	private static native void destroy_context(long context);

	/** Native method to decrypt data. */
	private static native byte[][] decrypt(long context, byte[] encrypted, byte[] ivBytes, int options);

	/** Native method to encrypt data. */
	private static native byte[][] encrypt(long context, byte[] decrypt, byte[] ivBytes, int options);

	/** Native method to generate a keypair. */
	private static native byte[][] generate_key_pair(long context, int keyBits);

	private static native byte[][] sign(long context, byte[] data, int messageDigestAlgo);

	private static native byte[][] sign_after_hash(long context, byte[] hashedData, int messageDigestAlgo);

	private static native byte[][] verify(long context, byte[] data, byte[] signature, int messageDigestAlgo);

	private static native byte[][] verify_after_hash(long context, byte[] hashedData, byte[] signature,
	                                                int messageDigestAlgo);
}
