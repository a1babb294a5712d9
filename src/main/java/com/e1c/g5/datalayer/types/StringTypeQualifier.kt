package com.e1c.g5.datalayer.types

/**
 * Квалификатор строкового типа: длина и чувствительность к регистру.
 */
data class StringTypeQualifier(val length: Int, val caseSensitive: Boolean) {
    companion object {
        /**
         * JvmStatic lets Java callers write StringTypeQualifier.create without naming Companion.
         */
        @JvmStatic
        fun create(length: Int, caseSensitive: Boolean): StringTypeQualifier {
            return StringTypeQualifier(length, caseSensitive)
        }
    }
}
