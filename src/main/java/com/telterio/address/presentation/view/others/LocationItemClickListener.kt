package com.telterio.address.presentation.view.others

/**
 * Click on a row of a location list; purpose names the list ("saved_location", "recent_location",
 * "search_location") and position the row.
 */
interface LocationItemClickListener {
    fun onLocationItemClick(purpose: String?, position: Int)
}
