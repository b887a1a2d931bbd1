package base

import androidx.fragment.app.Fragment

/**
 * Base of the feature screens. It names the setup steps a screen may provide; each screen runs
 * the ones it provides itself, from its own onCreateView / onViewCreated, so every step does
 * nothing by default.
 */
abstract class BaseFragment : Fragment() {

    /**
     * The layout the screen inflates; 0 means the screen inflates its view some other way.
     */
    protected open fun getLayoutId(): Int = 0

    protected open fun getScreenLayout(): Int = 0

    protected open fun initializeScreen() {}

    protected open fun initView() {}

    protected open fun initData() {}

    protected open fun initViewModel() {}

    protected open fun initBindings() {}

    protected open fun setupViewModel() {}

    protected open fun setupToolbar() {}

    protected open fun setupBackButton() {}

    protected open fun setupListeners() {}

    protected open fun setupClickListeners() {}
}
