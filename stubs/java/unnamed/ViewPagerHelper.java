// Stand-in for MagicIndicator's ViewPagerHelper (net.lucode.hackware.magicindicator), under the name the project's imports use.
package unnamed;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Static bind forwards ViewPager scroll, selection and state events to the indicator, as the
 * library does; instance bind only stores it.
 */
public class ViewPagerHelper {
    public MagicIndicator magicIndicator;

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    public void bind(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }
}
