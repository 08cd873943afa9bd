/*
 * Declares five extractors, each taking a whole message string and returning a nullable string,
 * one per message kind named in the method.
 */
package com.bradavio.dfs.service

interface OtpExtractor {

    fun extractRegistrationOtp(message: String): String?
    fun extractDeviceChangeOtp(message: String): String?
    fun extractGpVerificationOtp(message: String): String?
    fun extractRobiVerificationOtp(message: String): String?
    fun extractBlinkVerificationOtp(message: String): String?
}
