/*
 * Wraps the list of Living entries, held under the property living.
 */
package com.module.livinindex.bean

data class LifeIndexRootBean(
    val living: List<Living>
)
