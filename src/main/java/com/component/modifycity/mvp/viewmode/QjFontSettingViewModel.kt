/*
 * Backs the font setting page through LiveData flags and a font confirm step. Click handlers set
 * showConfirmDialog and pageFinishClick to true for observers, and onPageFinishCompletion clears
 * the finish flag again. confirmChangeFont reports the chosen label to statistics, then passes the
 * choice to the shared BigFontManager.
 */
package com.component.modifycity.mvp.viewmode

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.component.statistic.helper.QjStatisticHelper

import unnamed.BigFontManager
import unnamed.StringDecoder

/**
 * 描述:字体设置页ViewModel
 */
class QjFontSettingViewModel(innerApplication: Application) : AndroidViewModel(innerApplication) {

    val showConfirmDialog = MutableLiveData<Boolean>()

    val pageFinishClick = MutableLiveData<Boolean>()

    /**
     * BigFontManager.getInstance() runs only on first use, which here is inside confirmChangeFont.
     */
    private val fontSizeHelper: BigFontManager by lazy { BigFontManager.getInstance() }

    /**
     * 选择确定，保存选项内容
     */
    fun confirmChangeFont(checkBigFont: Boolean) {
        val defaultFont = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val realChoose = if (checkBigFont) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else defaultFont
        // The statistic is sent before the font flag is handed to BigFontManager.
        QjStatisticHelper.fontSettingsClick(realChoose)
        fontSizeHelper.setBigFontAndRestart(checkBigFont)
    }

    fun onConfirmClick() {
        showConfirmDialog.value = true
    }

    fun onPageFinish() {
        pageFinishClick.value = true
    }
    /**
     * Clearing the flag after the finish is handled makes a later onPageFinish a fresh true value
     * for observers.
     */
    fun onPageFinishCompletion() {
        pageFinishClick.value = false
    }

}
