/*
 * Holds one shared QjVoiceHelperProvider, created on first access by a thread-safe lazy delegate.
 */
package com.module.voicebroadcast.delegate

class QjVoiceHelperProvider private constructor() {
    companion object {
        val instance: QjVoiceHelperProvider by lazy { QjVoiceHelperProvider() }
    }
}
