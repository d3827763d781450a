package com.comm.common_sdk.base.response;

/** Area code of a located place and of its parent area. */
public class AreaCodeResponse {
    public String areaCode;
    public String parentAreaCode;
}
