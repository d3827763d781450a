/*
 * Plain data holder for one area. Code, name, type number and parent code are read-only through
 * getters; hasAttentioned is the one field with a setter.
 */
package com.component.modifycity.entitys;

/** A recommended area of the quick-add list. */
public class QjAreaEntity {
    private String areaCode;
    private String name;
    private int cityType;
    private String parentAreaCode;
    private boolean hasAttentioned;

    public String getAreaCode() {
        return areaCode;
    }

    public String getName() {
        return name;
    }

    public int getCityType() {
        return cityType;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public boolean isHasAttentioned() {
        return hasAttentioned;
    }

    /**
     * No other field can be changed through the class's own methods.
     */
    public void setHasAttentioned(boolean hasAttentioned) {
        this.hasAttentioned = hasAttentioned;
    }
}
