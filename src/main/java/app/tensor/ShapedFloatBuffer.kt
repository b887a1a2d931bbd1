/*
 * Holds a flat float array whose length is the product of a shape's dimensions, and lets the shape
 * change while keeping the leading values.
 */
package app.tensor

import kotlin.math.min

class ShapedFloatBuffer(shape: IntArray) {
  private var shape: IntArray
  private var size: Int
  var data: FloatArray
    private set

  init {
    this.shape = shape
    size = product(shape)
    data = FloatArray(size)
  }

  fun getDim(i: Int): Int = shape[i]
  val rank: Int get() = shape.size

  fun reshape(shape: IntArray) {
    this.shape = shape
    val result = product(shape)
    val newData = FloatArray(result)

    //copy/pasted data from the old array to the new (with resize)
    data.copyInto(newData, 0, 0, min(size, result))

    size = result
    data = newData
  }

  companion object SizeCalculator {
    /**
     * A zero dimension gives size 0, while an empty shape throws instead.
     */
    private fun product(shape: IntArray): Int {
      if (shape.isEmpty()) {
        throw UnsupportedOperationException("Empty array can't be reduced.")
      }
      var result = shape[0]
      for (index in 1..shape.lastIndex) {
        result *= shape[index]
      }
      return result
    }
  }
}
