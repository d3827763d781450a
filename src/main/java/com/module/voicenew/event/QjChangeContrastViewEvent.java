/*
 * Event posted by QjVoiceFragment carrying the index of the sentence now being spoken.
 */
package com.module.voicenew.event;

public class QjChangeContrastViewEvent {
    public int currentId;

    public QjChangeContrastViewEvent(int currentId) {
        this.currentId = currentId;
    }
}
