/*
 * Plain holder with public String fields and no logic, filled directly by callers.
 */
package com.comm.common_res.entity;

/**
 * 倒计时显示数据
 */
public class EndTimeBean {
    public String day;
    public String hour;
    public String minutes;
    public String second;
    public String millisecond;
}
