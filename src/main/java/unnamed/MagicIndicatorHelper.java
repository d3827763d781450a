/*
 * Builds a CommonNavigator tab strip for a ViewPager. The strip has one scaling title per entry in
 * a list of strings and a rounded line indicator under the selected tab. Call setup first: it
 * stores the indicator and pager and creates the navigator. setAdjustMode and bind do nothing
 * until setup has succeeded. bind then attaches the navigator to the indicator and links it to the
 * pager.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;
import com.pridenor.main.modules.desktoptools.widget.QjScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MagicIndicatorHelper {

    /**
     * Created only by a successful setup; while it is null, setAdjustMode and bind have no effect.
     */
    public CommonNavigator commonNavigator;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public final Context context;

    public MagicIndicatorHelper(Context context) {
        this.context = context;
    }

    public MagicIndicatorHelper setup(final List<String> titles, MagicIndicator indicator, final ViewPager pager, final int mode) {
        // If any argument or the context is null, the helper is left untouched but still returned,
        // so chained calls go on and bind later does nothing.
        if (titles == null || context == null || pager == null || indicator == null) {
            return this;
        }
        this.magicIndicator = indicator;
        this.viewPager = pager;
        commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // One tab per title; getTitleView is asked for each index from 0 to size minus 1,
                // and that index is used directly with titles.get.
                return titles.size();
            }

            @Override
            public PagerTitleView getTitleView(Context context, final int index) {
                // Both overrides set the text size back to 20dip after the super call, so the only
                // difference between selected and unselected titles is bold versus default
                // typeface.
                QjScaleTransitionPagerTitleView pagerTitleView = new QjScaleTransitionPagerTitleView(context) {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        setTypeface(Typeface.DEFAULT);
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        setTypeface(Typeface.DEFAULT_BOLD);
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
                    }
                };
                // Colors come from the helper's own context, not from the context the adapter
                // passes in.
                pagerTitleView.setNormalColor(MagicIndicatorHelper.this.context.getResources().getColor(R.color.app_theme_text_color_50));
                pagerTitleView.setSelectedColor(MagicIndicatorHelper.this.context.getResources().getColor(R.color.app_theme_text_color_80));
                pagerTitleView.setText(titles.get(index));
                // Long titles are kept to one line of at most 8 ems and cut with an ellipsis at
                // the end.
                pagerTitleView.setMaxEms(8);
                pagerTitleView.setEllipsize(TextUtils.TruncateAt.END);
                pagerTitleView.setSingleLine();
                // Each listener captures its own tab index; a click logs through Tracker and then
                // moves the pager to that page.
                pagerTitleView.setOnClickListener(v -> selectPage(pager, index, v));
                return pagerTitleView;
            }

            public void selectPage(ViewPager mViewPager, int index, View v) {
                Tracker.onClick(v);
                mViewPager.setCurrentItem(index);
            }


            @Override
            public PagerIndicatorView getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // mode is passed unchanged from setup's last argument.
                indicator.setMode(mode);
                // The line is 4dp high and 24dp wide with 2dp corner radius; each size is
                // converted to pixels with the adapter's context.
                indicator.setLineHeight(DensityUtils.dp2px(context, 4.0));
                indicator.setLineWidth(DensityUtils.dp2px(context, 24.0));
                indicator.setRoundRadius(DensityUtils.dp2px(context, 2.0));
                // The start edge accelerates and the end edge decelerates with factor 2, so the
                // two ends of the line move at different speeds during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(MagicIndicatorHelper.this.context.getResources().getColor(R.color.app_theme_blue_color));
                return indicator;
            }
        });
        return this;
    }

    public MagicIndicatorHelper setAdjustMode(boolean adjustMode) {
        if (commonNavigator != null) {
            commonNavigator.setAdjustMode(adjustMode);
        }
        return this;
    }

    public void bind() {
        // Only works after a successful setup; ViewPagerHelper keeps the indicator in step with
        // the pager's page changes.
        if (magicIndicator != null && commonNavigator != null && viewPager != null) {
            magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(magicIndicator, viewPager);
        }
    }
}
