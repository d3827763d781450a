/*
 * A ClickableSpan that opens a system settings screen for this app when clicked.
 * goSystemSettingSwitchNotify first builds an intent carrying the package name and uid as extras,
 * on O and later or on Lollipop through N_MR1. If starting it throws, it retries with a second
 * intent whose data is a Uri built from the package name. If that also fails, it shows a toast and
 * prints the stack trace.
 */
package com.component.modifycity.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.style.ClickableSpan
import android.view.View
import unnamed.StringDecoder
import unnamed.ToastHelper

/**
 * 跳转系统设置的 Clickable 的 span
 *
 */
class QjNotifyClickableSpan(mContext:Context): ClickableSpan() {
  /**
   * Nullable and publicly writable; while it is null, clicks do nothing.
   */
  var mContext: Context? = mContext

  fun goSystemSettingSwitchNotify(context:Context) {
    try {
      val intent = Intent()
      intent.action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
      // Below Lollipop neither branch matches, so the intent is started without extras.
      when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
          intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.packageName)
          intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.applicationInfo.uid)
        }
        Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.N_MR1 -> {
          intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.packageName)
          intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.applicationInfo.uid)
        }
      }

      context.startActivity(intent)
    } catch (e:Exception) {
      try {
        val intent = Intent()
        intent.action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // fromParts makes the package name the scheme-specific part, with no fragment.
        val uri = Uri.fromParts(StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
      } catch (e:Exception) {
        ToastHelper.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        e.printStackTrace()
      }
    }
  }

  override fun onClick(widget:View) {
    mContext?.let {
      goSystemSettingSwitchNotify(it)
    }
  }
}
