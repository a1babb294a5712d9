// Stand-in for the runtime types library (com.e1c.g5rt), which cannot be had here; see README.md.
package com.e1c.g5rt.utils.common.collections

/**
 * List helpers.
 */
object G5Lists {
    /**
     * A new list of the first list's items, then the second's.
     */
    @JvmStatic
    fun <T> concat(first: List<T>, second: List<T>): List<T> {
        return first + second
    }
}
