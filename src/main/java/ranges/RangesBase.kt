/*
 * Declares an internal class with no members or behavior.
 */
package ranges

internal class RangesBase
