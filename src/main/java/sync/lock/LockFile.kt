/*
 * Holds an exclusive FileChannel lock on the filename plus ".lck". lock creates the parent
 * directories, opens the file for writing and blocks until the lock is granted. unlock releases it
 * by closing the channel.
 */
package sync.lock

import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileChannel

internal class LockFile(filename: String) {

    private val lockPath = "$filename.lck"
    private var channel: FileChannel? = null

    fun lock() {
        // A second lock while the channel is open does nothing, and it does not count nesting; a
        // single unlock releases the lock.
        if (channel != null) return
        try {
            File(lockPath).apply { parentFile?.mkdirs() }
                .let { FileOutputStream(it).channel }
                .also { channel = it }
                ?.lock()
        } catch (e: Throwable) {
            // Clearing the channel lets a later lock call try again from scratch.
            channel?.close()
            channel = null
            throw IllegalStateException("Unable to lock file: '$lockPath'.", e)
        }
    }

    fun unlock() {
        val ch = channel ?: return
        try {
            // Closing the channel also releases the file lock taken on it.
            ch.close()
        } finally {
            channel = null
        }
    }

}
