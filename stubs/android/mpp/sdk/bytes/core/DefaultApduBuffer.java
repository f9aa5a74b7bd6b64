// Stand-in for the vendor card-emulation SDK's mpp.sdk.bytes.core.DefaultApduBuffer, written from its callers.
package mpp.sdk.bytes.core;

import java.util.Arrays;

/**
 * ApduBuffer over a byte array, made from bytes or from a hex string.
 */
public class DefaultApduBuffer implements ApduBuffer {

    private byte[] bytes;

    public DefaultApduBuffer(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public DefaultApduBuffer(String hex) {
        bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
    }

    @Override
    public void append(ApduBuffer other) {
        byte[] tail = other.getBytes();
        byte[] joined = Arrays.copyOf(bytes, bytes.length + tail.length);
        System.arraycopy(tail, 0, joined, bytes.length, tail.length);
        bytes = joined;
    }

    @Override
    public ApduBuffer copyOfRange(int from, int to) {
        return new DefaultApduBuffer(Arrays.copyOfRange(bytes, from, to));
    }

    @Override
    public byte[] getBytes() {
        return bytes.clone();
    }

    @Override
    public String getHexString() {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    @Override
    public ApduBuffer clone() {
        return new DefaultApduBuffer(bytes);
    }
}
