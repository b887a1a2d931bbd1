package loader

/**
 * The app-wide loading indicator, one instance; the order screens take it down with hide() once
 * their data is shown. Nothing in the app puts it up, so hide() has nothing to take down.
 */
class LoadingBinding private constructor() {

    fun hide() {
    }

    companion object {
        private val instance = LoadingBinding()

        @JvmStatic
        fun getInstance(): LoadingBinding = instance
    }
}
