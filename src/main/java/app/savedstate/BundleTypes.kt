/*
 * Decides whether a value is of a type listed as Bundle-storable, by checking it against a fixed
 * list of classes.
 */
package app.savedstate

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import java.io.Serializable

object BundleTypes {
    /**
     * Matching uses Class.isInstance, so subclasses and implementations also pass. Because of
     * erasure, ArrayList and SparseArray match whatever their element types are.
     */
    private val SUPPORTED_TYPES = listOf(
        java.lang.Boolean.TYPE,
        BooleanArray::class.java,
        java.lang.Double.TYPE,
        DoubleArray::class.java,
        java.lang.Integer.TYPE,
        IntArray::class.java,
        java.lang.Long.TYPE,
        LongArray::class.java,
        String::class.java,
        Array<String>::class.java,
        Binder::class.java,
        Bundle::class.java,
        java.lang.Byte.TYPE,
        ByteArray::class.java,
        java.lang.Character.TYPE,
        CharArray::class.java,
        CharSequence::class.java,
        Array<CharSequence>::class.java,
        ArrayList::class.java,
        java.lang.Float.TYPE,
        FloatArray::class.java,
        Parcelable::class.java,
        Array<Parcelable>::class.java,
        Serializable::class.java,
        java.lang.Short.TYPE,
        ShortArray::class.java,
        SparseArray::class.java,
        Size::class.java,
        SizeF::class.java,
    )
    
    /**
     * Null is accepted outright. A boxed Int, for instance, is accepted because Integer implements
     * Serializable. any stops at the first matching class.
     */
    fun isSupportedType(value: Any?): Boolean {
        if (value == null) return true
        return SUPPORTED_TYPES.any { it.isInstance(value) }
    }
}
