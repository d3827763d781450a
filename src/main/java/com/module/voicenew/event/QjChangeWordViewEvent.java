/*
 * Event posted by QjVoiceFragment carrying the index of the sentence now being spoken.
 */
package com.module.voicenew.event;

public class QjChangeWordViewEvent {
    public int currentId;

    public QjChangeWordViewEvent(int currentId) {
        this.currentId = currentId;
    }
}
