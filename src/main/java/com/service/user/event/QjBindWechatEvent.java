/*
 * Bundles a user id, a token, a source tag and a flag, all set by its one constructor; the fields
 * stay public and mutable.
 */
package com.service.user.event;

public class QjBindWechatEvent {
    public String userId;
    public String token;
    public String fromSource;
    public boolean flag;

    public QjBindWechatEvent(String userId, String token, String fromSource, boolean flag) {
        this.userId = userId;
        this.token = token;
        this.fromSource = fromSource;
        this.flag = flag;
    }
}
