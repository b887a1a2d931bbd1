package app.profile.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.fragment.app.FragmentContainerView
import com.telterio.main.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Proves the resource pipeline: aapt's packaged layout, inflated and bound by the app's own binding class. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentContainerBindingTest {
    @Test
    fun inflatesActivityProfileThroughItsBinding() {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.activity_profile, null)
        val binding = FragmentContainerBindingImpl(null, root)
        assertSame(root.findViewById<FragmentContainerView>(R.id.fragment_container), binding.fragmentContainer)
        assertSame(root, binding.root)
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }
}
