/*
 * Registers the ranking callback service under a router path; its init makes no use of the
 * context.
 */
package com.pridenor.weather.plugs;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.service.ranking.QjRankingCallbackService;

@Route(path = "/ranking_callback/server")
public class QjRankingCallbackServiceImpl implements QjRankingCallbackService {
  @Override
  public void init(Context ctx) {

  }
}
