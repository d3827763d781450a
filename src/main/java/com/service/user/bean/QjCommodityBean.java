/*
 * Parcelable product record that carries a product's text fields, three int fields and its list of
 * prices between Android components. The Parcel constructor and writeToParcel must handle the
 * fields in the same order, because a Parcel has no field names and is read back strictly in
 * sequence. CREATOR is the hook the framework calls to rebuild an instance from a Parcel.
 */
package com.service.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class QjCommodityBean implements Parcelable {
    public int id;
    public String uuid;
    public String commodityName;
    public String commodityTitle;
    public String commodityType;
    public String subType;
    public String requestType;
    public String commodityCoverUrl;
    public String commodityDetail;
    public String commodityDetailUrl;
    public String commodityHelpUrl;
    public int isBuy;
    public int byMore;
    public int luckDrawZone;
    /**
     * Starts as an empty list so that the Parcel constructor has a list for readList to add into;
     * readList fills a list it is given and does not create one.
     */
    public List<QjPriceBean> commodityPriceList = new ArrayList<>();

    public QjCommodityBean() {
    }

    /**
     * Reads each value in exactly the order writeToParcel writes it; adding, removing or
     * reordering a field in one method without the other shifts every later read.
     */
    protected QjCommodityBean(Parcel in) {
        id = in.readInt();
        uuid = in.readString();
        commodityName = in.readString();
        commodityTitle = in.readString();
        commodityType = in.readString();
        subType = in.readString();
        requestType = in.readString();
        commodityCoverUrl = in.readString();
        commodityDetail = in.readString();
        commodityDetailUrl = in.readString();
        commodityHelpUrl = in.readString();
        isBuy = in.readInt();
        byMore = in.readInt();
        luckDrawZone = in.readInt();
        // The QjPriceBean class loader lets the Parcel find QjPriceBean's CREATOR when it rebuilds
        // each element.
        in.readList(commodityPriceList, QjPriceBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(uuid);
        dest.writeString(commodityName);
        dest.writeString(commodityTitle);
        dest.writeString(commodityType);
        dest.writeString(subType);
        dest.writeString(requestType);
        dest.writeString(commodityCoverUrl);
        dest.writeString(commodityDetail);
        dest.writeString(commodityDetailUrl);
        dest.writeString(commodityHelpUrl);
        dest.writeInt(isBuy);
        dest.writeInt(byMore);
        dest.writeInt(luckDrawZone);
        dest.writeList(commodityPriceList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this static CREATOR field to turn a Parcel back into a
     * QjCommodityBean or to size an array of them.
     */
    public static final Creator<QjCommodityBean> CREATOR = new Creator<QjCommodityBean>() {
        @Override
        public QjCommodityBean createFromParcel(Parcel in) {
            return new QjCommodityBean(in);
        }

        @Override
        public QjCommodityBean[] newArray(int size) {
            return new QjCommodityBean[size];
        }
    };
}
