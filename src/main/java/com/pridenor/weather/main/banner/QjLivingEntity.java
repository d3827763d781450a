/*
 * Holds one life-index entry for a list, with text, images, an ordering number and a type code,
 * and reports view type 5. It passes between components as a Parcelable: the constructor reads
 * fields in exactly the order writeToParcel writes them, and the nullable orderNum carries a flag
 * byte ahead of it.
 */
package com.pridenor.weather.main.banner;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;

import unnamed.StringDecoder;

public class QjLivingEntity extends CommItemBean implements Parcelable {
    private static final long serialVersionUID = -7141728990738903820L;
    public String brief;
    public String note;
    public String code;
    public String livingTypeName;
    public String backgroundImg;
    public String iconUrl;
    public String name;
    public Integer orderNum;
    public String details;
    public String livingType;

    /**
     * Returns an empty string when both name and brief are empty, otherwise the one that is
     * present; with name "a" and brief "b" it returns name, then the StringDecoder output, then
     * brief.
     */
    public String getDescContent() {
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(brief)) {
            return "";
        }
        if (TextUtils.isEmpty(name)) {
            return brief;
        }
        if (TextUtils.isEmpty(brief)) {
            return name;
        }
        return name + StringDecoder.decode(new byte[]{}, new byte[]{}) + brief;
    }


    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; a change to either order
     * breaks every field after it.
     */
    public QjLivingEntity(Parcel in) {
        brief = in.readString();
        note = in.readString();
        code = in.readString();
        livingTypeName = in.readString();
        backgroundImg = in.readString();
        iconUrl = in.readString();
        name = in.readString();
        // A flag byte of 0 means orderNum was null when written, so no int follows it in the
        // parcel.
        if (in.readByte() == 0) {
            orderNum = null;
        } else {
            orderNum = in.readInt();
        }
        details = in.readString();
        livingType = in.readString();

    }

    public static final Creator<QjLivingEntity> CREATOR = new Creator<QjLivingEntity>() {
        @Override
        public QjLivingEntity createFromParcel(Parcel in) {
            return new QjLivingEntity(in);
        }

        @Override
        public QjLivingEntity[] newArray(int size) {
            return new QjLivingEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(brief);
        parcel.writeString(note);
        parcel.writeString(code);
        parcel.writeString(livingTypeName);
        parcel.writeString(backgroundImg);
        parcel.writeString(iconUrl);
        parcel.writeString(name);
        // Writes flag byte 0 for a null orderNum or 1 followed by the value, which the parcel
        // constructor then checks before reading the int.
        if (orderNum == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderNum);
        }
        parcel.writeString(details);
        parcel.writeString(livingType);
    }

    @Override
    public int getViewType() {
        return 5;
    }
}
