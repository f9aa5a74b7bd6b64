/*
 * Five public int constants that callers read by name; the class has no methods and holds no state
 * beyond its initialized fields.
 */
package com.bradavio.konapayment.sdk;

public final class SdkCertificateIds {

	public static final int current_map_cert = 2131820544;
	public static final int map_certificate = 2131820547;
	public static final int new_cert = 2131820550;
	public static final int profile = 2131820551;
	/**
	 * Set in the static block, not at the declaration, so it is not a compile-time constant and
	 * callers read it at run time.
	 */
	public static final int sign_cert;

	static {
		sign_cert = 2131820552;
	}
}
