/*
 * downTo builds a descending progression with step -1, and the coerce functions clamp one bound;
 * for example, 3.coerceAtLeast(5) is 5.
 */
package ranges

public infix fun Int.downTo(to: Int): IntProgression {
    return IntProgression.fromClosedRange(this, to, -1)
}

public fun Int.coerceAtLeast(minimumValue: Int): Int {
    return if (this < minimumValue) minimumValue else this
}

public fun Int.coerceAtMost(maximumValue: Int): Int {
    return if (this > maximumValue) maximumValue else this
}
