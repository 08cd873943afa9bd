/*
 * Holds one card's extracted fields and renders them as a labelled text block; it is Serializable
 * so it can be written with Java serialization.
 */
package com.bradavio.dfs.ui.idcard

import java.io.Serializable

class IdCardData(val idCardType: IdCardType, val idNo: String?, val name: String?, val nameBangla: String?, val fathersNameBangla: String?, val mothersNameBangla: String?, val birthDate: String?, val address: String?) : Serializable {
    /**
     * Writes one "label : value" line for each non-null field, each ending in a newline, in a
     * fixed order that puts birthDate before idNo. A card with only a name and an id number gives
     * two lines, and a card with every field null gives an empty string.
     */
    fun formatIdCard(): String {
        val sb = StringBuilder()
        if (name != null) {
            sb.append("Name : $name")
            sb.append('\n')
        }
        if (nameBangla != null) {
            sb.append("নাম : $nameBangla")
            sb.append('\n')
        }
        if (fathersNameBangla != null) {
            sb.append("পিতা : $fathersNameBangla")
            sb.append('\n')
        }
        if (mothersNameBangla != null) {
            sb.append("মাতা : $mothersNameBangla")
            sb.append('\n')
        }
        if (birthDate != null) {
            sb.append("Date of Birth : $birthDate")
            sb.append('\n')
        }
        if (idNo != null) {
            sb.append("Id No. : $idNo")
            sb.append('\n')
        }
        if (address != null) {
            sb.append("Address : $address")
            sb.append('\n')
        }
        return sb.toString()
    }
}
