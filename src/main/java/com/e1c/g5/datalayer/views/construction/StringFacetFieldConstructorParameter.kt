package com.e1c.g5.datalayer.views.construction

/**
 * Параметры поля строкового типа.
 * По умолчанию 0-limited длина, регистронезависимая строка.
 */
class StringFacetFieldConstructorParameter @JvmOverloads constructor(stringLength: Int = 0, caseSensitive: Boolean = false) : FieldConstructorParameter<TableFieldStringFacet>(TableFieldStringFacet(stringLength, caseSensitive))
