// Stand-in for AMap's StreetNumber; the app's area list has no streets, so it is empty.
package com.amap.api.services.geocoder;

public class StreetNumber {
    private final String street = "";
    private final String number = "";

    public String getStreet() {
        return street;
    }

    public String getNumber() {
        return number;
    }
}
