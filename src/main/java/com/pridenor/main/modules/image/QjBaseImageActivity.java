/*
 * Base screen for the image-picking activities: onCreate inflates the subclass layout from
 * getLayoutId(), locks portrait, stores the activity in context and only then calls the subclass
 * init(). After init it makes the status bar transparent and, if the layout has a tool_bar, turns
 * it into an action bar whose back arrow finishes the screen. Touch dispatch hides the soft
 * keyboard when a press lands outside the focused EditText.
 */
package com.pridenor.main.modules.image;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import com.comm.common_sdk.base.activity.BaseBusinessActivity;
import com.ideal.element.R;

import unnamed.StatusBarUtil;
import unnamed.StatusBarUtils2;
import unnamed.StringDecoder;
import unnamed.UiUtils;

/**
 * 图片基类
 */

public abstract class QjBaseImageActivity extends BaseBusinessActivity {
    /**
     * 子类的布局文件
     */
    public abstract int getLayoutId();


    /**
     * Set to this in onCreate before init() runs, so subclasses can use it inside init (the
     * folder-details screen binds its views through it).
     */
    public Activity context;

    /**
     * 初始化操作
     */
    public abstract void init();

    private BroadcastReceiver finishBroadcastReceiver;

    /**
     * Only ACTION_DOWN goes through the keyboard check and then super; every later event of the
     * gesture goes straight to the window and falls back to onTouchEvent when no view takes it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = getSystemService(InputMethodManager.class);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Returns true only for a focused EditText touched outside its window bounds, and the
     * comparison is strict, so a touch exactly on an edge counts as outside; e.g. a box at
     * (100,200) sized 300x50 keeps x in (100,400) and y in (200,250), so a touch at (50,220)
     * returns true and hides the keyboard.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init() so subclass findViewById and view binding find
        // their views.
        setContentView(getLayoutId());
        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = this;
        // ADJUST_NOTHING keeps the layout from resizing or panning when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        UiUtils.logEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}) + getClass().getSimpleName());
        init();
        //修改状态栏背景
        StatusBarUtil.makeStatusBarTransparent(this);

        //实现返回箭头不同颜色
        Toolbar mToolbar = findViewById(R.id.tool_bar);
        // The toolbar is optional; a layout without R.id.tool_bar keeps the default action bar
        // setup.
        if (mToolbar != null) {
            mToolbar.setTitle("");
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable backIcon = UiUtils.getTintedDrawable(getApplicationContext(), R.mipmap.qj_returnback, getApplicationContext().getResources().getColor(R.color.returncolor));
            getSupportActionBar().setHomeAsUpIndicator(backIcon);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen but still passes the item on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both subclasses in this package override this with an empty body, so this primary-colour bar
     * applies only to other subclasses.
     */
    @Override
    public void setStatusBar() {
        StatusBarUtils2.setStatusBarColor2(this,getResources().getColor(R.color.colorPrimary), 0);
    }
}
