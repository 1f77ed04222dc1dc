/*
 * Keyed collection of f_2 elements with lookup, folding, and removal by key.
 */
package v1

import z1.o_2

interface h_2 {
  operator fun get(key: g_2): f_2?

  fun fold(initial: Any?, operation: o_2): Any?

  fun minusKey(key: g_2): h_2
}
