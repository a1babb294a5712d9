/*
 * Tests how Views.field turns a name and its facet parameters into a field description. With no
 * marker it yields a TableFieldData, with an ExpressionFieldConstructorParameter an
 * ExpressionFieldData, and with Views.multiple a MultipleFieldData. Type facets add types to the
 * domain and qualifiers in a fixed order, and nullable adds NullG5Type. When the Russian name is
 * left out, the English name stands in for it.
 */
package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.misc.ShortName
import com.e1c.g5.datalayer.types.BytesTypeQualifier
import com.e1c.g5.datalayer.types.NumberTypeQualifier
import com.e1c.g5.datalayer.types.StringTypeQualifier
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.DefaultFieldValue
import com.e1c.g5.datalayer.views.impl.ExpressionFieldData
import com.e1c.g5.datalayer.views.impl.MultipleFieldData
import com.e1c.g5.datalayer.views.impl.TableFieldData
import com.e1c.g5rt.types.base.BooleanG5Type
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.base.NullG5Type
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.base.UuidG5Type
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class FieldTest {
    private val code = ShortName("std", "code")

    @Test
    fun buildsFieldDefinitions() {
        // string(10) is expected to give one string type with a qualifier of length 10 that is not
        // case sensitive.
        val string = TypeDomain(setOf(StringG5Type.INSTANCE), listOf(StringTypeQualifier(10, false)))
        assertEquals(TableFieldData(code, ShortName("стд", "код"), string, null),
            Views.field(Views.stdName("code"), Views.stdNameRu("код"), Views.string(10)))

        // defaultValue(7) is stored as a function, so the check below calls it to get 7.
        val nullable = Views.field(Views.stdName("code"), Views.string(10), Views.nullable(), Views.defaultValue(7))
            as TableFieldData
        assertEquals(setOf(StringG5Type.INSTANCE, NullG5Type), nullable.typeDomain.types)
        assertEquals(7, (nullable.defaultValue as DefaultFieldValue.Value).value())

        // No Russian name is given, so both names of the expected field are code.
        assertEquals(ExpressionFieldData(code, code, string, "a + b"),
            Views.field(Views.stdName("code"), Views.string(10), ExpressionFieldConstructorParameter("a + b")))
        assertEquals(MultipleFieldData(code, code, string),
            Views.field(Views.stdName("code"), Views.string(10), Views.multiple()))
    }

    @Test
    fun explicitTypeIsKeptAloneAndMergedWithFacets() {
        val uuid = Views.field(Views.stdName("code"), Views.type(UuidG5Type.INSTANCE)) as TableFieldData
        assertEquals(setOf(UuidG5Type.INSTANCE), uuid.typeDomain.types)

        // These assertions compare sets, and set equality ignores order, so they check which types
        // are present but not their sequence.
        val merged = Views.field(Views.stdName("code"), Views.type(UuidG5Type.INSTANCE), Views.string(10), Views.bool())
            as TableFieldData
        assertEquals(setOf(StringG5Type.INSTANCE, BooleanG5Type.INSTANCE, UuidG5Type.INSTANCE), merged.typeDomain.types)
    }

    @Test
    fun qualifiersComeInTheOrderStringNumberBytes() {
        // The facets are given as bytes, number, string, yet the qualifier list is expected in the
        // order string, number, bytes. bytes(16) gives a qualifier that is not of fixed length.
        val field = Views.field(Views.stdName("code"), Views.bytes(16), Views.number(10, 2), Views.string(50, true))
            as TableFieldData
        assertEquals(setOf(BytesG5Type.INSTANCE, NumberG5Type.INSTANCE, StringG5Type.INSTANCE), field.typeDomain.types)
        assertEquals(listOf(StringTypeQualifier(50, true), NumberTypeQualifier(10, 2), BytesTypeQualifier(16, false)),
            field.typeDomain.qualifiers)
    }

    @Test
    fun rejectsInvalidParameters() {
        // A field with no type facet at all is rejected.
        assertThrows(IllegalArgumentException::class.java) { Views.field(Views.stdName("code")) }
        assertThrows(IllegalArgumentException::class.java) {
            // Two string facets on one field are rejected rather than merged.
            Views.field(Views.stdName("code"), Views.string(10), Views.string(20))
        }
        assertThrows(IllegalArgumentException::class.java) {
            // An expression and multiple cannot be used together on one field.
            Views.field(Views.stdName("code"), Views.string(10), ExpressionFieldConstructorParameter("a"), Views.multiple())
        }
    }
}
