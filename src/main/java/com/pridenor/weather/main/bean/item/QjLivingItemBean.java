/*
 * Data for the life-services card: service entries, prepared views and the ad start position; view
 * type 5.
 */
package com.pridenor.weather.main.bean.item;

import android.view.View;

import com.comm.common_res.entity.CommItemBean;
import com.pridenor.weather.main.banner.QjLivingEntity;

import java.util.List;

// 生活服务卡片
public class QjLivingItemBean extends CommItemBean {
    /**
     * A fixed serialization id keeps serialized forms matching while fields stay unchanged.
     */
    private static final long serialVersionUID = -5511794811445596590L;
    public List<QjLivingEntity> livingList;

    public List<View> operateList;
    public String adPosition; // 广告的位置是在生活服务第几个开始展示
    public boolean isNeedBottomRadius;


    @Override
    public int getViewType() {
        return 5;
    }
}
