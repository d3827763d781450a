package com.module.suggestions.mvp.entity;

import com.comm.common_res.entity.CommItemBean;

/** One picture of a feedback, by its address. */
public class QjImageBean extends CommItemBean {
    private final String url;

    public QjImageBean(String url) {
        this.url = url;
    }

    public String getUrl() { return url; }
}
