/*
 * Builds a permission-style dialog from an OsDialogBean by filling the layout named by
 * getContentLayoutId with colours, backgrounds, formatted texts and click routing. Construction
 * runs two init blocks in declaration order. The first formats title and content with values from
 * RegularConfig and sizes the top image. The second registers the button listeners again and
 * applies the bean's icon, highlighted text and tips row. Every click goes to the inherited
 * callback, read at click time, so a callback set after construction still receives it.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jalriria.component.regular.bean.OsDialogBean
import com.ideal.element.R

open class RegularDialog constructor(context: Context, dialogBean: OsDialogBean?) :
    AbstractDialog(context, dialogBean) {
    /**
     * A colour or background of 0 leaves the layout's own value in place. Title and content are
     * format strings. The title gets the app name; the content gets the app name, both permission
     * texts and the app name again, in that order. A null title or content throws.
     */
    private fun bindDialogBean(context: Context, data: OsDialogBean?) {
        if (data != null) {
            val okColor: Int = data.okColor
            if (okColor != 0) {
                setViewTextColor(R.id.tv_regular_positive, okColor)
            }

            val cancelColor: Int = data.cancelColor
            if (cancelColor != 0) {
                setViewTextColor(R.id.tv_regular_negative, cancelColor)
            }

            val titleColor: Int = data.titleColor
            if (titleColor != 0) {
                setViewTextColor(R.id.tv_regular_title, titleColor)
            }

            val contentColor: Int = data.contentColor
            if (contentColor != 0) {
                setViewTextColor(R.id.tv_regular_describe, contentColor)
            }

            val smallBackground: Int = data.smallBackground
            if (smallBackground != 0) {
                setViewBackground(R.id.llyt_regular_container, smallBackground)
            }

            val bigBackground: Int = data.bigBackground
            if (bigBackground != 0) {
                setViewBackground(R.id.llyt_regular_rootview, bigBackground)
            }

            val appName = RegularConfig.getInstance().appName
            val permission = RegularConfig.getInstance().permissionInfo
            val permissionShort = RegularConfig.getInstance().permissionInfo1
            setViewText(R.id.tv_regular_title, String.format(data.title!!, appName))
            setViewText(
                R.id.tv_regular_describe,
                String.format(data.content!!, appName, permission, permissionShort, appName)
            )
            setViewText(R.id.tv_regular_positive, data.ok)
            setViewText(R.id.tv_regular_negative, data.cancel)
        }
        // Runs whether or not a bean was given, so the positive button always gets the selector
        // background.
        ButtonBackgrounds.setSelectorBackground(findViewById<View>(R.id.tv_regular_positive))

        val imgTop: ImageView = findViewById<ImageView>(R.id.img_top)
        val topLayoutParams: ViewGroup.MarginLayoutParams =
            imgTop.layoutParams as ViewGroup.MarginLayoutParams
        // The image spans the screen width less 76dp and keeps a 295:222 width-to-height ratio.
        // Multiplying before dividing keeps integer precision. Example: on a 1080px screen where
        // 76dp converts to 228px, the width is 852 and the height is 222 * 852 / 295 = 641.
        val actualWidth: Int =
            DisplayUtils.screenWidth(context) - DisplayUtils.dipToPx(context, 76.0f)
        topLayoutParams.height = 222 * actualWidth / 295
        imgTop.layoutParams = topLayoutParams
    }

    /**
     * When no callback is set, both buttons only log. The policy and protocol links in the
     * describe text are wired here and not again in setupClicks.
     */
    private fun bindClickListeners() {
        setViewClick(R.id.tv_regular_positive, object : AbstractDialog.OnViewClickListener {
            override fun onClick(v: View?) {
                val callback: Callback? = this@RegularDialog.callback
                if (callback != null) {
                    callback.onOkClick(v)
                }
                Log.w("", "click ok")
            }
        })

        setViewClick(R.id.tv_regular_negative, object : AbstractDialog.OnViewClickListener {
            override fun onClick(v: View?) {
                val callback: Callback? = this@RegularDialog.callback
                if (callback != null) {
                    callback.onCancelClick(v)
                }
                Log.w("", "click cancel")
            }
        })

        val tvRegularDescribe: TextView = findViewById<TextView>(R.id.tv_regular_describe)
        PolicyTextHelper.highlightLinks(
            tvRegularDescribe,
            object : TextClickListener {
                override fun onPolicyClick() {
                    val callback: Callback? = this@RegularDialog.callback
                    if (callback != null) {
                        callback.onPolicyClick()
                    }
                }

                override fun onProtocolClick() {
                    val callback: Callback? = this@RegularDialog.callback
                    if (callback != null) {
                        callback.onProtocolClick()
                    }
                }
            })
    }

    /**
     * Views are looked up by ID here, so the content layout must already be inflated by
     * AbstractDialog before these blocks run.
     */
    init {
        this.bindDialogBean(context, dialogBean)
        this.bindClickListeners()
    }

    override fun getContentLayoutId(): Int
        = R.layout.os_regular_dialog_img_big

    /**
     * Registers the same ok and cancel handlers that bindClickListeners does; the second init
     * block calls it after those have been set.
     */
    fun setupClicks() {
        setViewClick(R.id.tv_regular_positive, object : OnViewClickListener {
            override fun onClick(v: View) {
                if (callback != null) {
                    callback!!.onOkClick(v)
                }
                Log.w("","click ok")
            }
        })
        setViewClick(R.id.tv_regular_negative, object : OnViewClickListener {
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

    /**
     * Sets the plain text first, then applies contentColor and styling to the given highlight
     * substrings on top of it.
     */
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

    /**
     * Second pass over the bean: colours are applied again, and the big background only when
     * isBlur is false, although bindDialogBean has already set it without that check.
     */
    init {
        setupClicks()
        val positiveView = findViewById<View>(R.id.tv_regular_positive)
        ButtonBackgrounds.setSelectorBackground(positiveView)
        dialogBean?.let {
            if (it.okColor != 0) setViewTextColor(R.id.tv_regular_positive, it.okColor)
            if (it.cancelColor != 0) setViewTextColor(R.id.tv_regular_negative, it.cancelColor)
            if (it.titleColor != 0) setViewTextColor(R.id.tv_regular_title, it.titleColor)
            if (it.contentColor != 0) setViewTextColor(R.id.tv_regular_describe, it.contentColor)
            if (it.smallBackground != 0) setViewBackground(R.id.llyt_regular_container,
                    it.smallBackground)
            if (!it.isBlur && it.bigBackground != 0) setViewBackground(R.id.llyt_regular_rootview, it.bigBackground)
            setIcon(it.icon)
            // Styles the highlight strings within the content text that bindDialogBean already
            // formatted.
            setTextWithStyle(R.id.tv_regular_describe, it.contentColor, *it.highLightText)
            setCancelText(it.cancel)
            setOkText(it.ok)

            // The tips row is shown only for setting-type beans, coloured with RegularConfig's
            // highlight colour; otherwise GONE removes it from the layout.
            if (!it.isSetting) {
                val mRegularTips = findViewById<TextView>(R.id.tv_regular_tips)
                mRegularTips.visibility = View.GONE
            } else {
                val mRegularTips = findViewById<TextView>(R.id.tv_regular_tips)
                mRegularTips.visibility = View.VISIBLE
                val regularConfig = RegularConfig.getInstance()
                mRegularTips.setTextColor(regularConfig.highLightColor)
                setViewText(R.id.tv_regular_tips, it.permissionTips)
            }
        }
    }
}
