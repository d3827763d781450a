/*
 * Holds one observed position of a typhoon: coordinates, movement, power, pressure and speed as
 * strings, three radius arrays, an int strength code and a time. Two getters change what is
 * stored: getStrong maps the code to a label, and getTime scales the stored value by 1000.
 * QjTyphoonSingleNew treats the last bean in its history list as the current position.
 */
package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

import unnamed.StringDecoder;

public class QjHistoryBean implements Serializable {

    private String latitude;
    private String longitude;
    private String moveDirection;
    private String moveSpeed;
    private String power;
    private String pressure;
    /**
     * The getters return these arrays themselves, not copies, so any change a caller makes to them
     * changes this bean.
     */
    private int[] radius10;
    private int[] radius12;
    private int[] radius7;
    private String speed;
    /**
     * Stored as a raw int code, but getStrong returns text, so setStrong and getStrong are not
     * symmetric.
     */
    private int strong;
    private long time;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMoveDirection() {
        return moveDirection;
    }

    public String getMoveSpeed() {
        return moveSpeed;
    }

    public String getPower() {
        return power;
    }

    public String getPressure() {
        return pressure;
    }

    public int[] getRadius10() {
        return radius10;
    }

    public int[] getRadius12() {
        return radius12;
    }

    public int[] getRadius7() {
        return radius7;
    }

    public String getSpeed() {
        return speed;
    }

    public String getStrong() {
        // Each code from 1 to 6 has its own label; any other value, including the default 0 or a
        // code like 7, gives an empty string.
        switch (strong) {
            case 1:
                return StringDecoder.decode(new byte[]{},
                        new byte[]{});
            case 2:
                return StringDecoder.decode(new byte[]{},
                        new byte[]{});
            case 3:
                return StringDecoder.decode(new byte[]{},
                        new byte[]{});
            case 4:
                return StringDecoder.decode(new byte[]{},
                        new byte[]{});
            case 5:
                return StringDecoder.decode(new byte[]{},
                        new byte[]{});
            case 6:
                return StringDecoder.decode(new byte[]{},
                        new byte[]{});
            default:
                return "";
        }
    }

    public long getTime() {
        // Stored seconds become milliseconds; for example 1,600,000,000 becomes 1,600,000,000,000.
        // After setTime(t), getTime() returns t × 1000.
        return time * 1000;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMoveDirection(String moveDirection) {
        this.moveDirection = moveDirection;
    }

    public void setMoveSpeed(String moveSpeed) {
        this.moveSpeed = moveSpeed;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setRadius10(int[] radius10) {
        this.radius10 = radius10;
    }

    public void setRadius12(int[] radius12) {
        this.radius12 = radius12;
    }

    public void setRadius7(int[] radius7) {
        this.radius7 = radius7;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStrong(int strong) {
        this.strong = strong;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
