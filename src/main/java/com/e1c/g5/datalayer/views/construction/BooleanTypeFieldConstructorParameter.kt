package com.e1c.g5.datalayer.views.construction

/**
 * Логический тип.
 */
class BooleanTypeFieldConstructorParameter : FieldConstructorParameter<Void?>(null)
