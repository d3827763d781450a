/*
 * Holds one tab's label, its QjWeatherIndexTabAdapter.TabType (HUMIDITY by default) and the
 * selected flag that SelectableItem requires.
 */
package com.pridenor.weather.business.weatherdetail.bean

import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter
import unnamed.SelectableItem

data class QjWeatherIndexTab(var text: String = "", var tabType: QjWeatherIndexTabAdapter.TabType = QjWeatherIndexTabAdapter.TabType.HUMIDITY, override var selected: Boolean = false): SelectableItem
