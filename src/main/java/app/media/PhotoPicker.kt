/*
 * Wraps three activity-result launchers registered on a FragmentActivity and hands picked images
 * back through stored callbacks. pickMedia saves the single-item and empty callbacks, then starts
 * either the system photo picker or an ACTION_PICK chooser, depending on whether the photo picker
 * is available. Each launcher's result goes to a companion function that calls the matching
 * callback, or the empty callback on cancel or no selection. Because registration happens in
 * property initializers, the picker must be constructed before the activity reaches STARTED, which
 * registerForActivityResult requires.
 */
package app.media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app2.MainApplication
import app.core.resources.StringRes
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

class PhotoPicker(
    activity: FragmentActivity,
    private val maxItems : Int
) {

    private val singleLauncher = activity.registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ){ onSingleResult(this, it) }

    private val chooserLauncher = activity.registerForActivityResult(
        StartActivityForResult()
    ){ onPickResult(this, it) }

    private val multipleLauncher = activity.registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(maxItems = maxItems)
    ){ onMultipleResult(this, it) }

    /**
     * These are never cleared after a result arrives; a later pickMedia call replaces them.
     */
    private var onSingleCallback : ((Uri) -> Unit)? = null
    private var onMultipleCallback : ((List<Uri>) -> Unit)? = null
    private var onEmptyCallback : (() -> Unit)? = null

    /**
     * Fallback path: the chooser title comes from a string resource read through MainApplication's
     * stored context, so that context must already be set.
     */
    private fun launchSystemPicker() {
        val pickIntent = Intent(Intent.ACTION_PICK)
        pickIntent.type = "image/*"
        chooserLauncher.launch(
            Intent.createChooser(pickIntent,
                MainApplication.mainAppContext.getString(StringRes.pick_image_title)
            )
        )
    }

    /**
     * Both branches store the same callbacks, and only still images can be picked.
     */
    fun pickMedia(onSingle : (Uri) -> Unit, onEmpty : () -> Unit) {
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(MainApplication.mainAppContext)) {
            onSingleCallback = onSingle
            onEmptyCallback = onEmpty

            singleLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        } else {
            onSingleCallback = onSingle
            onEmptyCallback = onEmpty

            launchSystemPicker()
        }
    }

    companion object {
        private fun onMultipleResult(picker : PhotoPicker, result : List<Uri>) {
            if (result.isNotEmpty()) {
                picker.onMultipleCallback?.invoke(result)
            } else {
                picker.onEmptyCallback?.invoke()
            }
        }

        /**
         * The photo picker returns null when the user closes it without choosing, so that case is
         * reported as empty.
         */
        private fun onSingleResult(picker : PhotoPicker, result : Uri?) {
            if (result != null) {
                picker.onSingleCallback?.invoke(result)
            } else {
                picker.onEmptyCallback?.invoke()
            }
        }

        private fun onPickResult(picker : PhotoPicker, res : ActivityResult) {
            // Back or cancel gives a result code other than RESULT_OK, which also ends in the
            // empty callback.
            if (res.resultCode == Activity.RESULT_OK) {
                val uri = res.data?.data

                when {
                    // The elvis falls back to the empty callback only when no single callback is
                    // set: a set callback returns Unit, which is not null, so the empty callback
                    // does not run.
                    uri != null -> picker.onSingleCallback?.invoke(uri) ?: picker.onEmptyCallback?.invoke()
                    else -> picker.onEmptyCallback?.invoke()
                }
            } else {
                picker.onEmptyCallback?.invoke()
            }
        }
    }
}
