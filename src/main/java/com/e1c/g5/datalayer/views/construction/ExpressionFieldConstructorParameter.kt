package com.e1c.g5.datalayer.views.construction

/**
 * Выражение для расчёта поля.
 * По умолчанию у поля нет расчета.
 */
class ExpressionFieldConstructorParameter(value: String) : FieldConstructorParameter<String>(value)
