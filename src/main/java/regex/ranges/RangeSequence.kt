/*
 * Lazily yields the index ranges of text between the matches that finder reports, like a split.
 * Each iterator keeps its own cursor, so the sequence can be iterated again. hasNext and next
 * compute the pending range on demand, and next clears it so the following call advances.
 */
package regex.ranges

import java.util.NoSuchElementException

public class RangeSequence(
    private val input: CharSequence,
    private val limit: Int,
    private val finder: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    public override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null
        var counter = 0
        var nextSearchIndex = 0.coerceIn(0, input.length)
        var nextStartIndex = nextSearchIndex

        fun calcNext() {
            // A negative search index means the final range has already been produced.
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // With a positive limit, the limit-th range takes the rest of the input. For
                // example, limit 2 on "a,b,c" yields "a" and then "b,c".
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = IntRange(nextStartIndex, input.lastIndex)
                    nextSearchIndex = -1
                } else {
                    val found = finder(input, nextSearchIndex)
                    // With no further match, the last range runs to the end. It is empty when the
                    // start equals the length, for example 3..2 for a length-3 input.
                    if (found == null) {
                        nextItem = IntRange(nextStartIndex, input.lastIndex)
                        nextSearchIndex = -1
                    } else {
                        // finder gives (matchIndex, matchLength), and the text before the match is
                        // yielded. For "a,b", a match (1, 1) yields 0..0 and the next start
                        // becomes 2.
                        val (index, length) = found
                        nextItem = nextStartIndex until index
                        nextStartIndex = index + length
                        // An empty match moves the search one past the match so it cannot repeat
                        // at the same index, while the next range still starts at the match.
                        nextSearchIndex = nextStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as IntRange
            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) calcNext()
            return nextState == 1
        }
    }
}
