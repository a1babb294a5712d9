// Stand-in for the runtime types library (com.e1c.g5rt), which cannot be had here; see README.md.
package com.e1c.g5rt.types.base

import com.e1c.g5rt.types.IG5Type

/**
 * The type of the empty value.
 */
data object NullG5Type : IG5Type
