/*
 * Carries configured operation entries, ready-made views and a top-corner rounding flag for the
 * living-operation card, reported as view type 6.
 */
package com.pridenor.weather.main.bean.item;

import android.view.View;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_sdk.config.bean.ConfigEntity;

import java.util.List;

public class QjLivingOperateItemBean extends CommItemBean {
    public List<ConfigEntity.AttributeMapBean> livingOperateList;
    public List<View> adlivingViewList;
    public boolean isNeedTopRadius;

    @Override
    public int getViewType() {
        return 6;
    }
}
