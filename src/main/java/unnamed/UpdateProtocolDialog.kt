/*
 * Shows a protocol-update dialog on top of RegularDialog2, styling and filling its views from an
 * OsDialogBean and routing button and link clicks to the dialog callback. The init block runs
 * setupViews and then bindListeners once, after the superclass constructor has finished. Colors
 * and backgrounds equal to 0 count as unset and keep the layout's values. With a null bean, only
 * the positive button's selector background is applied.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import com.jalriria.component.regular.bean.OsDialogBean
import com.ideal.element.R

class UpdateProtocolDialog(context: Context, dialogBean: OsDialogBean?) : RegularDialog2(context, dialogBean) {
    public override fun getContentLayoutId(): Int {
        return R.layout.os_regular_dialog_update_protocol
    }

    fun setupViews(dialogBean: OsDialogBean?) {
        val appName = RegularConfig.getInstance().getAppName()

        val permissionName = RegularConfig.getInstance().getPermissionInfo2()
        if (dialogBean != null) {
            if (dialogBean.okColor != 0) {
                setViewTextColor(R.id.tv_regular_positive, dialogBean.okColor)
            }
            if (dialogBean.cancelColor != 0) {
                setViewTextColor(R.id.tv_regular_negative, dialogBean.cancelColor)
            }
            if (dialogBean.titleColor != 0) {
                setViewTextColor(R.id.tv_regular_title, dialogBean.titleColor)
            }
            if (dialogBean.contentColor != 0) {
                setViewTextColor(R.id.tv_regular_describe, dialogBean.contentColor)
            }
            if (dialogBean.smallBackground != 0) {
                setViewBackground(R.id.llyt_regular_container, dialogBean.smallBackground)
            }
            if (dialogBean.bigBackground != 0) {
                setViewBackground(R.id.llyt_regular_rootview, dialogBean.bigBackground)
            }
            // A null or empty content in the bean falls back to the string resource.
            var content = dialogBean.content
            if (TextUtils.isEmpty(content)) {
                content = RegularConfig.getInstance().getStringById(R.string.regular_protocal_update_content)
            }

            // The content is a format string that gets the app name and the permission text as its
            // first and second arguments, for example %1$s and %2$s; content without placeholders
            // is shown unchanged.
            val describeText = String.format(content!!, appName, permissionName)

            setViewText(R.id.tv_regular_describe, describeText)
            val highLightText = dialogBean.highLightText
            // Highlight fragments are styled after the plain text is set, using the content color
            // even when it is 0.
            if (highLightText != null) {
                setTextWithStyle(R.id.tv_regular_describe, dialogBean.contentColor, *highLightText)
            }
            // Button and title texts come straight from the bean, with no fallback here.
            setViewText(R.id.tv_regular_positive, dialogBean.ok)
            setViewText(R.id.tv_regular_negative, dialogBean.cancel)
            setViewText(R.id.tv_regular_title, dialogBean.title)
        }
        // Runs whether or not a bean was given.
        ButtonBackgrounds.Companion.setSelectorBackground(findViewById(R.id.tv_regular_positive))
    }

    fun bindListeners() {
        setViewClick(R.id.tv_regular_positive, object : RegularDialog2.OnViewClickListener {
            override fun onClick(view: View?) {
                // dialogCallback is read at click time, so a callback set after construction still
                // receives clicks; with no callback, the click only logs.
                val listener = dialogCallback
                listener?.onPositiveClick(view)
                Log.w("", "click ok")
            }
        })
        setViewClick(R.id.tv_regular_negative, object : RegularDialog2.OnViewClickListener {
            override fun onClick(view: View?) {
                val listener = dialogCallback
                listener?.onNegativeClick(view)
                Log.w("", "click cancel")
            }
        })
        // Link handling is bound after setupViews has set the description text, and each link
        // forwards to the matching callback method.
        PolicyTextHelper.highlightLinks(findViewById<TextView>(R.id.tv_regular_describe), object : TextClickListener {
            override fun onFirstLinkClick() {
                val listener = dialogCallback
                listener?.onFirstLinkClick()
            }

            override fun onSecondLinkClick() {
                val listener = dialogCallback
                listener?.onSecondLinkClick()
            }
        })
    }

    init {
        setupViews(dialogBean)
        bindListeners()
    }
}
