// Stand-in for the runtime types library (com.e1c.g5rt), which cannot be had here; see README.md.
package com.e1c.g5rt.types

/**
 * A runtime data type.
 */
interface IG5Type
