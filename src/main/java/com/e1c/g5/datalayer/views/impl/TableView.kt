package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.misc.LongName
import com.e1c.g5.datalayer.misc.ShortName
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

/**
 * Табличное представление данных: поля, ключ записи и индексы.
 */
data class TableView(
    val name: LongName,
    val nameRu: LongName,
    val term: Term,
    val visibilityScope: VisibilityScope,
    val fields: List<FieldData>,
    val key: List<ShortName>,
    val indices: List<TableIndexData>,
    val isObjectTable: Boolean
) : ITableView
