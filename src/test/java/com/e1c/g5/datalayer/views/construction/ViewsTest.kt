/*
 * Tests the Views builders for object views, non-object views and indices. View names come from
 * the namespace term and the term, one in English and one in Russian, and visibility is global.
 * Key fields come before other fields, and indices and sort fields are empty lists when left out.
 * Views with an empty English or Russian name, or with no fields, are rejected.
 */
package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.misc.LongName
import com.e1c.g5.datalayer.misc.ShortName
import com.e1c.g5.datalayer.views.impl.ObjectTableView
import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5.datalayer.views.impl.TableView
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class ViewsTest {
    private val shop = NamespaceTerm("shop", "магазин")
    /**
     * These fields have no Russian name, and the expected views below contain the very same
     * objects.
     */
    private val ref = Views.field(Views.stdName("ref"), Views.uuid())
    private val price = Views.field(Views.stdName("price"), Views.number(10, 2))
    private val refName = ShortName("std", "ref")
    private val priceName = ShortName("std", "price")

    @Test
    fun buildsObjectView() {
        // The same name serves as the English name, the Russian name and the only indexed field.
        val index = Views.uniqueIndex(refName, refName, refName)
        // referenceField("ref") and presentationField("price") are expected to come back as
        // refName and priceName in the std namespace.
        val view = Views.objectView(shop, Term("Product", "Товар"), Views.referenceField("ref"),
            Views.presentationField("price"), Views.fields(ref, price), Views.indices(index), Views.sortFields(priceName))
        assertEquals(ObjectTableView(LongName("shop", "Product"), LongName("магазин", "Товар"), VisibilityScope.GLOBAL,
            listOf(ref, price), refName, priceName, listOf(index), listOf(priceName)), view)

        // Without indices or sort fields, both are expected to be empty lists.
        val plain = Views.objectView(shop, Term("Product", "Товар"), Views.referenceField("ref"),
            Views.presentationField("price"), Views.fields(ref)) as ObjectTableView
        assertEquals(emptyList<TableIndexData>(), plain.indices)
        assertEquals(emptyList<ShortName>(), plain.sortFields)
    }

    @Test
    fun buildsTabularViewWithKeyFieldsFirst() {
        val term = Term("Prices", "Цены")
        // keyFields(ref) puts ref first in the field list, ahead of price, and makes refName the
        // whole key.
        assertEquals(TableView(LongName("shop", "Prices"), LongName("магазин", "Цены"), term, VisibilityScope.GLOBAL,
            listOf(ref, price), listOf(refName), emptyList(), false),
            Views.nonObjectView(shop, term, Views.keyFields(ref), Views.fields(price)))
    }

    @Test
    fun buildsIndices() {
        val en = ShortName("shop", "byRef")
        val ru = ShortName("магазин", "поСсылке")
        // The QNames overloads split into ShortName("shop", "byRef") and ShortName("магазин",
        // "поСсылке"), so they match the explicit en and ru names.
        val qNames = QNames(shop, Term("byRef", "поСсылке"))
        // index always gives a non-unique index and uniqueIndex a unique one, whichever name form
        // is used.
        assertEquals(TableIndexData(en, ru, listOf(refName, priceName), false), Views.index(en, ru, refName, priceName))
        assertEquals(TableIndexData(en, ru, listOf(refName), false), Views.index(qNames, refName))
        assertEquals(TableIndexData(en, ru, listOf(refName), true), Views.uniqueIndex(en, ru, refName))
        assertEquals(TableIndexData(en, ru, listOf(refName), true), Views.uniqueIndex(qNames, refName))
    }

    @Test
    fun rejectsEmptyNamesAndEmptyViews() {
        assertThrows(IllegalArgumentException::class.java) {
            // Empty English term name.
            Views.objectView(shop, Term("", "Товар"), Views.referenceField("ref"), Views.presentationField("ref"),
                Views.fields(ref))
        }
        assertThrows(IllegalArgumentException::class.java) {
            // Empty Russian term name.
            Views.objectView(shop, Term("Product", ""), Views.referenceField("ref"), Views.presentationField("ref"),
                Views.fields(ref))
        }
        assertThrows(IllegalArgumentException::class.java) {
            // A non-object view with no key fields and no other fields is rejected.
            Views.nonObjectView(shop, Term.term("Prices"), Views.keyFields(), Views.fields())
        }
    }
}
