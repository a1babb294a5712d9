/*
 * Collects a field's constructor parameters into an immutable map keyed by each parameter's exact
 * runtime class, so at most one of each class survives. The init block runs in a fixed order:
 * gather and reject duplicates, infer the type set, check required parameters, then fill defaults.
 * The order matters because the type check relies on inference and the Russian-name default relies
 * on the checked name. Callers then read parameters by class through get or containsKey.
 */
package com.e1c.g5.datalayer.views.construction

import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.BooleanG5Type
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.base.UuidG5Type
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import java.util.HashMap
import java.util.LinkedList

class FieldConstructorParameters(parameters: List<FieldConstructorParameter<*>?>) {
    /**
     * Built from an ImmutableMap copy of the work map, so any put on it would throw
     * UnsupportedOperationException.
     */
    private val parameterMap: MapWrapper

    constructor(vararg parameters: FieldConstructorParameter<*>) : this(parameters.asList())

    init {
        val workMap = fillWorkMap(parameters)
        inferTypes(workMap)
        checkRequiredParameters(workMap)
        fillDefaultValues(workMap)
        this.parameterMap = MapWrapper(map = ImmutableMap.copyOf(workMap.map))
    }

    private fun fillWorkMap(parameters: List<FieldConstructorParameter<*>?>): MapWrapper {
        val workMap = MapWrapper(HashMap(parameters.size))

        for (parameter in parameters) {
            // Null entries are skipped. A null-valued parameter is skipped only if its class is
            // listed in IGNORE_NULL_PARAMETERS. So a BooleanTypeFieldConstructorParameter, whose
            // value is always null, is still kept and later drives type inference.
            if (parameter == null || parameter.value == null && IGNORE_NULL_PARAMETERS.contains(parameter.javaClass)) continue
            // Two parameters of the same class throw IllegalArgumentException instead of one
            // silently replacing the other.
            if (workMap.containsKey(parameter.javaClass))
                throw IllegalArgumentException("Duplicate parameter class:${parameter.javaClass}")
            workMap.put(parameter)
        }

        return workMap
    }

    /**
     * Presence of a facet or type-marker class adds its type; for example, StringFacet plus
     * BooleanType yields String then Boolean, in DEPENDANT_TYPES order. With none present, any
     * explicit type parameter is left as given.
     */
    private fun inferTypes(workMap: MapWrapper) {
        val typesForTypeSet = LinkedList<IG5Type>()

        for ((key, value) in DEPENDANT_TYPES.entries)
            if (workMap.containsKey(key))
                typesForTypeSet.add(value)

        if (typesForTypeSet.isEmpty()) return

        if (workMap.containsKey(TypeFieldConstructorParameter::class.java))
            // An explicit type parameter's types are appended after the inferred ones, and the
            // combined set replaces it. Its value must be non-null, or !! throws.
            typesForTypeSet.addAll(workMap.get(TypeFieldConstructorParameter::class.java).value!!)

        workMap.put(TypeFieldConstructorParameter(G5TypeSet.typeSet(typesForTypeSet)))
    }

    /**
     * Runs after inference, so a name plus a facet alone satisfies the type requirement.
     */
    private fun checkRequiredParameters(workMap: MapWrapper) {
        for (clazz in REQUIRED_PARAMETERS)
            if (!workMap.containsKey(clazz))
                throw IllegalArgumentException("Required parameter not filled:$clazz")
    }

    private fun fillDefaultValues(workMap: MapWrapper) {
        if (!workMap.containsKey(NameRuFieldConstructorParameter::class.java))
            // The name is known to exist here because checkRequiredParameters already passed. A
            // NameRu given with a null value was dropped earlier and is also replaced here.
            workMap.put(NameRuFieldConstructorParameter(workMap.get(NameFieldConstructorParameter::class.java).value!!))

        // Only classes still absent receive the shared default instance from the companion object.
        for ((key, value) in DEFAULT_PARAMETER_VALUES.entries)
            if (!workMap.containsKey(key))
                workMap.put(value)
    }

