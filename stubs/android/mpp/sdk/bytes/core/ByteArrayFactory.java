// Stand-in for the vendor card-emulation SDK's mpp.sdk.bytes.core.ByteArrayFactory, written from its callers.
package mpp.sdk.bytes.core;

/**
 * Makes the byte buffers of the card layer; the application installs one instance at start.
 */
public abstract class ByteArrayFactory {

    private static ByteArrayFactory instance;

    public static ByteArrayFactory getInstance() {
        return instance;
    }

    public static void setInstance(ByteArrayFactory factory) {
        instance = factory;
    }

    public abstract ApduBuffer getFromByteArray(byte[] bytes);
}
