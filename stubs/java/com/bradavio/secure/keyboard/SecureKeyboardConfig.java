// Stand-in for the in-house secure keyboard library (com.bradavio.secure.keyboard, not in the sources),
// written from its callers: the keyboard's settings.
package com.bradavio.secure.keyboard;

public class SecureKeyboardConfig {
    private final String peerPublicKey;
    private final String panViewTag;
    private final boolean windowSecurityEnabled;
    private final String windowAdjustType;

    private SecureKeyboardConfig(Builder builder) {
        peerPublicKey = builder.peerPublicKey;
        panViewTag = builder.panViewTag;
        windowSecurityEnabled = builder.windowSecurityEnabled;
        windowAdjustType = builder.windowAdjustType;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getPeerPublicKey() {
        return peerPublicKey;
    }

    public String getPanViewTag() {
        return panViewTag;
    }

    public boolean isWindowSecurityEnabled() {
        return windowSecurityEnabled;
    }

    public String getWindowAdjustType() {
        return windowAdjustType;
    }

    public static class Builder {
        private int layoutResourceId;
        private String peerPublicKey;
        private String panViewTag;
        private boolean windowSecurityEnabled = true;
        private String windowAdjustType;

        public Builder secureKeyboardViewLayoutResourceId(int id) {
            layoutResourceId = id;
            return this;
        }

        public Builder peerPublicKey(String key) {
            peerPublicKey = key;
            return this;
        }

        public Builder panViewTag(String tag) {
            panViewTag = tag;
            return this;
        }

        public Builder windowSecurityEnabled(boolean enabled) {
            windowSecurityEnabled = enabled;
            return this;
        }

        public Builder windowAdjustType(String type) {
            windowAdjustType = type;
            return this;
        }

        public SecureKeyboardConfig build() {
            return new SecureKeyboardConfig(this);
        }
    }
}
