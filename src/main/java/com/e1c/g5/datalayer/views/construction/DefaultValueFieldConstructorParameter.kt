package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.views.DefaultFieldValue

/**
 * Значение по умолчанию.
 * По умолчанию null.
 */
class DefaultValueFieldConstructorParameter @JvmOverloads constructor(value: Any? = null) : FieldConstructorParameter<DefaultFieldValue?>(if (value == null) null else DefaultFieldValue.Value { value })
