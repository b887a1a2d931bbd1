package ui.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.reflect.KProperty

/**
 * A key used to define each of the semantics. It defines the name and a way to merge two values
 * of the same key.
 *
 * @see SemanticsPropertyReceiver.set
 */
class SemanticsPropertyKey<T>
/**
 * Constructs a key.
 *
 * @param name the description returned by [toString]
 * @param merge a lambda describing how to merge two values for the same key. The first parameter
 * is the existing value and the second is the value to be added. By default the existing value
 * is kept unless it is null.
 */ constructor(
    /** Name of the property, used for debugging.  */
    val name: String,
    @Suppress("UNCHECKED_CAST")
    private val merge: (T?, T) -> T? = FirstNonNullMerge as (T?, T) -> T?,
) {
    /**
     * Set after the primary constructor runs, so keys built with the primary constructor alone
     * stay non-mergeable.
     */
    private var mergeable = false

    /**
     * Keeps the default first-non-null merge; only the mergeable flag differs from the primary
     * constructor.
     */
    constructor(name: String, mergeable: Boolean) : this(name) {
        this.mergeable = mergeable
    }

    val isMergeable: Boolean
        /**
         * Returns `true` if values of this key are mergeable.
         */
        get() = mergeable

    /**
     * Constructs a key.
     *
     * @param name the description returned by [toString]
     * @param mergeable whether values of this key are mergeable
     * @param merge a lambda describing how to merge two values for the same key. The first
     * parameter is the existing value and the second is the value to be added.
     */
    constructor(
        name: String,
        mergeable: Boolean,
        merge: (T?, T) -> T?,
    ) : this(name, merge) {
        this.mergeable = mergeable
    }

    /**
     * The existing value may be null when nothing has been set yet; the result may also be null.
     */
    fun merge(existingValue: T?, value: T): T? {
        return merge.invoke(existingValue, value)
    }

    /**
     * Sets the value for this key on [thisRef].
     */
    operator fun set(thisRef: SemanticsPropertyReceiver, property: KProperty<*>, value: T) {
        thisRef.set(this, value)
    }

    override fun toString(): String {
        return "AccessibilityKey: $name"
    }

    /** The default merge function: returns the first value unless it is null, else the second. */
    private object FirstNonNullMerge : (Any?, Any?) -> Any? {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            // For example, merging null with 5 gives 5, and merging 3 with 5 keeps 3.
            return p1 ?: p2
        }
    }
}
