/*
 * Event with one read-only show flag, set when it is created.
 */
package com.comm.common_res.entity.event

class TsHomeGuideEvent(val show: Boolean)
