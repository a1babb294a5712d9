package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.views.impl.FieldData

/**
 * Обёртка для списка полей.
 */
class Fields(val fields: List<FieldData>)
