// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator), under the name the project's imports use.
package unnamed;

public interface PagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
