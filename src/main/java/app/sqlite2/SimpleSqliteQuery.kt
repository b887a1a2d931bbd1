/*
 * Implements SupportSQLiteQuery over a fixed SQL string and an optional array of arguments. bindTo
 * hands the arguments to the companion's bindAll, which binds each one at its position according
 * to its runtime type.
 */
package app.sqlite2

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

class SimpleSqliteQuery @JvmOverloads constructor(
    private val query: String,
    private val bindArgs: Array<Any?>? = null,
) : SupportSQLiteQuery {

    override val sql: String get() = query

    /**
     * Null arguments count as zero, which matches bindAll binding nothing.
     */
    override val argCount: Int get() = bindArgs?.size ?: 0

    override fun bindTo(statement: SupportSQLiteProgram) {
        bindAll(statement, bindArgs)
    }

    companion object ArgBinder {
        private fun bindArgument(program: SupportSQLiteProgram, index: Int, arg: Any?) {
            // Float is widened to double. Int, Short and Byte are widened to long, and Boolean
            // binds as long 1 or 0. Any other type throws IllegalArgumentException.
            when (arg) {
                null -> program.bindNull(index)
                is ByteArray -> program.bindBlob(index, arg)
                is Float -> program.bindDouble(index, arg.toDouble())
                is Double -> program.bindDouble(index, arg)
                is Long -> program.bindLong(index, arg)
                is Int -> program.bindLong(index, arg.toLong())
                is Short -> program.bindLong(index, arg.toLong())
                is Byte -> program.bindLong(index, arg.toLong())
                is String -> program.bindString(index, arg)
                is Boolean -> program.bindLong(index, if (arg) 1 else 0)
                else -> throw IllegalArgumentException(
                    "Cannot bind $arg at index $index Supported types:" +
                        " Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                )
            }
        }

        // Bind parameters are 1-based.
        @JvmStatic
        fun bindAll(statement: SupportSQLiteProgram, args: Array<Any?>?) {
            if (args == null) return
            for ((idx, value) in args.withIndex()) {
                // For example, arguments [5, "a", true] give bindLong(1, 5), bindString(2, "a")
                // and bindLong(3, 1).
                bindArgument(statement, idx + 1, value)
            }
        }
    }
}
