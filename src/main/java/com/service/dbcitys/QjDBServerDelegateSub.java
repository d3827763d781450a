/*
 * Service contract, exposed as an ARouter IProvider, over the followed-cities store. It covers
 * lookups of single cities and of the whole list with its count, row changes where insert and
 * delete report success, a default-city switch that takes both the old and the new city, and a
 * flag recording a manually chosen default.
 */
package com.service.dbcitys;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

/** The followed-cities database as a service. */
public interface QjDBServerDelegateSub extends IProvider {
    AttentionCityEntity queryDefaultedCity();

    AttentionCityEntity queryLocationedCity();

    List<AttentionCityEntity> queryAllAttentionCitys();

    long queryAttentionCityCounts();

    boolean insertCity(AttentionCityEntity city);

    boolean deleteCity(AttentionCityEntity city);

    void updateCity(AttentionCityEntity city);

    void updateDefaultCity(AttentionCityEntity oldDefaultCity, AttentionCityEntity newDefaultCity);

    void saveManualSetDefaultCityFlag(boolean flag);
}
