/*
 * Groups event-name strings, each decoded by StringDecoder when the interface is first
 * initialized.
 */
package com.pridenor.weather.events;

import unnamed.StringDecoder;

public interface QjEventConstant {
    //首页播放声音
    String HOME_PLAY_VOICE_EVENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    //空气质量详情页城市位置备份
    String AIR_QUALITY_POSITION_PACKUP = StringDecoder.decode(new byte[]{}, new byte[]{});
}
