/*
 * Public-field holder for a dialog's texts, permission arrays, int values for icon, backgrounds
 * and colours, and boolean display switches; it has no behaviour.
 */
package com.jalriria.component.regular.bean;

public class OsDialogBean {
    public String title;
    public String content;
    public String ok;
    public String cancel;
    public String permissionTips;
    public String[] permissions;
    public String[] highLightText;
    public int icon;
    public int bigBackground;
    public int smallBackground;
    public int titleColor;
    public int contentColor;
    public int tipsColor;
    public int okColor;
    public int cancelColor;
    public int cancelNormalColor;
    public int cancelPressColor;
    public boolean isBlur;
    public boolean isSetting;
    public boolean isOpenSuspend;
    public boolean isShowTitleIcon;
    public boolean isThemeHighLight;
}
