/*
 * The outer class only groups ChannelsBean, a news channel whose id, display name and source are
 * fixed in its constructor.
 */
package com.module.weathernews.bean;

public class QjChannelListBean {

    public static class ChannelsBean {
        private String channel_name;
        private String channelId;
        private String source;

        /**
         * Parameters run id, name, source; all are strings, so swapping two of them still
         * compiles.
         */
        public ChannelsBean(String channelId, String channelName, String source) {
            this.channelId = channelId;
            this.channel_name = channelName;
            this.source = source;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getSource() {
            return source;
        }
    }
}
