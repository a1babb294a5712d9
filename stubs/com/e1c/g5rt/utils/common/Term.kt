// Stand-in for the runtime types library (com.e1c.g5rt), which cannot be had here; see README.md.
package com.e1c.g5rt.utils.common

/**
 * A term by its English and Russian names.
 */
data class Term(private val en: String, private val ru: String) {
    fun en(): String = en

    fun ru(): String = ru

    companion object {
        /**
         * The term whose English and Russian names are both the given name.
         */
        @JvmStatic
        fun term(name: String): Term {
            return Term(name, name)
        }
    }
}
