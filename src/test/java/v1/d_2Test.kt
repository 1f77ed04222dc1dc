/*
 * Tests d_2 chains of Element values for text form, lookup and removal by key, and
 * order-independent equality.
 */
package v1

import org.junit.Assert.*
import org.junit.Test

class d_2Test {
  private class Element(val name: String) : f_2 {
    /**
     * Each Element gets its own anonymous key object, so keys match only by identity.
     */
    override val key = object : g_2 {}

    override fun toString() = name
  }

  private val a = Element("a")
  private val b = Element("b")
  private val c = Element("c")
  private val abc = d_2(c, d_2(b, a))

  @Test
  fun getMinusKeyAndToString() {
    assertEquals("[a, b, c]", abc.toString())
    assertSame(a, abc[a.key])
    assertSame(b, abc[b.key])
    assertNull(d_2(b, a)[c.key])
    assertEquals("[a, c]", abc.minusKey(b.key).toString())
    // An absent key gives back the same instance, not a copy.
    assertSame(abc, abc.minusKey(object : g_2 {}))
    assertSame(b, d_2(b, a).minusKey(a.key))
  }

  @Test
  fun equalWhenTheSameElementsInAnyOrder() {
    val bac = d_2(b, d_2(a, c))
    assertTrue(bac == abc && bac.hashCode() == abc.hashCode())
    assertNotEquals(d_2(b, a), abc)
    assertNotEquals(d_2(c, a), d_2(b, a))
    assertNotEquals(d_2(a, c), d_2(a, b))
  }
}
