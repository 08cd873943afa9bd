/*
 * Builds the recipient list for a picker screen and runs the server checks tied to the chosen
 * recipient, reporting progress and results as MessageEvent values on messageBroadCaster for the
 * UI to observe. A caller sets recipientPickerType and then calls loadRecipient. loadRecipient
 * looks up that type's filter list in AppConstants.RECIPIENT_PICKER_HASH_MAP, builds the sections
 * off the main thread and posts the finished list to contacts. The saved-agent and saved-merchant
 * fetches store their server results in savedContacts and then call loadRecipient themselves, so
 * those sections appear only after a non-empty answer. The referral checks read recipientNumber,
 * and the second check also sends partnerMobileNo, which only updateInfo sets.
 */
package com.bradavio.dfs.ui.recipient

import android.app.Application
import android.provider.ContactsContract
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.model.ContactListItem
import com.bradavio.dfs.model2.ContactFilter
import com.bradavio.dfs.model2.MnoValue
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.model.ContactInfo
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.AppConstants
import com.bradavio.konapayment.sdk.KonaPaymentSdk
import com.bradavio.konapayment.sdk.callback.AgentListCallback
import com.bradavio.konapayment.sdk.callback.MerchantListCallback
import com.bradavio.konapayment.sdk.callback.PartnerInfoCallback
import com.bradavio.konapayment.sdk.callback.ReferralEligibilityCallback
import com.bradavio.konapayment.sdk.callback.ReferralEligibilityCheckCallback
import com.bradavio.konapayment.sdk.map.client.model.MerchantData
import com.bradavio.konapayment.sdk.map.client.model.responses.AgentListResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.MerchantListResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.PartnerInfoResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.ReferralEligibilityCheckResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.ReferralEligibilityResponse
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider
import java.util.TreeMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes an Application so it can query the device contacts provider. As a LifecycleObserver it
 * reacts to ON_RESUME only once it has been added as an observer to some lifecycle.
 */
