/*
 * Holds the field's Russian name as a ShortName. When absent, FieldConstructorParameters copies
 * the standard name's value. Both secondary constructors end in the ShortName primary constructor.
 */
package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.misc.ShortName
import com.e1c.g5rt.types.utils.Namespace

/**
 * Русское имя поля.
 * По умолчанию [NameFieldConstructorParameter].
 */
class NameRuFieldConstructorParameter(value: ShortName) : FieldConstructorParameter<ShortName>(value) {
    constructor(namespace: String, name: String) : this(ShortName.fromParts(namespace, name))
    constructor(namespace: Namespace, name: String) : this(namespace.asString(), name)
}
