package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.misc.ShortName
import com.e1c.g5.datalayer.types.TypeDomain

/**
 * Поле, вычисляемое по выражению.
 */
data class ExpressionFieldData(
    override val name: ShortName,
    val nameRu: ShortName,
    val typeDomain: TypeDomain,
    val expression: String
) : FieldData()
