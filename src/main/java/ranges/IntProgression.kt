/*
 * Integer progression whose last value is snapped to the final value that start actually reaches
 * by step. For example, start 1, end 10, step 4 gives last 9 and elements 1, 5, 9; isEmpty and
 * iteration use start..last.
 */
package ranges

open class IntProgression(val start: Int, endInclusive: Int, val step: Int) : Iterable<Int> {
    /** The last element the step reaches within [start]..endInclusive. */
    val last: Int = if (step > 0 && start < endInclusive) endInclusive - diffMod(endInclusive, start, step)
        else if (step < 0 && start > endInclusive) endInclusive + diffMod(start, endInclusive, -step)
        else endInclusive

    open fun isEmpty(): Boolean = if (step > 0) start > last else start < last

    override fun iterator(): IntProgressionIterator = IntProgressionIterator(start, last, step)

    companion object {
        fun fromClosedRange(start: Int, end: Int, step: Int): IntProgression = IntProgression(start, end, step)

        // Non-negative mods avoid overflowing a - b.
        private fun diffMod(a: Int, b: Int, c: Int): Int = (a.mod(c) - b.mod(c)).mod(c)
    }
}
