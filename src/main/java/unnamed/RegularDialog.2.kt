package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import com.jalriria.component.regular.bean.OsDialogBean
import com.ideal.element.R

class RegularDialog(context: Context,
    dialogBean: OsDialogBean?) : AbstractDialog(context, dialogBean) {

    override val contentLayoutId: Int
        get() = R.layout.os_regular_dialog_img_big

    fun setupClicks() {
        setViewClick(R.id.tv_regular_positive, object : OnViewClickListener() {
            override fun onClick(v: View) {
                if (callback != null) {
                    callback!!.onOkClick(v)
                }
                Log.w("","click ok")
            }
        })
        setViewClick(R.id.tv_regular_negative, object : OnViewClickListener() {
            override fun onClick(v: View) {
                if (callback != null) {
                    callback!!.onCancelClick(v)
                }
                Log.w("","click cancel")
            }
        })
    }

    fun setTitle(title: String?) {
        setViewText(R.id.tv_regular_title, title)
    }

    fun setContent(content: String?, contentColor: Int, vararg highlight: String?) {
        setViewText(R.id.tv_regular_describe, content)
        setTextWithStyle(R.id.tv_regular_describe, contentColor, *highlight)
    }

    fun setIcon(drawableId: Int) {
        setViewImage(R.id.iv_regular_image, drawableId)
    }

    fun setCancelText(cancelText: String?) {
        setViewText(R.id.tv_regular_negative, cancelText)
    }

    fun setOkText(okText: String?) {
        setViewText(R.id.tv_regular_positive, okText)
    }

    init {
        setupClicks()
        val positiveView = findViewById<View>(R.id.tv_regular_positive)
        ThemeStyler.setSelectorBackground(positiveView)
        dialogBean?.let {
            if (it.okColor != 0) setViewTextColor(R.id.tv_regular_positive, it.okColor)
            if (it.cancelColor != 0) setViewTextColor(R.id.tv_regular_negative, it.cancelColor)
            if (it.titleColor != 0) setViewTextColor(R.id.tv_regular_title, it.titleColor)
            if (it.contentColor != 0) setViewTextColor(R.id.tv_regular_describe, it.contentColor)
            if (it.smallBackground != 0) setViewBackground(R.id.llyt_regular_container,
                    it.smallBackground)
            if (!it.isBlur && it.bigBackground != 0) setViewBackground(R.id.llyt_regular_rootview, it.bigBackground)
            setIcon(it.icon)
            setTitle(it.title)
            setContent(it.content, it.contentColor, *it.highLightText)
            setCancelText(it.cancel)
            setOkText(it.ok)

            if (!it.isSetting) {
                val mRegularTips = findViewById<TextView>(R.id.tv_regular_tips)
                mRegularTips.visibility = View.GONE
            } else {
                val mRegularTips = findViewById<TextView>(R.id.tv_regular_tips)
                mRegularTips.visibility = View.VISIBLE
                val regularConfig = OsRegularConfig.getInstance()
                mRegularTips.setTextColor(regularConfig.highLightColor)
                setViewText(R.id.tv_regular_tips, it.permissionTips)
            }
        }
    }
}
