/*
 * Base activity that, in onCreate, injects dependencies through ServiceLocator, runs the optional
 * preInit hook, inflates the generic binding with ViewBindingHelper, sets its root as content and
 * then calls the subclass's initView. Pause and resume are forwarded to a QjShareServerDelegate
 * when the locator returns one, and finish plays a slide transition.
 */
package com.jalriria.component.share.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.zalrilor.share.service.QjShareServerDelegate
import unnamed.ServiceLocator
import unnamed.ViewBindingHelper

abstract class QjBaseBusinessActivity<Binding : ViewDataBinding> : FragmentActivity() {
    lateinit var binding: Binding

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 在这里进行依赖注入
        ServiceLocator.instance().inject(this)

        preInit()
        // preInit runs before inflation, so subclasses can prepare state that inflation or
        // initView relies on; the !! throws if the helper returns null.
        binding = ViewBindingHelper.inflate<Binding>(this)!!
        if (binding != null) {
            setContentView(binding.getRoot())
        }
        initView()
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (binding != null) {
            binding.unbind()
        }
    }

    open fun preInit() {
    }

    abstract fun initView()

    public override fun onPause() {
        super.onPause()
        // get can return null when no delegate is registered, and the ?. call then skips the
        // notification.
        val serverDelegate = ServiceLocator.instance().get(
            QjShareServerDelegate::class.java
        )
        serverDelegate?.onActivityPause(this)
    }

    public override fun onResume() {
        super.onResume()
        val serverDelegate = ServiceLocator.instance().get(
            QjShareServerDelegate::class.java
        )
        serverDelegate?.onActivityResume(this)
    }
}
