package com.service.user.bean;

public class QjBindWechatBean {
    public int code;
    public QjUserBean userBean;
}
