// Stand-in for the runtime types library (com.e1c.g5rt), which cannot be had here; see README.md.
package com.e1c.g5rt.types.base

import com.e1c.g5rt.types.IG5Type

/**
 * The instant type.
 */
class InstantG5Type private constructor() : IG5Type {
    override fun toString(): String = "InstantG5Type"

    companion object {
        @JvmField
        val INSTANCE = InstantG5Type()
    }
}
