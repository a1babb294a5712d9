package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.misc.ShortName

/**
 * Обёртка для полей сортировки.
 */
class SortFields(val fields: List<ShortName>)
