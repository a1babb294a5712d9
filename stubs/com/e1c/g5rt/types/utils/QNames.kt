// Stand-in for the runtime types library (com.e1c.g5rt), which cannot be had here; see README.md.
package com.e1c.g5rt.types.utils

import com.e1c.g5rt.utils.common.Term

/**
 * A name in a namespace, each in English and Russian.
 */
data class QNames(val namespace: NamespaceTerm, val name: Term) {
    fun enNamespace(): String = namespace.en()

    fun enName(): String = name.en()

    fun ruNamespace(): String = namespace.ru()

    fun ruName(): String = name.ru()
}
