/*
 * Carries a single mutable module name, with the same shape as HomeGoToModuleEvent.
 */
package com.comm.common_res.entity.event

class VoiceGoToModuleEvent(var moduleName: String)
