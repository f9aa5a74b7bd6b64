/*
 * Holds secure messaging session values: two integer counters plus raw byte arrays for a session
 * id, two session keys, a validation period and an RNS message id. The counters are exposed as int
 * but stored through ByteBuffer as byte arrays. Every other field is stored and returned as the
 * same array reference the caller passed in or receives.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.nio.ByteBuffer;

public class SecureMessagingModel {
    // Counters are kept as 4-byte big-endian arrays
    byte[] c2m;
    byte[] m2c;
    byte[] rnsMessageId;
    byte[] sessionId;
    byte[] sessionKeyConf;
    byte[] sessionKeyMac;
    byte[] sessionValidationPeriod;

    public SecureMessagingModel() {}

    public int getC2m() {
        // Reads the four bytes back as an int, and calling it before setC2m throws
        // NullPointerException from ByteBuffer.wrap. For example, after setC2m(258) the array is
        // {0, 0, 1, 2} and this returns 258.
        return ByteBuffer.wrap(c2m).getInt();
    }

    public int getM2c() {
        return ByteBuffer.wrap(m2c).getInt();
    }

    public byte[] getRnsMessageId() {
        return rnsMessageId;
    }

    public byte[] getSessionId() {
        return sessionId;
    }

    public byte[] getSessionKeyConf() {
        return sessionKeyConf;
    }

    public byte[] getSessionKeyMac() {
        return sessionKeyMac;
    }

    public byte[] getSessionValidationPeriod() {
        return sessionValidationPeriod;
    }

    public void setC2m(int cToMCounter) {
        // Allocating exactly Integer.BYTES keeps the array at the four bytes the getter reads; -1
        // is stored as four 0xFF bytes and read back as -1.
        ByteBuffer buff = ByteBuffer.allocate(Integer.BYTES);
        buff.putInt(cToMCounter);
        this.c2m = buff.array();
    }

    public void setM2c(int mToCCounter) {
        ByteBuffer buff = ByteBuffer.allocate(Integer.BYTES);
        buff.putInt(mToCCounter);
        this.m2c = buff.array();
    }

    public void setRnsMessageId(byte[] rnsMessageId) {
        this.rnsMessageId = rnsMessageId;
    }

    public void setSessionId(byte[] sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionKeyConf(byte[] sessionKeyConf) {
        this.sessionKeyConf = sessionKeyConf;
    }

    public void setSessionKeyMac(byte[] sessionKeyMac) {
        this.sessionKeyMac = sessionKeyMac;
    }

    public void setSessionValidationPeriod(byte[] sessionValidationPeriod) {
        this.sessionValidationPeriod = sessionValidationPeriod;
    }
}
