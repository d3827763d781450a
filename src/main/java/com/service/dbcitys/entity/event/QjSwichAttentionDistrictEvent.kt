/*
 * Wraps one mutable AttentionCityEntity reference so it can travel as an event object.
 */
package com.service.dbcitys.entity.event

import com.service.dbcitys.entity.AttentionCityEntity

class QjSwichAttentionDistrictEvent(var attentionCityEntity: AttentionCityEntity)
