/*
 * Grid screen for one folder's images, taken from a serialized QjImageFolderBean in the intent and
 * sorted before display. The bottom bar reads the shared SelectedImageStore selection count.
 * onResume redraws the grid and the count, so changes made on the preview screen show on return.
 * Send and cancel post ActivityFinishEvent, so every registered picker screen finishes together.
 * The original-image toggle flips a static flag in StorageConfig2.
 */
package com.pridenor.main.modules.image;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ideal.element.R;
import com.pridenor.main.modules.feedback.bean.QjImageFolderBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;
import java.util.Collections;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.ActivityFinishEvent;
import unnamed.CommonUtils;
import unnamed.ImageGridAdapter;
import unnamed.SelectedImageStore;
import unnamed.StorageConfig2;
import unnamed.StringDecoder;

public class QjImageFolderDeatilsActivity extends QjBaseImageActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.btn_cancel)
    public TextView btnCancel;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.gv)
    public GridView gv;
    @BindView(R.id.btn_look)
    public TextView btnLook;
    @BindView(R.id.tv_origin)
    public TextView tvOrigin;
    @BindView(R.id.btn_send)
    public TextView btnSend;
    @BindView(R.id.tv_imagenums)
    public TextView tvImagenums;
    @BindView(R.id.fl_haschooseimage)
    public FrameLayout flHaschooseimage;
    @BindView(R.id.tv_dissend)
    public TextView tvDissend;

    /**
     * Stays null when the intent has no folder extra, and is then passed to the adapter as null.
     */
    private ArrayList<QjImageInfoBean> images;
    private ImageGridAdapter adapter;


    /**
     * 更新底部操作文字，是否可发送还有图片数量
     */

    public void refreshBottomInfo() {
        // The count comes from the shared selection, not from this folder, so images picked in
        // other folders count too.
        int number = SelectedImageStore.selectedImages.size();
        if (number == 0) {
            tvDissend.setVisibility(View.VISIBLE);
            flHaschooseimage.setVisibility(View.GONE);
        } else {
            tvDissend.setVisibility(View.GONE);
            flHaschooseimage.setVisibility(View.VISIBLE);
            // The empty-string concatenation makes this a text value rather than a resource id for
            // the setText(int) overload.
            tvImagenums.setText("" + number);
        }


    }

    @Subscriber
    public void finishActivity(ActivityFinishEvent event) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {

        EventBus.getDefault().register(this);

        // Binding must come before refreshBottomInfo, which touches the bound bottom-bar views.
        ButterKnife.bind(context);

        refreshBottomInfo();
        // 获取之前的数据
        QjImageFolderBean serializableExtra = (QjImageFolderBean) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (serializableExtra != null) {
            tvTitle.setText(serializableExtra.getName());
            images = serializableExtra.getImages();
            if (images != null && !images.isEmpty()) {
                // Sorts the bean's list in place by QjImageInfoBean's natural ordering.
                Collections.sort(images);
            }
        }

        adapter = new ImageGridAdapter(this, images);
        gv.setAdapter(adapter);
    }


    /**
     * 查看和点击全部
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnClick({R.id.btn_look, R.id.btn_send, R.id.tv_origin, R.id.btn_cancel})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_look) {
            startActivity(new Intent(QjImageFolderDeatilsActivity.this, QjPreviewImageActivity.class));
        } else if (viewId == R.id.btn_send) {
            // After CommonUtils.finishActivity, the finish event is posted so the folder list
            // screen also closes.
            CommonUtils.finishActivity(this);
            EventBus.getDefault().post(new ActivityFinishEvent());
            finish();
        } else if (viewId == R.id.tv_origin) {
            // Each tap flips the static flag and sets the text colour and radio icon to match its
            // new state.
            if (StorageConfig2.enabled) {
                tvOrigin.setTextColor(context.getResources().getColor(R.color.color4a));
                tvOrigin.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.qj_rd_n, 0, 0, 0);
                StorageConfig2.enabled = false;
            } else {
                tvOrigin.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                tvOrigin.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.qj_rd_s, 0, 0, 0);
                StorageConfig2.enabled = true;
            }
        } else if (viewId == R.id.btn_cancel) {
            EventBus.getDefault().post(new ActivityFinishEvent());
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_activity_image_folder_deaitls_new;
    }

    @Override
    public void setStatusBar() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is set in init, which runs inside onCreate before the first onResume, so this
        // redraw happens on every resume after init.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            refreshBottomInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
