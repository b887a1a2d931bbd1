/* Stand-in for the gift card module's screen, a separate module outside this program that More ›
 * Gift card and the rewards dashboard's gift card rows and View all start by this class name. It
 * shows what it stands in for and the extras it was handed (ModuleStandInActivity). */
package com.telterio.giftcard.presentation.view.activity;

import stubs.modules.ModuleStandInActivity;

public class GiftCardActivity extends ModuleStandInActivity {

    @Override
    protected String standsInFor() {
        return "Gift card";
    }
}
