/*
 * Pulls a one-time code out of an SMS body. Each public extractor pairs a verification type with a
 * regex and calls extractOtp. That method finds the first match, takes the whole matched text and
 * keeps its trailing characters: four for GP_VERIFICATION and six for the other handled types. A
 * body that does not match yields null.
 */
package com.bradavio.dfs.service

import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.model2.VerificationType
import com.bradavio.dfs.model2.VerificationType.BLINK_VERIFICATION
import com.bradavio.dfs.model2.VerificationType.DEVICE_CHANGE
import com.bradavio.dfs.model2.VerificationType.GP_VERIFICATION
import com.bradavio.dfs.model2.VerificationType.REGISTRATION
import com.bradavio.dfs.model2.VerificationType.ROBI_VERIFICATION
import java.util.regex.Matcher
import java.util.regex.Pattern

class OtpExtractorImpl(dfsApp: DfsApplication) : OtpExtractor {
    override fun extractRegistrationOtp(smsBody: String): String? {
        val extractedOtp: String? =
            extractOtp(REGISTRATION, REGISTRATION_REGEX, smsBody)
        return extractedOtp
    }

    override fun extractGpVerificationOtp(smsBody: String): String? {
        val extractedOtp: String? =
            extractOtp(GP_VERIFICATION, GP_VERIFICATION_REGEX, smsBody)
        return extractedOtp
    }

    override fun extractRobiVerificationOtp(smsBody: String): String? {
        val extractedOtp: String? =
            extractOtp(ROBI_VERIFICATION, ROBI_VERIFICATION_REGEX, smsBody)
        return extractedOtp
    }

    override fun extractBlinkVerificationOtp(smsBody: String): String? {
        val extractedOtp: String? =
            extractOtp(BLINK_VERIFICATION, BLINK_VERIFICATION_REGEX, smsBody)
        return extractedOtp
    }

    override fun extractDeviceChangeOtp(smsBody: String): String? {
        val extractedOtp: String? =
            extractOtp(DEVICE_CHANGE, DEVICE_CHANGE_OTP_REGEX, smsBody)
        return extractedOtp
    }


    private fun extractOtp(verificationType: VerificationType, regex: String, smsBody: String): String? {
        val pattern: Pattern = Pattern.compile(regex)
        val matcher: Matcher = pattern.matcher(smsBody)
        // Each regex starts with [\s\S]*, so the match covers everything from the body's start up
        // to the final digits, and the code must be cut from its end.
        if (matcher.find()) {
            when (verificationType) {
                GP_VERIFICATION -> {
                    // Example: for a match of length 40 ending in "is 4821", otpStartIndex is 36
                    // and substring(36, 40) returns 4821.
                    val tempOtp: String = matcher.group(0)
                    if (tempOtp.length >= OTP_LENGTH_4) {
                        val otpStartIndex: Int = tempOtp.length - OTP_LENGTH_4
                        return tempOtp.substring(otpStartIndex, tempOtp.length)
                    }
                }
                REGISTRATION, DEVICE_CHANGE, ROBI_VERIFICATION, BLINK_VERIFICATION -> {
                    val tempOtp: String = matcher.group(0)
                    // Every six-digit regex ends in \d{6}, so a match is at least six long and
                    // this check passes whenever find succeeds.
                    if (tempOtp.length >= OTP_LENGTH_6) {
                        val otpStartIndex: Int = tempOtp.length - OTP_LENGTH_6
                        return tempOtp.substring(otpStartIndex, tempOtp.length)
                    }
                }
                else -> {}
            }
        }
        return null
    }

    companion object {
        /**
         * The registration and device-change patterns need literal newlines between the fixed
         * lines, so a message with different line breaks does not match.
         */
        private val REGISTRATION_REGEX: String = "[\\s\\S]*Never Share Any Code.\\nDevice registration request.\\nUsername:[\\s\\S]*\\nOTP[\\s\\S]*Code:\\s\\d{6}"
        private val GP_VERIFICATION_REGEX: String = "[\\s\\S]*Your Nagad account verification OTP is\\s\\d{4}"
        private val ROBI_VERIFICATION_REGEX: String = "[\\s\\S]*Your Nagad Account verification OTP is\\s\\d{6}"
        private val BLINK_VERIFICATION_REGEX: String = "[\\s\\S]*Your Nagad Account verification OTP is\\s\\d{6}"
        private val DEVICE_CHANGE_OTP_REGEX: String = "[\\s\\S]*Never Share Any Code.\\nDevice registration request.\\nUsername:[\\s\\S]*\\nOTP[\\s\\S]*Code:\\s\\d{6}"
        private val OTP_LENGTH_4: Int = 4
        private val OTP_LENGTH_6: Int = 6
    }

}
