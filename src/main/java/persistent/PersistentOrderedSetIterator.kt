/*
 * Walks a persistent ordered set from its head, following each element's Links.second in the node
 * map, so elements come back in the order they were added.
 */
package persistent

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

@Suppress("UNCHECKED_CAST")
open class PersistentOrderedSetIterator<E>(
    private var next: Any?,
    private val nodes: Map<E, Links>,
) : Iterator<E> {

    private var index = 0

    private fun ensureHasNext() {
        if (!hasNext()) throw NoSuchElementException()
    }

    /**
     * The walk stops on a count against the map size, not on EndOfChain. With two elements, index
     * reaches 2 after two calls to next.
     */
    override fun hasNext(): Boolean = index < nodes.size

    override fun next(): E {
        ensureHasNext()

        val current = next as E
        index++
        next = (nodes[current] ?: throw ConcurrentModificationException(
            "Hash code of an element ($current) has changed after it was added to the persistent set."
        )).second
        return current
    }
}
