/*
 * Entry screen for voice playback: it inflates a data-bound layout, hands itself to the binding,
 * and opens the detail activity when the button handler runs.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.module.voicebroadcast.databinding.QjActivityVoiceMainBinding

class QjVoicePlayActivity : BaseBusinessActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = QjActivityVoiceMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Exposes this activity to the layout's bindings so the layout can reach onButtonClick.
        binding.voicePlayActivity = this
    }

    fun onButtonClick() {
        startActivity(Intent(this, QjVoicePlayDetailActivity::class.java))
    }


}
