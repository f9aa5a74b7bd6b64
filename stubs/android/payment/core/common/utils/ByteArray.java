// Stand-in for the vendor card-emulation SDK's payment.core.common.utils.ByteArray, written from its callers.
package payment.core.common.utils;

import mpp.sdk.bytes.core.DefaultApduBuffer;

/**
 * The contactless kernel's byte buffer.
 */
public class ByteArray extends DefaultApduBuffer {

    public ByteArray(byte[] bytes) {
        super(bytes);
    }
}
