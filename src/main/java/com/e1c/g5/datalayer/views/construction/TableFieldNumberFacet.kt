/*
 * Immutable pair of integer-part and fractional-part lengths for a numeric field.
 */
package com.e1c.g5.datalayer.views.construction

class TableFieldNumberFacet(
  val integerPartLength: Int,
  val fractionalPartLength: Int
)
