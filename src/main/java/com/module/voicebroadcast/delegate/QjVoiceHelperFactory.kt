/*
 * Holds one shared QjVoiceHelperFactory, created on first access by a thread-safe lazy delegate.
 */
package com.module.voicebroadcast.delegate

class QjVoiceHelperFactory private constructor() {
    companion object {
        val instance: QjVoiceHelperFactory by lazy { QjVoiceHelperFactory() }
    }
}
