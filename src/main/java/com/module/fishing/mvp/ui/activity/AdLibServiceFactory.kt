package com.module.fishing.mvp.ui.activity

import com.comm.ads.lib.OsAdLibService
import unnamed.ServiceLocator

/** The ad layer's service, looked up through the router. */
object AdLibServiceFactory {
    val instance: OsAdLibService?
        get() = ServiceLocator.getInstance().getService<OsAdLibService>(OsAdLibService::class.java)
}
