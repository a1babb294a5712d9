/*
 * Builds three views of a small shop schema and prints each one. The first is an object view of
 * products with a reference field, a presentation field, an index and a sort order. The second is
 * a non-object view of prices keyed by product, and the third is a system view of settings keyed
 * by an integer id. Every reference, index, sort and key argument names a field by its ShortName,
 * so these arguments must match the names given to Views.field.
 */
import com.e1c.g5.datalayer.misc.ShortName
import com.e1c.g5.datalayer.types.misc.stdEnName
import com.e1c.g5.datalayer.views.construction.ExpressionFieldConstructorParameter
import com.e1c.g5.datalayer.views.construction.SystemViews
import com.e1c.g5.datalayer.views.construction.Views
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term

/**
 * Describes a small schema through Views and SystemViews and prints each view.
 */
fun main() {
    val shop = NamespaceTerm("shop", "магазин")

    // ShortName.stdEnName("description") gives ShortName("std", "description"), the same name that
    // Views.stdName("description") gives the field, so the index and sort order point at that
    // field. The "label" field carries an expression and becomes an ExpressionFieldData, and
    // "tags" is multiple and becomes a MultipleFieldData.
    val product = Views.objectView(
        shop,
        Term("Product", "Товар"),
        Views.referenceField("ref"),
        Views.presentationField("description"),
        Views.fields(
            Views.field(Views.stdName("ref"), Views.stdNameRu("ссылка"), Views.uuid()),
            Views.field(Views.stdName("description"), Views.stdNameRu("наименование"), Views.string(100)),
            Views.field(Views.stdName("price"), Views.stdNameRu("цена"), Views.number(10, 2), Views.nullable(),
                Views.defaultValue(0)),
            Views.field(Views.stdName("label"), Views.string(0), ExpressionFieldConstructorParameter("description + price")),
            Views.field(Views.stdName("tags"), Views.string(20), Views.multiple())
        ),
        Views.indices(Views.index(QNames(shop, Term("byDescription", "поНаименованию")), ShortName.stdEnName("description"))),
        Views.sortFields(ShortName.stdEnName("description"))
    )
    println(product)

    // The key field "product" comes before "price" in the view's field list, and its name alone
    // forms the key.
    val prices = Views.nonObjectView(
        shop,
        Term("Prices", "Цены"),
        Views.keyFields(Views.field(Views.stdName("product"), Views.uuid())),
        Views.fields(Views.field(Views.stdName("price"), Views.number(10, 2)))
    )
    println(prices)

    // The view is named "settings" in the sys namespace, and its Russian name is the same plain
    // name.
    val settings = SystemViews.systemView(
        "settings",
        Views.keyFields(SystemViews.systemField(Views.sysName("id"), Views.sysNameRu("ид"), SystemViews.integerId())),
        Views.fields(SystemViews.systemField(Views.sysName("value"), Views.string(0)))
    )
    println(settings)
}
