package com.e1c.g5.datalayer.types

import com.e1c.g5rt.types.IG5Type

/**
 * Область значений поля: допустимые типы и квалификаторы, которые их ограничивают.
 */
data class TypeDomain(val types: Set<IG5Type>, val qualifiers: List<Any>)
