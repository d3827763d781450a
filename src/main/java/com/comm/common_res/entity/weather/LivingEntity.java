/*
 * Living index item shown as a CommItemBean that can travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, with
 * orderNum stored as a presence byte followed by an int only when it is present.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;

import unnamed.StringDecoder;

public class LivingEntity extends CommItemBean implements Parcelable {

    private static final long serialVersionUID = -7141728990738903820L;
    public String brief;
    public String note;
    public String code;
    public String livingTypeName;
    public String backgroundImg;
    public String name;
    public Integer orderNum;
    public String details;
    public String livingType;

    /**
     * 获取描述内容
     */
    public String getDescContent() {
        // Example: name "UV" with an empty brief returns "UV"; when both are set they are joined
        // with a decoded separator.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(brief)) {
            return "";
        } else if (TextUtils.isEmpty(name)) {
            return brief;
        } else if (TextUtils.isEmpty(brief)) {
            return name;
        }

        return name + StringDecoder.decode(new byte[]{}, new byte[]{}) + brief;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering one side without the
     * other misreads every later field.
     */
    public LivingEntity(Parcel in) {
        brief = in.readString();
        note = in.readString();
        code = in.readString();
        livingTypeName = in.readString();
        backgroundImg = in.readString();
        name = in.readString();
        // Byte 0 means null was written, so no int follows.
        if (in.readByte() == 0) {
            orderNum = null;
        } else {
            orderNum = in.readInt();
        }
        details = in.readString();
        livingType = in.readString();
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brief);
        dest.writeString(note);
        dest.writeString(code);
        dest.writeString(livingTypeName);
        dest.writeString(backgroundImg);
        dest.writeString(name);
        // A null Integer cannot be written with writeInt, so the leading byte lets the reader
        // restore null.
        if (orderNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderNum);
        }
        dest.writeString(details);
        dest.writeString(livingType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<LivingEntity> CREATOR = new Creator<LivingEntity>() {
        @Override
        public LivingEntity createFromParcel(Parcel in) {
            return new LivingEntity(in);
        }

        @Override
        public LivingEntity[] newArray(int size) {
            return new LivingEntity[size];
        }
    };

    @Override
    public int getViewType() {
        // Constant view type returned to callers of the CommItemBean getViewType method.
        return 5;
    }
}
