/*
 * Yields ints from start toward last in step increments and stops once it returns last itself. For
 * example, start 1, last 7 and step 3 give 1, 4, 7.
 */
package ranges

import kotlin.collections.IntIterator
import java.util.NoSuchElementException

class IntProgressionIterator(start: Int,
        private val last: Int,
        private val step: Int
) : IntIterator() {
    private var hasNextFlag: Boolean = if (step > 0) start <= last else start >= last
    /**
     * When the progression is empty, next is last, so the first nextInt enters the last branch and
     * throws.
     */
    private var next: Int = if (hasNextFlag) start else last

    override fun nextInt(): Int {
        val value = next
        // Returning last clears the flag, so any further call throws NoSuchElementException.
        if (value == last) {
            if (!hasNextFlag) throw NoSuchElementException()
            hasNextFlag = false
        }
        else {
            next += step
        }
        return value
    }


    /**
     * Returns `true` if the progression iterator has more elements.
     */
    override fun hasNext(): Boolean = hasNextFlag

}
