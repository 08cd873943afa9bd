/*
 * Immutable Serializable bundle of customer registration inputs, with birthDate kept as a Long and
 * one boolean flag.
 */
package com.bradavio.dfs.model

import java.io.Serializable

data class CustomerRegistrationInputDetail(
        val kycTrackingNo: String,
        val mobileNumber: String,
        val idType: String,
        val idNumber: String,
        val birthDate: Long,
        val isInterestBearging: Boolean
) : Serializable
