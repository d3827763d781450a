// Stand-in for AMap's marker RotateAnimation.
package com.amap.api.maps.model.animation;

public class RotateAnimation extends Animation {
    public RotateAnimation(float fromDegree, float toDegree, float pivotX, float pivotY, float pivotZ) {
    }
}
