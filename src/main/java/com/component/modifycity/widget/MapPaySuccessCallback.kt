package com.component.modifycity.widget

import com.service.ranking.QjRankingService

/** Answer of the map-VIP order check made by the settings tab after a map payment. */
abstract class MapPaySuccessCallback(val rankingService: QjRankingService, val fragment: QjSettingTabFragment)
