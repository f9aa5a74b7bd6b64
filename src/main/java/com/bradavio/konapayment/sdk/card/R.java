package com.bradavio.konapayment.sdk.card;

public final class R {
  private R() {

  }
}
