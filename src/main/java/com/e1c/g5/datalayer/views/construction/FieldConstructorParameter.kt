package com.e1c.g5.datalayer.views.construction

/**
 * Параметры конструктора поля.
 */
abstract class FieldConstructorParameter<T>(val value: T?)
