/*
 * Builds table views in the system namespace and the field definitions they hold. systemField
 * gathers its vararg parameters into a lookup keyed by parameter class, takes the name and NameRu
 * values and the default value from it, and passes the whole set to Views.typeDomain to derive the
 * field's type.
 */
package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.impl.TableFieldData
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.utils.common.Term
import com.google.common.base.Preconditions

object SystemViews {

  @JvmStatic
  @JvmOverloads
  fun systemView(
    name: String,
    keyFields: KeyFields,
    fields: Fields,
    indices: Indices = Indices(emptyList())
  ): ITableView {
    // Rejects a view with neither key fields nor ordinary fields; either list alone is enough.
    Preconditions.checkArgument(keyFields.fields.isNotEmpty() || fields.fields.isNotEmpty(),
        "Some fields should be filled")

    return Views.nonObjectView(NamespaceUtils.SYS_NAMESPACE, Term.term(name), keyFields, fields, indices)
  }

  @JvmStatic
  fun systemField(vararg parameters: FieldConstructorParameter<*>): TableFieldData {
    val parametersMap = FieldConstructorParameters(*parameters)
    val name = parametersMap[NameFieldConstructorParameter::class.java].value
    val nameRu = parametersMap[NameRuFieldConstructorParameter::class.java].value
    // Throws NullPointerException if the name or NameRu parameter holds null, before any field is
    // built.
    name!!
    nameRu!!
    return TableFieldData(
      name,
      nameRu,
      Views.typeDomain(parametersMap),
      parametersMap[DefaultValueFieldConstructorParameter::class.java].value
    )
  }

  @JvmStatic
  fun integerId(): NumberFacetFieldConstructorParameter {
    // Builds a new instance on each call, so callers never share one.
    return NumberFacetFieldConstructorParameter(INT_DECIMAL_NUMBERS, 0)
  }

  private const val INT_DECIMAL_NUMBERS = 9
}
