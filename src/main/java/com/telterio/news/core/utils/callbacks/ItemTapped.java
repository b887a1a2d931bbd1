/*
 * Callback that receives the PressReleaseResponse.PressRelease the user tapped.
 */
package com.telterio.news.core.utils.callbacks;

import app.news.PressReleaseResponse;

public interface ItemTapped {
    void onItemTapped(PressReleaseResponse.PressRelease pressRelease);
}
