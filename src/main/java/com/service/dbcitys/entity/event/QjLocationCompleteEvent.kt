package com.service.dbcitys.entity.event

/** Posted when a location result has been written to the followed cities. */
class QjLocationCompleteEvent
