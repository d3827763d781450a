/*
 * Event object that carries only the name of a module to open.
 */
package com.comm.common_res.entity.event

class HomeGoToModuleEvent(var moduleName: String)
