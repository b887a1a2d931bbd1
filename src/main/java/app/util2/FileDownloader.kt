package app.util2

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

object  FileDownloader {

    private const val MEGABYTE = 1024 * 1024
    fun downloadFile(fileUrl: String, directory: File) {
        try {
            val url = URL(fileUrl)
            val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            urlConnection.connect()
            val inputStream = urlConnection.inputStream
            // The target is opened in append mode, so a file left from an earlier download keeps
            // its bytes and the new data follows them.
            val fileOutputStream = FileOutputStream(directory, true)
            val lenghtOfFile = urlConnection.contentLength
            val buffer = ByteArray(MEGABYTE)
            var bufferLength = 0
            // The loop stops when read returns -1 at end of stream; the unused content length
            // plays no part in it.
            while (inputStream.read(buffer).also { bufferLength = it } > 0) {
                fileOutputStream.write(buffer, 0, bufferLength)
            }
            fileOutputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
