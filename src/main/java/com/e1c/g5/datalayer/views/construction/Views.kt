package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.misc.LongName
import com.e1c.g5.datalayer.misc.ShortName
import com.e1c.g5.datalayer.types.BytesTypeQualifier
import com.e1c.g5.datalayer.types.NumberTypeQualifier
import com.e1c.g5.datalayer.types.StringTypeQualifier
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.types.misc.fromParts
import com.e1c.g5.datalayer.views.IObjectView
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.impl.ExpressionFieldData
import com.e1c.g5.datalayer.views.impl.FieldData
import com.e1c.g5.datalayer.views.impl.MultipleFieldData
import com.e1c.g5.datalayer.views.impl.ObjectTableView
import com.e1c.g5.datalayer.views.impl.TableFieldData
import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5.datalayer.views.impl.TableView
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.NullG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.utils.common.collections.G5Lists
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableSet

object Views {

    /**
     * Синглтон для представления параметра типа NULL
     */
    private val NULLABLE_FIELD_CONSTRUCTOR_PARAMETER = NullableFieldConstructorParameter(true)

    /**
     * Синглтон для представления параметра типа Boolean
     */
    private val BOOLEAN_TYPE_FIELD_CONSTRUCTOR_PARAMETER = BooleanTypeFieldConstructorParameter()

    /**
     * Синглтон для представления параметра типа Instant
     */
    private val INSTANT_TYPE_FIELD_CONSTRUCTOR_PARAMETER = InstantTypeFieldConstructorParameter()

    private val UUID_TYPE_FIELD_CONSTRUCTOR_PARAMETER = UUIDTypeFieldConstructorParameter()

    /**
     * Конструктор представления полей, образующих ключ записи табличной части.
      */
    @JvmStatic
    fun keyFields(fields: List<FieldData>): KeyFields {
        return KeyFields(fields)
    }

    /**
     * Конструктор представления полей, образующих ключ записи табличной части.
     */
    @JvmStatic
    fun keyFields(vararg fields: FieldData): KeyFields {
        return keyFields(fields.toList())
    }

    /**
     * Конструктор представления полей, образующих ключ записи табличной части.
     */
    @JvmStatic
    fun keyFields(fields: List<FieldData>, vararg moreFields: FieldData): KeyFields {
        // The list fields come first, followed by the vararg fields, in the given order.
        return keyFields(G5Lists.concat(fields, listOf(*moreFields)))
    }

    /**
     * Конструктор представления обычных полей записи табличной части.
     */
    @JvmStatic
    fun fields(fields: List<FieldData>): Fields {
        return Fields(fields)
    }

    /**
     * Конструктор представления обычных полей записи табличной части.
     */
    @JvmStatic
    fun fields(fields: List<FieldData>, vararg moreFields: FieldData): Fields {
        return fields(G5Lists.concat(fields, listOf(*moreFields)))
    }

    /**
     * Конструктор представления обычных полей записи табличной части.
     */
    @JvmStatic
    fun fields(vararg fields: FieldData): Fields {
        return fields(fields.toList())
    }

    /**
     * Конструктор представления ссылочного поля объектного представления данных.
     */
    @JvmStatic
    fun referenceField(fieldName: String): ReferenceField {
        return ReferenceField(fieldName)
    }

    /**
     * Конструктор представления поля данных представления данных.
     * Значение этого поля используется для представления записи в пользовательском интерфейсе.
     */
    @JvmStatic
    fun presentationField(fieldName: String): PresentationField {
        return PresentationField(fieldName)
    }

    /**
     * Конструктор представления объектной таблицы
     */
    @JvmStatic
    @JvmOverloads
    fun objectView(
        namespace: NamespaceTerm,
        name: Term,
        referenceField: ReferenceField,
        presentationField: PresentationField,
        fields: Fields,
        indices: Indices = indices(),
        sortFields: SortFields = defaultObjectViewSort()
    ): IObjectView {
        // Both the English and Russian names must be non-empty for an object view; the non-object
        // view below does not check this.
        val enName = name.en()
        Preconditions.checkArgument(enName.isNotEmpty())
        val ruName = name.ru()
        Preconditions.checkArgument(ruName.isNotEmpty())
        // Object views are always created with global visibility.
        return ObjectTableView(
            name = LongName.fromParts(namespace.en(), enName),
            nameRu = LongName.fromParts(namespace.ru(), ruName),
            visibilityScope = VisibilityScope.GLOBAL,
            fields = fields.fields,
            referenceField = referenceField.fieldName,
            presentationField = presentationField.fieldName,
            indices = indices.indices,
            sortFields = sortFields.fields
        )
    }

