// Stand-in for the runtime types library (com.e1c.g5rt), which cannot be had here; see README.md.
package com.e1c.g5rt.types.utils

/**
 * Where a view is visible.
 */
enum class VisibilityScope {
    GLOBAL
}
