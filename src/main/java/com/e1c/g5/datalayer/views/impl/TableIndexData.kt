package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.misc.ShortName

/**
 * Индекс по набору полей табличной части.
 */
data class TableIndexData(
    val name: ShortName,
    val nameRu: ShortName,
    val fields: List<ShortName>,
    val unique: Boolean
)
