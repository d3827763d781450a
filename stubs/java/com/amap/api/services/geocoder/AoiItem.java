// Stand-in for AMap's AoiItem (area of interest); the stand-in geocoder finds none.
package com.amap.api.services.geocoder;

public class AoiItem {
    private String aoiName;

    public String getAoiName() {
        return aoiName;
    }
}
