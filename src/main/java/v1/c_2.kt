/*
 * A fold step over f_2 elements; b joins their text with commas, starting from an empty
 * accumulator.
 */
package v1

import z1.o_2

fun interface c_2 : o_2 {
  fun a(acc: Any?, element: f_2): Any?

  companion object {
    @JvmField
    val b = c_2 { acc, element -> if (acc == "") "$element" else "$acc, $element" }
  }
}
