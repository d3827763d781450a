/*
 * A mutable bean that maps one area code to the code and name that replace it, read and written
 * only through its getters and setters.
 */
package com.service.dbcitys.entity;

/** An area code that was replaced, with its new code and name. */
public class CityMaps {
    private String AreaCode;
    private String NewAreaCode;
    private String NewAreaName;

    public CityMaps() {
    }

    /**
     * Arguments go in field order: the old code, then the new code, then the new name. The
     * no-argument constructor leaves all three null until the setters run.
     */
    public CityMaps(String AreaCode, String NewAreaCode, String NewAreaName) {
        this.AreaCode = AreaCode;
        this.NewAreaCode = NewAreaCode;
        this.NewAreaName = NewAreaName;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String AreaCode) {
        this.AreaCode = AreaCode;
    }

    public String getNewAreaCode() {
        return NewAreaCode;
    }

    public void setNewAreaCode(String NewAreaCode) {
        this.NewAreaCode = NewAreaCode;
    }

    public String getNewAreaName() {
        return NewAreaName;
    }

    public void setNewAreaName(String NewAreaName) {
        this.NewAreaName = NewAreaName;
    }
}
