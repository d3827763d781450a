/*
 * Event object carrying whether the ad was closed, fixed at construction.
 */
package com.comm.common_res.entity

class HomeDay45AdClickEvent(val isAdClose: Boolean)
