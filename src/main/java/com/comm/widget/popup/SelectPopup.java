/*
 * Shows a list of strings as tappable chips in a flow layout and reports the tapped chip back to
 * the caller. Either constructor inflates the popup and builds every chip at once, with the chip
 * at the given position shown as selected. Tapping a chip passes its string and list index to the
 * listener and then dismisses the popup. The top frame slides in and out by its own height, and
 * setShowPopupWindow places the popup under an anchor view, optionally with an extra dp offset.
 */
package com.comm.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.flow.CommonFlowLayout;
import com.ideal.element.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import unnamed.ItemClickListener;
import unnamed.ScreenUtils;

/**
 * 顶部弹出框
 */
public class SelectPopup extends BasePopupWindow {
    public FrameLayout flyTop;
    public CommonFlowLayout flowLayout;
    private final List<String> mPlaces;
    private final Context mContext;
    private final ItemClickListener mItemListener;
    /**
     * Index into mPlaces of the chip drawn as selected; it is matched against the raw loop index,
     * so it counts empty entries too.
     */
    private final int mCurrentPos;
    /**
     * Extra offset in dp below the anchor; it stays 0 when the first constructor is used, which
     * makes setShowPopupWindow fall back to anchor-based showing.
     */
    private int mTop;

    public SelectPopup(Context context, List<String> places, int currentPos, ItemClickListener itemClickListener) {
        super(context);
        this.mPlaces = places;
        this.mCurrentPos = currentPos;
        this.mContext = context;
        this.mItemListener = itemClickListener;
        initData();
    }

    public SelectPopup(Context context, List<String> places, int currentPos, ItemClickListener itemClickListener, int top) {
        super(context);
        this.mPlaces = places;
        this.mCurrentPos = currentPos;
        this.mContext = context;
        mTop = top;
        this.mItemListener = itemClickListener;
        initData();
    }

    private void initData() {
        // initView has to run before the loop because it assigns flowLayout, which the loop adds
        // chips to.
        View view = createPopupById(R.layout.ts_common_top_popup_window);
        initView(view);
        setContentView(view);

        for (int i = 0; i < mPlaces.size(); i++) {
            View tempView =  LayoutInflater.from(mContext).inflate(R.layout.ts_common_popup_item_layout, null, false);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            tempView.setLayoutParams(params);
            final TextView textView = (TextView) tempView.findViewById(R.id.tv_tide_place);

            String str = mPlaces.get(i);
            textView.setText(str);
            // Empty strings are left out of the layout but still use up an index, so reported
            // indices match positions in mPlaces; for ["A","","B"], tapping B reports 2.
            if (!TextUtils.isEmpty(str)) {
                flowLayout.addView(tempView);
            }
            if (i == mCurrentPos) {
                textView.setTextColor(mContext.getResources().getColor(R.color.app_theme_blue_color));
                textView.setBackgroundResource(R.drawable.bg_popup_window_item_selected);
            } else {
                textView.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_color));
                textView.setBackgroundResource(R.drawable.bg_popup_window_item_normal);
            }
            textView.setTag(str);
            // The lambda needs an effectively final copy of the loop index.
            final int temp = i;
            textView.setOnClickListener(v -> {
                Tracker.onClick(v);
                String string = (String) v.getTag();
                if(mItemListener!=null){
                    mItemListener.onItemClick(string,temp);
                }
                //在这里通过外部接口将标记值，string回传出去
                dismiss();
            });
        }
    }

    private void initView(View view) {

        flyTop = (FrameLayout) view.findViewById(R.id.flyTop);
        flowLayout = (CommonFlowLayout) view.findViewById(R.id.custom);
        view.findViewById(R.id.icon_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                dismiss();
            }
        });
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // The height is read when the animation is created, so the slide distance follows the
        // frame's current measured size.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().fromY(0).toY(-flyTop.getHeight()))
                .toDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().fromY(-flyTop.getHeight()).toY(0))
                .toShow();
    }

    public void setShowPopupWindow(View view) {
        // The y position is the anchor's top on screen, plus mTop converted to pixels, plus the
        // anchor's height; a top of 200, an offset of 20 px and a height of 100 give 320.
        if (mTop != 0) {
            int location[] = new int[2];
            view.getLocationOnScreen(location);
            showPopupWindow(0, location[1] + ScreenUtils.dpToPx(mContext, mTop) + view.getHeight());
        } else {
            showPopupWindow(view);
        }
        setAlignBackground(true);
    }
}
