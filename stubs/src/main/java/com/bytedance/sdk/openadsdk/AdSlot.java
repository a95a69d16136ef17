// Stand-in for the Pangle ad SDK's ad request (not served here): which slot, at what size. The
// stand-in SDK fills no slot, so the builder only accepts them.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    public static class Builder {

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
