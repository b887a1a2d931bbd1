/*
 * Asks a subclass to load the next page once the list is scrolled to its end, nothing is loading
 * and currentPage has not passed maxPage. Both counters live in the companion, so all instances
 * share them and callers must keep them current.
 */
package app.util2

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmField

abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // For example, first position 40 plus 10 visible is at least 50 items, so the load is
        // triggered. A negative first position skips the load.
        if (!isLoading() && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
            if (currentPage <= maxPage) {
                Log.d("AllStore", "" + isLoading() + currentPage)
                loadMoreItems()
            }
        }

    }

    protected abstract fun loadMoreItems()
    abstract fun isLoading(): Boolean


    companion object {
        const val VISIBLE_THRESHOLD = 8
        @JvmField
        var currentPage: Int = 0
        @JvmField
        var maxPage: Int = 0
    }

}
