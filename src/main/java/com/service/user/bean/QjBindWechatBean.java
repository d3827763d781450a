package com.service.user.bean;

public class QjBindWechatBean {
    /** Answer code of a bind request for a WeChat account that is bound to another user. */
    public static final int CODE_WECHAT_BOUND = 1001;

    public int code;
    public QjUserBean userBean;

    public boolean wechatHasBound() {
        return code == CODE_WECHAT_BOUND;
    }
}
