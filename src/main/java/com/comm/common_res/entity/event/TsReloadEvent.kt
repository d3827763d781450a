/*
 * Event carrying one read-only reload flag, fixed at construction.
 */
package com.comm.common_res.entity.event

class TsReloadEvent(val reload: Boolean)
