package com.e1c.g5.datalayer.misc

/**
 * Полное имя представления данных: имя в пространстве имен.
 */
data class LongName(val namespace: String, val name: String) {
    /**
     * Kept so that Names.kt can declare fromParts as an extension on LongName.
     */
    companion object
}
