/*
 * Holds one feedback entry: ids, text, image URL, status and create and modify times. hasClosed
 * treats an entry as closed only once it is marked done and its modify time is at least 48 hours
 * in the past. Each entry reports view type 0 to the list code.
 */
package com.module.suggestions.mvp.entity;

import com.comm.common_res.entity.CommItemBean;

import unnamed.DateUtils4;
import unnamed.StringDecoder;

public class QjFeedbackListBean extends CommItemBean {

    public final static int STATUS_DOING = 0;
    public final static int STATUS_DONE = 1;

    private static final long serialVersionUID = -4818641550699353007L;

    private int id;
    private int parentId;
    private String content;
    private String imgUrl;
    /** 状态（0->进行中；1->已反馈） */
    private int status;
    private String createTime;
    private String modifyTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public int getParentId() {
        return parentId;
    }

    public int getStatus() {
        return status;
    }

    // 已反馈且距修改时间已满48小时
    public boolean hasClosed() {
        boolean hasClosed = false;
        if (status == STATUS_DONE) {
            // Converts modifyTime to epoch milliseconds using a decoded date pattern; this is only
            // parsed for entries whose status is done.
            long updateTime = DateUtils4.parse(modifyTime, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 48 * 3600 * 1000 = 172,800,000 ms, which fits in an int; for example, an entry
            // modified 49 hours ago gives about 176,400,000 ms and counts as closed.
            if (System.currentTimeMillis() - updateTime >= 48 * 3600 * 1000) {
                hasClosed = true;
            }
        }
        return hasClosed;
    }

    @Override
    public int getViewType() {
        // All entries share view type 0, so one holder layout serves the whole list.
        return 0;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
