// Stand-in for the runtime types library (com.e1c.g5rt), which cannot be had here; see README.md.
package com.e1c.g5rt.types.utils

/**
 * A name in a namespace.
 */
data class QName(val namespace: String, val name: String)
