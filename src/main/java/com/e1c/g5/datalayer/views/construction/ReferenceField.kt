/*
 * Names a field as a ShortName; the String constructor converts its argument with
 * ShortName.stdEnName.
 */
package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.misc.ShortName
import com.e1c.g5.datalayer.types.misc.stdEnName

/**
 * Обёртка для определения поля.
 */
class ReferenceField(val fieldName: ShortName) {
    constructor(fieldName: String) : this(ShortName.stdEnName(fieldName))
}
