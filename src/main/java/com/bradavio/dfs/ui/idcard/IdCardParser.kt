/*
 * Turns recognized card text into an IdCardData through three passes over the same IdCardBuilder.
 * First it scans every line for known labels and takes the text after the label, falling back to
 * neighbouring lines when that is too short and guessing some missing fields from nearby lines.
 * Then it reads lines containing angle brackets as machine-readable lines, whose values overwrite
 * the same fields set by the label pass. Finally, if there is still no address, it takes one from
 * the first line with an address keyword. findLineForward and findLineBackward walk across block
 * boundaries so the neighbour guesses can reach lines in adjacent blocks.
 */
package com.bradavio.dfs.ui.idcard

import com.google.firebase.ml.vision.text.FirebaseVisionText
import kotlin.math.min

class IdCardParser {

    fun extractIdCard(visionText: FirebaseVisionText): IdCardData {
        val cardBuilder = IdCardBuilder()
        for (i in 0 until visionText.textBlocks.size) {
            val curTextBlock = visionText.textBlocks[i]
            val lineList = curTextBlock.lines
            for (j in 0 until lineList.size) {
                val curLine = lineList[j]
                var value: String
                val curText = curLine.text

                // Every label kind is tried on every line, so one line can feed several fields;
                // within one kind, only the first label string that yields a value is used.
                for (idElement in IdCardLabel.values()) {
                    loop_name_list_label@ for (nameOfId in idElement.getLabelList()) {
                        if (curText.contains(nameOfId, ignoreCase = true)) {
                            // The value is whatever follows the first case-insensitive match, e.g.
                            // "Name: KARIM" with label "Name" gives ": KARIM" before trimming.
                            value = curText.substring(curText.indexOf(nameOfId, ignoreCase = true) + nameOfId.length)
                            value = value.trim()
                            // Anything under 3 characters, such as a lone ":", is treated as no
                            // value and the next line is used instead: the following line of this
                            // block, otherwise the first line of the next block, otherwise the
                            // short value is kept.
                            if (value.length < 3) {
                                value = if (j + 1 < lineList.size) {
                                    lineList[j + 1].text
                                } else if (i + 1 < visionText.textBlocks.size && visionText.textBlocks[i + 1].lines.size > 0) {
                                    visionText.textBlocks[i + 1].lines[0].text
                                } else {
                                    value
                                }
                            }

                            value = value.trim()
                            if (value.isEmpty()) {
                                // This moves on to the next label string of the same kind, not to
                                // the next line.
                                continue
                            }

                            when (idElement) {
                                IdCardLabel.NAME -> {
                                    cardBuilder.setName(value)
                                    // if father's name is not set yet, use the first long enough line among the 2nd, 3rd and 4th lines ahead
                                    if (cardBuilder.getFathersNameBangla().isNullOrBlank()) {
                                        // These look 2, 3 and 4 lines past the label line,
                                        // skipping the line right after it; each lookup yields ""
                                        // when the text runs out, which fails the length test.
                                        val firstLineForward = findLineForward(visionText.textBlocks, i, j, 2)
                                        val secondLineForward = findLineForward(visionText.textBlocks, i, j, 3)
                                        val thirdLineForward = findLineForward(visionText.textBlocks, i, j, 4)

                                        if (firstLineForward.length >= 6) {
                                            cardBuilder.setFathersNameBangla(firstLineForward)
                                        } else if (secondLineForward.length >= 6) {
                                            cardBuilder.setFathersNameBangla(secondLineForward)
                                        } else if (thirdLineForward.length >= 6) {
                                            cardBuilder.setFathersNameBangla(thirdLineForward)
                                        }
                                    }
                                }

                                IdCardLabel.NAME_BANGLA -> cardBuilder.setNameBangla(value)
                                IdCardLabel.FATHERS_BANGLA -> {
                                    cardBuilder.setFathersNameBangla(value)

                                    // The name is guessed as the line just before the father's
                                    // label, but only when no name was set by an earlier line and
                                    // that line has at least 6 characters.
                                    if (cardBuilder.getName().isNullOrBlank()) {
                                        val previousLine = findLineBackward(visionText.textBlocks, i, j, 1)
                                        if (previousLine.length >= 6) {
                                            cardBuilder.setName(previousLine)
                                        }
                                    }
                                }

                                IdCardLabel.MOTHERS_BANGLA -> cardBuilder.setMothersNameBangla(value)

                                IdCardLabel.NID_NO -> cardBuilder.setIdNo(value)

                                IdCardLabel.BIRTH_DATE -> {
                                    cardBuilder.setBirthDate(value)
                                    // if mother's name is not set yet and the previous line may be mother's name, use it
                                    if (cardBuilder.getMothersNameBangla().isNullOrBlank()) {
                                        val previousLine = findLineBackward(visionText.textBlocks, i, j, 1)
                                        if (previousLine.length >= 6) {
                                            cardBuilder.setMothersNameBangla(previousLine)
                                        }
                                    }

                                    if (cardBuilder.getIdNo().isNullOrBlank()) {
                                        // When the date value was itself taken from the next line,
                                        // the ID number is read one line further on (offset 2) so
                                        // the date is not stored as the ID.
                                        val idLineOffset = if (value == findLineForward(visionText.textBlocks, i, j, 1)) 2 else 1
                                        cardBuilder.setIdNo(findLineForward(visionText.textBlocks, i, j, idLineOffset))
                                    }
                                }

                                IdCardLabel.BLOOD_GROUP -> {
                                }

                                IdCardLabel.BIRTH_PLACE -> {
                                }

                                IdCardLabel.ADDRESS -> {
                                    val sb = StringBuilder()
                                    sb.append(value)

                                    // The address only continues within the same block, from the
                                    // line after the value.
                                    val nextAddressIndex = if (j + 1 < lineList.size && value == lineList[j + 1].text.trim()) j + 2 else j + 1
                                    appendAddressLines(lineList, nextAddressIndex, sb)

                                    cardBuilder.setAddress(sb.toString())
                                }
                            }
                            break@loop_name_list_label
                        }
                    }
                }
            }
        }

        // This runs after the label pass, so any ID, birth date or name read from these lines
        // replaces the label-based value.
        val mrpLineList = extractMrpLines(visionText)
        extractValuesFromMrpLine(mrpLineList, cardBuilder)

        fillAddressFromKeywords(visionText, cardBuilder)

        return cardBuilder.build()
    }