    /**
     * Конструктор произвольной табличной части.
     */
    @JvmStatic
    @JvmOverloads
    fun nonObjectView(
        namespace: NamespaceTerm,
        name: Term,
        keyFields: KeyFields,
        fields: Fields,
        indices: Indices = indices()
    ): ITableView {
        // At least one key field or ordinary field is required; key fields may be empty, in which
        // case the table has an empty key.
        Preconditions.checkArgument(keyFields.fields.isNotEmpty() || fields.fields.isNotEmpty(),
            "Some fields should be filled")
        return TableView(
            name = LongName.fromParts(namespace.en(), name.en()),
            nameRu = LongName.fromParts(namespace.ru(), name.ru()),
            term = name,
            visibilityScope = VisibilityScope.GLOBAL,
            fields = G5Lists.concat(keyFields.fields, fields.fields),
            key = keyFields.fields.map {keyField -> keyField.name},
            indices = indices.indices,
            isObjectTable = false
        )
    }

    /**
     * Конструктор параметра, символьное имя которого размещается в стандартном пространтстве имен
     */
    @JvmStatic
    fun stdName(value: String): NameFieldConstructorParameter {
        return NameFieldConstructorParameter(NamespaceUtils.STD_NAMESPACE_TERM.en(), value)
    }

    /**
     * Конструктор параметра, представление имени которого размещается в стандартном пространтстве имен
     */
    @JvmStatic
    fun stdNameRu(value: String): NameRuFieldConstructorParameter {
        return NameRuFieldConstructorParameter(NamespaceUtils.STD_NAMESPACE_TERM.ru(), value)
    }

    /**
     * Конструктор параметра, символьное имя которого размещается в системном пространтстве имен
     */
    @JvmStatic
    fun sysName(value: String): NameFieldConstructorParameter {
        return NameFieldConstructorParameter(NamespaceUtils.SYS_NAMESPACE_TERM.en(), value)
    }

    /**
     * Конструктор параметра, представление имени которого размещается в системном пространтстве имен
     */
    @JvmStatic
    fun sysNameRu(value: String): NameRuFieldConstructorParameter {
        return NameRuFieldConstructorParameter(NamespaceUtils.SYS_NAMESPACE_TERM.ru(), value)
    }

    /**
     * Конструктор параметра с символьным именем, определяемым из краткого символьного имени
     */
    @JvmStatic
    fun name(value: ShortName): NameFieldConstructorParameter {
        return NameFieldConstructorParameter(value.namespace, value.namePlain)
    }

    /**
     * Конструктор параметра с представлением имени, определяемым из краткого символьного имени
     */
    @JvmStatic
    fun nameRu(value: ShortName): NameRuFieldConstructorParameter {
        return NameRuFieldConstructorParameter(value.namespace, value.namePlain)
    }

    /**
     * Конструктор параметра с символьным именем, определяемым из составного термина
     */
    @JvmStatic
    fun name(value: QNames): NameFieldConstructorParameter {
        return NameFieldConstructorParameter(value.namespace.en(), value.name.en())
    }

    /**
     * Конструктор параметра с представлением имени, определяемым из составного термина
     */
    @JvmStatic
    fun nameRu(value: QNames): NameRuFieldConstructorParameter {
        return NameRuFieldConstructorParameter(value.namespace.ru(), value.name.ru())
    }

    /**
     * Конструктор параметра с символьным именем, определяемым из парного термина
     */
    @JvmStatic
    fun name(value: QName): NameFieldConstructorParameter {
        return NameFieldConstructorParameter(value.namespace, value.name)
    }

    /**
     * Конструктор параметра с представлением имени, определяемым из парного термина
     */
    @JvmStatic
    fun nameRu(value: QName): NameRuFieldConstructorParameter {
        return NameRuFieldConstructorParameter(value.namespace, value.name)
    }

    /**
     * Конструктор параметра типов данных
     */
    @JvmStatic
    fun type(typeSet: G5TypeSet): TypeFieldConstructorParameter {
        return TypeFieldConstructorParameter(typeSet)
    }

    /**
     * Конструктор параметра - признака множественности поля
     */
    @JvmStatic
    fun multiple(): MultipleFieldConstructorParameter {
        return MultipleFieldConstructorParameter(true)
    }

    /**
     * Builds the type parameter from the given types, combining them into one type set.
     */
    @JvmStatic
    fun type(vararg types: IG5Type): TypeFieldConstructorParameter {
        return TypeFieldConstructorParameter(G5TypeSet.typeSet(*types))
    }

