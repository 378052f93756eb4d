/*
 * Step-1 closed range in which every empty instance equals every other and hashes to -1, whatever
 * its bounds; for example, 5..2 equals 1..0.
 */
package ranges

public class IntRange(start: Int, endInclusive: Int) :
        IntProgression(start, endInclusive, 1) {

    override fun isEmpty(): Boolean = start > last

    override fun equals(other: Any?): Boolean {
        if (other is IntRange) {
            return if (isEmpty()) other.isEmpty()
            else start == other.start && last == other.last
        }
        return false
    }

    override fun hashCode(): Int {
        // Computed as 31 * start + last, so 2..5 hashes to 67.
        return if (isEmpty()) -1 else (31 * start + last)
    }

    override fun toString(): String = "$start..$last"

    companion object {
        /**
         * An empty [IntRange] from 1 to 0.
         */
        private val EMPTY: IntRange = IntRange(1, 0)
    }
}
