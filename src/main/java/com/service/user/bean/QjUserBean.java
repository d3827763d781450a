/*
 * User record that is Serializable so it can be stored or passed with Java serialization.
 * isVisitor returns the visitor field unchanged.
 */
package com.service.user.bean;

import java.io.Serializable;

public class QjUserBean implements Serializable {
    public String id;
    public String token;
    public String openId;
    public String nickName;
    public String avatar;
    public String phone;
    public boolean isNewUser;
    public boolean visitor;

    public boolean isVisitor() {
        return visitor;
    }
}
