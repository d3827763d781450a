/*
 * Page bean that QjVoiceFragment fills with the month AreaState for its month page.
 */
package com.module.voicenew.bean;

import com.comm.common_res.entity.CommItemBean;

import unnamed.AreaState;

public class QjVoiceMonthItemBean extends CommItemBean {
    public AreaState data;
}
