package com.e1c.g5.datalayer.views.construction

/**
 * Множественный тип.
 * По умолчанию false.
 */
class MultipleFieldConstructorParameter(isMultiple: Boolean) : FieldConstructorParameter<Boolean>(isMultiple)
