/*
 * A fixed-capacity LIFO object pool. Released instances are pushed onto an array, and acquire pops
 * the most recent one. The capacity is validated when the pool is constructed.
 */
package app.pool

import androidx.annotation.IntRange
import androidx.core.util.Pools

open class FixedPool<T : Any>(@IntRange(from = 1) maxPoolSize: Int) : Pools.Pool<T> {
    /**
     * Slots below count hold pooled instances, and the remaining slots are null.
     */
    private val elements: Array<Any?>
    private var count = 0

    /**
     * Compares by identity and scans every pooled slot, so its cost grows with count.
     */
    private operator fun contains(o : T):Boolean {
        for (i in 0 until count) {
            if (elements[i] === o) {
                return true
            }
        }
        return false
    }

    /**
     * Releasing an instance that is already pooled throws. When the pool is full, false is
     * returned and the instance is not kept.
     */
    override fun release(instance: T): Boolean {

        if (contains(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        if (count < elements.size) {
            elements[count] = instance
            count += 1
            return true
        }
        return false
    }

    override fun acquire(): T? {
        if (count > 0) {
            val lastPooledIndex = count - 1

            val instance = elements[lastPooledIndex]
            // The freed slot is nulled so the pool does not keep a reference to an instance it has
            // handed out.
            elements[lastPooledIndex] = null
            count -= 1
            return instance as T
        }
        return null
    }

    init {
        // The IntRange annotation is only a lint check, so the bound is also enforced here at
        // runtime.
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        elements = arrayOfNulls(maxPoolSize)
    }
}
