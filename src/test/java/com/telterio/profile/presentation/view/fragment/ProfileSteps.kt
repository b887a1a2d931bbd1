package com.telterio.profile.presentation.view.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.loyalty.reward.presentation.view.fragment.LoyaltyTabs
import com.telterio.main.R
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.profile.presentation.view.activity.ProfileActivity
import app.profile.databinding.ProfileFragmentBinding

/** Steps the profile job tests share: the More tab's rows, the profile screen, a screen's binding. */
object ProfileSteps {
    /** The user taps the More tab, then the row labelled [label]. */
    fun tapMoreRow(home: BaseHomeActivity, label: String) {
        val more = LoyaltyTabs.tap(home, R.id.more_screen)
        val list = LoyaltyTabs.find(more.requireView(), RecyclerView::class.java)!!
        val row = LoyaltyTabs.rows(list).first { label in LoyaltyTabs.texts(it) }
        clickable(row)!!.performClick()
    }

    /** The user (signed in) opens More › Profile; the profile activity and the screen it shows, once it shows the customer. */
    fun openProfile(home: BaseHomeActivity): Pair<ProfileActivity, ProfileScreen> {
        tapMoreRow(home, "Profile")
        val profile = FromTheStart.open(ProfileActivity::class.java, FromTheStart.nextScreen(home, "the Profile row"))
        val screen = FromTheStart.shownFragment(profile) as ProfileScreen
        val view = binding<ProfileFragmentBinding>(screen)
        LoyaltyTabs.until("the profile shows") { view.genderText.text.isNotEmpty() && view.personalDetails.root.isEnabled }
        return profile to screen
    }

    /** On the shown profile, the user touches the Personal details row; the edit-profile screen it opens. */
    fun openEditProfile(profile: ProfileActivity, screen: ProfileScreen): Pair<ProfileActivity, EditProfileScreen> {
        HomeSteps.touch(binding<ProfileFragmentBinding>(screen).personalDetails.root)
        val edit = FromTheStart.open(ProfileActivity::class.java, FromTheStart.nextScreen(profile, "Personal details"))
        return edit to FromTheStart.shownFragment(edit) as EditProfileScreen
    }

    /** The data binding a screen keeps in its own field. */
    @Suppress("UNCHECKED_CAST")
    fun <T> binding(screen: Fragment): T =
        screen.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(screen) as T

    /** The view in [view]'s tree (itself first) that reacts to a tap. */
    fun clickable(view: View): View? = when {
        view.hasOnClickListeners() -> view
        view is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { clickable(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