class RecipientPickerViewModel @Inject constructor(context: Application, private val dfsServiceProvider: DfsApiService,
                                                   val localDataRepository: LocalDataRepository, private val dataProvider: KonaPaymentDataProvider,
                                                   val remoteConfig: FirebaseRemoteConfig) :
        AndroidViewModel(context), LifecycleObserver {

    companion object {
        /**
         * These are the only two columns addPhoneContacts reads from each row.
         */
        private val CONTACT_PROJECTION = arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)
    }

    private val application: Application
    /**
     * Both referral checks read this bound field at call time, so the UI must have written the
     * number into it beforehand.
     */
    val recipientNumber: ObservableField<String> = ObservableField()
    /**
     * Set only by updateInfo from the partner info response, and sent as the first argument of
     * checkReferralEligibilityForRobiBase.
     */
    var partnerMobileNo: String

    lateinit var contactDetail: ContactInfo
    /**
     * Must be set before loadRecipient or any add method runs, because reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var recipientPickerType: TransactionType2
    /**
     * Written through value, which LiveData accepts only on the main thread; the background loader
     * switches to Main before writing.
     */
    val messageBroadCaster: MutableLiveData<MessageEvent> = MutableLiveData()

    /**
     * Each load replaces the whole list with a new one instead of changing the old list in place.
     */
    val contacts: MutableLiveData<ArrayList<ContactListItem>> = MutableLiveData()
    // The saved agents or merchants of the server's last answer, under their heading, for the SAVED_ filters.
    private var savedContacts: List<ContactListItem> = emptyList()
    /**
     * Collects the cleared number of every saved merchant and agent, and grows on each successful
     * fetch.
     */
    val favoriteNumberList: ArrayList<String>

    /**
     * Holds the refer amount from the last eligible answer of checkReferralEligibilityForRobiBase.
     */
    var refferedAmount: String
    var merchantData: MerchantData

    init {
        application = context
        favoriteNumberList = ArrayList()
        partnerMobileNo = ""
        refferedAmount = ""
        merchantData = MerchantData()
    }

    // Reads the device contacts that have a valid mobile number, grouped by display name
    private fun addPhoneContacts(list: ArrayList<ContactListItem>) {
        // Keyed by display name, so rows that share a name are merged into one entry holding all
        // of their numbers.
        val phonesMap = TreeMap<String, ArrayList<String>>()
        // Phone.CONTENT_URI yields one row per phone number, so a contact with two numbers arrives
        // as two rows with the same name.
        val cursor = application.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, CONTACT_PROJECTION, "has_phone_number= ?",
                arrayOf("1"), ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC")
        // The query can return null, in which case no rows are read. use closes the cursor even if
        // reading throws.
        cursor?.use { cur ->
            if (cur.moveToFirst()) {
                do {
                    val name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    val phNo = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    val formattedNumber = FormatUtils.getFormattedMobileNumberForContactList(FormatUtils.clearFormatting(phNo))

                    // Rows without a name, with a number that formats to null, or with an invalid
                    // mobile number are skipped. In a do-while, continue jumps to the moveToNext
                    // condition, so the cursor still advances.
                    if (name == null || formattedNumber == null || !InputValidator.isValidMobileNumber(FormatUtils.clearFormatting(formattedNumber))) {
                        continue
                    }

                    // Prevents duplicates: two "Ann" rows with the same formatted number leave a
                    // single number under "Ann".
                    if (phonesMap.containsKey(name)) {
                        val numbers = phonesMap[name]
                        if (!numbers!!.contains(formattedNumber)) {
                            phonesMap[name]?.add(formattedNumber)
                        }
                    } else {
                        val numbers = ArrayList<String>()
                        numbers.add(formattedNumber)
                        phonesMap[name] = numbers
                    }
                } while (cur.moveToNext())
            }
        }

        // The ALL heading is added even when no row survives, unlike RECENT and FAVOURITE, which
        // add their heading only when they have entries.
        list.add(list.size, ContactListItem(ContactFilter.ALL))
        // The returned map iterates in comparator order, and that order decides the order of the
        // items appended below.
        val sortedAndFilteredContacts = sortByFavorite(phonesMap)
        for (key in sortedAndFilteredContacts.keys) {
            val contactInfo = ContactInfo(key, phonesMap[key]!!)
            list.add(ContactListItem(contactInfo))
        }
    }


    /**
     * Adds a FAVOURITE heading and one item per frequent transaction of the current picker type.
     * It passes a limit of 3, so it adds nothing when the repository returns none.
     */
    private fun addFavouriteContacts(list: ArrayList<ContactListItem>) {
        val recentTransactions = localDataRepository.getFrequentTransaction(recipientPickerType.type, 3)
        if (recentTransactions.isNotEmpty()) {
            list.add(list.size, ContactListItem(ContactFilter.FAVOURITE))
        }

        for (recentTransaction in recentTransactions) {
            val name = recentTransaction.name

            val phoneNumber =
                    FormatUtils.getFormattedMobileNumberForContactList(FormatUtils.clearFormatting(recentTransaction.recipientNo))

            // A transaction without a name gets an empty name, so each ContactInfo still receives
            // a string.
            if (name == null) {
                val contactInfo = ContactInfo("", arrayListOf(phoneNumber))
                list.add(list.size, ContactListItem(contactInfo))
            } else {
                val contactInfo = ContactInfo(name, arrayListOf(phoneNumber))
                list.add(list.size, ContactListItem(contactInfo))
            }
        }
    }


    /**
     * Only TOP_UP and ADD_MONEY_VIA_CARD list the user themselves; every other type adds neither
     * the OWN heading nor the item.
     */
    private fun addOwnContact(list: ArrayList<ContactListItem>) {
        if (recipientPickerType.type == TransactionType2.TOP_UP.type || recipientPickerType.type == TransactionType2.ADD_MONEY_VIA_CARD.type) {
            // Falls back to an empty name when the stored user data has none.
            val contactName = if (dataProvider.getUserBasicData().name != null) dataProvider.getUserBasicData().name else ""
            val contactNo = FormatUtils.getFormattedMobileNumberForContactList(FormatUtils.clearFormatting(dataProvider.getUserBasicData().mobileNumber))
            list.add(list.size, ContactListItem(ContactFilter.OWN))
            list.add(list.size, ContactListItem(ContactInfo(contactName, arrayListOf(contactNo))))
        }
    }


    /**
     * Same shape as addFavouriteContacts, but it draws on the recent transactions of the current
     * type with a limit of 3 under a RECENT heading.
     */
    private fun addRecentContacts(list: ArrayList<ContactListItem>) {
        val recentTransactions = localDataRepository.getRecentTransactionByTypeAndLimit(recipientPickerType.type, 3)
        if (recentTransactions.isNotEmpty()) {
            list.add(list.size, ContactListItem(ContactFilter.RECENT))
        }
        for (recentTransaction in recentTransactions) {
            val name = recentTransaction.name

            val phoneNumber =
                    FormatUtils.getFormattedMobileNumberForContactList(FormatUtils.clearFormatting(recentTransaction.recipientNo))

            if (name == null) {
                val contactInfo = ContactInfo("", arrayListOf(phoneNumber))
                list.add(list.size, ContactListItem(contactInfo))
            } else {
                val contactInfo = ContactInfo(name, arrayListOf(phoneNumber))
                list.add(list.size, ContactListItem(contactInfo))
            }
        }
    }


    /**
     * Sections are appended in the order the filter list gives, and each section puts its header
     * before its items.
     */
    private fun populateContactList(list: ArrayList<ContactListItem>, filterValues: ArrayList<ContactFilter>?) {
        // A null filter list leaves the list untouched.
        if (filterValues != null) {
            for (filterValue in filterValues) {
                when (filterValue) {
                    ContactFilter.RECENT -> {
                        addRecentContacts(list)
                    }
                    ContactFilter.OWN -> {
                        addOwnContact(list)
                    }
                    ContactFilter.FAVOURITE -> {
                        addFavouriteContacts(list)
                    }
                    ContactFilter.ALL -> {
                        addPhoneContacts(list)
                    }
                    // This section reuses whatever the last successful saved fetch stored, heading
                    // included, and is empty until such a fetch has finished.
                    ContactFilter.SAVED_AGENT, ContactFilter.SAVED_MERCHANT -> {
                        list.addAll(savedContacts)
                    }
                }
            }
        }
    }


    /**
     * Only the first vararg is read, and it must be non-null: the picker type needs an entry in
     * RECIPIENT_PICKER_HASH_MAP, or the !! below throws.
     */
    private fun loadContactInBackground(vararg i: ArrayList<ContactFilter>?) {
        // The progress event is sent on the caller's thread before the work starts, so the caller
        // must be on the main thread.
        messageBroadCaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)

        // Running on Dispatchers.Default keeps the contacts query and the sorting off the main
        // thread. viewModelScope cancels the work when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            val list = ArrayList<ContactListItem>()

            populateContactList(list, i[0]!!)
            // Both LiveData writes happen on Main, hiding the progress view first and then
            // publishing the list.
            withContext(Dispatchers.Main) {
                messageBroadCaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                contacts.value = list
            }
        }

    }


    /**
     * Example: for {"Ann": [a1], "Bob": [b1]} where only b1 is a favourite, the result iterates
     * Bob, then Ann. The LinkedHashMap keeps that order even though the declared type is HashMap.
     */
    private fun sortByFavorite(unsortMap: Map<String, ArrayList<String>>): HashMap<String, ArrayList<String>> {
        // Each call creates a new comparator, so the favourite numbers are read again from the
        // repository on every sort.
        val list = ArrayList(unsortMap.entries).sortedWith(FavoriteNumberComparator())
        val sortedMap = LinkedHashMap<String, ArrayList<String>>()
        for (entry in list) {
            sortedMap[entry.key] = entry.value
        }
        return sortedMap
    }


    /**
     * Sends the recipient number with its formatting cleared. A success answer without a
     * giftAmount is reported as a failure, and that failure event carries no message.
     */
    fun checkReferralEligibility() {
        messageBroadCaster.value = MessageEvent(MessageEventType.SHOW_SCRIM_VIEW)
        dfsServiceProvider.checkReferralEligibility(FormatUtils.clearFormatting(recipientNumber.get()),
                object : ReferralEligibilityCheckCallback {
                    override fun onSuccess(response: ReferralEligibilityCheckResponse?) {
                        if (response?.giftAmount == null) {
                            messageBroadCaster.value = MessageEvent(MessageEventType.REFERRAL_ELIGIBILITY_CHECK_FAILURE)
                        } else {
                            messageBroadCaster.value = MessageEvent(MessageEventType.REFERRAL_ELIGIBILITY_CHECK_SUCCESS,
                                    response?.giftAmount)
                        }
                    }

                    override fun onFailure(code: String?, message: String?) {
                        messageBroadCaster.value = MessageEvent(MessageEventType.REFERRAL_ELIGIBILITY_CHECK_FAILURE,
                                message)
                    }
                })
    }

    /**
     * The recipient is first converted to local format and then cleared. It is sent together with
     * the cleared partner number.
     */
    fun checkReferralEligibilityForRobiBase() {
        messageBroadCaster.value = MessageEvent(MessageEventType.SHOW_SCRIM_VIEW)
        val localRecipientMobileNo = FormatUtils.getLocalFormattedMobileNumber(recipientNumber.get())
        val definedLocalMobileNo = FormatUtils.clearFormatting(localRecipientMobileNo)
        dfsServiceProvider.checkReferralEligibility(FormatUtils.clearFormatting(partnerMobileNo), definedLocalMobileNo,
                object : ReferralEligibilityCallback {
                    override fun onSuccess(response: ReferralEligibilityResponse) {

                        // An eligible answer with a null referAmount is reported the same way as a
                        // not-eligible one, and only a real amount updates refferedAmount.
                        if (response.isEligible) {
                            if (response.referAmount == null) {
                                messageBroadCaster.value = MessageEvent(MessageEventType.REFERRAL_ROBI_BASE_ELIGIBILITY_CHECK_FAILURE)
                            } else {
                                refferedAmount = response.referAmount
                                messageBroadCaster.value = MessageEvent(MessageEventType.REFERRAL_ROBI_BASE_ELIGIBILITY_CHECK_SUCCESS, response.referAmount)
                            }
                        } else {
                            messageBroadCaster.value = MessageEvent(MessageEventType.REFERRAL_ROBI_BASE_ELIGIBILITY_CHECK_FAILURE)
                        }
                    }

                    override fun onFailure(code: String?, message: String?) {
                        messageBroadCaster.value = MessageEvent(MessageEventType.REFERRAL_ROBI_BASE_ELIGIBILITY_CHECK_FAILURE,
                                message)
                    }
                })
    }

    /**
     * On each ON_RESUME of the observed lifecycle this only posts REFRESH_WINDOW. Clearing any
     * input is left to whoever handles that event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun clearEditText() {
        messageBroadCaster.value = MessageEvent(MessageEventType.REFRESH_WINDOW)
    }

    /**
     * Shows progress, turns the saved merchants into a SAVED_MERCHANT heading plus one item each,
     * stores the list in savedContacts and reloads the recipient list.
     */
    fun fetchSavedMerchantContacts() {
        messageBroadCaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        dfsServiceProvider.getFavoriteMerchantList(object : MerchantListCallback {
            override fun onSuccess(response: MerchantListResponse?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                val list = ArrayList<ContactListItem>()
                // When the content is null or empty, progress is hidden but nothing is stored and
                // no reload runs, so savedContacts and contacts keep their earlier values.
                if (response?.content.isNullOrEmpty()) {

                } else {

                    list.add(ContactListItem(ContactFilter.SAVED_MERCHANT))

                    // This loop variable shadows the merchantData property, which the loop leaves
                    // unchanged.
                    for (merchantData in response?.content!!) {

                        val name = merchantData.name

                        val phoneNumber =
                                FormatUtils.getFormattedMobileNumberForContactList(FormatUtils.clearFormatting(merchantData.mobileNo))
                        favoriteNumberList.add(
                                FormatUtils.clearFormatting(
                                        merchantData.mobileNo
                                )
                        )
                        // The logo URL is rewritten in place on the response object. When it
                        // contains "documents", only the text after its first occurrence is joined
                        // to the DOCUMENT_BASE_URL remote config value, so "/x/documents/a.png"
                        // becomes that base joined with "/a.png". Otherwise the whole value is
                        // joined to the base.
                        if (!merchantData.logoUrl.isNullOrEmpty()) {
                            if (merchantData.logoUrl!!.contains("documents")) {
                                merchantData.logoUrl = FormatUtils.getAbsoluteUrl(
                                        remoteConfig.getString("DOCUMENT_BASE_URL"),
                                        merchantData.logoUrl!!.substringAfter("documents")
                                )
                            } else {
                                merchantData.logoUrl = FormatUtils.getAbsoluteUrl(
                                        remoteConfig.getString("DOCUMENT_BASE_URL"),
                                        merchantData.logoUrl
                                )
                            }
                        }
                        if (name == null) {
                            val contactInfo = ContactInfo("", arrayListOf(phoneNumber), merchantData.logoUrl)
                            list.add(ContactListItem(contactInfo))
                        } else {
                            val contactInfo =
                                    ContactInfo(name, arrayListOf(phoneNumber), merchantData.logoUrl)
                            list.add(ContactListItem(contactInfo))
                        }
                    }

                    savedContacts = list
                    loadRecipient()
                }
            }

            override fun onFailure(code: String?, message: String?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                messageBroadCaster.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE, message)
            }
        })
    }


    /**
     * Mirrors fetchSavedMerchantContacts for agents under a SAVED_AGENT heading. It takes orgName
     * as the name, merchantId as the number and photoUrl as the picture.
     */
    fun fetchSavedUddoktaContacts() {
        messageBroadCaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        dfsServiceProvider.getFavoriteAgentList(object : AgentListCallback {
            override fun onSuccess(response: AgentListResponse?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                val list = ArrayList<ContactListItem>()
                // An empty or null answer again skips both the store and the reload.
                if (response?.content.isNullOrEmpty()) {

                } else {

                    list.add(ContactListItem(ContactFilter.SAVED_AGENT))

                    for (agentData in response?.content!!) {

                        val name = agentData.orgName

                        val phoneNumber =
                                FormatUtils.getFormattedMobileNumberForContactList(FormatUtils.clearFormatting(agentData.merchantId))
                        favoriteNumberList.add(
                                FormatUtils.clearFormatting(
                                        agentData.merchantId
                                )
                        )
                        if (!agentData.photoUrl.isNullOrEmpty()) {
                            if (agentData.photoUrl!!.contains("documents")) {
                                agentData.photoUrl = FormatUtils.getAbsoluteUrl(
                                        remoteConfig.getString("DOCUMENT_BASE_URL"),
                                        agentData.photoUrl!!.substringAfter("documents")
                                )
                            } else {
                                agentData.photoUrl = FormatUtils.getAbsoluteUrl(
                                        remoteConfig.getString("DOCUMENT_BASE_URL"),
                                        agentData.photoUrl
                                )
                            }
                        }
                        if (name == null) {
                            val contactInfo = ContactInfo("", arrayListOf(phoneNumber), agentData.photoUrl)
                            list.add(ContactListItem(contactInfo))
                        } else {
                            val contactInfo =
                                    ContactInfo(name, arrayListOf(phoneNumber), agentData.photoUrl)
                            list.add(ContactListItem(contactInfo))
                        }
                    }

                    savedContacts = list
                    loadRecipient()
                }
            }

            // After a failure, savedContacts keeps whatever an earlier fetch stored.
            override fun onFailure(code: String?, message: String?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                messageBroadCaster.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE, message)
            }
        })
    }

    /**
     * Returns null when the repository knows no type for the number. Otherwise it maps the stored
     * name through MnoValue.valueOf, calling the repository lookup twice.
     */
    fun getMnoType(mobileNumber: String): MnoValue? {
        val mnoValue: MnoValue? =
                if (localDataRepository.getMnoTypeByMobileNumber(mobileNumber) != null) {
                    val mnoType =
                            localDataRepository.getMnoTypeByMobileNumber(mobileNumber)
                    MnoValue.valueOf(
                            mnoType
                    )
                } else {
                    null
                }
        return mnoValue
    }

    /**
     * Returns an empty string when the SDK wallet reports no merchant type.
     */
    fun getMerchantType(): String {
        return KonaPaymentSdk.getInstance().wallet.merchantType ?: ""
    }


    /**
     * Uses the filter list mapped to the current picker type, and that list decides which sections
     * appear and in what order.
     */
    fun loadRecipient() {
        loadContactInBackground(AppConstants.RECIPIENT_PICKER_HASH_MAP[recipientPickerType.type])
    }

    // Orders contacts by how many of their numbers are favourites (most first), then by name
    inner class FavoriteNumberComparator : Comparator<Map.Entry<String, ArrayList<String>>> {

        /**
         * Loaded once when the comparator is created and reused for every comparison of that sort.
         */
        val favoriteNumbers: List<String> = localDataRepository.getFavoriteMobileNumbers()

        override fun compare(entry1: Map.Entry<String, ArrayList<String>>, entry2: Map.Entry<String, ArrayList<String>>): Int {

            // Counts the numbers whose cleared form appears in the stored favourite numbers.
            val count1 = entry1.value.count { favoriteNumbers.contains(FormatUtils.clearFormatting(it)) }

            val count2 = entry2.value.count { favoriteNumbers.contains(FormatUtils.clearFormatting(it)) }

            // Example: count1 = 0 and count2 = 2 give 2, so entry2 sorts first. Ties fall back to
            // String.compareTo, which is case-sensitive, so "Zed" sorts before "bob".
            return if (count2 != count1) {
                count2 - count1
            } else entry1.key.compareTo(entry2.key)
        }
    }

    /**
     * A null success response sends no event and leaves partnerMobileNo unchanged, while a failure
     * sends PARTNER_INFO_UPDATION_FAILED.
     */
    fun updateInfo() {
        dfsServiceProvider.getPartnerInfo(object : PartnerInfoCallback {
            override fun onSuccess(response: PartnerInfoResponse?) {
                if (response != null) {
                    partnerMobileNo = response.mobileNo
                    messageBroadCaster.value = MessageEvent(MessageEventType.PARTNER_INFO_UPDATION)
                }
            }

            override fun onFailure(code: String?, message: String?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.PARTNER_INFO_UPDATION_FAILED)
            }

        })
    }
}
