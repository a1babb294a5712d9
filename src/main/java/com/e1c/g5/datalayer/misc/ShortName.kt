package com.e1c.g5.datalayer.misc

/**
 * Краткое имя: имя в пространстве имен.
 */
data class ShortName(val namespace: String, val namePlain: String) {
    companion object {
        /**
         * JvmStatic lets Java callers write ShortName.fromParts without naming Companion.
         */
        @JvmStatic
        fun fromParts(namespace: String, name: String): ShortName {
            return ShortName(namespace, name)
        }
    }
}
