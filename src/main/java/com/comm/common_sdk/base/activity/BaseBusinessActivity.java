/*
 * Base for plain activities that gives every page the same look and lifecycle hooks: slide-in on
 * open and slide-out on close, a white status bar with dark icons after each layout is set, share
 * hookup tied to resume and pause, and toast cleanup on destroy. In onCreate the ServiceLocator
 * injection runs before super.onCreate, so injected fields are set before the superclass starts.
 */
package com.comm.common_sdk.base.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ideal.element.R;

import unnamed.DeviceInfo;
import unnamed.ServiceLocator;
import unnamed.ShareFacade;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.ToastHelper;

public abstract class BaseBusinessActivity
		extends AppCompatActivity {
	
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Only on Android O (API 26) and only for translucent activities, the orientation lock is
		// lifted before anything else in creation runs.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && DeviceInfo.isTranslucent(this)) {
			DeviceInfo.unlockOrientation(this);
		}
		ServiceLocator.getInstance().inject(this);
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
		// If inflating the layout throws, the stack trace is printed and swallowed, so
		// setStatusBar still runs on a page whose layout did not load.
		try {
			super.setContentView(layoutResID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		setStatusBar();
	}
	
	public void setStatusBar() {
		StatusBarUtils4.setColor(this, getResources().getColor(R.color.white),
				0);
		StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, isUseFullScreenMode());
	}
	
	/**
	 * Subclasses return true to pass the full-screen flag into the dark-mode call in setStatusBar.
	 */
	public boolean isUseFullScreenMode() {
		return false;
	}
}
