/*
 * Presenter-typed base activity on BaseActivity that repeats the plain base's behavior: slide
 * animations on open and close, a white status bar with dark icons after setContentView, share
 * attach on resume and detach on pause, and toast clearing on destroy. Unlike the plain base it
 * does no ServiceLocator injection and lets layout exceptions propagate. The view comes from
 * ActivityViewBinder through getBindingView, and subclasses must still supply initView, initData
 * and setupActivityComponent.
 */
package com.comm.common_sdk.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ideal.element.R;
import com.jess.arms.base.BaseActivity;

import unnamed.ActivityViewBinder;
import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.ShareFacade;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.ToastHelper;

public abstract class BaseBusinessPresenterActivity<P extends BasePresenter2>
		extends BaseActivity<P> {
	
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.common_activity_slide_in_right,R.anim.common_activity_slide_out_left);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		ToastHelper.clear();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		ShareFacade.detach(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		ShareFacade.attach(this);
	}
	
	@Override
	public void setContentView(int layoutResID) {
		// No try/catch here, so an inflation failure ends creation instead of leaving an empty
		// page.
		super.setContentView(layoutResID);
		setStatusBar();
	}
	
	public void setStatusBar() {
		StatusBarUtils4.setColor(this, getResources().getColor(R.color.white), 0);
		StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, isUseFullScreenMode());
	}
	
	public boolean isUseFullScreenMode() {
		return false;
	}
	
	/**
	 * The view built by ActivityViewBinder from this activity and its saved state is handed back
	 * to BaseActivity as the page's binding view.
	 */
	@Override
	public View getBindingView(Bundle savedInstanceState) {
		return ActivityViewBinder.createBindingView(this, savedInstanceState);
	}
	
	@Override
	public abstract void initData(Bundle savedInstanceState);
	
	@Override
	public abstract int initView(Bundle savedInstanceState);
	
	@Override
	public abstract void setupActivityComponent(AppComponent appComponent);
}
