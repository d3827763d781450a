/*
 * Declares no methods; implementers inherit only IProvider's init, found by route.
 */
package com.service.ranking;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface QjRankingCallbackService extends IProvider {
}
