/*
 * Event class with no fields; its type alone is the signal.
 */
package com.comm.common_sdk.event

class UpdateAdEvent
