/*
 * One Function1 whose behaviour is chosen by the constructor value. The expected argument type
 * therefore depends on that value, and a mismatched argument fails with ClassCastException at the
 * cast.
 */
package com.quatalin.common

import androidx.sqlite.SQLiteConnection
import java.util.Locale

/**
 * Variant 0 capitalises a String's first character. Any other value deletes every AlriroBookMark
 * row through the SQLiteConnection passed in.
 */
class WordCaseFunction(private val variant: Int) : Function1<Any, Any> {

    override fun invoke(p: Any): Any {
        when (variant) {
            0 -> {
                val string = p as String
                val word = string
                // An empty string is returned unchanged.
                if (word.length > 0) {
                    val char = word[0]
                    val titleString = if (char.isLowerCase()) {
                        val uppercaseChar = char.uppercase(Locale.ROOT)
                        // When uppercasing yields more than one char, as 'ß' does with SS, the
                        // rest is lowercased, so ßtraße becomes Sstraße. 'ŉ' keeps its full
                        // uppercase form, and single-char results use titlecaseChar instead.
                        if (uppercaseChar.length > 1) {
                            if (char != 'ŉ') {
                                uppercaseChar[0] + uppercaseChar.substring(1).lowercase(Locale.ROOT)
                            } else {
                                uppercaseChar
                            }
                        } else {
                            char.titlecaseChar().toString()
                        }
                    } else {
                        char.toString()
                    }
                    return "$titleString${word.substring(1)}"
                }
                return string
            }

            else -> {
                val db = p as SQLiteConnection
                val statement = db.prepare("DELETE FROM AlriroBookMark")
                // The statement is closed in finally, even when step throws.
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
        }
    }

}
