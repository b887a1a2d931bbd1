/*
 * Gives the Context's no-backup files directory, which Android leaves out of automatic backup, as
 * a static call.
 */
package app.sqlite2

import android.content.Context
import androidx.annotation.RequiresApi
import androidx.annotation.RestrictTo
import java.io.File

@RequiresApi
@RestrictTo
object AppFiles {
    @JvmStatic
    @RestrictTo
    fun noBackupDir(context: Context): File = context.noBackupFilesDir
}
