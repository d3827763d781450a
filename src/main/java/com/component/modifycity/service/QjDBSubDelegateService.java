/*
 * Gives the city-editing screens one shared gateway to the followed-cities database service, which
 * it finds through the service locator. When no such service is registered, each database call
 * falls back to a neutral answer: null entities, an empty list, a count of 0, false for insert and
 * delete, and no action for updates.
 */
package com.component.modifycity.service;

import com.service.dbcitys.QjDBServerDelegateSub;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ServiceLocator;

/** The city-editing screens' way to the followed-cities database service. */
public class QjDBSubDelegateService {
    private static final QjDBSubDelegateService INSTANCE = new QjDBSubDelegateService();
    private QjDBServerDelegateSub server;

    public static QjDBSubDelegateService getInstance() {
        return INSTANCE;
    }

    /**
     * Only a service that was found is cached. A null lookup is tried again on the next call, so a
     * service registered later is still picked up.
     */
    private QjDBServerDelegateSub server() {
        if (server == null) {
            server = ServiceLocator.getInstance().provide(QjDBServerDelegateSub.class);
        }
        return server;
    }

    public AttentionCityEntity getDefaultedCity() {
        // server() runs before the field is read, and that call is what fills the field on first
        // use.
        return server() == null ? null : server.queryDefaultedCity();
    }

    public AttentionCityEntity getLocationedCity() {
        return server() == null ? null : server.queryLocationedCity();
    }

    public List<AttentionCityEntity> queryAllAttentionCitys() {
        List<AttentionCityEntity> cities = server() == null ? null : server.queryAllAttentionCitys();
        // A null list from the service also becomes a new empty list, so callers can iterate
        // without a null check.
        return cities == null ? new ArrayList<>() : cities;
    }

    public int queryAttentionCityCounts() {
        return server() == null ? 0 : (int) server.queryAttentionCityCounts();
    }

    public boolean insertCity(AttentionCityEntity city) {
        return server() != null && server.insertCity(city);
    }

    public boolean deleteCity(AttentionCityEntity city) {
        return server() != null && server.deleteCity(city);
    }

    public void updateCity(AttentionCityEntity city) {
        // A null city is skipped.
        if (city != null && server() != null) {
            server.updateCity(city);
        }
    }

    public void updateDefaultCity(AttentionCityEntity oldDefaultCity, AttentionCityEntity newDefaultCity) {
        if (server() != null) {
            server.updateDefaultCity(oldDefaultCity, newDefaultCity);
        }
    }

    public void saveManualSetDefaultCityFlag(boolean flag) {
        if (server() != null) {
            server.saveManualSetDefaultCityFlag(flag);
        }
    }
}
