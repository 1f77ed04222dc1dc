/*
 * The empty h_2: get finds nothing, fold returns initial unchanged, minusKey returns itself.
 */
package v1

import z1.o_2

object i_2 : h_2 {
  @JvmField
  val a: h_2 = this

  override fun get(key: g_2): f_2? = null

  override fun fold(initial: Any?, operation: o_2): Any? = initial

  override fun minusKey(key: g_2): h_2 = this
}
