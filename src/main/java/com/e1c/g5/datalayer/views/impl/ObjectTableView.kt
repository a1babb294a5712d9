package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.misc.LongName
import com.e1c.g5.datalayer.misc.ShortName
import com.e1c.g5.datalayer.views.IObjectView
import com.e1c.g5rt.types.utils.VisibilityScope

/**
 * Объектное представление данных: поля, ссылочное и презентационное поля, индексы и сортировка.
 */
data class ObjectTableView(
    val name: LongName,
    val nameRu: LongName,
    val visibilityScope: VisibilityScope,
    val fields: List<FieldData>,
    val referenceField: ShortName,
    val presentationField: ShortName,
    val indices: List<TableIndexData>,
    val sortFields: List<ShortName>
) : IObjectView
