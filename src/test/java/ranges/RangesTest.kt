/*
 * Pins Kotlin range and progression behaviour: descending and stepped progressions, failure when
 * iterating an empty one, IntRange equality, hashCode and text, and clamping.
 */
package ranges

import org.junit.Assert.*
import org.junit.Test

class RangesTest {
    @Test fun downTo() = assertEquals(listOf(10, 9, 8, 7, 6, 5, 4, 3, 2, 1), (10 downTo 1).toList())

    @Test fun fromClosedRangeStopsOnLastReached() {
        assertEquals(listOf(1, 5, 9), IntProgression.fromClosedRange(1, 10, 4).toList())
        // From 10 by -4 the values are 10, 6 and 2; the next one, -2, is below 1, so last is 2.
        assertEquals(2, IntProgression.fromClosedRange(10, 1, -4).last)
    }

    @Test(expected = NoSuchElementException::class) fun emptyProgression() {
        val p = 1 downTo 5
        assertTrue(p.isEmpty() && p.toList().isEmpty())
        p.iterator().nextInt()
    }

    @Test fun intRange() {
        assertEquals(IntRange(1, 0), IntRange(5, 2))
        assertEquals(-1, IntRange(5, 2).hashCode())
        // A non-empty IntRange hashes as 31 * first + last, here 31 + 3 = 34, while empty ranges
        // give -1 and equal one another.
        assertEquals(34, IntRange(1, 3).hashCode())
        assertEquals("1..3", IntRange(1, 3).toString())
        assertEquals(listOf(1, 2, 3), IntRange(1, 3).toList())
    }

    @Test fun coerce() {
        assertEquals(3, 1.coerceAtLeast(3))
        assertEquals(5, 5.coerceAtLeast(3))
        assertEquals(3, 5.coerceAtMost(3))
        assertEquals(1, 1.coerceAtMost(3))
    }
}
