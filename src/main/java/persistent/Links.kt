package persistent

import J.c_2

class Links(
    val first: Any?,
    val second: Any?,
) {

    /**
     * Both ends are set to c_2.a, which hasPrevious and hasNext treat as having no neighbour.
     */
    constructor() : this(c_2.a, c_2.a)

    constructor(first: Any?) : this(first, c_2.a)

    fun hasPrevious(): Boolean = first !== c_2.a

    fun hasNext(): Boolean = second !== c_2.a

    fun withNext(next: Any?): Links = Links(first, next)

    fun withPrevious(previous: Any?): Links = Links(previous, second)
}
