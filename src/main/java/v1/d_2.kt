/*
 * Immutable chain of nodes, each holding b and a link a to the rest. get and minusKey walk from
 * the outermost node inward. fold recurses into a first, so the innermost value is combined first.
 * minusKey rebuilds only the nodes in front of a removed one.
 */
package v1

import java.io.Serializable

import z1.o_2

class d_2(element: f_2, left: h_2) : h_2, Serializable {
  @JvmField
  val a: h_2 = left

  @JvmField
  val b: f_2 = element

  override fun get(key: g_2): f_2? {
    var cur = this
    while (true) {
      // The first non-null match wins. When a is no longer a d_2, the lookup is passed to it, and
      // the loop keeps stack depth constant.
      cur.b[key]?.let { return it }
      val next = cur.a
      if (next !is d_2) return next[key]
      cur = next
    }
  }

  override fun fold(initial: Any?, operation: o_2): Any? {
    val acc = a.fold(initial, operation)
    return (operation as c_2).a(acc, b)
  }

  override fun minusKey(key: g_2): h_2 {
    // A match here drops this node by returning the rest unchanged.
    b[key]?.let { return a }
    val newLeft = a.minusKey(key)
    return when {
      // Identity means nothing was removed, so no new node is built.
      newLeft === a -> this
      newLeft === i_2.a -> b
      else -> d_2(b, newLeft)
    }
  }

  override fun hashCode(): Int = a.hashCode() + b.hashCode()

  // Equal when both chains have the same length and every element of this one is found in the other.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is d_2) return false

    // Counts nodes: two plus one for each extra d_2 in other, minus one for each in this. For
    // example, three nodes each gives 2+2-2=2.
    var size = 2 // this and other
    var cur: d_2 = other
    while (true) {
      cur = cur.a as? d_2 ?: break
      ++size
    }
    cur = this
    while (true) {
      cur = cur.a as? d_2 ?: break
      --size
    }
    if (size != 2) {
      return false
    }

    var cursor: d_2 = this
    while (true) {
      val element = cursor.b
      if (other.get(element.key) != element) return false
      val next = cursor.a
      if (next is d_2) cursor = next
      else {
        // The innermost link is assumed to be an f_2.
        val left = next as f_2
        return other.get(left.key) == left
      }
    }
  }

  override fun toString(): String =
    "[" + (fold("", c_2.b) as String) + "]"
}
