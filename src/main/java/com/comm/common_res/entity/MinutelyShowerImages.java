/*
 * Parcelable holder for map frames. The outer class writes the description, a length-prefixed
 * location array and the image list. The nested ImagesBean writes four coordinates, a url and a
 * date as epoch milliseconds. Both classes must read in the same order they write, because Parcel
 * values carry no names.
 */
package com.comm.common_res.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Frames of a weather map animation (rain, temperature, wind, humidity), each a picture over a lat/lng box. */
public class MinutelyShowerImages implements Parcelable {
    public String description;
    public Double[] location;
    public List<ImagesBean> images;

    public MinutelyShowerImages() {
    }

    protected MinutelyShowerImages(Parcel in) {
        description = in.readString();
        // A length of -1 marks a null array, so a null location reads back as null and an empty
        // array reads back empty.
        int n = in.readInt();
        if (n >= 0) {
            location = new Double[n];
            for (int i = 0; i < n; i++) {
                location[i] = in.readDouble();
            }
        }
        // Read after location to match the write order; createTypedArrayList returns null when a
        // null list was written.
        images = in.createTypedArrayList(ImagesBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        if (location == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(location.length);
            for (Double d : location) {
                // A null element is written as 0, so it reads back as 0.0 rather than null.
                dest.writeDouble(d == null ? 0 : d);
            }
        }
        // Each item goes through ImagesBean.writeToParcel; a null list is written as null.
        dest.writeTypedList(images == null ? null : new ArrayList<>(images));
    }

    @Override
    public int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR; it rebuilds an object through the protected Parcel
     * constructor.
     */
    public static final Creator<MinutelyShowerImages> CREATOR = new Creator<MinutelyShowerImages>() {
        @Override
        public MinutelyShowerImages createFromParcel(Parcel in) {
            return new MinutelyShowerImages(in);
        }

        @Override
        public MinutelyShowerImages[] newArray(int size) {
            return new MinutelyShowerImages[size];
        }
    };

    public static class ImagesBean implements Parcelable {
        public double lat1;
        public double lat2;
        public double lng1;
        public double lng2;
        public String url;
        public Date date;

        public ImagesBean() {
        }

        protected ImagesBean(Parcel in) {
            // Same order as writeToParcel: lat1, lat2, lng1, lng2, url, then the date.
            lat1 = in.readDouble();
            lat2 = in.readDouble();
            lng1 = in.readDouble();
            lng2 = in.readDouble();
            url = in.readString();
            long time = in.readLong();
            // Long.MIN_VALUE marks a null date; any other value is epoch milliseconds.
            date = time == Long.MIN_VALUE ? null : new Date(time);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(lat1);
            dest.writeDouble(lat2);
            dest.writeDouble(lng1);
            dest.writeDouble(lng2);
            dest.writeString(url);
            dest.writeLong(date == null ? Long.MIN_VALUE : date.getTime());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each image.
         */
        public static final Creator<ImagesBean> CREATOR = new Creator<ImagesBean>() {
            @Override
            public ImagesBean createFromParcel(Parcel in) {
                return new ImagesBean(in);
            }

            @Override
            public ImagesBean[] newArray(int size) {
                return new ImagesBean[size];
            }
        };
    }
}
