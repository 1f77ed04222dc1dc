/*
 * An element that is its own one-entry h_2: get and minusKey match only its key, and fold applies
 * a c_2 once.
 */
package v1

import z1.o_2

interface f_2 : h_2 {
  val key: g_2

  override fun get(key: g_2): f_2? = if (this.key == key) this else null

  override fun fold(initial: Any?, operation: o_2): Any? = (operation as c_2).a(initial, this)

  override fun minusKey(key: g_2): h_2 = if (this.key == key) i_2.a else this
}
