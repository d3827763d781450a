/*
 * Abstract base activity for these screens. It hides the soft keyboard when a touch-down lands
 * outside the focused EditText and pins the font scale. It also sets up an optional toolbar whose
 * home arrow finishes the activity, clears toasts on destroy and delegates view binding to
 * ActivityViewBinder. Subclasses supply initView, initData and setupActivityComponent.
 */
package com.pridenor.weather.business.typhoon.mvp.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.ideal.element.R;

import unnamed.ActivityViewBinder;
import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.StringDecoder;
import unnamed.ToastHelper;

public abstract class QjBaseWaterActivity<P extends BasePresenter2> extends BaseBusinessPresenterActivity<P> implements BasePresenter2 {
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
       // On ACTION_DOWN the keyboard is hidden first and the event then goes through the normal
       // Activity dispatch. Every other action goes straight to the window and falls back to
       // onTouchEvent when the window does not consume it.
       if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = getSystemService(InputMethodManager.class);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
          }
          return super.dispatchTouchEvent(ev);
      }
       if (getWindow().superDispatchTouchEvent(ev)) {
         return true;
     }
       return onTouchEvent(ev);
    }

    /**
     * 禁止APP字体大小跟随系统字体大小调节
     */
    @Override
    public Resources getResources(){
        //禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // The scale is fixed at 1.2 rather than 1.0, so text is 20% larger than the default scale
        // whatever the user's setting. The configuration is rewritten on every getResources call.
        configuration.fontScale = 1.2f;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. Both use window coordinates. Example: an EditText at (100,200) sized 300x50 spans x
     * 100..400 and y 200..250, so a touch at (50,220) returns true. The comparisons are strict, so
     * a touch exactly on an edge also counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        // Layouts without R.id.tool_bar skip the toolbar setup entirely. When present, the title
        // is cleared and the home-as-up arrow uses the qj_water_back icon.
        if (toolbar != null){

            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.qj_water_back);
        }
    }
    @Override
    public abstract int initView(@Nullable Bundle savedInstanceState);
    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending toasts are cleared after the base teardown so none are left attached to this
        // activity.
        ToastHelper.clear();
    }
    @Override
    public abstract void setupActivityComponent(AppComponent appComponent);
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the activity but is still passed to super.
        if (item.getItemId() == android.R.id.home) {  //判断item的id是否是返回键
            finish(); //返回键的实现，直接回退
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 视图绑定
     */
    @Override
    public View getBindingView(Bundle savedInstanceState){
       return ActivityViewBinder.bind(this, savedInstanceState);
    }
}
