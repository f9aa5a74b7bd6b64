package com.bradavio.security.service.random;

import crypto.base.core.util.CipherUtils;

import com.bradavio.security.exception.KonaCipherException;

/**
 * Random number generator class.
 */
public class RandomGeneratorJni {
	/** Pointer to C structure. */
	private long context;

	/** Options for the toolkit. */
	private int option;

	/**
	 * Destroys the context structure in the C layer.
	 */
	public void destroy() {
		// The context is reset to zero after release, so a second destroy call skips the native
		// call.
		if (context > 0L) {
			destroy_context(context);
			context = 0L;
		}
	}

	/**
	 * Initialize the context structure in the C layer.
	 */
	public void init(byte[] seed, int options) {
		// The options are stored and reused unchanged by every later generator call.
		context = init_context(seed, options);
		option = options;
	}

	/**
	 * Initialize the context structure.
	 */
	public void init(int options) {
		// Passes a null seed to the native setup.
		init(null, options);
	}

	/**
	 * Gives random boolean.
	 */
	public boolean nextBoolean() {
		// The primitive getters return the native value directly, with no status check and no
		// exception.
		return next_random_boolean(context, option);
	}

	/**
	 * Gives random byte array of length length.
	 */
	public byte[] nextBytes(int length) throws KonaCipherException {
		// Zero and negative lengths are both rejected before any native call.
		if (length <= 0) {
			throw new KonaCipherException(
					"Number of Bytes for Random Buffer cannot be zero.");
		}

		// output[0] carries the native status and output[1] the bytes. Any non-zero status throws.
		byte[][] output = next_random_bytes(context, length, option);
		if (CipherUtils.extractStatusCode(output == null ? null : output[0]) != 0) {
			throw new KonaCipherException("Random Number Generation Failed");
		}

		return output[1];
	}

	/**
	 * Gives random double.
	 */
	public double nextDouble() {
		return next_random_double(context, option);
	}

	/**
	 * Gives random float.
	 */
	public float nextFloat() {
		return next_random_float(context, option);
	}

	/**
	 * Gives random integer.
	 */
	public int nextInt() {
		return next_random_int(context, option);
	}

	/**
	 * Gives random long.
	 */
	public long nextLong() {
		return next_random_long(context, option);
	}

	/**
	 * Gives random integer between zero and &lt;parameter&gt;.
	 */
	public long nextInt(int number) {
		// The native int result is widened to long on return.
		return next_random_int(context, number, option);
	}

	/**
	 * Gives random integer between &lt;parameter1&gt; and &lt;parameter2&gt;.
	 */
	public long nextInt(int start, int end) {
		return next_random_int(context, start, end, option);
	}

	/** Native method to create C structure. */
	private static native long init_context(byte[] seed, int options);

	/** Native method to destroy C structure. */
	private static native void destroy_context(long context);

	/** Native method to generate random boolean. */
	private static native boolean next_random_boolean(long context, int options);

	/** Native method to generate random bytes. */
	private static native byte[][] next_random_bytes(long context, int number, int options);

	/** Native method to generate random long. */
	private static native long next_random_long(long context, int options);

	/** Native method to generate random float. */
	private static native float next_random_float(long context, int options);

	/** Native method to generate random double. */
	private static native double next_random_double(long context, int options);

	/** Native method to generate an integer between zero and number. */
	private static native int next_random_int(long context, int number, int options);

	/** Native method to generate an number between start and end. */
	private static native int next_random_int(long context, int start, int end, int options);

	/** Native method to generate random integer. */
	private static native int next_random_int(long context, int options);

}
