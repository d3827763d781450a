/*
 * Holds one feedback entry for a list: its type, text, picture address and creation time, readable
 * through getters with no setters.
 */
package com.module.suggestions.mvp.entity;

import com.comm.common_res.entity.CommItemBean;

public class QjFeedbackDetailBean extends CommItemBean {
    private int type;
    private String content;
    private String imgUrl;
    private String createTime;

    public int getType() { return type; }

    public String getContent() { return content; }

    public String getImgUrl() { return imgUrl; }

    public String getCreateTime() { return createTime; }
}
