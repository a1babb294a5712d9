package com.e1c.g5.datalayer.views

/**
 * Табличное представление данных.
 */
interface ITableView
