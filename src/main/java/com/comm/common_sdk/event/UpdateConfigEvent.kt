package com.comm.common_sdk.event

/** Posted when the remote config has been reloaded. */
class UpdateConfigEvent
