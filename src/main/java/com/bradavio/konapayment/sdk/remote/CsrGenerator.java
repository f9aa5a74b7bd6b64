/*
 * Declares one operation that turns an RSA key pair and a service id into bytes, which may throw
 * IO or operator-creation errors.
 */
package com.bradavio.konapayment.sdk.remote;

import java.io.IOException;
import java.security.KeyPair;

import org.bouncycastle.operator.OperatorCreationException;

public interface CsrGenerator {
    byte[] generateCsr(KeyPair rsaKeyPair, String serviceId) throws IOException, OperatorCreationException;
}
