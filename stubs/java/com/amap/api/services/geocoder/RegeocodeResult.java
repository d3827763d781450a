// Stand-in for AMap's RegeocodeResult.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    /**
     * Kept, but unlike AMap there is no getRegeocodeQuery to read it back.
     */
    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
