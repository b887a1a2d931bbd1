/*
 * Holds the three nullable values of a shortcut lookup request; the private constructor leaves the
 * nested Builder as the only way to create one.
 */
package request

/** Shortcut lookup request sent to the shortcuts service: intent name, package and parameter value. */
class ProfileRequestFactory private constructor(
    private val intentName: String?,
    private val packageName: String?,
    private val intentParamValueJson: String?,
) {
    class Builder {
        private var intentName: String? = null
        private var packageName: String? = null
        private var intentParamValueJson: String? = null

        /**
         * Each setter assigns its value and returns the same Builder so calls chain; a field never
         * set stays null.
         */
        fun setIntentName(intentName: String?): Builder = apply { this.intentName = intentName }

        fun setPackageName(packageName: String?): Builder = apply { this.packageName = packageName }

        fun setIntentParamValueJson(intentParamValueJson: String?): Builder =
            apply { this.intentParamValueJson = intentParamValueJson }

        fun build(): ProfileRequestFactory = ProfileRequestFactory(intentName, packageName, intentParamValueJson)
    }

    companion object {
        /**
         * Lets Java callers write ProfileRequestFactory.newBuilder() without going through
         * Companion.
         */
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
