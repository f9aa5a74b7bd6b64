// Stand-in for the vendor card-emulation SDK's com.core.api.bytes.ByteArrayFactory, written from its callers.
package com.core.api.bytes;

/**
 * The byte array factory under the vendor's API package name.
 */
public abstract class ByteArrayFactory extends mpp.sdk.bytes.core.ByteArrayFactory {
}
