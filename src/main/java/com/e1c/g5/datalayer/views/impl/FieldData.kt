package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.misc.ShortName

/**
 * Описание поля табличного представления.
 */
sealed class FieldData {
    /**
     * Every field kind has a ShortName name; the Russian name and the type domain are held by each
     * subclass.
     */
    abstract val name: ShortName
}
