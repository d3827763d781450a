package com.service.user.bean;

import java.io.Serializable;

public class QjPriceBean implements Serializable {
    public String id;
    public String goodsId;
    public String commodityInfoId;
    public String price;
    public String commodityPrice;
    public String description;
    public String sellOut;
    public String limitedTimeTips;
    public String saveMoneyTips;
    public String ticketTitle;
    public String ticketName;
    public String tag;
    public int isDefault;
    public boolean isTicket;
    public boolean selected;
    public QjCouponBean coupon;
}
