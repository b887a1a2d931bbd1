package app.util2

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

object  FileDownloader {

    private const val MEGABYTE = 1024 * 1024
    /** False when the server answers an error status or the connection fails; the file is then missing or partial. */
    fun downloadFile(fileUrl: String, directory: File): Boolean {
        try {
            val url = URL(fileUrl)
            val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            try {
                urlConnection.connect()
                val inputStream = urlConnection.inputStream
                try {
                    // The target is opened in overwrite mode, so a file left from an earlier download
                    // is replaced by the new data.
                    val fileOutputStream = FileOutputStream(directory, false)
                    try {
                        val lenghtOfFile = urlConnection.contentLength
                        val buffer = ByteArray(MEGABYTE)
                        var bufferLength = 0
                        // The loop stops when read returns -1 at end of stream; the unused content length
                        // plays no part in it.
                        while (inputStream.read(buffer).also { bufferLength = it } > 0) {
                            fileOutputStream.write(buffer, 0, bufferLength)
                        }
                    } finally {
                        fileOutputStream.close()
                    }
                } finally {
                    inputStream.close()
                }
            } finally {
                urlConnection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }
}
