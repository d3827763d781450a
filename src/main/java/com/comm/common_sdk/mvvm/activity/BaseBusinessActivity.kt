/*
 * Base activity for data-binding screens. onCreate registers the activity with ServiceLocator,
 * runs preInit, picks the enter transition, inflates the Binding type through ViewBindingInflater,
 * sets it as content and then calls initView. Resume and pause attach and detach ShareFacade, and
 * destroy unbinds the binding and clears ToastHelper.
 */
package com.comm.common_sdk.mvvm.activity

import android.os.Build
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.ideal.element.R
import unnamed.DeviceInfo
import unnamed.ServiceLocator
import unnamed.ShareFacade
import unnamed.ToastHelper
import unnamed.ViewBindingInflater

abstract class BaseBusinessActivity<Binding : ViewDataBinding> : FragmentActivity() {

    lateinit var binding: Binding

    open var enalbeTranslation: Boolean = true


    open fun preInit() {}

    override fun finish() {
        super.finish()
        // Runs after super.finish so this slide pair replaces the exit transition for this finish.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.O) && (DeviceInfo.isTranslucent(this))) {
            DeviceInfo.unlockOrientation(this);
        }

        ServiceLocator.getInstance().addActivity(this)
        // Called before the transition choice, so a subclass may change enalbeTranslation here;
        // binding is not yet initialised at this point.
        preInit()
        if (enalbeTranslation) {
            overridePendingTransition(
                R.anim.common_activity_slide_in_right,
                R.anim.common_activity_slide_out_left
            )
        } else {
            overridePendingTransition(
                R.anim.common_activity_no_anim,
                R.anim.common_activity_no_anim
            )
        }

        // The !! throws if the inflater returns null; binding must be set before initView, which
        // runs last.
        binding = ViewBindingInflater.inflateActivity<Binding>(this)!!

        setContentView(binding.root)
        initView()
    }

    abstract fun initView()

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        ToastHelper.clear()
    }

    override fun onPause() {
        super.onPause()
        ShareFacade.detach(this)
    }


    override fun onResume() {
        super.onResume()
        ShareFacade.attach(this)
    }
}
