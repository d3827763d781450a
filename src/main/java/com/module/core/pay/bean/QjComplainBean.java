/*
 * Plain holder for one complaint: device, position and network details plus the complaint text,
 * all stored as strings.
 */
package com.module.core.pay.bean;

public class QjComplainBean {
    public String machineVersion;
    public String machineType;
    public String resolvingPower;
    public String manufacture;
    public String positionInfo;
    public String networkType;
    public String content;
}
