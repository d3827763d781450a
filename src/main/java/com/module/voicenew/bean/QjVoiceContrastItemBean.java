/*
 * Page bean that QjVoiceFragment fills with the day SpeechAreaState for its day page.
 */
package com.module.voicenew.bean;

import com.comm.common_res.entity.CommItemBean;

import unnamed.SpeechAreaState;

public class QjVoiceContrastItemBean extends CommItemBean {
    public SpeechAreaState data;
}
