/*
 * Base fragment that loads its data lazily, once per view lifetime. onViewCreated marks the view
 * prepared, and each onResume checks enableLazyFetch and, if it passes, sets hasFetchData, clears
 * forceUpdate and calls lazyFetchData. forceUpdate set through setForceUpdate makes the next
 * resume fetch again. onDestroyView resets all three flags, so a recreated view fetches anew.
 * initView inflates getLayoutId, or asks getBindView when the id is 0, then hands the result to
 * setupView.
 */
package com.comm.common_sdk.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;

import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.StringDecoder;

public abstract class AppBaseFragment<P extends BasePresenter2>
		extends BaseFragment<P> {
	/**
	 * Public flag read by enableLazyFetch; it shares its name with the empty forceUpdate() method,
	 * which does not touch it.
	 */
	public boolean forceUpdate = false;
	public interface BackCallback{
		public void onBack();
		public void  onCancel();

	}
	public MainCallback mMainCallback = null;
	/**
	 * 滑动监听
	 */
	public interface MainCallback{
		/**
		 * 滚动监听
		 */
		public void scrollStateChanged(int y);
	}
	private boolean isViewPrepared;
	public boolean hasFetchData;
	
	/**
	 * The flags are updated before lazyFetchData runs, so a repeat resume during the fetch does
	 * not start it twice.
	 */
	private void lazyFetchDataIfPrepared() {
		if (enableLazyFetch()) {
			hasFetchData = true;
			forceUpdate = false;
			lazyFetchData();
		}
	}
	
	/**
	 * Java precedence makes this (!hasFetchData && isViewPrepared) || forceUpdate, so forceUpdate
	 * triggers a fetch even before the view is prepared. Example: hasFetchData true,
	 * isViewPrepared true, forceUpdate false gives false; turning forceUpdate on gives true.
	 */
	public boolean enableLazyFetch() {
		return !hasFetchData
				&& isViewPrepared || forceUpdate;
	}
	
	public abstract void lazyFetchData();
	
	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							@Nullable Bundle savedInstanceState) {
		View view;
		// A layout id of 0 selects getBindView, whose default returns null, so setupView can
		// receive null unless a subclass overrides it.
		if (getLayoutId() == 0) {
			view = getBindView(inflater, container);
		} else {
			view = inflater.inflate(getLayoutId(), container, false);
		}
		setupView(view);
		return view;
	}
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		isViewPrepared = true;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		lazyFetchDataIfPrepared();
	}
	
	public String getCurrentPageId(){
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	public void onStatisticResume(String reqTime,String reqsource){
	
	}
	/**
	 * Clearing the flags here lets the next onViewCreated and onResume pair fetch again after the
	 * view is rebuilt.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		hasFetchData = false;
		isViewPrepared = false;
		forceUpdate = false;
	}
	
	public void setMainCallback(MainCallback mMainCallback){
		this.mMainCallback = mMainCallback;
	}
	
	public abstract int getLayoutId();
	
	public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
		return null;
	}
	
	public abstract void setupView(@Nullable View view);
	
	
	/**
	 *  再次执行加载数据
	 */
	public void forceUpdate(){
	
	}
	public void updateNetwork(boolean isConnected,boolean isWifi){
	
	}
	
	/**
	 * Only onBack is called; onCancel is never called from here.
	 */
	public void toKeyCodeBack(BackCallback keyCodeBack) {
		if (keyCodeBack != null) {
			keyCodeBack.onBack();
		}
	}
	
	public void initCurrentData(){
	
	}
	
	public void setForceUpdate(boolean forceUpdate) {
		this.forceUpdate = forceUpdate;
	}
	
	public void initCurrentData(int userCenter){
	
	}
	
	public void initCurrentData(String phone, @Nullable String data, boolean showTudio){
	
	}
	
	public void initCurrentData(int bind_mobile, @Nullable String mobile){
	
	}
	
	@Override
	public abstract void setData(Object data);
	
	@Override
	public abstract void initData(Bundle savedInstanceState);
	
	@Override
	public abstract void setupFragmentComponent(AppComponent appComponent);
}
