// Stand-in for the runtime types library (com.e1c.g5rt), which cannot be had here; see README.md.
package com.e1c.g5rt.types.utils

/**
 * A namespace name.
 */
data class Namespace(private val value: String) {
    fun asString(): String = value
}
