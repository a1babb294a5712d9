package com.e1c.g5.datalayer.types.misc

import com.e1c.g5.datalayer.misc.LongName
import com.e1c.g5.datalayer.misc.ShortName
import com.e1c.g5rt.types.utils.NamespaceUtils

/**
 * Полное имя из пространства имен и имени.
 */
fun LongName.Companion.fromParts(namespace: String, name: String): LongName {
    return LongName(namespace, name)
}

/**
 * Краткое имя в стандартном пространстве имен.
 */
fun ShortName.Companion.stdEnName(name: String): ShortName {
    // Takes the English name of the standard namespace; FieldTest expects it to read std.
    return ShortName(NamespaceUtils.STD_NAMESPACE_TERM.en(), name)
}
