/*
 * Scroll listener whose two callbacks only call the base class defaults, so attaching it adds no
 * scroll behaviour.
 */
package com.telterio.order.product.customisable.presentation.view.fragment

import androidx.recyclerview.widget.RecyclerView

class RecyclerScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
