/*
 * Wallet phases whose toString returns a label equal to the constant name.
 */
package com.bradavio.konapayment.sdk.card2;

public enum WalletPhase {
    STATE_INITIALIZED("STATE_INITIALIZED"), STATE_WITHDRAWN("STATE_WITHDRAWN"), STATE_REGISTERED("STATE_REGISTERED");
    String label;

    WalletPhase(String label) {
        this.label = label;
    }
    /**
     * Because label matches the name, string concatenation and name() produce the same text.
     */
    @Override
    public String toString() {
        return label;
    }
}
