/*
 * Public calendar fields; both lists start empty rather than null, so callers can iterate them
 * before filling.
 */
package com.comm.common_res.entity;

import java.util.ArrayList;
import java.util.List;

public class CalendarBean {
    public long startTime;
    public int nextHolidayDay;
    public String nextHoliday;
    public List<String> suitList = new ArrayList<>();
    public List<String> avoid = new ArrayList<>();
}
