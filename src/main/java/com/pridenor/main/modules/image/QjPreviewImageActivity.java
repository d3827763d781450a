/*
 * Shows a swipeable preview of images and lets the user mark or unmark each one in a selection
 * shared through the static SelectedImageStore. init reads the intent extras, may replace the
 * shared selection with a list passed by the caller, filters it into the local list behind the
 * ViewPager adapter, and moves to the requested start page. Page changes and taps on the choose
 * badge both read and write the shared selection, and refreshBottomInfo rebuilds the send button
 * label from its size after each change. The activity listens on EventBus from init until
 * onDestroy, and finishes when an ActivityFinishEvent arrives.
 */
package com.pridenor.main.modules.image;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ideal.element.R;
import com.ideal.element.R2;
import com.pridenor.main.modules.feedback.adapter.QjPreviewImagePagerAdapter;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.ActivityFinishEvent;
import unnamed.CommonUtils;
import unnamed.ImagesSelectedEvent;
import unnamed.Logger;
import unnamed.SelectedImageStore;
import unnamed.StringDecoder;
import unnamed.UiUtils;

/**
 * 选择预览图
 */
public class QjPreviewImageActivity extends QjBaseImageActivity {


    @BindView(R2.id.vp)
    public ViewPager vp;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.tv_choose)
    public TextView tvChoose;
    @BindView(R2.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R2.id.bottom)
    public RelativeLayout bottom;
    @BindView(R2.id.btn_send)
    public TextView btnSend;

    /**
     * Page last reported by onPageSelected; the choose badge shows index + 1, so the third page
     * shows "3".
     */
    private int index = 0;

    /**
     * Filtered copy of the selection that backs the pager; the adapter, the title and the click
     * handler all index it by page position.
     */
    private ArrayList<QjImageInfoBean> list;

    /**
     * Taken from an intent extra, false when absent; decides whether the send button posts the
     * selection or closes the screen.
     */
    private boolean justlook;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * True while the toolbar and bottom bar are gone; starts false, so the first showOrHide call
     * hides them.
     */
    private boolean isHide;

    @Override
    public int getLayoutId() {
        return R.layout.qj_activity_preview_image;
    }

    @Override
    public void setStatusBar() {
    }

    @Override
    public void init() {
        try {
            // Fills the annotated view fields, which must happen before vp, tvTitle or btnSend are
            // used below.
            ButterKnife.bind(context);
            // Needed so finishActivity receives events; onDestroy undoes it.
            EventBus.getDefault().register(this);

            justlook = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            ArrayList<QjImageInfoBean> preSelectedList =
                    (ArrayList<QjImageInfoBean>) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A list passed by the caller replaces the shared selection outright, so later adds
            // and removals here change that same list object.
            if (null != preSelectedList) {
                SelectedImageStore.selectedImages = preSelectedList;
            }

            list = new ArrayList<>();
            // Entries whose path equals the decoded string are left out, so a page position in
            // list can differ from the same image's position in selectedImages.
            if (null != SelectedImageStore.selectedImages && !SelectedImageStore.selectedImages.isEmpty()) {
                for (QjImageInfoBean infoBean : SelectedImageStore.selectedImages) {
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(infoBean.path)) {
                        list.add(infoBean);
                    }
                }
            }

            vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    index = position;
                    // The title is position + 1, a decoded separator, then the page count; page
                    // position 2 of 5 images starts with "3" and ends with "5".
                    tvTitle.setText((position + 1) + StringDecoder.decode(new byte[]{}, new byte[]{}) + list.size());
                    // The badge reflects membership in the shared store, and its number is the
                    // page number, not the order in which images were picked.
                    boolean isSelected = SelectedImageStore.containsImage(list.get(position));
                    if (isSelected) {
                        tvChoose.setBackgroundResource(R.mipmap.qj_image_s);
                        tvChoose.setText("" + (index + 1));
                    } else {
                        tvChoose.setBackgroundResource(R.mipmap.qj_image_n);
                        tvChoose.setText("");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            vp.setAdapter(new QjPreviewImagePagerAdapter(QjPreviewImageActivity.this, list));
            refreshBottomInfo();
            // Start page comes from an intent extra, default 0; the title is set here because a
            // pager already on page 0 reports no selection when asked to show page 0 again.
            int position = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            tvTitle.setText((position + 1) + StringDecoder.decode(new byte[]{}, new byte[]{}) + list.size());
            vp.setCurrentItem(position);
        } catch (Exception e) {
            // Any failure during setup is only logged, leaving the screen open in whatever state
            // it reached.
            Logger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }


    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_choose:
                // Guards list.get below against an empty pager.
                if (UiUtils.isListEmpty(list)){
                    return;
                }
                // The image comes from the pager's current item, while the badge text below uses
                // index.
                QjImageInfoBean imageInfoBean = list.get(vp.getCurrentItem());
                boolean selected = SelectedImageStore.containsImage(imageInfoBean);
                if (selected) {
                    SelectedImageStore.removeImage(imageInfoBean);
                    tvChoose.setBackgroundResource(R.mipmap.qj_image_n);
                    tvChoose.setText("");
                } else {
                    // Adds straight to the shared list, while removal goes through
                    // SelectedImageStore.removeImage.
                    SelectedImageStore.selectedImages.add(imageInfoBean);
                    tvChoose.setText("" + (index + 1));
                    tvChoose.setBackgroundResource(R.mipmap.qj_image_s);
                }
                refreshBottomInfo();
                break;
            case R.id.btn_send:
                if (justlook){
                    // Posting the shared list does not close this screen by itself; it closes when
                    // an ActivityFinishEvent is delivered to finishActivity.
                    EventBus.getDefault().post(new ImagesSelectedEvent(SelectedImageStore.selectedImages));
                } else {
                    CommonUtils.finishActivity(this);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber
    public void finishActivity(ActivityFinishEvent event){
        finish();
    }

    /**
     * Both branches set the same background and white text; only the label changes, a fixed
     * decoded text for zero, otherwise the count between two decoded strings, such as 3 for three
     * images.
     */
    public void refreshBottomInfo() {
        int size = SelectedImageStore.selectedImages.size();
        if (size == 0) {
            btnSend.setBackgroundResource(R.drawable.qj_btn_bg_blue);
            btnSend.setTextColor(0xffffffff);
            btnSend.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            btnSend.setBackgroundResource(R.drawable.qj_btn_bg_blue);
            btnSend.setTextColor(0xffffffff);
            btnSend.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + size + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks the bars up by id on every call and flips isHide, so calls alternate between hiding
     * and showing both bars.
     */
    public void showOrHide(){
        if(isHide){
            findViewById(R.id.tool_bar).setVisibility(View.VISIBLE);
            findViewById(R.id.bottom).setVisibility(View.VISIBLE);
            isHide = false;
        } else {
            isHide = true;
            findViewById(R.id.tool_bar).setVisibility(View.GONE);
            findViewById(R.id.bottom).setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }
}
