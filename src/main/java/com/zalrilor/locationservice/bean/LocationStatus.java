/*
 * The three states a location request reports: still running, succeeded or failed.
 */
package com.zalrilor.locationservice.bean;

public enum LocationStatus {
    LOCATION_RUNNING,
    LOCATION_SUCCESS,
    LOCATION_FAILURE
}
