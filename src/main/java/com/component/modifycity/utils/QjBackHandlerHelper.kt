/*
 * Routes a back press through a FragmentManager: visible fragments implementing
 * QjFragmentBackHandler may consume it, otherwise the back stack is popped. The Activity overload
 * delegates with its supportFragmentManager. True means the press was handled.
 */
package com.component.modifycity.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.component.modifycity.callbacks.QjFragmentBackHandler

class QjBackHandlerHelper {

    companion object{
        /**
         * 处理回退事件
         * @param fragmentActivity
         * @return
         */
        @JvmStatic
        fun handleBackPress(fragmentActivity:FragmentActivity):Boolean{
            val supportFragmentManager = fragmentActivity.supportFragmentManager
            return handleBackPress(
                supportFragmentManager
            )
        }

        /**
         * 处理回退事件
         *
         * @param fragmentManager
         * @return
         */
        @JvmStatic
        fun handleBackPress(fragmentManager: FragmentManager):Boolean{
            val fragmentList = fragmentManager.fragments
            //请注意这里是逆序循环，从当前最新的Fragment到旧Fragment的获取
            for (i in fragmentList.size - 1 downTo 0) {
                val child = fragmentList[i]
                if (isFragmentBackHandled(child)) {
                    return true
                }
            }

            if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStack()
                return true
            }

            return false
        }

        /**
         * 是否拦截了回退
         * @param fragment
         * @return
         */
        @JvmStatic
        fun isFragmentBackHandled(fragment:Fragment?):Boolean{
            // onBackPressed is checked last, so it is only called on non-null, visible fragments
            // with userVisibleHint set that implement the interface.
            return fragment != null
                && fragment.isVisible && fragment.userVisibleHint
                && fragment is QjFragmentBackHandler
                && (fragment as QjFragmentBackHandler).onBackPressed()

        }
    }

}
