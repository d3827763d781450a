/*
 * Event carrying one read-only flag, isBackground, set when constructed.
 */
package com.comm.common_res.event

class BackgroundEvent(val isBackground: Boolean)
