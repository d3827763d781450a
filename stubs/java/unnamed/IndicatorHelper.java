// Stand-in for MagicIndicator's FragmentContainerHelper (net.lucode.hackware.magicindicator), under the name the project's imports use: selects a title without a pager.
package unnamed;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IndicatorHelper {
    public MagicIndicator magicIndicator;
    public int selectedIndex;

    public void bind(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    public void selectItem(int index) {
        if (selectedIndex == index || magicIndicator == null) {
            return;
        }
        selectedIndex = index;
        magicIndicator.onPageSelected(index);
        magicIndicator.onPageScrolled(index, 0, 0);
        magicIndicator.onPageScrollStateChanged(0);
    }
}
