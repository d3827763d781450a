/*
 * A serializable list of sentences; QjVoiceFragment skips any entity whose list is null when it
 * collects the words to speak.
 */
package com.module.voicenew.bean;

import java.io.Serializable;
import java.util.List;

public class QjVoiceWordEntity implements Serializable {
    private List<String> contentDescList;

    public List<String> getContentDescList() {
        return contentDescList;
    }
}
