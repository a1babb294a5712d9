// Stand-in for the runtime types library (com.e1c.g5rt), which cannot be had here; see README.md.
package com.e1c.g5rt.types

/**
 * A set of types without duplicates, in the order they were first given.
 */
class G5TypeSet private constructor(types: Set<IG5Type>) : Set<IG5Type> by types {
    companion object {
        @JvmStatic
        fun typeSet(types: Collection<IG5Type>): G5TypeSet {
            return G5TypeSet(LinkedHashSet(types))
        }

        @JvmStatic
        fun typeSet(vararg types: IG5Type): G5TypeSet {
            return typeSet(types.asList())
        }
    }
}
