/*
 * Bundles an open id, a token, a source tag, a flag and whether the login was automatic, all set
 * at construction.
 */
package com.service.user.event;

public class QjLoginEvent {
    public String openId;
    public String token;
    public String fromSource;
    public boolean flag;
    public boolean isAutoLogin;

    /**
     * Passes false for isAutoLogin, so callers that omit it get a non-automatic login.
     */
    public QjLoginEvent(String openId, String token, String fromSource, boolean flag) {
        this(openId, token, fromSource, flag, false);
    }

    public QjLoginEvent(String openId, String token, String fromSource, boolean flag, boolean isAutoLogin) {
        this.openId = openId;
        this.token = token;
        this.fromSource = fromSource;
        this.flag = flag;
        this.isAutoLogin = isAutoLogin;
    }
}
