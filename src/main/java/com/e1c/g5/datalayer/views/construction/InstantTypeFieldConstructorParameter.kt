package com.e1c.g5.datalayer.views.construction

/**
 * Моментальный тип.
 */
class InstantTypeFieldConstructorParameter : FieldConstructorParameter<Void?>(null)
