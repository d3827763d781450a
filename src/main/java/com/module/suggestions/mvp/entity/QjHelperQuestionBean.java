package com.module.suggestions.mvp.entity;

import com.comm.common_res.entity.CommItemBean;

/** One common question of the help center: its icon, title and the page that answers it. */
public class QjHelperQuestionBean extends CommItemBean {
    private String iconUrl;
    private String questionTitle;
    private String questionUrl;

    public String getIconUrl() { return iconUrl; }

    public String getQuestionTitle() { return questionTitle; }

    public String getQuestionUrl() { return questionUrl; }
}
