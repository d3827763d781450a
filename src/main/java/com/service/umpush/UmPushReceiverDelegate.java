package com.service.umpush;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The app's receiver of push messages, looked up by route. */
public interface UmPushReceiverDelegate extends IProvider {
}
