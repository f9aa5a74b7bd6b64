/*
 * Immutable keyboard settings, created only through Builder, which checks that a view or a layout
 * resource id is available and fills defaults for unset options. SecureKeyboardManager reads the
 * view to choose between an inline and a dialog window, and the peer public key to create the
 * keyboard cipher.
 */
package com.bradavio.secure.keyboard;

public class SecureKeyboardConfig {
    /**
     * When non-null, SecureKeyboardManager builds an inline window around this view; otherwise it
     * builds a dialog window.
     */
    private SecureKeyboardView secureKeyboardView;
    private int layoutResourceId;
    private String panViewTag;
    private Boolean windowSecurityEnabled;
    private String windowAdjustType;
    private String peerPublicKey;

    public static Builder builder() {
        return new Builder();
    }

    public String getPanViewTag() {
        return panViewTag;
    }

    public String getPeerPublicKey() {
        return peerPublicKey;
    }

    public int getSecureKeyboardLayoutResourceId() {
        return layoutResourceId;
    }

    public SecureKeyboardView getSecureKeyboardView() {
        return secureKeyboardView;
    }

    public String getWindowAdjustType() {
        return windowAdjustType;
    }

    public Boolean getWindowSecurityEnabled() {
        return windowSecurityEnabled;
    }

    /**
     * Private so that instances come only from Builder.build.
     */
    private SecureKeyboardConfig() {
    }

    /**
     * Holds values unchecked until build; each setter returns the builder so calls can be chained.
     */
    public static class Builder {
        private SecureKeyboardView secureKeyboardView;
        private int layoutResourceId;
        private String panViewTag;
        private Boolean windowSecurityEnabled;
        private String windowAdjustType;
        private String peerPublicKey;

        public SecureKeyboardConfig build() {
            // Throws only when no view is set and the id is negative; an unset id is 0, so a
            // builder with nothing set still passes.
            if (secureKeyboardView == null && layoutResourceId < 0) {
                throw new IllegalArgumentException("Either SecureKeyboardView or secureKeyboardViewLayoutResourceId must be set");
            }

            SecureKeyboardConfig secureKeyboardConfig = new SecureKeyboardConfig();
            secureKeyboardConfig.layoutResourceId = layoutResourceId;
            secureKeyboardConfig.secureKeyboardView = secureKeyboardView;
            secureKeyboardConfig.peerPublicKey = peerPublicKey;
            secureKeyboardConfig.panViewTag = panViewTag;
            // Unset values get defaults here, true and WINDOW_ADJUST_PAN, so these two getters
            // never return null on a built config.
            secureKeyboardConfig.windowSecurityEnabled = windowSecurityEnabled == null ? true : windowSecurityEnabled;
            secureKeyboardConfig.windowAdjustType = windowAdjustType == null ? "WINDOW_ADJUST_PAN" : windowAdjustType;

            return secureKeyboardConfig;
        }

        public Builder panViewTag(String panViewTag) {
            this.panViewTag = panViewTag;
            return this;
        }

        /**
         * Public key of the peer in hex.
         */
        public Builder peerPublicKey(String peerPublicKey) {
            this.peerPublicKey = peerPublicKey;
            return this;
        }

        /**
         * Set resource id of {@link SecureKeyboardView} layout for custom key layout.
         * It is used by the dialog keyboard window when no SecureKeyboardView is set.
         */
        public Builder secureKeyboardViewLayoutResourceId(int secureKeyboardViewLayoutResourceId) {
            this.layoutResourceId = secureKeyboardViewLayoutResourceId;
            return this;
        }

        /**
         * The value is passed as-is to DialogKeyboardWindow; null falls back to WINDOW_ADJUST_PAN
         * in build.
         */
        public Builder windowAdjustType(String windowAdjustType) {
            this.windowAdjustType = windowAdjustType;
            return this;
        }

        /**
         * Stored boxed, so any value set here, true or false, replaces the default of true that
         * build applies.
         */
        public Builder windowSecurityEnabled(boolean windowSecurityEnabled) {
            this.windowSecurityEnabled = windowSecurityEnabled;
            return this;
        }
    }
}
