/*
 * Declares only an empty nested ItemClickEvent interface, which has no methods to implement.
 */
package com.telterio.loyalty.reward.presentation.view.adapter

interface RewardsAdapter {

    interface ItemClickEvent {
    }

}
