// Stand-in for the Halomobi SSP ad SDK (com.halomobi.ssp.base) ConstantPool: ad type codes.
package com.halomobi.ssp.base.core.common;

public final class ConstantPool {
    private ConstantPool() {
    }

    public enum a {
        BANNER(1), INTERSTITIAL(2), SPLASH(3), NATIVE(4);

        private final int type;

        a(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
