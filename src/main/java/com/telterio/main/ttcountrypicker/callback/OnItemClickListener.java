/*
 * Callback through which the owner receives the Country a user picked.
 */
package com.telterio.main.ttcountrypicker.callback;

import country.Country;

public interface OnItemClickListener {
    void onItemClick(Country country);
}
