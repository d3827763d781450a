/*
 * Field-less event type; receivers react to its arrival alone.
 */
package com.comm.common_res.entity.event;

public class TsExitEvent {
}
