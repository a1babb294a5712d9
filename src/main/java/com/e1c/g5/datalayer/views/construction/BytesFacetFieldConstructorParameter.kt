package com.e1c.g5.datalayer.views.construction

/**
 * Размер бинарных данных в байтах.
 * По умолчанию не задан (null).
 */
class BytesFacetFieldConstructorParameter @JvmOverloads constructor(value: Int? = null) : FieldConstructorParameter<Int>(value)
