/*
 * Immutable length and case-sensitivity flag for a string field.
 */
package com.e1c.g5.datalayer.views.construction

class TableFieldStringFacet(
  val length: Int,
  val caseSensitive: Boolean
)
