/*
 * Settings-style base activity that hides the soft keyboard when the user taps outside the focused
 * text field. On each ACTION_DOWN, dispatchTouchEvent asks isShouldHideInput whether the focused
 * view is an EditText and whether the touch falls outside its on-screen rectangle; if so the
 * keyboard is hidden, and then normal Activity dispatch runs. All other actions skip
 * Activity.dispatchTouchEvent and go straight to the window, falling back to onTouchEvent.
 * Animations and the binding view follow the presenter base.
 */
package com.comm.common_sdk.base.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.ideal.element.R;

import unnamed.ActivityViewBinder;
import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.StringDecoder;
import unnamed.ToastHelper;

public abstract class BaseSettingActivity<P extends BasePresenter2> extends BaseBusinessPresenterActivity<P>
		implements BasePresenter2 {

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			//判断触摸点是否在EdiText范围内，不是就隐藏输入法
			if (isShouldHideInput(v, ev)) {
				InputMethodManager imm = getSystemService(InputMethodManager.class);
				if (imm != null) {
					// v is non-null here because isShouldHideInput returns true only for a
					// non-null EditText.
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);//隐藏
				}
			}
			return super.dispatchTouchEvent(ev);
		}
		// Non-down events bypass Activity.dispatchTouchEvent; if window dispatch throws, the trace
		// is printed and the event goes to onTouchEvent as if unhandled.
		try {
			if (getWindow().superDispatchTouchEvent(ev)) {
				return true;
			}
		} catch (Exception e) {
		    e.printStackTrace();
        }

		return onTouchEvent(ev);
    }

    /**
     * Returns false when nothing is focused or the focused view is not an EditText. Bounds are
     * strict, so a touch exactly on an edge counts as outside. Example: a field at (100, 200)
     * sized 300×80 gives left 100, right 400, top 200, bottom 280; a touch at (50, 240) is outside
     * and returns true, one at (150, 240) returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean isHide = false;
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (!(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)) {
                // 点击的是输入框区域之外
                isHide = true;
            }
        }
        return isHide;
    }
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		ToastHelper.clear();
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.common_activity_slide_in_right,R.anim.common_activity_slide_out_left);
	}
	
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
	}
	
	@Override
	public View getBindingView(Bundle savedInstanceState) {
		return ActivityViewBinder.createBindingView(this, savedInstanceState);
	}
	
	@Override
	public abstract int initView(Bundle savedInstanceState);
	
	@Override
	public abstract void initData(Bundle savedInstanceState);
	
	@Override
	public abstract void setupActivityComponent(AppComponent appComponent);
}
