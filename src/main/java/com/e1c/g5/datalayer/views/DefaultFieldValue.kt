package com.e1c.g5.datalayer.views

/**
 * Значение поля по умолчанию.
 */
sealed interface DefaultFieldValue {
    /**
     * Значение, которое вычисляет функция.
     */
    class Value(val value: () -> Any?) : DefaultFieldValue
}
