package com.pridenor.main.modules.feedback.bean;

import java.io.Serializable;

/** One picture of the phone's gallery, picked for a feedback. */
public class QjImageInfoBean implements Serializable, Comparable<QjImageInfoBean> {
    public String id;
    public String path;
    private String dateadd;

    public String getDateadd() {
        return dateadd;
    }

    public void setDateadd(String dateadd) {
        this.dateadd = dateadd;
    }

    // Newest first, by the time the picture was added to the gallery.
    @Override
    public int compareTo(QjImageInfoBean other) {
        return Long.compare(parse(other.dateadd), parse(dateadd));
    }

    private static long parse(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
