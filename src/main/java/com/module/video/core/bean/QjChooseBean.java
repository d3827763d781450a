/*
 * One selectable time choice: its time text, a checked flag and a position that the constructor
 * leaves at 0.
 */
package com.module.video.core.bean;

import com.comm.common_res.entity.CommItemBean;

public class QjChooseBean extends CommItemBean {
    public String time;
    public boolean checked;
    public int position;

    public QjChooseBean(String time) {
        this.time = time;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
