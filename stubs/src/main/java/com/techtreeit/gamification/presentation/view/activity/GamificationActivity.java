/* Stand-in for the game module's screen, a separate module outside this program that the rewards
 * dashboard's free spin starts by this class name (GAME_ID, REWARDS_OID). It shows what it stands
 * in for and the extras it was handed (ModuleStandInActivity). */
package com.techtreeit.gamification.presentation.view.activity;

import stubs.modules.ModuleStandInActivity;

public class GamificationActivity extends ModuleStandInActivity {

    @Override
    protected String standsInFor() {
        return "Free spin game";
    }
}
