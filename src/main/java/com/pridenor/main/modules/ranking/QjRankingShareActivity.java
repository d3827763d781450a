/*
 * Shows an image passed in as a string on a share screen, blurred before display. start parks the
 * string in a static field and launches the activity from the application context; initData takes
 * the string once, clears the field, decodes and blurs it, or shows a toast and finishes when
 * decoding fails. ShareFacade is attached in onPause, detached in onResume, and given every
 * activity result.
 */
package com.pridenor.main.modules.ranking;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ideal.element.R;
import com.jess.arms.base.BaseActivity;
import com.pridenor.main.app.QjMainApp;

import unnamed.ActivityViewBinder;
import unnamed.AppComponent;
import unnamed.BitmapBlurUtils;
import unnamed.BitmapDecoder;
import unnamed.ShareFacade;
import unnamed.StringDecoder;
import unnamed.ToastHelper;
import unnamed.ToastUtil2;
import unnamed.UiUtils;

/**
 * 分享
 */
public class QjRankingShareActivity extends BaseActivity {


    @BindView(R.id.iv_share_pic)
    public ImageView ivSharePic;
    @BindView(R.id.iv_qq)
    public ImageView qq;
    @BindView(R.id.iv_wei_xin)
    public ImageView wx;
    @BindView(R.id.iv_pyy)
    public ImageView pyy;
    @BindView(R.id.iv_close)
    public ImageView iv_close;

    private Bitmap mBitmap;
    /**
     * Static hand-off from start to initData; it holds a value only between those two calls.
     */
    private static String sBitmap64;

    @Override
    public int initView(final @Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_ranking_share;
    }

    public static void start(String bitmap64) {
        Intent intent = new Intent(QjMainApp.getContext(), QjRankingShareActivity.class);
        sBitmap64 = bitmap64;
        // Android requires this flag when an activity is started from a non-activity context such
        // as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        QjMainApp.getContext().startActivity(intent);
    }

    @Override
    public void setupActivityComponent(final @androidx.annotation.NonNull AppComponent appComponent) {

    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ActivityViewBinder.bind(this, savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String bitmap64 = sBitmap64;
        // Cleared at once so a later launch cannot pick up an earlier image string.
        sBitmap64 = null;
        mBitmap = BitmapDecoder.decode(bitmap64);
        // A null image view is treated like a failed decode: toast, then finish.
        if (mBitmap == null || ivSharePic == null) {
            ToastHelper.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
            return;
        }
        // The blur argument is whatever ToastUtil2.dpToPx returns for 14.0F on this activity.
        mBitmap = BitmapBlurUtils.blur(mBitmap, ToastUtil2.dpToPx(this, 14.0F));
        ivSharePic.setImageBitmap(mBitmap);
    }

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {
    };

    @OnClick
    public void click(final View v) {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are passed on to ShareFacade after the base class handles them.
        ShareFacade.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        ShareFacade.attach(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // Counts as granted only when both of the first two results are granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // nothing is done once storage access is granted
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ShareFacade.detach(this);
    }

    /**
     * When the device is offline this shows the no-network hint; otherwise it does nothing.
     */
    private void shareContent(int platformFlag) {
        if (!UiUtils.isNetworkAvailable(this)) {
            ToastHelper.showCentered(getResources().getString(R.string.xt_share_no_network_hint));
        }
    }
}
