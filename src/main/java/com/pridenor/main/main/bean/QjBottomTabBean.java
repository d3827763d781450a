/*
 * Holds the settings for one bottom tab: its index, the Fragment class it shows, its name, two
 * animation names and a logo resource id. All fields are public and set once by the constructor,
 * with nothing checked.
 */
package com.pridenor.main.main.bean;

import androidx.fragment.app.Fragment;

public class QjBottomTabBean {
    public int index;
    public Class<? extends Fragment> currentFragment;
    public String tabName;
    public String animationName;
    public String normalAnimationName;
    public int tabLogo;

    public QjBottomTabBean(int index, Class<? extends Fragment> currentFragment, String tabName,
                           String animationName, String normalAnimationName, int tabLogo) {
        this.index = index;
        this.currentFragment = currentFragment;
        this.tabName = tabName;
        this.animationName = animationName;
        this.normalAnimationName = normalAnimationName;
        this.tabLogo = tabLogo;
    }
}
