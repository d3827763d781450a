/*
 * Event class with no fields or members; its type alone carries meaning.
 */
package com.comm.common_res.event

class OsNoAdEvent
