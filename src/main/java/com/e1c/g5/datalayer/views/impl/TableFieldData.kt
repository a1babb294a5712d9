package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.misc.ShortName
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.DefaultFieldValue

/**
 * Хранимое поле.
 */
data class TableFieldData(
    override val name: ShortName,
    val nameRu: ShortName,
    val typeDomain: TypeDomain,
    val defaultValue: DefaultFieldValue?
) : FieldData()
