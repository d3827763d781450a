/*
 * Read-only result of one location request: a LocationStatus, a failure reason and the located
 * city. OsLocationServerDelegateImpl builds it with a null city on failure, so callers should
 * check the status before they use the city.
 */
package com.zalrilor.locationservice.bean;

public class OsLocationResultBean {
    private LocationStatus locationStatus;
    private String locationFailedReason;
    private OsLocationCityInfo locationCityInfo;

    /**
     * All three values are set here once, and the class has no setters.
     */
    public OsLocationResultBean(LocationStatus locationStatus, String locationFailedReason, OsLocationCityInfo locationCityInfo) {
        this.locationStatus = locationStatus;
        this.locationFailedReason = locationFailedReason;
        this.locationCityInfo = locationCityInfo;
    }

    public LocationStatus getLocationStatus() {
        return locationStatus;
    }

    public String getLocationFailedReason() {
        return locationFailedReason;
    }

    public OsLocationCityInfo getLocationCityInfo() {
        return locationCityInfo;
    }
}
