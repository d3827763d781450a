/*
 * Parcelable price option for a product, carrying its names, its prices as strings, sales and tip
 * texts, default and selection flags, and an optional coupon. Reads in the Parcel constructor and
 * writes in writeToParcel follow one fixed order, so both methods must change together. The coupon
 * is written as a nested Parcelable, so QjCouponBean is parcelled inside this object.
 */
package com.service.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QjPriceBean implements Parcelable {
    public String id;
    public int goodsId;
    public String commodityInfoId;
    public String name;
    public String price;
    public String commodityPrice;
    public String vipPrice;
    public int salesType;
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

    public QjPriceBean() {
    }

    /**
     * Must read values in the same sequence writeToParcel writes them; a mismatch shifts every
     * later value into the wrong field.
     */
    protected QjPriceBean(Parcel in) {
        id = in.readString();
        goodsId = in.readInt();
        commodityInfoId = in.readString();
        name = in.readString();
        price = in.readString();
        commodityPrice = in.readString();
        vipPrice = in.readString();
        salesType = in.readInt();
        description = in.readString();
        sellOut = in.readString();
        limitedTimeTips = in.readString();
        saveMoneyTips = in.readString();
        ticketTitle = in.readString();
        ticketName = in.readString();
        tag = in.readString();
        isDefault = in.readInt();
        // Booleans travel as one byte each: 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        isTicket = in.readByte() != 0;
        selected = in.readByte() != 0;
        // The coupon may be null: writeParcelable records a null and readParcelable then returns
        // null. QjCouponBean's class loader is needed to find its CREATOR.
        coupon = in.readParcelable(QjCouponBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(goodsId);
        dest.writeString(commodityInfoId);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(commodityPrice);
        dest.writeString(vipPrice);
        dest.writeInt(salesType);
        dest.writeString(description);
        dest.writeString(sellOut);
        dest.writeString(limitedTimeTips);
        dest.writeString(saveMoneyTips);
        dest.writeString(ticketTitle);
        dest.writeString(ticketName);
        dest.writeString(tag);
        dest.writeInt(isDefault);
        dest.writeByte((byte) (isTicket ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        // The flags are passed on so the nested coupon is written under the same rules as this
        // object.
        dest.writeParcelable(coupon, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses this static field to rebuild instances and to create typed arrays of
     * them.
     */
    public static final Creator<QjPriceBean> CREATOR = new Creator<QjPriceBean>() {
        @Override
        public QjPriceBean createFromParcel(Parcel in) {
            return new QjPriceBean(in);
        }

        @Override
        public QjPriceBean[] newArray(int size) {
            return new QjPriceBean[size];
        }
    };
}
