// Stand-in for the runtime types library (com.e1c.g5rt), which cannot be had here; see README.md.
package com.e1c.g5rt.types.utils

/**
 * A namespace by its English and Russian names.
 */
data class NamespaceTerm(private val en: String, private val ru: String) {
    fun en(): String = en

    fun ru(): String = ru
}
