/*
 * Holds a list of D45WeatherX days; the list is null until assigned.
 */
package com.comm.common_res.entity.weather;

import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;

public class Days16Bean {
    public ArrayList<D45WeatherX> days;
}
