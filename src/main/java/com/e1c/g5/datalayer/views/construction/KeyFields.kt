package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.views.impl.FieldData

/**
 * Обёртка для ключевых полей.
 */
class KeyFields(val fields: List<FieldData>)
