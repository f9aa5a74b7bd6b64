/*
 * Wraps a native triple-DES context behind the BlockCipher interface. init validates the mode bits
 * 4–7 (16 or 32, default 16) and the padding bits 8–11 (256 or 512, default 512). It then builds
 * the context from the key and keeps the handle and normalized options in fields. Every encrypt
 * and decrypt call reads those fields. The one-argument forms supply an 8-byte zero-filled IV and
 * delegate to the two-argument forms, which check the native status before returning slot 1.
 */
package com.bradavio.security.service.des3;

import crypto.base.core.cipher.BlockCipher;
import crypto.base.core.util.CipherUtils;

import com.bradavio.security.exception.KonaCipherException;

/**
 * DES3 crypto implementation.
 */
public class Des3CipherJni implements BlockCipher {
	/** Pointer to C structure. */
	private long context;

	/** Options. */
	private int option;

	@Override
	public byte[] decrypt(byte[] encrypted) throws KonaCipherException {
		// 8 bytes matches the triple-DES block length.
		byte[] ivBytes = new byte[8];
		CipherUtils.fillArray(ivBytes, (byte) 0x00);

		return decrypt(encrypted, ivBytes);
	}

	@Override
	public void destroy() {
		// Releases only a positive handle and zeroes it, so destroy can be called more than once.
		if (context > 0L) {
			destroy_context(context);
			context = 0L;
		}
	}

	@Override
	public byte[] encrypt(byte[] decrypt) throws KonaCipherException {
		byte[] ivBytes = new byte[8];
		CipherUtils.fillArray(ivBytes, (byte) 0x00);

		return encrypt(decrypt, ivBytes);
	}

	/**
	 * For example, options 0x20 keeps mode 32 and gains padding 512, giving 0x220, while 0xf0
	 * fails the mode check and throws.
	 */
	@Override
	public void init(byte[] keyBytes, int options) throws KonaCipherException {
		// set the common defaults
		switch (options & 0xf0) {
		case 16:
		case 32:
			break;
		case 0:
			options |= 0x10;
			break;
		default:
			throw new KonaCipherException("Unsupported Block Operation Mode");
		}

		switch (options & 0xf00) {
		case 256:
		case 512:
			break;
		case 0:
			options |= 0x200;
			break;
		default:
			throw new KonaCipherException("Unsupported Padding Type Operation Mode");
		}

		// The stored option is the normalized value, so later native calls see the same defaults
		// as the context.
		context = init_context(keyBytes, options);
		option = options;
	}

	public byte[] decrypt(byte[] encrypted, byte[] ivBytes) throws KonaCipherException {
		// Slot 0 is the status and slot 1 the result. A null array is passed on as a null status,
		// and any non-zero status throws.
		byte[][] output = decrypt(context, encrypted, ivBytes, option);
		if (CipherUtils.extractStatusCode(output == null ? null : output[0]) != 0) {
			throw new KonaCipherException("DES3 Decryption Failed");
		}

		return output[1];
	}

	public byte[] encrypt(byte[] decrypt, byte[] ivBytes) throws KonaCipherException {
		byte[][] output = encrypt(context, decrypt, ivBytes, option);
		if (CipherUtils.extractStatusCode(output == null ? null : output[0]) != 0) {
			throw new KonaCipherException("DES3 Encryption Failed");
		}

		return output[1];
	}

	/** Native method to initialize the cryptographic options. */
	private static native long init_context(byte[] keyBytes, int options);

	/** Native method to destroy C structure. */
	private static native void destroy_context(long context);

	/** Native method to decrypt data. */
	private static native byte[][] decrypt(long context, byte[] encrypted,
			byte[] ivBytes, int options);

	/** Native method to encrypt data. */
	private static native byte[][] encrypt(long context, byte[] decrypt,
			byte[] ivBytes, int options);
}