    /**
     * Конструктор параметра строкового фасета поля
     */
    @JvmStatic
    @JvmOverloads
    fun string(stringLength: Int, caseSensitive: Boolean = false): StringFacetFieldConstructorParameter {
        return StringFacetFieldConstructorParameter(stringLength, caseSensitive)
    }

    /**
     * Конструктор параметра числового фасета поля
     */
    @JvmStatic
    fun number(integerPartLength: Int): NumberFacetFieldConstructorParameter {
        // A number facet with only an integer length has zero fractional digits; for example
        // number(10) is the same as number(10, 0).
        return NumberFacetFieldConstructorParameter(integerPartLength, 0)
    }

    /**
     * Конструктор параметра числового фасета поля
     */
    @JvmStatic
    fun number(integerPartLength: Int, fractionalPartLength: Int): NumberFacetFieldConstructorParameter {
        return NumberFacetFieldConstructorParameter(integerPartLength, fractionalPartLength)
    }

    /**
     * Конструктор параметра двоичного фасета поля
     */
    @JvmStatic
    fun bytes(value: Int): BytesFacetFieldConstructorParameter {
        return BytesFacetFieldConstructorParameter(value)
    }

    /**
     * Конструктор параметра значения поля по умолчанию
     */
    @JvmStatic
    fun defaultValue(value: Any?): DefaultValueFieldConstructorParameter {
        return DefaultValueFieldConstructorParameter(value)
    }

    /**
     * Конструктор параметра признака nullable поля (допущение значения undefined)
     */
    @JvmStatic
    fun nullable(): NullableFieldConstructorParameter {
        return NULLABLE_FIELD_CONSTRUCTOR_PARAMETER
    }

    /**
     * Конструктор параметра {@value BOOLEAN_TYPE_FIELD_CONSTRUCTOR_PARAMETER}
     */
    @JvmStatic
    fun bool(): BooleanTypeFieldConstructorParameter {
        return BOOLEAN_TYPE_FIELD_CONSTRUCTOR_PARAMETER
    }

    /**
     * Конструктор параметра {@value INSTANT_TYPE_FIELD_CONSTRUCTOR_PARAMETER}
     */
    @JvmStatic
    fun instant(): InstantTypeFieldConstructorParameter {
        return INSTANT_TYPE_FIELD_CONSTRUCTOR_PARAMETER
    }

    /**
     * Конструктор параметра {@value UUID_TYPE_FIELD_CONSTRUCTOR_PARAMETER}
     */
    @JvmStatic
    fun uuid(): UUIDTypeFieldConstructorParameter {
        return UUID_TYPE_FIELD_CONSTRUCTOR_PARAMETER
    }

    /**
     * Создание {@link FieldData} из набора параметров
     */
    @JvmStatic
    fun field(parameters: List<FieldConstructorParameter<*>>): FieldData {
        val parametersMap = FieldConstructorParameters(parameters)

        // Name and Russian name are read here but only asserted non-null where a field is built,
        // so a missing name surfaces as a NullPointerException in whichever branch is taken.
        val name = parametersMap.get(NameFieldConstructorParameter::class.java).value
        val nameRu = parametersMap.get(NameRuFieldConstructorParameter::class.java).value
        val expression = parametersMap.get(ExpressionFieldConstructorParameter::class.java).value
        // The multiple flag is dereferenced with !!, so the parameter map must supply a value for
        // it even when multiple() was not passed; otherwise this throws a NullPointerException.
        val isMultiple = parametersMap.get(MultipleFieldConstructorParameter::class.java).value!!

        // An expression field is computed, so it cannot also be multiple; the check rejects that
        // combination with IllegalArgumentException before any field data is built.
        return if (!expression.isNullOrEmpty()) {
            Preconditions.checkArgument(!isMultiple)
            ExpressionFieldData(name!!, nameRu!!, typeDomain(parametersMap), expression)
        }
        else if (isMultiple) {
            MultipleFieldData(name!!, nameRu!!, typeDomain(parametersMap))
        }
        else {
            TableFieldData(name!!, nameRu!!, typeDomain(parametersMap),
                parametersMap.get(DefaultValueFieldConstructorParameter::class.java).value
            )
        }
    }

