/*
 * Holds one shared QjVoiceSettingsProvider, created on first access by a thread-safe lazy
 * delegate.
 */
package com.module.voicebroadcast.delegate

class QjVoiceSettingsProvider private constructor() {
    companion object {
        val instance: QjVoiceSettingsProvider by lazy { QjVoiceSettingsProvider() }
    }
}
