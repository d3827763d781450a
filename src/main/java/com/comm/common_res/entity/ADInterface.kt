/*
 * Contract for list items that carry an ad position and a refresh flag, both mutable.
 */
package com.comm.common_res.entity

interface ADInterface {
    var adPosition: String?
    var refresh: Boolean
}
