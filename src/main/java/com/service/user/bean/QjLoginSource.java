/*
 * String keys for the screen or entry point that starts a login or a user action, such as pay,
 * vote, home tasks, red packets or product detail. Each value is decoded by StringDecoder when the
 * interface is initialized. The code shown here does not enforce that the values are distinct.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjLoginSource {
    String STATE_LOGIN_MINE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * This is a different field from STATE_PANORAMA below, and each has its own decoded value.
     */
    String STATE_LOGIN_PANORAMA = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_OPEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_ORDER = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_SAFE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_PHONE_PAY_TICKET = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_PHONE_PAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_COUNTERSIGN_PAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_RELIEVED_PAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    //充值中心
    String STATE_LOGIN_PAYCONTER = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The order variant of the recharge-centre source above.
     */
    String STATE_LOGIN_PAYCONTER_ORDER = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The keys from here on are named STATE_ without LOGIN_, but they are the same kind of value
     * and are decoded the same way.
     */
    String STATE_HOME_TASK = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_VOTE_LIST_TASK = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_VOTE_DETAIL = StringDecoder.decode(new byte[]{}, new byte[]{});

    //天气语音播报
    String STATE_WEATHER_VOICE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_PANORAMA = StringDecoder.decode(new byte[]{}, new byte[]{});

    String STATE_PERSONAL_RANKING = StringDecoder.decode(new byte[]{}, new byte[]{});

    String STATE_HOME_SIGNIN = StringDecoder.decode(new byte[]{}, new byte[]{});

    //   用户首页-喝水瓶子
    String STATE_HOME_DRINK = StringDecoder.decode(new byte[]{}, new byte[]{});

    String STATE_HOME_WALK = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Java names cannot contain dots, so the digits in this name are joined by underscores.
     */
    String STATE_19_9_COUPON = StringDecoder.decode(new byte[]{}, new byte[]{});
    //   用户首页-优惠券
    String STATE_HOME_COUPONS = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_RED_PACKET = StringDecoder.decode(new byte[]{}, new byte[]{});

    String STATE_PRODUCT_DETAIL = StringDecoder.decode(new byte[]{}, new byte[]{});


}
