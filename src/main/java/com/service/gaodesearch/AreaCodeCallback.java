package com.service.gaodesearch;

import com.comm.common_sdk.base.response.AreaCodeResponse;

/** Answer of an area code request: the codes, or null when none was found. */
public interface AreaCodeCallback {
    void onResult(AreaCodeResponse response);
}
