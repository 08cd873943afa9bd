/*
 * Helpers for reading ID card text: they count angle-bracket filler characters, check name
 * characters, and convert date strings to and from epoch milliseconds with English-locale
 * SimpleDateFormat. Parsing returns null on failure instead of throwing.
 */
package com.bradavio.dfs.ui.idcard

import java.text.SimpleDateFormat
import java.util.Locale

class TextUtils2 {

    companion object {

        fun countLeftAngleBracket(text: String): Int {
            val charArray = text.toCharArray()
            var i = 0
            for (c in charArray) {
                when (c) {
                    IdCardTextConstants.CHAR_LEFT_ANGLE_BRACKET -> i += 1
                    // The double-bracket constant adds two, so the result counts single-bracket
                    // units: one of each gives 3.
                    IdCardTextConstants.CHAR_DOUBLE_LEFT_ANGLE_BRACKET -> i += 2
                }
            }
            return i
        }

        fun formatBirthDate(format: String, timeInMilliSec: Long?): String {
            return SimpleDateFormat(format, Locale.ENGLISH)
                    .format(timeInMilliSec)
        }

        fun isCharOfNidName(c: Char): Boolean {
            return c.isLetter() || c == '.'
        }

        fun parseYyMmDd(inputDate: String): Long? {
            return parseDate(inputDate, "yyMMdd")
        }

        fun parseDate(inputDate: String, format: String): Long? {
            val sdf = SimpleDateFormat(format, Locale.ENGLISH)
            return try {
                // Any exception from parsing, such as text that does not match the pattern, yields
                // null.
                sdf.parse(inputDate).time
            } catch (ignore: Exception) {
                null
            }

        }


    }

}
