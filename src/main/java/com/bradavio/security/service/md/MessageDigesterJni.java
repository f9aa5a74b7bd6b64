package com.bradavio.security.service.md;

import crypto.base.core.util.CipherUtils;

import com.bradavio.security.exception.KonaCipherException;

/**
 * Message Digestion Implementation.
 */
public class MessageDigesterJni {

	/** Method to digest message with desired algorithm. */
	private native byte[][] hash(byte[] data, int messageDigestAlgorithm);

	/** Method to digest message with desired algorithm. */
	public byte[] digest(byte[] data, int messageDigestAlgorithm) throws KonaCipherException {
		// output[0] carries the native status and output[1] the digest. A null result throws
		// without being indexed.
		byte[][] output = hash(data, messageDigestAlgorithm);
		if (CipherUtils.extractStatusCode(output == null ? null : output[0]) != 0) {
			throw new KonaCipherException("Message Digestion Failed");
		}

		return output[1];
	}

	/** Digests the message with SHA-1. */
	public byte[] sha1(byte[] data) throws KonaCipherException {
		// Both helpers pass fixed algorithm codes to digest. Any other code can be passed to
		// digest directly.
		return digest(data, 4194304);
	}

	/** Digests the message with SHA-256. */
	public byte[] sha256(byte[] data) throws KonaCipherException {
		return digest(data, 6291456);
	}

}
