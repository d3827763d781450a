/*
 * Backs a voice-broadcast settings screen with LiveData flags that a view observes, reading and
 * writing the SettingsManager singleton. Construction loads the timed-play state, play time and
 * repeat items, then restores which of three exclusive modes is selected. onChecked keeps that
 * selection exclusive through lastChecked and stores the mode, while onTimeChecked drives both the
 * mode switch and the timed-play switch. The click, finish and dialog flags are one-shot signals:
 * a method raises them to true and its paired method resets them to false.
 */
package com.module.voicebroadcast.mvp.ui.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.component.statistic.helper.QjStatisticHelper
import unnamed.SelectionItem
import unnamed.SettingsManager
import unnamed.StatisticPageInfo
import unnamed.StringDecoder
import unnamed.SwitchType

class VoiceSettingViewModel(innerApplication: Application) : AndroidViewModel(innerApplication) {

    val notUseChecked = MutableLiveData<Boolean>()
    val everyDayChecked = MutableLiveData<Boolean>()
    val everyTimeChecked = MutableLiveData<Boolean>()
    val timingAutoPlaySwitch = MutableLiveData<Boolean>()
    val timingPlayChecked = MutableLiveData<Boolean>()
    val onClickPlayTime = MutableLiveData<Boolean>()
    val onClickRepeatTime = MutableLiveData<Boolean>()
    var voicePlayTime = MutableLiveData<String>()
    var voiceRepeatPlayTime = MutableLiveData<List<SelectionItem>>()
    val voicePlayContent = MutableLiveData<String>()
    var areaCode: String? = null

    /**
     * Holds the flag of the currently selected mode so the next onChecked can turn it off; it
     * stays null until the first onChecked.
     */
    private var lastChecked : MutableLiveData<Boolean>? = null
    var pageFinish = MutableLiveData<Boolean>()
    var showTimingTipsDialog = MutableLiveData<Boolean>()

    init {
        initPlayTimeSetting()
        initCheckedStatus()
    }
    /**
     * A missing stored mode counts as NOT_USE. Only the matching flag is set true here; onChecked
     * then records it as lastChecked and stores the mode again, and because isInit stays true no
     * click statistic is sent.
     */
    private fun initCheckedStatus() {
        val checkMode = SettingsManager.getInstance().getCheckMode() ?: SwitchType.NOT_USE
        when (checkMode) {
            SwitchType.NOT_USE -> {
                notUseChecked.value = true
                timingAutoPlaySwitch.value = false
            }
            SwitchType.EVERY_DAY -> {
                everyDayChecked.value = true
            }
            SwitchType.EVERY_TIME -> {
                everyTimeChecked.value = true
            }
            else -> {}
        }
        onChecked(checkMode)
    }
    /**
     * A null or empty stored time falls back to a decoded string. A null or empty cached repeat
     * list is replaced by a new empty list, which is also passed to setCachedItems.
     */
    private fun initPlayTimeSetting() {
        timingPlayChecked.value = SettingsManager.getInstance().isAutoCheckEnabled()
        SettingsManager.getInstance().getTime()?.takeIf { it.isNotEmpty() }?.let {
            voicePlayTime.value = it
        }?: kotlin.run {
            voicePlayTime.value = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        voiceRepeatPlayTime.value =  SettingsManager.getInstance().getCachedItems()?.takeIf { it.isNotEmpty() } ?: arrayListOf<SelectionItem>().apply {
            SettingsManager.getInstance().setCachedItems(this)
        }
    }
    /**
     * Type 0 reports whether any mode other than NOT_USE is stored; any other type reports the
     * auto-check flag.
     */
    fun isLayoutPlayChecked(type: Int): Boolean {
        return if (type == 0) {
            (SettingsManager.getInstance().getCheckMode() ?: SwitchType.NOT_USE) != SwitchType.NOT_USE
        } else SettingsManager.getInstance().isAutoCheckEnabled()
    }

    /**
     * This clears the previous mode's flag but never sets the new one true. Example: with
     * EVERY_DAY stored, a user choice of NOT_USE (isInit false) sets everyDayChecked to false,
     * moves lastChecked to notUseChecked, logs the NOT_USE click and stores NOT_USE.
     */
    fun onChecked(checked : SwitchType,isInit:Boolean=true) {
        lastChecked?.value = false

        when(checked) {
            SwitchType.NOT_USE -> {
                lastChecked = notUseChecked
                if (!isInit) QjStatisticHelper.voiceSetPageClick(StatisticPageInfo.NOT_USE.elementName,StatisticPageInfo.NOT_USE.elementId)
            }
            SwitchType.EVERY_DAY -> {
                lastChecked = everyDayChecked
                if (!isInit) QjStatisticHelper.voiceSetPageClick(StatisticPageInfo.EVERY_DAY.elementName,StatisticPageInfo.EVERY_DAY.elementId)
            }
            SwitchType.EVERY_TIME -> {
                lastChecked = everyTimeChecked
                if (!isInit) QjStatisticHelper.voiceSetPageClick(StatisticPageInfo.EVERY_TIME.elementName,StatisticPageInfo.EVERY_TIME.elementId)
            }
            else -> {}
        }
        SettingsManager.getInstance().setCheckMode(checked)
    }

    fun onPlayTimeClick() {
        onClickPlayTime.value = true

    }

    fun onPlayTimeClickFinish() {
        onClickPlayTime.value = false

    }
    fun onSetRepeatTimeClick() {
        onClickRepeatTime.value = true

    }

    fun onSetRepeatTimeClickFinish() {
        onClickRepeatTime.value = false

    }
    /**
     * Type 0 is the mode switch: turning it on only marks everyDayChecked without storing a mode,
     * and turning it off goes through onChecked as a user NOT_USE choice. Other types control
     * timed play: on reloads the play settings, off clears them.
     */
    fun onTimeChecked(isChecked: Boolean, type: Int) {
        if(type == 0) {
            timingAutoPlaySwitch.value = isChecked
            if(isChecked) {
                everyDayChecked.value = true
            } else {
                onChecked(SwitchType.NOT_USE,false)
            }
        } else {

           SettingsManager.getInstance().apply {
               setOpen(isChecked)
               if(isChecked) {
                   QjStatisticHelper.voiceSetPageClick(StatisticPageInfo.TIMING_PLAY_ON.elementName,StatisticPageInfo.TIMING_PLAY_ON.elementId)
                   initPlayTimeSetting()
               }else {
                   timingPlayChecked.value = false
                   QjStatisticHelper.voiceSetPageClick(StatisticPageInfo.TIMING_PLAY_OFF.elementName,StatisticPageInfo.TIMING_PLAY_OFF.elementId)
                   clearSettings()
               }
           }
        }
    }

    fun pageFinish() {
        pageFinish.value=true
    }

    fun pageFinishComplete() {
        pageFinish.value=false
    }

    fun setRepeatTime(resultList: List<SelectionItem>) {

        voiceRepeatPlayTime.value = resultList
    }

    fun showTimingDialog() {
        // The tips dialog is requested only while notifications are disabled.
        showTimingTipsDialog.value = !SettingsManager.getInstance().isNotifyEnabled()
    }
}
