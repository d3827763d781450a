/*
 * Carries one public string, typhoon_v3, with no accessors.
 */
package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

public class QjTyphoonEntityNew implements Serializable {

    public String typhoon_v3;
}
