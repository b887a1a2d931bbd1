/* Stand-in for the e-wallet module's screen, a separate module outside this program that the
 * rewards dashboard's wallet rows start by this class name (source REWARD_LIST or ADD_MONEY). It
 * shows what it stands in for and the extras it was handed (ModuleStandInActivity). */
package com.telterio.e_wallet.presentation.view.activity;

import stubs.modules.ModuleStandInActivity;

public class WalletActivity extends ModuleStandInActivity {

    @Override
    protected String standsInFor() {
        return "E-wallet";
    }
}
