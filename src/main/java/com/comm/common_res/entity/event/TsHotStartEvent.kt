/*
 * Event class with no fields; only its type matters to receivers.
 */
package com.comm.common_res.entity.event

class TsHotStartEvent
