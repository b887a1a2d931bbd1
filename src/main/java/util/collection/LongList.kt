package util.collection

import kotlin.math.max

/**
 * A mutable list of primitive longs, without the overhead of elements being boxed as [Long]. The initial capacity of
 * the list is 2 and it will grow automatically as elements are added.
 *
 */
@Suppress("unused")
class LongList {

    /**
     * Logical length; values past size stay in the array and are ignored.
     */
    var size = 0
        private set

    private var elements = LongArray(2)

    /**
     * Grows the list such that it may be able to hold the given minimum elements. Any new element over the
     * old size will be zero initialised.
     */
    private fun grow(minSize: Int): LongArray {
        // Doubling keeps appends cheap on average; max covers a set far past the end, e.g.
        // capacity 2 and set(9) grows to 10.
        val newSize = max(minSize, elements.size * 2)
        return elements.copyOf(newSize).also { elements = it }
    }

    /** Adds the given long to the end of the list if not currently present. */
    fun add(l: Long) = if (!contains(l)) {
        set(size, l)
        // Duplicates are rejected, so each add scans the list; set performs no such check.
        true
    } else {
        false
    }

    fun clear() {
        // Only size resets; old values stay in the array until overwritten.
        size = 0
    }

    operator fun contains(l: Long): Boolean {
        // Only the first size slots are searched, so leftovers after clear or remove never match.
        repeat(size) { if (elements[it] == l) return true }
        return false
    }

    /**
     * Returns the long stored at the given index.
     */
    operator fun get(index: Int): Long = elements[index]

    fun isEmpty(): Boolean = size == 0

    /**
     * Removes the first occurence of [l] from this list. Further occurrences will not be deleted. This method
     * will slide all trailing elements into the vacuum left after deletion to keep the list dense. It returns
     * `true` if an element was actually removed from this list (i.e. it was present).
     */
    fun remove(l: Long): Boolean {
        repeat(size) { index ->
            if (l == elements[index]) {
                ((index until size - 1)).forEach {
                    // The old last value stays duplicated just past the end, which size then
                    // excludes.
                    elements[it] = elements[it + 1]
                }
                size -= 1
                return true
            }
        }
        return false
    }

    /**
     * Removes the value at the given index in this list. This method will slide all trailing elements into
     * the vacuum left after deletion to keep the list dense. It returns `true` if an element was actually
     * removed, which only occurs if the index is in range.
     */
    fun removeAt(index: Int): Boolean = if (index < size) {
        ((index until size - 1)).forEach {
            // For example, [5, 6, 7] with index 0 becomes [6, 7] and size 2.
            elements[it] = elements[it + 1]
        }
        size -= 1
        true
    } else {
        false
    }

    operator fun set(
        index: Int,
        l: Long,
    ) {
        val arr = if (index >= elements.size) {
            grow(index + 1)
        } else {
            elements
        }

        arr[index] = l

        // Writing past the end makes skipped slots part of the list with whatever the array held:
        // zero if freshly grown, an old value after clear or remove.
        if (index >= size) {
            size = index + 1
        }
    }

}