    /**
     * Builds the type domain of a field from its parameters: the set of allowed types plus the
     * facet qualifiers that restrict them.
     */
    @JvmStatic
    fun typeDomain(parametersMap: FieldConstructorParameters): TypeDomain {
        //
        // Набор типов данных
        //
        val types = ImmutableSet.builder<IG5Type>()
        // The type parameter is dereferenced with !!, so every field must be given a type through
        // type(...) or the map must default it; a field without types fails here.
        types.addAll(parametersMap.get(TypeFieldConstructorParameter::class.java).value!!)

        // Если поле допущено быть nullable, добавляем в набор соответствующий тип
        if (parametersMap.get(NullableFieldConstructorParameter::class.java).value!!) {
            types.add(NullG5Type)
        }

        //
        // Квалификаторы
        //
        val qualifiers = ArrayList<Any>()

        //
        // Строковый
        //
        if (parametersMap.containsKey(StringFacetFieldConstructorParameter::class.java)) {
            val stringFacet = parametersMap.get(StringFacetFieldConstructorParameter::class.java)
                .value!!
            qualifiers.add(StringTypeQualifier.create(stringFacet.length, stringFacet.caseSensitive))
        }

        //
        // Числовой
        //
        if (parametersMap.containsKey(NumberFacetFieldConstructorParameter::class.java)) {
            val parameterValue = parametersMap.get(NumberFacetFieldConstructorParameter::class.java)
                .value!!
            qualifiers.add(NumberTypeQualifier(
                parameterValue.integerPartLength,
                parameterValue.fractionalPartLength
            ))
        }

        //
        // Бинарный
        //
        parametersMap.get(BytesFacetFieldConstructorParameter::class.java).value?.let {
            // The second argument is always false for qualifiers built through this method.
            qualifiers.add(BytesTypeQualifier(it, false))
        }

        // Qualifiers are collected in a fixed order, string, then number, then bytes, regardless
        // of the order the parameters were passed in; for example string(50) and number(10, 2)
        // together give two qualifiers in that order.
        return TypeDomain(types.build(), qualifiers)
    }

    /**
     * Создание {@link FieldData} из набора параметров
     */
    @JvmStatic
    fun field(vararg parameters: FieldConstructorParameter<*>): FieldData {
        return field(parameters.toList())
    }

    /**
     * Конструктор индекс по набору полей табличной части
     *
     * @param name имя индекса
     * @param names имена полей, составивших индекс
     */
    @JvmStatic
    fun index(name: ShortName, nameRu: ShortName, vararg names: ShortName): TableIndexData {
        // An ordinary index is built with the uniqueness flag false; uniqueIndex passes true.
        return TableIndexData(name, nameRu, names.asList(), false)
    }

    /**
     * Конструктор индекс по набору полей табличной части
     *
     * @param name имя индекса
     * @param names имена полей, составивших индекс
     */
    @JvmStatic
    fun index(name: QNames, vararg names: ShortName): TableIndexData {
        // The English and Russian short names of the index are both taken from the one compound
        // term, each from its own namespace and name.
        return TableIndexData(
            ShortName.fromParts(name.enNamespace(), name.enName()),
            ShortName.fromParts(name.ruNamespace(), name.ruName()),
            names.asList(), false
        )
    }

    /**
     * Конструктор уникального индекс по набору полей табличной части
     *
     * @param name имя индекса
     * @param names имена полей, составивших индекс
     */
    @JvmStatic
    fun uniqueIndex(name: ShortName, nameRu: ShortName, vararg names: ShortName): TableIndexData {
        return TableIndexData(name, nameRu, names.toList(), true)
    }

    /**
     * Конструктор уникального индекс по набору полей табличной части
     *
     * @param name имя индекса
     * @param names имена полей, составивших индекс
     */
    @JvmStatic
    fun uniqueIndex(name: QNames, vararg names: ShortName): TableIndexData {
        return TableIndexData(
            ShortName.fromParts(name.enNamespace(), name.enName()),
            ShortName.fromParts(name.ruNamespace(), name.ruName()),
            names.toList(), true
        )
    }

    /**
     * Конструктор представления набора индексов таблицы.
     */
    @JvmStatic
    fun indices(indices: List<TableIndexData>): Indices {
        return Indices(indices)
    }

    /**
     * Конструктор представления набора индексов таблицы.
     */
    @JvmStatic
    fun indices(vararg indices: TableIndexData): Indices {
        return indices(indices.toList())
    }

    /**
     * Конструктор представления поля для сортировки таблицы.
     * @param fields список коротких имен полей для сортировки.
     */
    @JvmStatic
    fun sortFields(vararg fields: ShortName): SortFields {
        return SortFields(fields.toList())
    }

    /**
     * Конструктор представления поля для сортировки таблицы.
     * @param fields список коротких имен полей для сортировки.
     */
    @JvmStatic
    fun sortFields(fields: List<ShortName>): SortFields {
        return SortFields(fields)
    }

    /**
     * Конструктор поля для сортировки таблицы объектов по умолчанию (пустой список полей).
     */
    @JvmStatic
    fun defaultObjectViewSort(): SortFields {
        // An empty sort list is the default for object views when no sort fields are given.
        return SortFields(listOf())
    }
}
