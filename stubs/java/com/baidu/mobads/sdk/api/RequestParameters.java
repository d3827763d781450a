// Stand-in for Baidu Mobads SDK (com.baidu.mobads.sdk.api) RequestParameters.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public final int width;
    public final int height;
    public final int downloadAppConfirmPolicy;

    private RequestParameters(Builder builder) {
        width = builder.width;
        height = builder.height;
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
    }

    public static class Builder {
        private int width;
        private int height;
        private int downloadAppConfirmPolicy;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder downloadAppConfirmPolicy(int policy) {
            this.downloadAppConfirmPolicy = policy;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
