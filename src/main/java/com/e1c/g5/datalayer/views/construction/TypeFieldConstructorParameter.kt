package com.e1c.g5.datalayer.views.construction

import com.e1c.g5rt.types.G5TypeSet

/**
 * Field constructor parameter that sets the type set of a field definition.
 */
class TypeFieldConstructorParameter(
  value: G5TypeSet
) : FieldConstructorParameter<G5TypeSet>(value)
