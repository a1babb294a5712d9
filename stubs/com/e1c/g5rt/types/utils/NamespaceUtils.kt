// Stand-in for the runtime types library (com.e1c.g5rt), which cannot be had here; see README.md.
package com.e1c.g5rt.types.utils

/**
 * The standard and the system namespace.
 */
object NamespaceUtils {
    @JvmField
    val STD_NAMESPACE_TERM = NamespaceTerm("std", "стд")

    @JvmField
    val SYS_NAMESPACE_TERM = NamespaceTerm("sys", "сис")

    @JvmField
    val SYS_NAMESPACE = SYS_NAMESPACE_TERM
}