    // falls back to the first line containing an address keyword when no address was found by label
    private fun fillAddressFromKeywords(visionText: FirebaseVisionText, cardBuilder: IdCardBuilder) {
        // This only runs when neither the label pass nor anything earlier set an address. The
        // first matching line in reading order wins, and that line starts the address; the lines
        // after it in the same block are appended under the same stop rules.
        if (cardBuilder.geAddress().isNullOrBlank()) {
            for (i in visionText.textBlocks.indices) {
                val block = visionText.textBlocks[i]
                val lineList = block.lines
                for (j in lineList.indices) {
                    val line = lineList[j].text.trim()
                    val isAddress = IdCardTextConstants.NID_ADDRESS_MATCHING_KEYWORD_LIST.any { line.contains(it) }
                    if (isAddress) {
                        val sb = StringBuilder()
                        appendAddressLines(lineList, j, sb)
                        cardBuilder.setAddress(sb.toString())
                        return
                    }
                }
            }
        }
    }

    /**
     * Lines are joined with newlines from startIndex to the end of the block, stopping before the
     * first line that contains a blood group or birth place label.
     */
    private fun appendAddressLines(lineList: List<FirebaseVisionText.Line>, startIndex: Int, sb: StringBuilder) {
        for (i in startIndex until lineList.size) {
            val ll = lineList[i]
            val lineText = ll.text.trim()
            if (isBloodGroupLabel(lineText) || isBirthPlaceLabel(lineText)) {
                break
            }
            if (sb.isNotEmpty()) {
                sb.append("\n")
            }
            sb.append(lineText)
        }
    }

    /** collects the lines with more than one left angle bracket as MRZ lines,
    replacing the double left angle bracket character with two `<` characters
     */
    fun extractMrpLines(visionText: FirebaseVisionText): List<String> {
        // Lines are gathered in reading order across all blocks, so their order in the list
        // decides which parse step each one receives.
        val sb = StringBuilder()
        for (textBlock in visionText.textBlocks) {
            val lineList = textBlock.lines
            for (line in lineList) {
                val text = line.text
                val angleBracketCount = TextUtils2.countLeftAngleBracket(text)
                if (angleBracketCount > 1) {
                    val finalText = text.replace(IdCardTextConstants.CHAR_DOUBLE_LEFT_ANGLE_BRACKET.toString(), IdCardTextConstants.STRING_TWO_LEFT_ANGLE_BRACKET, false)
                    sb.append(finalText).appendLine()
                }
            }
        }
        // Because every kept line ends with a newline, lines() also returns a trailing empty
        // string, and with no such lines the list is just [""]. That extra entry is harmless
        // because the parse steps ignore empty input or indexes past 2.
        return sb.lines()
    }

    /** extract values based on MRZ line number * */
    fun extractValuesFromMrpLine(mrpLineList: List<String>, cardBuilder: IdCardBuilder) {
        // Only the first three entries are used: index 0 gives the ID number, 1 the birth date and
        // 2 the name. Later entries are ignored.
        for (i in mrpLineList.indices) {
            val curLine = mrpLineList[i]
            when (i) {
                0 -> {
                    parseMrpLine1(curLine, cardBuilder)
                }

                1 -> {
                    parseMrpLine2(curLine, cardBuilder)
                }

                2 -> {
                    parseMrpLine3(curLine, cardBuilder)
                }
            }
        }
    }

