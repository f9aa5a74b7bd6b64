// Stand-in for the vendor card-emulation SDK's mpp.sdk.bytes.core.ApduBuffer, written from its callers.
package mpp.sdk.bytes.core;

/**
 * A growable byte buffer of APDU data.
 */
public interface ApduBuffer {

    void append(ApduBuffer other);

    ApduBuffer copyOfRange(int from, int to);

    byte[] getBytes();

    String getHexString();

    ApduBuffer clone();
}
