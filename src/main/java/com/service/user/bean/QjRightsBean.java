/*
 * Groups five rights, each held in a RightDTO that has a type name, an on or off status and an
 * expiry kept as a long.
 */
package com.service.user.bean;

public class QjRightsBean {
    public RightDTO maps;
    public RightDTO nonAd;
    public RightDTO vipGold;
    public RightDTO vipWhite;
    public RightDTO vipDiamond;

    public static class RightDTO {
        public String rightType;
        public boolean status;
        public long expireDate;
    }
}
