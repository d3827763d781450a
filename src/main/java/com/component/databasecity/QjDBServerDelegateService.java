/*
 * Serves QjDBServerDelegateSub over the ARouter path /dbcitys/server. It hands each attention-city
 * query, insert, delete and update to QjGreenDaoManager or QjAttentionCityHelper, and the manual
 * default flag to QjCityManagerCacheUtils. It keeps no state of its own.
 */
package com.component.databasecity;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.databasecity.db.QjAttentionCityHelper;
import com.component.databasecity.db.QjGreenDaoManager;
import com.component.databasecity.utils.QjCityManagerCacheUtils;
import com.service.dbcitys.QjDBServerDelegateSub;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import unnamed.AppContextHolder;

@Route(path = "/dbcitys/server")
public class QjDBServerDelegateService implements QjDBServerDelegateSub {
    /**
     * ARouter builds its own instance for the route, so this one and the routed one can be
     * different objects; since the class has no fields, they behave the same.
     */
    private static final QjDBServerDelegateService instance = new QjDBServerDelegateService();

    public static QjDBServerDelegateService getInstance() {
        return instance;
    }

    @Override
    public void init(Context context) {
    }

    /**
     * Reads the application context from AppContextHolder, because init ignores the context it is
     * given.
     */
    public Context getContext() {
        return AppContextHolder.getContext();
    }

    /** Reports the push tags of the default city again. */
    public void reportPushTag() {
        QjAttentionCityHelper.INSTANCE.refreshGetuiTag();
    }

    @Override
    public AttentionCityEntity queryDefaultedCity() {
        return QjGreenDaoManager.getInstance().selectDefaultAttentionCity();
    }

    @Override
    public AttentionCityEntity queryLocationedCity() {
        return QjGreenDaoManager.getInstance().selectLocationedAttentionCity();
    }

    @Override
    public List<AttentionCityEntity> queryAllAttentionCitys() {
        return QjGreenDaoManager.getInstance().selectAllAttentionCity();
    }

    @Override
    public long queryAttentionCityCounts() {
        return QjGreenDaoManager.getInstance().queryHasAttentionedCitys();
    }

    @Override
    public boolean insertCity(AttentionCityEntity city) {
        return QjAttentionCityHelper.protectInsertAttentionCity(city);
    }

    @Override
    public boolean deleteCity(AttentionCityEntity city) {
        return QjGreenDaoManager.getInstance().deleteAttentionCity(city);
    }

    @Override
    public void updateCity(AttentionCityEntity city) {
        QjGreenDaoManager.getInstance().updateAttentionCity(city);
    }

    @Override
    public void updateDefaultCity(AttentionCityEntity oldDefaultCity, AttentionCityEntity newDefaultCity) {
        if (oldDefaultCity != null) {
            oldDefaultCity.setIsDefault(0);
            updateCity(oldDefaultCity);
        }
        newDefaultCity.setIsDefault(1);
        updateCity(newDefaultCity);
        QjAttentionCityHelper.reportDefaultCityTag();
    }

    @Override
    public void saveManualSetDefaultCityFlag(boolean flag) {
        QjCityManagerCacheUtils.saveUserManualSetDefaultCityFlag(flag);
    }
}
