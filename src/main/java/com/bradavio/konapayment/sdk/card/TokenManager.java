package com.bradavio.konapayment.sdk.card;

/**
 * Manages tokens that a card has
 */
public interface TokenManager {

    /**
     * The caller must call markCurrentTokenAsUsed once a token has been consumed.
     */
    byte[] getActiveTokenData();

    void markCurrentTokenAsUsed();

    void refillTokens();
}
