/*
 * Orders home data models by ascending viewType; compareValues sorts any null viewType first.
 */
package com.telterio.home.presentation.view.fragments

import com.telterio.home.data.model.request.HomeDataModel

class ViewTypeComparator : Comparator<HomeDataModel> {
    override fun compare(o1: HomeDataModel, o2: HomeDataModel): Int =
        compareValues(o1.viewType, o2.viewType)
}
