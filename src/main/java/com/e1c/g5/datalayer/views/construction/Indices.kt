package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.views.impl.TableIndexData

/**
 * Обёртка для списка индексов.
 */
class Indices(val indices: List<TableIndexData>)
