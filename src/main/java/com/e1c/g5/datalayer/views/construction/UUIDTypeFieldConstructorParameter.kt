package com.e1c.g5.datalayer.views.construction

/**
 * Field constructor parameter that marks type as uuid
 */
class UUIDTypeFieldConstructorParameter : FieldConstructorParameter<Void>(null)
