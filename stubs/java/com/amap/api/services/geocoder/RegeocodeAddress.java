// Stand-in for AMap's RegeocodeAddress: the district found for a point (no streets, AOIs or POIs in the app's area list).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {
    private final String formatAddress;
    private final String township;

    public RegeocodeAddress(String formatAddress, String township) {
        this.formatAddress = formatAddress;
        this.township = township;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public List<AoiItem> getAois() {
        return new ArrayList<>();
    }

    public List<PoiItem> getPois() {
        return new ArrayList<>();
    }

    public StreetNumber getStreetNumber() {
        return new StreetNumber();
    }

    public String getTownship() {
        return township;
    }
}
