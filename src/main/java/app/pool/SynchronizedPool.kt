/*
 * Makes FixedPool safe to share across threads by running each release and acquire under a private
 * lock.
 */
package app.pool

class SynchronizedPool<T : Any>(maxPoolSize: Int) : FixedPool<T>(maxPoolSize) {
    private val lock = Any()

    override fun release(instance: T): Boolean {
        synchronized(lock) { return super.release(instance) }
    }
    override fun acquire(): T? {
        synchronized(lock) { return super.acquire() }
    }
}
