package com.e1c.g5.datalayer.views

/**
 * Объектное представление данных.
 */
interface IObjectView : ITableView
