/*
 * Holds three mutable, non-null text fields: solarTerm24, chuantong and guoji.
 */
package com.module.fortyfivedays.mvp.entity

class QjFestivalBean(
    var solarTerm24: String, var chuantong: String, var guoji: String
)
