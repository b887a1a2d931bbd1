package persistent

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain

@Suppress("UNCHECKED_CAST")
internal class PersistentOrderedSet<E>(
    private val head: Any?,
    /**
     * Note: here, this property refers to the last element of the set.
     */
    private val tail: Any?,
    private val nodes: PersistentHashMap<E, Links>,
) : AbstractSet<E>(), PersistentSet<E> {

    companion object {
        private val EMPTY: PersistentSet<Any?> =
            PersistentOrderedSet(EndOfChain, EndOfChain, PersistentHashMap.emptyOf())

        fun <E> empty(): PersistentSet<E> = EMPTY as PersistentSet<E>
    }

    override val size: Int get() = nodes.size

    override fun add(element: E): PersistentSet<E> {
        // Re-adding an existing element keeps its position and returns this same instance.
        if (nodes.containsKey(element)) {
            return this
        } else if (isEmpty()) {
            // The first element is both head and tail, and its Links has no neighbours.
            val newNodes = nodes.put(element, Links())
            return PersistentOrderedSet(element, element, newNodes)
        }

        var newNodes = nodes

        // Create a link from the former `last` element to the added one
        val oldTailLinks = nodes[tail as E]!!
        val newTailLinks = oldTailLinks.withNext(element)
        newNodes = newNodes.put(tail, newTailLinks)

        // Create a link to the former `last` element from the added one
        val addedLinks = Links(tail)
        newNodes = newNodes.put(element, addedLinks)

        // Return a copy with the added element as the new `last` element
        return PersistentOrderedSet(head, element, newNodes)
    }

    override fun contains(element: E): Boolean = nodes.containsKey(element)

    override fun iterator(): Iterator<E> = PersistentOrderedSetIterator(head, nodes)

    override fun remove(element: E): PersistentSet<E> {
        val links = nodes[element] ?: return this

        var newNodes = nodes.remove(element)

        if (links.hasPrevious()) {
            val previous = newNodes[links.first as E]!!
            newNodes = newNodes.put(links.first as E, previous.withNext(links.second))
        }

        if (links.hasNext()) {
            val next = newNodes[links.second as E]!!
            newNodes = newNodes.put(links.second as E, next.withPrevious(links.first))
        }

        // Removing the head promotes its successor. Removing the only element leaves head and tail
        // as EndOfChain, which matches EMPTY.
        val newHead = if (!links.hasPrevious()) links.second else head
        val newTail = if (!links.hasNext()) links.first else tail

        return PersistentOrderedSet(newHead, newTail, newNodes)
    }
}
