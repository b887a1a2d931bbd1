/*
 * Builds the path of a named DataStore file under filesDir/datastore.
 */
package app.datastore

import android.content.Context
import java.io.File

fun Context.getDataStoreFile(fileName: String): File =
    File(applicationContext.filesDir, "datastore/$fileName")