    /**
     * Only classes that were passed, inferred or defaulted are in the map. Call containsKey first
     * for others, such as the facet classes.
     */
    operator fun <T : FieldConstructorParameter<*>> get(parameterClass: Class<T>): T {
        return parameterMap[parameterClass]
    }

    fun <T : FieldConstructorParameter<*>> containsKey(parameterClass: Class<T>): Boolean {
        return parameterMap.containsKey(parameterClass)
    }

    /**
     * put keys by the parameter's own runtime class, so a second put of the same class replaces
     * the first; inferTypes relies on this.
     */
    private class MapWrapper(val map: MutableMap<Class<out FieldConstructorParameter<*>>, FieldConstructorParameter<*>>) {
        @Suppress("UNCHECKED_CAST")
        operator fun <T : FieldConstructorParameter<*>> get(parameterClass: Class<T>): T {
            return map[parameterClass] as T
        }

        fun <T : FieldConstructorParameter<*>> put(parameter: T): T? {
            @Suppress("UNCHECKED_CAST")
            return map.put(parameter.javaClass, parameter) as T?
        }

        fun <T : FieldConstructorParameter<*>> containsKey(parameterClass: Class<T>): Boolean {
            return map.containsKey(parameterClass)
        }
    }

    companion object {
        /**
         * Checked after inference, so the type may come from facets instead of an explicit
         * parameter.
         */
        private val REQUIRED_PARAMETERS: ImmutableSet<Class<out FieldConstructorParameter<*>>> = ImmutableSet.of(
                NameFieldConstructorParameter::class.java,
                TypeFieldConstructorParameter::class.java)

        /**
         * Only a key's presence matters here; the parameter's value is not read.
         */
        private val DEPENDANT_TYPES: ImmutableMap<Class<out FieldConstructorParameter<*>>, IG5Type> = ImmutableMap.builder<Class<out FieldConstructorParameter<*>>, IG5Type>()
                .put(StringFacetFieldConstructorParameter::class.java, StringG5Type.INSTANCE)
                .put(NumberFacetFieldConstructorParameter::class.java, NumberG5Type.INSTANCE)
                .put(BytesFacetFieldConstructorParameter::class.java, BytesG5Type.INSTANCE)
                .put(BooleanTypeFieldConstructorParameter::class.java, BooleanG5Type.INSTANCE)
                .put(InstantTypeFieldConstructorParameter::class.java, InstantG5Type.INSTANCE)
                .put(UUIDTypeFieldConstructorParameter::class.java, UuidG5Type.INSTANCE)
                .build()

        /**
         * Applied after inference, so the default BytesFacet (null size) never adds the bytes
         * type.
         */
        private val DEFAULT_PARAMETER_VALUES: ImmutableMap<Class<out FieldConstructorParameter<*>>, FieldConstructorParameter<*>> = ImmutableMap.builder<Class<out FieldConstructorParameter<*>>, FieldConstructorParameter<*>>()
                .put(BytesFacetFieldConstructorParameter::class.java, BytesFacetFieldConstructorParameter())
                .put(ExpressionFieldConstructorParameter::class.java, ExpressionFieldConstructorParameter(""))
                .put(NullableFieldConstructorParameter::class.java, NullableFieldConstructorParameter())
                .put(DefaultValueFieldConstructorParameter::class.java, DefaultValueFieldConstructorParameter())
                .put(MultipleFieldConstructorParameter::class.java, MultipleFieldConstructorParameter(false))
                .build()

        /**
         * A parameter of these classes with a null value counts as absent, so the default fill can
         * supply it.
         */
        private val IGNORE_NULL_PARAMETERS: ImmutableSet<Class<out FieldConstructorParameter<*>>> = ImmutableSet.of(
                NameRuFieldConstructorParameter::class.java)
    }
}
