/*
 * Serializable holder for one listed app: its name, package name, a turnPage string, and its icon
 * as a Drawable or a Bitmap.
 */
package com.pridenor.main.modules.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class QjMarketItemBean implements Serializable {
    
    public Drawable iconDrawable;
    public String name;
    public String packageName;
    public String turnPage;
    public Bitmap imageIcon;
}
