/*
 * Base fragment with data binding and one-shot lazy loading. onCreateView inflates the Binding,
 * and onViewCreated marks the view ready and calls initData. Each onResume then calls
 * lazyFetchData, which runs lazyData only while the view is ready and no fetch has yet happened.
 * Tracker is notified on resume, pause, hidden changes and visible-hint changes.
 */
package com.comm.common_sdk.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import unnamed.ViewBindingInflater

abstract class BaseBusinessFragment<Binding : ViewDataBinding> : Fragment() {
    private var isViewPrepared: Boolean = false
    /**
     * Public so that a subclass can set it back to false and let the next lazyFetchData call run
     * lazyData again.
     */
    var hasFetchData: Boolean = false

    /**
     * 视图已准备且尚未加载数据时返回 true
     */
    open fun enableLazyFetch(): Boolean {
        if (hasFetchData || !isViewPrepared) {
            return false
        } else {
            return true
        }
    }

    /**
     * 子类需要重写此方法处理fragment对用户可见状态变化时触发的动作
     */
    open fun lazyData() {}


    /**
     * 懒加载事件
     */
    fun lazyFetchData() {
        if (enableLazyFetch()) {
            // Set before lazyData, so a re-entrant call made from inside lazyData does not run it
            // a second time.
            hasFetchData = true
            lazyData()
        }
    }

    lateinit var binding: Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ViewBindingInflater.inflateFragment<Binding>(this, container)!!
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // With both flags reset, enableLazyFetch returns false until onViewCreated runs again.
        hasFetchData = false
        isViewPrepared = false
        binding.unbind()
    }


    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        // Runs after super.onResume. The first resume after onViewCreated triggers lazyData, and
        // later resumes do nothing while hasFetchData stays true.
        lazyFetchData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewPrepared = true
        initData()
    }

    /**
     * 在此处初始化数据
     */
    abstract fun initData()


    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
