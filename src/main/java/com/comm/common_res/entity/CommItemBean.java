package com.comm.common_res.entity;

import java.io.Serializable;

/** An item of the home list; subclasses give their view type and, for ad items, their ad positions. */
public class CommItemBean implements Serializable {
    public boolean refresh;

    public int getViewType() {
        return 0;
    }

    public String getAdPosition() {
        return null;
    }

    public String getAdPosDouble1() {
        return null;
    }

    public String getAdPosDouble2() {
        return null;
    }
}
