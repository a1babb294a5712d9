/*
 * Holds a field's standard name as a ShortName built from a namespace and a name; the Namespace
 * overload passes its string form.
 */
package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.misc.ShortName
import com.e1c.g5rt.types.utils.Namespace

/**
 * Стандартное англ. имя поля.
 */
class NameFieldConstructorParameter : FieldConstructorParameter<ShortName> {
    constructor(namespace: String, name: String) : super(ShortName.fromParts(namespace, name))
    constructor(namespace: Namespace, name: String) : this(namespace.asString(), name)
}
