/*
 * Event posted by QjVoiceFragment carrying the index of the sentence now being spoken.
 */
package com.module.voicenew.event;

public class QjChangeMonthViewEvent {
    public int currentId;

    public QjChangeMonthViewEvent(int currentId) {
        this.currentId = currentId;
    }
}
