/*
 * Serializable holder for a list of upgrade-scenario configuration items and an error code. Each
 * item has a label, a type string, a title, content text and three nullable Long timestamps.
 * describeType maps an item's type string to one of three fixed descriptions, or to a fallback
 * description when nothing matches.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 版本升级相关场景信息的得配置内容
 */
@Deprecated

public class VersionConfig implements Serializable {

    /**
     * 配置列表
     */
    public List<ConfigItem> items;

    /**
     * 错误代号
     */
    public int code;

    /**
     * 一条场景类型策略配置条目
     */
    public static class ConfigItem {

        /**
         * 策略名称
         */
        public String label;

        /**
         * 场景类型
         */
        public String type;

        /**
         * 信息标题
         */
        public String title;

        /**
         * 信息正文
         */
        public String content;

        /**
         * 开始时间
         */
        public Long startTime;

        /**
         * 结束时间
         */
        public Long endTime;

        /**
         * 更新时间
         */
        public Long updateTime;

        /**
         * 返回当前条目的描述
         */
        public String describeType() {
            // TextUtils.equals accepts a null type without throwing. The branches are checked in
            // order and the first match wins.
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), type)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), type)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), type)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                // Any type that matches none of the three keys, including null unless a key is
                // null too, gets this fallback.
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }
}
