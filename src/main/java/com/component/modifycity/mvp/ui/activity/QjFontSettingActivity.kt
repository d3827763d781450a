/*
 * Lets the user choose between normal and big font, showing a preview image and asking for
 * confirmation before a change. The starting choice is read once from BigFontManager and bound
 * into the layout. Switching the radio buttons only swaps the preview image. When the view model
 * raises showConfirmDialog, the current choice is compared with the starting one. A confirm dialog
 * appears only if they differ, and Yes passes the new choice to the view model. The
 * pageFinishClick event closes the page and then reports back to the view model.
 */
package com.component.modifycity.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.component.modifycity.databinding.QjActivityFontSettingBinding
import com.component.modifycity.mvp.viewmode.QjFontSettingViewModel
import com.component.statistic.QjPageId
import com.ideal.element.R
import unnamed.BigFontManager
import unnamed.CommonDialog
import unnamed.StatusBarUtils4
import unnamed.StringDecoder

/**
 * 字体大小设置页面
 */
class QjFontSettingActivity : BaseBusinessActivity() {

    private val viewModel by viewModels<QjFontSettingViewModel>()
    /**
     * Read once when the activity object is created and never updated by the radio buttons, so it
     * always holds the state on entry that the confirm check compares against.
     */
    private var checkedBig = BigFontManager.getInstance().isBigFontEnabled()


    /**
     * 监听选中状态，切换字体大小预览图
     */
    private fun initCheckedListener(binding: QjActivityFontSettingBinding) {

        binding.layoutButtonSelect.setOnCheckedChangeListener { group, checkedId ->
            Tracker.onCheckedChanged(group, checkedId)
            // A checked id that matches neither button leaves the preview image as it was.
            if (checkedId == binding.buttonSelectNormal.id) {
                binding.imageFontSize.setImageResource(R.mipmap.qj_image_font_size_normal)
            } else if (checkedId == binding.buttonSelectBig.id) {
                binding.imageFontSize.setImageResource(R.mipmap.qj_image_font_size_big)
            }
        }
    }

    private fun initObserver(
        viewModel: QjFontSettingViewModel,
        binding: QjActivityFontSettingBinding,
    ) {
        viewModel.showConfirmDialog.observe(this) {
            if (it == true) {
                // True when the entry state and the current selection differ. Example: entering
                // with big font (true) and now having normal checked (false) shows the dialog; an
                // unchanged choice just closes the page.
                if (checkedBig != (binding.layoutButtonSelect.checkedRadioButtonId == binding.buttonSelectBig.id)) {
                    showConfirmChangeDialog(viewModel, binding)
                } else {
                    finish()
                }
            }
        }
        viewModel.pageFinishClick.observe(this) {
            if (it == true) {
                finish()
                // Runs after finish() so the view model learns the finish event has been handled.
                viewModel.onPageFinishCompletion()
            }
        }
    }

    private fun showConfirmChangeDialog(
        viewModel: QjFontSettingViewModel,
        binding: QjActivityFontSettingBinding,
    ) {
        val d = CommonDialog(this, R.layout.qj_dialog_font_change_confirm, true)
        d.setOnClickListener(R.id.yes) { view: View ->
            d.dismiss()
            // The selection is read at the moment Yes is tapped, and true is passed only when the
            // big button is checked.
            viewModel.confirmChangeFont(binding.layoutButtonSelect.checkedRadioButtonId == binding.buttonSelectBig.id)
        }
        // No closes only the dialog, so the page stays open with the user's current selection.
        d.setOnClickListener(R.id.no) { view: View -> d.dismiss() }
        d.show()
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = QjActivityFontSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils4.setStatusBarColor(
            this,
            resources.getColor(R.color.app_theme_bg_color)
        )
        binding.viewModel = viewModel
        // Without a lifecycle owner, the data-bound layout would not follow LiveData changes from
        // the view model.
        binding.lifecycleOwner = this
        binding.checkedBigFont = checkedBig
        initCheckedListener(binding)
        initObserver(viewModel, binding)
    }


    public override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shared page id names this page again after the user returns
        // from another screen.
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
