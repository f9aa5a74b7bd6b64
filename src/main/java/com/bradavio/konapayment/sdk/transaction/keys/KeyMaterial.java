/*
 * Mutable holder pairing a private key with an int length; nothing is validated, and until the
 * setters run the key is null and the length 0.
 */
package com.bradavio.konapayment.sdk.transaction.keys;

import java.security.PrivateKey;

public class KeyMaterial {
  private PrivateKey privateKey;
  private int length;

  public int getLength() {
    return length;
  }

  public PrivateKey getPrivateKey() {
    return privateKey;
  }

  public void setLength(int length) {
    this.length = length;
  }

  public void setPrivateKey(PrivateKey privateKey) {
    this.privateKey = privateKey;
  }
}
