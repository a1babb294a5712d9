package com.e1c.g5.datalayer.views.construction

/**
 * Параметры поля числового типа.
 */
class NumberFacetFieldConstructorParameter(integerPartLength: Int, fractionalPartLength: Int) : FieldConstructorParameter<TableFieldNumberFacet>(TableFieldNumberFacet(integerPartLength, fractionalPartLength))
