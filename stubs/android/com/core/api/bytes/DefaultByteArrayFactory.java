// Stand-in for the vendor card-emulation SDK's com.core.api.bytes.DefaultByteArrayFactory, written from its callers.
package com.core.api.bytes;

import mpp.sdk.bytes.core.ApduBuffer;
import mpp.sdk.bytes.core.DefaultApduBuffer;

/**
 * Makes DefaultApduBuffers holding a copy of the given bytes.
 */
public class DefaultByteArrayFactory extends ByteArrayFactory {

    @Override
    public ApduBuffer getFromByteArray(byte[] bytes) {
        return new DefaultApduBuffer(bytes);
    }
}
