/*
 * Hosts the write flow's navigation fragment inside a data-bound container layout. When the
 * launching intent's "source" extra contains "FAQ", it replaces the navigation graph so the flow
 * starts directly at the write destination. The check is case-sensitive, so "FAQ_screen" matches
 * but "faq" does not. Otherwise the graph declared in the layout keeps its own start destination.
 */
package com.telterio.ralnolor.presentation.view.activity

import res.ProfilePasswordScreenDirections
import res.LayoutIds
import res.ViewIds
import app.databinding.ContainerFragmentBinding
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.telterio.core.utils.common.AppUtil

class WriteActivity: AppCompatActivity() {

    private lateinit var binding:ContainerFragmentBinding

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        AppUtil.configureWindow(this)
        binding =
            DataBindingUtil.setContentView(this, LayoutIds.activityWrite)
        AppUtil.setupRootView(this, binding.root)
        // The cast throws if the fragment at navHostFragment is missing or is not a
        // NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        val navInflater = navHostFragment.navController.navInflater

        // Opened from the FAQ screen: restart the graph at the write destination
        if (intent != null && intent.getStringExtra("source") != null &&
            intent.getStringExtra("source")?.contains(
                "FAQ", false
            ) == true
        ) {
            // A freshly inflated graph is used so the changed start destination takes effect when
            // it is set on the controller.
            val graph: NavGraph =
                navInflater.inflate(ProfilePasswordScreenDirections.navGraph)
            val args = Bundle()
            // The new start destination receives source=Write_Activity as its argument instead of
            // the FAQ value from the intent.
            args.putString("source", "Write_Activity")
            graph.setStartDestination(ViewIds.writeDestination)
            navController.setGraph(graph, args)
        }


    }
}
