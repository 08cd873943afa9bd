/*
 * Shared marker characters and keyword strings for parsing card text; the address keyword list
 * mixes literal Bangla with escaped code-point sequences.
 */
package com.bradavio.dfs.ui.idcard

object IdCardTextConstants {
    val STRING_TWO_LEFT_ANGLE_BRACKET = "<<"
    val CHAR_LEFT_ANGLE_BRACKET = '<'
    val CHAR_DOUBLE_LEFT_ANGLE_BRACKET = '«'
    val NID_ADDRESS_MATCHING_KEYWORD_LIST = arrayListOf("ঠিকানা:", "\u09ac\u09be\u09b8\u09be/\u09b9\u09be\u09c7\u09b2\u09cd\u09a1\u09bf\u0982:",
            "গ্রাম/রাস্তা:", "গ্রাম", "রাস্তা",
            "ডাকঘর:", "\u09b0\u09be\u09c7\u09a1 \u09a8\u0982", ", ঢাকা")
}
