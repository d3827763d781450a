/*
 * Shows one angling-site forecast entry. create packs an Info into the argument bundle, and
 * initData reads it back and hands it to the QjAnglingSiteDataItem in the layout. Loading,
 * teardown and activity launches go to PageNavigator. The other view callbacks are empty, so
 * setAnglingSiteData and lazyFetchData never change the screen.
 */
package com.module.fishing.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.ideal.element.R
import com.module.fishing.bean.QjAnglingSiteBean
import com.module.fishing.mvp.ui.item.QjAnglingSiteDataItem
import com.module.fortyfivedays.mvp.presenter.QjAnglingSitePresenter
import unnamed.AnglingSiteView
import unnamed.AppComponent
import unnamed.PageNavigator
import unnamed.StringDecoder

class QjAnglingSiteFragment : AppBaseFragment<QjAnglingSitePresenter>(), AnglingSiteView {

    companion object {
        /**
         * Info is stored as a Serializable argument, and initData needs that bundle, so instances
         * should come from this factory.
         */
        fun create(info: QjAnglingSiteBean.Info): QjAnglingSiteFragment {
            return QjAnglingSiteFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), info
                    )
                }
            }
        }
    }

    var info: QjAnglingSiteBean.Info? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun getLayoutId(): Int = R.layout.qj_fragment_angling_site

    override fun initData(savedInstanceState: Bundle?) {
        // The key is decoded from the same arguments as in create, so both must stay in step; a
        // missing entry gives null and skips binding.
        info = arguments!!.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as QjAnglingSiteBean.Info?
        if (info != null){
            // The root view must already exist when initData runs, because the item is looked up
            // through it.
            view?.findViewById<QjAnglingSiteDataItem>(R.id.anglingSite)!!.bindInfo(info!!)
        }
    }

    override fun setupView(view: View?) {
    }

    override fun lazyFetchData() {
    }

    override fun setAnglingSiteData(data: QjAnglingSiteBean?) {
    }

    override fun showLoading() {
        PageNavigator.dispose(this)
    }

    override fun hideLoading() {
        PageNavigator.prepare(this)
    }

    override fun showMessage(message: String) {
    }

    override fun setData(data: Any?) {
    }

    override fun updateNetwork(forceUpdate: Boolean, networkStatus: Boolean) {
    }

    override fun killMyself() {
        PageNavigator.release(this)
    }

    override fun launchActivity(intent: Intent) {
        PageNavigator.startIntent(this, intent)
    }
}
