// Stand-in for AMap's BitmapDescriptor: an icon (never drawn by the stand-in map).
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
