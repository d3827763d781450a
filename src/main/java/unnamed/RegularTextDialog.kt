/*
 * Text-only dialog built on RegularDialog2 that fills its title, body, optional tips line and two
 * buttons from an OsDialogBean when it is constructed. The init block first wires both button
 * clicks to the inherited callback and gives the positive button a selector background. It then
 * applies the bean's colors and backgrounds, where a value of zero means the layout's own setting
 * is kept, and sets the texts. Any highlight words in the bean are styled in both the title and
 * the body. The public setters change the same views and can be called again after construction.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import com.jalriria.component.regular.bean.OsDialogBean
import com.ideal.element.R

class RegularTextDialog(context: Context, dialogBean: OsDialogBean?) :
    RegularDialog2(context, dialogBean) {

    /**
     * Picks the blur or plain layout from the inherited blurBackground flag; the view ids used in
     * this class are looked up in whichever layout is chosen.
     */
    override fun getContentLayoutId(): Int {
        return if (blurBackground) R.layout.os_regular_dialog_text_blur else R.layout.os_regular_dialog_text
    }

    /**
     * Assigned only for settings dialogs; otherwise it stays null.
     */
    @JvmField
    var tipsView: TextView? = null

    fun setContent(content: String?) {
        setViewText(R.id.tv_regular_describe, content)
    }

    /**
     * The text is set first so that setTextWithStyle has content in which to mark each highlight
     * word with contentColor.
     */
    fun setContentHighlight(content: String?, contentColor: Int, vararg highlight: String) {
        setViewText(R.id.tv_regular_describe, content)
        setTextWithStyle(R.id.tv_regular_describe, contentColor, *highlight)
    }

    /**
     * Both buttons forward to the callback only when one is set; with no callback a click only
     * writes a log line.
     */
    fun bindClickListeners() {
        setViewClick(
            R.id.tv_regular_positive,
            object : RegularDialog2.OnViewClickListener {
                override fun onClick(view: View?) {
                    callback?.onOkClick(view)
                    Log.w("", "click ok")
                }
            })
        setViewClick(
            R.id.tv_regular_negative,
            object : RegularDialog2.OnViewClickListener {
                override fun onClick(view: View?) {
                    callback?.onCancelClick(view)
                    Log.w("", "click cancel")
                }
            })
    }

    /**
     * Colors the highlight words with highlightColor through setSpannableText, whereas
     * setTitleHighlight uses setTextArray and passes no color.
     */
    fun setTitleHighlightColor(title: String?, highlightColor: Int, vararg highlight: String) {
        setViewText(R.id.tv_regular_title, title)
        setSpannableText(R.id.tv_regular_title, highlightColor, *highlight)
    }

    fun setOkText(okText: String?) {
        setViewText(R.id.tv_regular_positive, okText)
    }

    fun setCancelText(cancelText: String?) {
        setViewText(R.id.tv_regular_negative, cancelText)
    }

    /**
     * The icon is only ever made visible here, so passing false leaves its layout default in
     * place.
     */
    fun setTitle(title: String?, showTitleIcon: Boolean) {
        if (showTitleIcon) {
            findViewById<View>(R.id.iv_regular_title_icon).visibility = View.VISIBLE
        }
        setViewText(R.id.tv_regular_title, title)
    }

    fun setTitleHighlight(title: String?, vararg highlight: String) {
        setViewText(R.id.tv_regular_title, title)
        setTextArray(R.id.tv_regular_title, *highlight)
    }

    /**
     * This block follows tipsView's declaration, so the value it assigns is not reset by that
     * property's null initializer.
     */
    init {
        bindClickListeners()
        ButtonBackgrounds.setSelectorBackground(findViewById(R.id.tv_regular_positive))
        if (dialogBean != null) {
            val okColor = dialogBean.okColor
            // Each color and background check treats 0 as unset; for example, an okColor of 0
            // keeps the layout's text color for the positive button.
            if (okColor != 0) {
                setViewTextColor(R.id.tv_regular_positive, okColor)
            }
            val cancelColor = dialogBean.cancelColor
            if (cancelColor != 0) {
                setViewTextColor(R.id.tv_regular_negative, cancelColor)
            }
            val titleColor = dialogBean.titleColor
            if (titleColor != 0) {
                setViewTextColor(R.id.tv_regular_title, titleColor)
            }
            val contentColor = dialogBean.contentColor
            if (contentColor != 0) {
                setViewTextColor(R.id.tv_regular_describe, contentColor)
            }
            val smallBackground = dialogBean.smallBackground
            if (smallBackground != 0) {
                setViewBackground(R.id.llyt_regular_container, smallBackground)
            }
            val bigBackground = dialogBean.bigBackground
            if (bigBackground != 0) {
                setViewBackground(R.id.llyt_regular_rootview, bigBackground)
            }
            // The texts are set unconditionally, so null fields in the bean are passed straight to
            // setViewText.
            setTitle(dialogBean.title, dialogBean.isShowTitleIcon)
            setContent(dialogBean.content)
            setCancelText(dialogBean.cancel)
            setOkText(dialogBean.ok)
            // With isThemeHighLight the title words take RegularConfig's theme color; otherwise
            // setTitleHighlight styles them without an explicit color.
            if (dialogBean.highLightText != null) {
                if (dialogBean.isThemeHighLight) {
                    setTitleHighlightColor(dialogBean.title, RegularConfig.getInstance().getThemeColor(), *dialogBean.highLightText)
                } else {
                    setTitleHighlight(dialogBean.title, *dialogBean.highLightText)
                }
            }
            // The same highlight words are styled again in the body, using the bean's contentColor
            // as it stands.
            if (dialogBean.highLightText != null) {
                setContentHighlight(
                    dialogBean.content,
                    dialogBean.contentColor, *dialogBean.highLightText
                )
            }
            // The cancel selector needs both colors; if either one is 0 the negative button keeps
            // its layout background.
            if (dialogBean.cancelNormalColor != 0 && dialogBean.cancelPressColor != 0) {
                ButtonBackgrounds.setCancelSelectorBackground(
                    findViewById(R.id.tv_regular_negative),
                    dialogBean.cancelNormalColor,
                    dialogBean.cancelPressColor
                )
            }
            // Settings dialogs show the tips line in RegularConfig's highlight color, with the
            // bean's permissionTips as its text.
            if (dialogBean.isSetting) {
                tipsView = findViewById<TextView>(R.id.tv_regular_tips)
                tipsView?.setVisibility(View.VISIBLE)
                if (tipsView != null) {
                    tipsView!!.setTextColor(RegularConfig.getInstance().getHighLightColor())
                }
                setViewText(R.id.tv_regular_tips, dialogBean.permissionTips)
            }
        }
    }
}
