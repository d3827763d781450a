package com.comm.common_sdk.base.response;

/** The data part of a realtime-weather response. */
public class WeatherResponseContent {
}
