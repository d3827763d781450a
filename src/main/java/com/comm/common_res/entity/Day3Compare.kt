/*
 * Holds optional yesterday and tomorrow comparison texts, both null by default.
 */
package com.comm.common_res.entity

data class Day3Compare(
        var yesterday: String? = null,
        var tomorrow: String? = null
)
