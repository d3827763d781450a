// Stand-in for AMap's GeocodeResult (forward geocoding, never answered by the stand-in).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
