/*
 * Shows one text from a word entity's content list in a list item, hiding the item when there is
 * no data. bindData takes only the first entity and calls initView. initView positions the text
 * and ad, then shows the entry at index 0 through reset. QjChangeWordViewEvent posts on the main
 * thread, handled only while the holder is attached, replace the text with the entry at the
 * event's index.
 */
package com.module.voicenew.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.ideal.element.R;
import com.module.voicenew.bean.QjVoiceWordEntity;
import com.module.voicenew.bean.QjVoiceWordItemBean;
import com.module.voicenew.databinding.QjItemVoiceWordBinding;
import com.module.voicenew.event.QjChangeWordViewEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ScreenUtils;
import unnamed.AdLoader;
import unnamed.StringDecoder;
import unnamed.StatusBarUtils;
import unnamed.Logger;

public class QjVoiceWordHolder extends CommItemHolder<QjVoiceWordItemBean> {

    /**
     * Static, so the one-second throttle is shared by all instances; it also throttles reset here.
     */
    private static long lastClickTime;
    private boolean resume = false;
    /**
     * Holds only the first entity of the bound item's list.
     */
    private QjVoiceWordEntity data;
    public QjItemVoiceWordBinding binding;
    public Activity activity;

    public QjVoiceWordHolder(Activity activity, @NonNull QjItemVoiceWordBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAttachedToWindow() {
        resume = true;
    }

    @Override
    public void onDetachFromWindow() {
        resume = false;
    }

    public void initView() {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) binding.wordTv.getLayoutParams();
        // Places the text 72 dp below the status bar.
        mlp.topMargin = StatusBarUtils.getStatusBarHeight(mContext) + ScreenUtils.dp2px(mContext, 72.0F);
        binding.wordTv.setLayoutParams(mlp);
        ViewGroup.MarginLayoutParams mlpAd = (ViewGroup.MarginLayoutParams) binding.wordAd.getLayoutParams();
        // Lifts the ad by the bg_main_tab_height dimension plus 74 dp.
        mlpAd.bottomMargin = (int) (mContext.getResources().getDimension(R.dimen.bg_main_tab_height)
                + ScreenUtils.dp2px(mContext, 74.0F));
        binding.wordAd.setLayoutParams(mlpAd);
        // With an empty or null content list, no text is set.
        if (data.getContentDescList() != null && data.getContentDescList().size() > 0) {
            reset();
        }

        AdLoader.showBannerAd(activity, binding.wordAd, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    @Override
    public void bindData(QjVoiceWordItemBean item, List<Object> payload) {
        super.bindData(item, payload);
        // A missing item or empty list hides the whole root and returns before touching data.
        if (item == null || item.getData() == null || item.getData().size() == 0) {
            binding.rootView.setVisibility(View.GONE);
            return;
        }
        binding.rootView.setVisibility(View.VISIBLE);
        data = item.getData().get(0);
        initView();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void changeView(QjChangeWordViewEvent event) {
        // Ignored while the holder is detached.
        if (resume) {
            changeView(event.currentId);
        }
    }

    /**
     * @return false 可进行点击
     * @desc true 过滤点击
     */
    public boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        long space = now - lastClickTime;
        // Filters calls less than 1000 ms after the last accepted one, and updates lastClickTime
        // only on acceptance.
        if (0L < space && space < 1000L) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public void reset() {
        changeView(0);
    }

    public void changeView(int viewPosition) {
        try {
            // Only index 0 is throttled. Binding twice within a second skips the second text
            // update, while non-zero indices always apply.
            if (viewPosition == 0 && isFastDoubleClick()) {
                return;
            }
            // The index picks an entry from the content list. An out-of-range index throws, is
            // caught below and printed, and leaves the current text unchanged.
            binding.wordTv.setText((CharSequence) data.getContentDescList().get(viewPosition), TextView.BufferType.EDITABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
