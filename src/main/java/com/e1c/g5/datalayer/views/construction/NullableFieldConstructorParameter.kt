package com.e1c.g5.datalayer.views.construction

/**
 * Флаг, разрешающий или запрещающий пустое значение поля.
 * По умолчанию false.
 */
class NullableFieldConstructorParameter @JvmOverloads constructor(nullable: Boolean = false) : FieldConstructorParameter<Boolean>(nullable)
