package com.e1c.g5.datalayer.types

/**
 * Квалификатор двоичного типа: размер в байтах и признак фиксированного размера.
 */
data class BytesTypeQualifier(val length: Int, val fixedLength: Boolean)
