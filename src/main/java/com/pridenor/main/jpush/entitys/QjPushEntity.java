/*
 * Holds the fields of one push message and lets it travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, because Parcel data carries no field names. CREATOR rebuilds an instance by calling the
 * Parcel constructor.
 */
package com.pridenor.main.jpush.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StringDecoder;

public class QjPushEntity implements Parcelable {

    /**
     * Fixed values decoded once, when the class is initialized.
     */
    public final static String STYLE_1 = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    public final static String STYLE_2 = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    public final static String STYLE_3 = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Fields start as empty strings, so a default-built entity writes no nulls; a null assigned
     * later is written and read back as null.
     */
    public String style = "";

    public String title = "";

    public String desc = "";

    public String icon_url = "";

    public String open_url = "";

    public String download_url = "";

    public boolean is_download = false;

    public String pic_url = "";

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (title, desc, icon_url, open_url, download_url, is_download, style,
        // pic_url) differs from the declaration order, and the Parcel constructor must read in
        // exactly this order.
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(icon_url);
        dest.writeString(open_url);
        dest.writeString(download_url);
        // The boolean is stored as one byte, 1 or 0, and is read back as true for any non-zero
        // byte.
        dest.writeByte(is_download ? (byte) 1 : 0);
        dest.writeString(style);
        dest.writeString(pic_url);
    }

    public QjPushEntity() {
    }

    /**
     * Reads each value in the order writeToParcel wrote it; a change in one of the two methods
     * needs the same change in the other.
     */
    public QjPushEntity(Parcel in) {
        title = in.readString();
        desc = in.readString();
        icon_url = in.readString();
        open_url = in.readString();
        download_url = in.readString();
        is_download = in.readByte() != 0;
        style = in.readString();
        pic_url = in.readString();
    }

    public static final Creator<QjPushEntity> CREATOR = new Creator<QjPushEntity>() {
        @Override
        public QjPushEntity createFromParcel(Parcel source) {
            return new QjPushEntity(source);
        }

        @Override
        public QjPushEntity[] newArray(int size) {
            return new QjPushEntity[size];
        }
    };
}
