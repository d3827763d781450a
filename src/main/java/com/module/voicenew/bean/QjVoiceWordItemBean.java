/*
 * Page bean holding the word entities; QjVoiceFragment adds it only when the sentences flattened
 * from those entities are non-empty.
 */
package com.module.voicenew.bean;

import com.comm.common_res.entity.CommItemBean;

import java.util.List;

public class QjVoiceWordItemBean extends CommItemBean {
    public List<QjVoiceWordEntity> data;

    public List<QjVoiceWordEntity> getData() {
        return data;
    }
}
