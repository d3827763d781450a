/*
 * Public-field holder for permission texts and four colour values.
 */
package com.jalriria.component.regular.bean;

public class OsRegularBean {
    public String permissionInfo;
    public String permissionShort;
    public String permissionName;
    public int highLightColor;
    public int themeColor;
    public int normalColor;
    public int pressColor;
}
