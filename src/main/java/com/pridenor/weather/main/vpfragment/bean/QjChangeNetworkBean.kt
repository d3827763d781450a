/*
 * Holds two mutable Boolean flags with data-class equality, hashing and copy.
 */
package com.pridenor.weather.main.vpfragment.bean

data class QjChangeNetworkBean(var flag: Boolean, var isInitNetStatus: Boolean)
