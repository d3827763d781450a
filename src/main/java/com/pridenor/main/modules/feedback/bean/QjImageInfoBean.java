package com.pridenor.main.modules.feedback.bean;

import java.io.Serializable;

/** One picture of the phone's gallery, picked for a feedback. */
public class QjImageInfoBean implements Serializable {
    public String id;
    public String path;
    private String dateadd;

    public String getDateadd() {
        return dateadd;
    }

    public void setDateadd(String dateadd) {
        this.dateadd = dateadd;
    }
}
