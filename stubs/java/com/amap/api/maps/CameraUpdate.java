// Stand-in for AMap's CameraUpdate: a camera move, which the stand-in map does not draw.
package com.amap.api.maps;

public class CameraUpdate {
}
