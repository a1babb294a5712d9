/*
 * Tests SystemViews. A system field takes names in the sys and сис namespaces, and integerId gives
 * a number type with 9 integer and 0 fractional digits. A system view is named in sys with the
 * same plain name in both languages, is global, has no indices and is not an object table. It is
 * rejected when it has neither key nor other fields.
 */
package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.misc.LongName
import com.e1c.g5.datalayer.misc.ShortName
import com.e1c.g5.datalayer.types.NumberTypeQualifier
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.impl.TableFieldData
import com.e1c.g5.datalayer.views.impl.TableView
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class SystemViewsTest {
    @Test
    fun buildsSystemViewWithIntegerId() {
        val id = SystemViews.systemField(Views.sysName("id"), Views.sysNameRu("ид"), SystemViews.integerId())
        assertEquals(TableFieldData(ShortName("sys", "id"), ShortName("сис", "ид"),
            TypeDomain(setOf(NumberG5Type.INSTANCE), listOf(NumberTypeQualifier(9, 0))), null), id)

        // The key field appears both in the field list and, by name, in the key.
        assertEquals(TableView(LongName("sys", "settings"), LongName("сис", "settings"), Term.term("settings"),
            VisibilityScope.GLOBAL, listOf(id), listOf(ShortName("sys", "id")), emptyList(), false),
            SystemViews.systemView("settings", Views.keyFields(id), Views.fields()))
    }

    @Test
    fun rejectsSystemViewWithoutFields() {
        assertThrows(IllegalArgumentException::class.java) {
            SystemViews.systemView("settings", Views.keyFields(), Views.fields())
        }
    }
}
