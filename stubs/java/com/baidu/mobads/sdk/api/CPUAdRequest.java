// Stand-in for Baidu Mobads SDK (com.baidu.mobads.sdk.api) CPUAdRequest.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    public final String customUserId;
    public final String subChannelId;

    private CPUAdRequest(Builder builder) {
        customUserId = builder.customUserId;
        subChannelId = builder.subChannelId;
    }

    public static class Builder {
        private String customUserId;
        private String subChannelId;

        public Builder setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public Builder setSubChannelId(String subChannelId) {
            this.subChannelId = subChannelId;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
