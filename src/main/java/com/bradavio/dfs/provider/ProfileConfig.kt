package com.bradavio.dfs.provider

import com.bradavio.konapayment.sdk.AppConfigProvider
import com.bradavio.konapayment.sdk.callback.HeaderProvider
import com.bradavio.konapayment.sdk.map.client.enums.CustomerSegment
import com.bradavio.konapayment.sdk.transaction.TransactionManager

/**
 * Keeps profile settings in fields only; nothing in this class persists them between instances.
 */
class ProfileConfig(private val requestHeaderProviderCallback: HeaderProvider, private val debugBuild: Boolean) :
    AppConfigProvider {

    private var profileType: Int = 0
    private var updatedProfile: Boolean = false
    private var operator: String? = null
    private var merchantType: String? = null
    /**
     * Stays BASIC until setCustomerSegment receives a non-null code.
     */
    private var customerSegment =
        CustomerSegment.BASIC
    /**
     * Starts empty, so getTopicList never returns null.
     */
    private var topicList: List<String> = ArrayList()

    /**
     * No transaction manager is provided.
     *
     * @return Always `null`.
     */
    override fun getTransactionManager(alias: String?, isPending: Boolean): TransactionManager? {
        return null
    }

    override fun isDebugBuild(): Boolean {
        // Reports the flag given to the constructor; it never changes afterwards.
        return debugBuild
    }

    /**
     * Returns the code of the customer segment.
     */
    override fun getCustomerSegment(): String {
        return customerSegment.code
    }

    /**
     * Sets the customer segment from its code.
     *
     * @param segment The customer segment code; ignored when `null`.
     */
    override fun setCustomerSegment(segment: String?) {
        if (null != segment) {
            this.customerSegment = CustomerSegment.getCustomerSegment(segment)
        }
    }

    /**
     * Ignored; the interest bearing state is not kept.
     */
    override fun setIsInterestBearingAccount(interestBearingAccount: Boolean) {
    }

    /**
     * Checks whether the profile is updated or not
     *
     * @return `true` if profile is updated, `false` otherwise.
     */
    override fun isUpdatedProfile(): Boolean {
        return updatedProfile
    }

    /**
     * Sets value whether the profile is updated or not
     *
     * @param isUpdatedProfile `true` if profile is updated, `false` otherwise.
     */
    override fun setIsUpdatedProfile(isUpdatedProfile: Boolean) {
        this.updatedProfile = isUpdatedProfile
    }

    /**
     * Sets the profile type.
     *
     * @param profileType The profile type.
     */
    override fun setProfileType(profileType: Int) {

        this.profileType = profileType
    }

    /**
     * Returns the profile type.
     *
     * @return The profile type.
     */
    override fun getProfileType(): Int {
        return profileType
    }

    /**
     * Sets the Operator.
     *
     * @param operator The Operator.
     */
    override fun setOperator(operator: String?) {
        this.operator = operator
    }

    override fun getOperator(): String? {
        // Unlike getMerchantType, a null operator is passed through as null.
        return operator
    }

    override fun setMerchantType(merchantType: String?) {
        this.merchantType = merchantType
    }

    override fun getMerchantType(): String? {
        // A null merchant type is reported as an empty string.
        return merchantType ?: ""
    }

    override fun getRequestHeaderCallback(): HeaderProvider? {
        // Returns the provider given at construction; it is never null here.
        return requestHeaderProviderCallback
    }

    /**
     * Sets the topic list.
     *
     * @param topicList List contains topic strings.
     */
    override fun setTpoicList(topicList: List<String>?) {

        // A null list keeps the previous topics, so passing null cannot clear them.
        if (null != topicList) {

            // Stores the caller's list reference as given.
            this.topicList = topicList
        }
    }

    override fun getTopicList(): List<String> {
        return topicList
    }
}
