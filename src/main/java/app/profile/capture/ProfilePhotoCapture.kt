package app.profile.capture

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Takes the profile photo with the camera app: the picture is written to a file in the app's
 * cache, shared through the app's FileProvider, and comes back to the fragment's
 * onActivityResult under the camera request code (301). photoUri is where the photo was written.
 */
class ProfilePhotoCapture(private val fragment: Fragment) {
    private var uri: Uri? = null

    fun launchCamera(context: Context) {
        val file = File(context.cacheDir, "profile_photo_" + System.currentTimeMillis() + ".jpg")
        uri = FileProvider.getUriForFile(context, "com.telterio.main.provider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        fragment.startActivityForResult(intent, 301)
    }

    fun photoUri(): Uri? = uri
}
