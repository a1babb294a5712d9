package com.e1c.g5.datalayer.types

/**
 * Квалификатор числового типа: число цифр целой и дробной части.
 */
data class NumberTypeQualifier(val integerPartLength: Int, val fractionalPartLength: Int)
