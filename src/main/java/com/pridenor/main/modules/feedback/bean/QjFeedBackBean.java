/*
 * Carries one feedback as ten fields filled through setters and moved between components as a
 * Parcelable. The Parcel constructor and writeToParcel must read and write the same fields in the
 * same order: nine strings, then parentId as an int. Adding, dropping or moving a field in one
 * without the other shifts every later value.
 */
package com.pridenor.main.modules.feedback.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A feedback as the app sends it: the text, a contact, the device's facts and the uploaded pictures. */
public class QjFeedBackBean implements Parcelable {
    private String content;
    private String phoneNumber;
    private String machineVersion;
    private String machineType;
    private String resolvingPower;
    private String manufacture;
    private String positionInfo;
    private String networkType;
    private String imgUrl;
    /**
     * 0 when never set, and 0 is then what gets written.
     */
    private int parentId;

    /**
     * For building a feedback through the setters; every string stays null and parentId 0 until
     * set.
     */
    public QjFeedBackBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a string written as null reads back as
     * null, so unset fields survive the trip.
     */
    protected QjFeedBackBean(Parcel in) {
        content = in.readString();
        phoneNumber = in.readString();
        machineVersion = in.readString();
        machineType = in.readString();
        resolvingPower = in.readString();
        manufacture = in.readString();
        positionInfo = in.readString();
        networkType = in.readString();
        imgUrl = in.readString();
        parentId = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel; newArray
     * supplies typed arrays of them.
     */
    public static final Creator<QjFeedBackBean> CREATOR = new Creator<QjFeedBackBean>() {
        @Override
        public QjFeedBackBean createFromParcel(Parcel in) {
            return new QjFeedBackBean(in);
        }

        @Override
        public QjFeedBackBean[] newArray(int size) {
            return new QjFeedBackBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(phoneNumber);
        dest.writeString(machineVersion);
        dest.writeString(machineType);
        dest.writeString(resolvingPower);
        dest.writeString(manufacture);
        dest.writeString(positionInfo);
        dest.writeString(networkType);
        dest.writeString(imgUrl);
        dest.writeInt(parentId);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The class has setters but no getters; within it, writeToParcel is the only reader of the
     * fields.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setMachineVersion(String machineVersion) {
        this.machineVersion = machineVersion;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setResolvingPower(String resolvingPower) {
        this.resolvingPower = resolvingPower;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setPositionInfo(String positionInfo) {
        this.positionInfo = positionInfo;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