    /** parse the 1st MRZ line:
    digits are collected, restarting while still within the first 5 characters,
    and the first 10 of them are taken as card id no when more than 10 were found
     */
    fun parseMrpLine1(line: String, cardBuilder: IdCardBuilder) {
        val sb = StringBuilder()
        // Example: "IDBGD12345678901<<" clears on the letters at indexes 0-4, then collects 11
        // digits, so "1234567890" is stored. Non-digits after index 4 are skipped without
        // clearing.
        for (i in line.indices) {
            if (line[i].isDigit()) {
                sb.append(line[i])
            } else {
                if (i < 5) {
                    sb.clear()
                }
            }
        }

        if (sb.length > 10) {
            cardBuilder.setIdNo(sb.substring(0, 10))
        }
    }

    /** parse the birth date (yyMMdd) from the first six characters of the 2nd MRZ line */
    fun parseMrpLine2(line: String, cardBuilder: IdCardBuilder) {
        val sb = StringBuilder()
        // For an empty line the range is 0..-1 and the loop does not run. Non-digits among the
        // first six characters are dropped, so the length-6 check below rejects them.
        for (i in 0..min(5, line.length - 1)) {
            val c = line[i]
            if (c.isDigit()) {
                sb.append(c)
            }
        }
        if (sb.length == 6) {
            // If the date does not parse or formats to blank, the birth date from the label pass
            // is kept.
            val date = TextUtils2.parseYyMmDd(sb.toString())
            val formattedDate = date?.let {
                TextUtils2.formatBirthDate("dd MMM yyyy", date)
            } ?: ""

            if (formattedDate.isNotBlank()) {
                cardBuilder.setBirthDate(formattedDate)
            }
        }
    }

    /**
     * Reads the surname up to the first "<<" and the given names after it, then stores them as
     * "given surname". Example: "RAHMAN<<KARIM<ALI" gives surname "RAHMAN" and given "KARIM ALI",
     * so the name becomes "KARIM ALI RAHMAN". Characters that are neither name characters nor '<'
     * are dropped.
     */
    fun parseMrpLine3(line: String, cardBuilder: IdCardBuilder) {
        val sbLastName = StringBuilder()
        var i = 0
        while (i < line.length) {
            val c = line[i]
            if (TextUtils2.isCharOfNidName(c)) {
                sbLastName.append(c)
            } else if (c == '<') {
                if (i + 1 < line.length && line[i + 1] == '<') {
                    // `<<` separates the surname from the given name
                    break
                } else {
                    sbLastName.append(' ')
                }
            }
            i++
        }

        val sbFirstName = StringBuilder()
        while (i < line.length) {
            val c = line[i]
            if (TextUtils2.isCharOfNidName(c)) {
                sbFirstName.append(c)
            } else if (c == '<') {
                sbFirstName.append(' ')
            }
            i++
        }

        // With no "<<" the whole line becomes the surname and the result is just that surname
        // after trimming.
        var fullName = sbFirstName.toString().trim() + " " + sbLastName.toString().trim()
        fullName = fullName.trim()

        if (fullName.isNotBlank()) {
            cardBuilder.setName(fullName)
        }
    }

    fun isBloodGroupLabel(text: String): Boolean = isInIdLabel(text, IdCardLabel.BLOOD_GROUP)

    fun isBirthPlaceLabel(text: String): Boolean = isInIdLabel(text, IdCardLabel.BIRTH_PLACE)

    /**
     * Unlike the label match in extractIdCard, this match is case-sensitive.
     */
    fun isInIdLabel(text: String, idElement: IdCardLabel): Boolean {
        idElement.getLabelList().forEach { label ->
            if (text.contains(label)) {
                return true
            }
        }
        return false
    }

    fun findLineBackward(blockList: List<FirebaseVisionText.TextBlock>, currentBlockIndex: Int, currentLineIndex: Int, prevNthLine: Int): String {
        var previousLine = ""
        val prevIndex = currentLineIndex - prevNthLine
        if (prevIndex >= 0) {
            previousLine = blockList[currentBlockIndex].lines[prevIndex].text.trim()
        } else {
            if (currentBlockIndex - 1 >= 0) {
                val previousBlock = currentBlockIndex - 1
                previousLine = findLineBackward(
                    blockList = blockList, currentBlockIndex = previousBlock, currentLineIndex = blockList[previousBlock].lines.size - 1,
                    prevNthLine = prevNthLine - (currentLineIndex + 1)
                )
            }
        }
        return previousLine
    }

    fun findLineForward(blockList: List<FirebaseVisionText.TextBlock>, currentBlockIndex: Int, currentLineIndex: Int, nextNthLine: Int): String {
        var forwardLine = ""
        val curBlock = blockList[currentBlockIndex]
        val nextIndex = currentLineIndex + nextNthLine
        if (nextIndex < curBlock.lines.size) {
            forwardLine = curBlock.lines[nextIndex].text.trim()
        } else {
            if (currentBlockIndex + 1 < blockList.size) {
                val nextBlockIndex = currentBlockIndex + 1
                forwardLine = findLineForward(
                    blockList = blockList, currentBlockIndex = nextBlockIndex, currentLineIndex = -1,
                    nextNthLine = nextNthLine - (curBlock.lines.size - (currentLineIndex + 1))
                )
            }
        }
        return forwardLine
    }

}
