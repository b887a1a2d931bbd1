/*
 * Declares only an empty nested PaginationCallBack interface, which has no methods to implement.
 */
package com.telterio.loyalty.reward.presentation.view.adapter

interface FreeProductHistoryListAdapter {

    interface PaginationCallBack {
    }

}
