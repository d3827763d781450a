/*
 * Takes an image handed over as a string, turns it into a bitmap with rounded corners and shows
 * it, with a share helper tied to the activity lifecycle. start() puts the string in a static
 * field and launches the activity from the application context. initData() then takes that string,
 * clears the field and decodes it. If decoding or view binding failed, it shows a toast and
 * finishes; otherwise it displays the image. ShareFacade is attached in onResume, detached in
 * onPause and receives every activity result, so it only refers to this activity while it is in
 * the foreground.
 */
package com.pridenor.weather.business.rank;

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
import com.ideal.element.R2;
import com.jess.arms.base.BaseActivity;
import com.pridenor.weather.app.QjMainApp;

import unnamed.ActivityViewBinder;
import unnamed.AppComponent;
import unnamed.BitmapDecoder;
import unnamed.BitmapRounder;
import unnamed.ShareFacade;
import unnamed.StringDecoder;
import unnamed.ToastHelper;
import unnamed.ToastUtil2;

public class QjRankingShareActivity extends BaseActivity {

    @OnClick
    public void click(View view) {
    }

    /**
     * Request code that onRequestPermissionsResult compares against to pick out the storage
     * permission answer.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {};

    @BindView(R2.id.iv_share_pic)
    public ImageView ivSharePic;
    @BindView(R2.id.iv_qq)
    public ImageView qq;
    @BindView(R2.id.iv_wei_xin)
    public ImageView wx;
    @BindView(R2.id.iv_pyy)
    public ImageView pyy;
    @BindView(R2.id.iv_close)
    public ImageView iv_close;
    private Bitmap mBitmap;

    /**
     * The image string goes through the static sBitmap64 instead of the intent, so only one image
     * can be pending; a second start() before initData runs replaces the first.
     * FLAG_ACTIVITY_NEW_TASK is needed because the application context, not an activity, starts
     * this screen.
     */
    public static void start(String bitmap) {
        Intent intent = new Intent(QjMainApp.getContext(), QjRankingShareActivity.class);
        sBitmap64 = bitmap;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        QjMainApp.getContext().startActivity(intent);
    }

    /**
     * Hand-off slot between start() and initData(); it is written by the caller and emptied by the
     * activity that reads it.
     */
    private static String sBitmap64;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_ranking_share;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String bitmap = sBitmap64;
        // Clearing the field once it has been read means the static slot does not keep holding the
        // string after this activity has taken it.
        sBitmap64 = null;
        mBitmap = BitmapDecoder.decode(bitmap);
        // A null ivSharePic means the view binding did not assign the image view; in that case, or
        // when the string gave no bitmap, a centred toast is shown and the screen closes before
        // anything else touches the views.
        if (mBitmap == null || ivSharePic == null) {
            ToastHelper.showCentered(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            finish();
            return;
        }
        // The decoded bitmap is replaced by a copy with corners rounded to a radius of 14 dp,
        // converted to pixels for this screen.
        mBitmap = BitmapRounder.roundCorners(mBitmap, ToastUtil2.dpToPx(this, 14f));
        ivSharePic.setImageBitmap(mBitmap);
    }

    private void shareContent(int shareType) {
    }


    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ActivityViewBinder.bind(this, savedInstanceState);
    }

    /**
     * 在onResume()中调用
     */
    @Override
    public void onResume() {
        super.onResume();
        // Attaching here and detaching in onPause keeps ShareFacade bound to this activity only
        // while it is resumed.
        ShareFacade.attach(this);
    }

    /**
     * 在onPause()中调用
     */
    @Override
    public void onPause() {
        super.onPause();
        ShareFacade.detach(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The nested checks act only when the answer belongs to REQUEST_EXTERNAL_STORAGE and the
        // first permission was granted.
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach ShareFacade only after the base class has handled them.
        ShareFacade.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
