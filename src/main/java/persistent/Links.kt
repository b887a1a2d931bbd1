package persistent

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain

class Links(
    val first: Any?,
    val second: Any?,
) {

    /**
     * Both ends are set to EndOfChain, which hasPrevious and hasNext treat as having no neighbour.
     */
    constructor() : this(EndOfChain, EndOfChain)

    constructor(first: Any?) : this(first, EndOfChain)

    fun hasPrevious(): Boolean = first !== EndOfChain

    fun hasNext(): Boolean = second !== EndOfChain

    fun withNext(next: Any?): Links = Links(first, next)

    fun withPrevious(previous: Any?): Links = Links(previous, second)
}
