// Stand-in for PagerBottomTabStrip's OnTabItemSelectedListener (me.majiajie.pagerbottomtabstrip.listener), under the name the project's imports use.
package unnamed;

public interface TabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
