/*
 * For each card field, lists the label strings that may come before its value in card text,
 * including shortened forms such as "te of Birth:" and "O:".
 */
package com.bradavio.dfs.ui.idcard

enum class IdCardLabel(private val labels: Array<String>) {
    NAME(arrayOf("Name:", "Name")),
    NAME_BANGLA(arrayOf("নাম:", "নাম")),
    FATHERS_BANGLA(arrayOf("পিতা:", "পিতা", "স্বামী:", "স্বামী")),
    MOTHERS_BANGLA(arrayOf("মাতা:", "মাতা")),
    NID_NO(arrayOf("ID NO:", "NID No.", "NID No", "NO:", "O:", "O.:")),
    BIRTH_DATE(arrayOf("Date of Birth:", "Date of Birth", "te of Birth:")),
    ADDRESS(arrayOf("ঠিকানা:", "কানা:", "না:", "কানা", "ঠকন")),
    BLOOD_GROUP(arrayOf("Blood Group:", "Blood Group", "Group:")),
    BIRTH_PLACE(arrayOf("Place of Birth:", "Place of"));

    /**
     * Returns the enum's own array, so any write into it changes the labels seen by every later
     * caller.
     */
    fun getLabelList(): Array<String> {
        return labels
    }
}
