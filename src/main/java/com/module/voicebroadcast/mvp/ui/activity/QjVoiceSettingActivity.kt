/*
 * Voice broadcast settings screen that connects a VoiceSettingViewModel to a data-bound layout
 * through one Observer class per LiveData. Click events arrive as Boolean flags. Each click
 * observer first resets its flag through the view model, then opens a repeat-day or time-picker
 * dialog whose result goes to the view model or to SettingsManager. The chosen repeat indexes are
 * kept in selectRepeatTimeList so the repeat dialog reopens with the current choice. onResume and
 * onPause report page view start and end to statistics.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.ideal.element.R
import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBinding
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel
import unnamed.SelectionItem
import unnamed.SettingsManager
import com.kyleduo.switchbutton.SwitchButton
import unnamed.StatusBarUtils4
import unnamed.StringDecoder
import unnamed.TimePickerDialog
import unnamed.TimingTipsDialog
import unnamed.VoiceRepeatDialog

/**
 * 语音播报设置页
 */
class QjVoiceSettingActivity : BaseBusinessActivity() {

    private val viewModel: VoiceSettingViewModel by viewModels()
    /**
     * Stays null until a non-empty repeat list is observed, and is passed to VoiceRepeatDialog as
     * it is.
     */
    private var selectRepeatTimeList: MutableList<Int>? = null


    /**
     * Shows the tips dialog on every true value and then marks it opened, unlike the check in
     * TimingPlayCheckedObserver.
     */
    class TimingTipsObserver(private val activity: QjVoiceSettingActivity) :
        Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            if (value) {
                TimingTipsDialog(activity).show()
                SettingsManager.getInstance().markOpened()
            }
        }
    }

    class RepeatTimeListObserver(
        private val activity: QjVoiceSettingActivity,
        private val binding: QjActivityVoiceSettingBinding
    ) : Observer<List<SelectionItem>?> {
        override fun onChanged(value: List<SelectionItem>?) {
            // A null or empty list leaves both the label and the stored selection unchanged.
            if (value != null && value.isNotEmpty()) {
                val checkedItems = ArrayList<SelectionItem>()
                for (item in value) { if (item.isSelected()) checkedItems.add(item) }
                // For example, items at indexes 0, 2 and 4 with only 0 and 4 selected give [0, 4].
                activity.selectRepeatTimeList = checkedItems.map { it.getIndex() }.toMutableList()
                binding.textRepeatTime.text = checkedItems.joinToString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) { it.getDesc() }
            }
        }
    }


    class VoicePlayTimeObserver(private val binding: QjActivityVoiceSettingBinding) :
        Observer<String> {
        override fun onChanged(value: String) {
            // An empty string is ignored, so the label keeps its previous text.
            if (value != "") {
                binding.textPlayTime.text = value
            }
        }
    }

    class RepeatTimeClickObserver(
        private val activity: QjVoiceSettingActivity,
        private val binding: QjActivityVoiceSettingBinding
    ) :
        Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            if (value) {
                // Resetting the flag before showing the dialog keeps a redelivered true value,
                // which LiveData sends to any newly attached observer, from opening the dialog a
                // second time.
                activity.viewModel.onSetRepeatTimeClickFinish()
                VoiceRepeatDialog(activity, activity.selectRepeatTimeList) { selectedList ->
                    if (selectedList.isEmpty()) {
                        // An empty selection clears only the label; neither the view model nor the
                        // cache is updated.
                        binding.textRepeatTime.text = ""
                    } else {
                        activity.viewModel.setRepeatTime(selectedList)
                        //需要把前面选择的重复时间，存放缓存
                        SettingsManager.getInstance().setCachedItems(selectedList)
                    }
                }.show()
            }
        }
    }

    class PlayTimeClickObserver(
        private val activity: QjVoiceSettingActivity,
        private val binding: QjActivityVoiceSettingBinding
    ) :
        Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            if (value) {
                // Same reset-first order as the repeat-time click, so the picker opens once per
                // click.
                activity.viewModel.onPlayTimeClickFinish()
                // The label's current text is the picker's starting time; the picked time is
                // written to the label and saved in SettingsManager directly, bypassing the view
                // model.
                TimePickerDialog(activity,
                    binding.textPlayTime.text.toString()) { selectedTime ->
                    binding.textPlayTime.text = selectedTime
                    SettingsManager.getInstance().setTime(selectedTime)
                }.show()
            }

        }
    }

    class AutoPlaySwitchObserver(private val binding: QjActivityVoiceSettingBinding) :
        Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            if (!value) {
                binding.layoutAutoVoicePlay.visibility = View.GONE
            } else {
                binding.layoutAutoVoicePlay.visibility = View.VISIBLE
            }

        }
    }

    class PageFinishObserver(private val activity: QjVoiceSettingActivity) : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            if (value) {
                activity.finish()
                // Reported after finish() so the view model knows the close request was handled.
                activity.viewModel.pageFinishComplete()
            }
        }
    }

    class TimingPlayCheckedObserver(
        private val binding: QjActivityVoiceSettingBinding,
        private val activity: QjVoiceSettingActivity
    ) : Observer<Boolean> {
        /**
         * The switch's checked and clickable states both follow the value, so while timing play is
         * off the switch cannot be tapped and the timing layout is hidden.
         */
        override fun onChanged(value: Boolean) {
            (binding.switchTiming.root as SwitchButton).apply {
                // 设置定时播放开关
                isChecked = value
                // 是否允许点击
                isClickable = value
                if (value) {
                    binding.layoutVoiceTiming.visibility = View.VISIBLE
                } else {
                    binding.layoutVoiceTiming.visibility = View.GONE
                }
            }
            // 首次打开定时播放时弹出提示
            if (value) {
                // The tips dialog appears only while isNotifyEnabled reports false, and markOpened
                // is called right after showing it.
                if (!SettingsManager.getInstance().isNotifyEnabled()) {
                    TimingTipsDialog(activity).show()
                    SettingsManager.getInstance().markOpened()
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = QjActivityVoiceSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils4.setColor(this, resources.getColor(R.color.app_theme_bg_color))
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this
        initObserver(binding)
    }


    /**
     * Every observer is tied to this activity's lifecycle, so LiveData stops delivering to them
     * once the activity is destroyed.
     */
    private fun initObserver(binding: QjActivityVoiceSettingBinding) {
        viewModel.pageFinish.observe(this, PageFinishObserver(this))
        viewModel.timingAutoPlaySwitch.observe(this, AutoPlaySwitchObserver(binding))
        viewModel.timingPlayChecked.observe(this,
            TimingPlayCheckedObserver(binding, this@QjVoiceSettingActivity))
        viewModel.onClickPlayTime.observe(this,
            PlayTimeClickObserver(this@QjVoiceSettingActivity, binding))
        viewModel.onClickRepeatTime.observe(this,
            RepeatTimeClickObserver(this@QjVoiceSettingActivity, binding))
        viewModel.voicePlayTime.observe(this, VoicePlayTimeObserver(binding))
        viewModel.voiceRepeatPlayTime.observe(this,
            RepeatTimeListObserver(this@QjVoiceSettingActivity, binding))
        viewModel.showTimingTipsDialog.observe(this, TimingTipsObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // The page id is set before the page start event is sent, and onPause reports the end
        // together with the last page id.
        QjPageId.instance.pageId =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onPause() {
        super.onPause()
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            QjPageId.instance.lastPageId)
    }
}
