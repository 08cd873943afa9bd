/*
 * Shows one person's details (contact, agent or merchant) and wires action buttons that open a
 * transaction screen, an SMS or a call for that person's numbers. onCreate binds the layout and
 * view model, then initView reads the RECIPIENT and PEOPLE_TYPE extras and picks the action panel
 * and number list by type. Where a contact has several numbers, a RecipientActionDialog lets the
 * user choose one, and RecipientPickerListener routes that choice by transaction type. Favourite
 * toggles from the number list go to the view model, whose messageBroadcaster events are handled
 * in handleMessageEvent to update the star icon, rebuild the list or close the screen.
 */
package com.bradavio.dfs.ui.peopledetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.customer.ui.mnoselection.NewMnoSelectionActivity
import com.bradavio.dfs.databinding.PeopleDetailsBinding
import com.bradavio.dfs.listener.FavouriteListener
import com.bradavio.dfs.listener.SelectListener
import com.bradavio.dfs.model.RecipientData
import com.bradavio.dfs.model2.AgentType
import com.bradavio.dfs.model2.ItemStatus
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.sdk.model.ContactInfo
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.adapter.ContactListAdapter
import com.bradavio.dfs.ui.contact2.RecipientActionDialog
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.transaction.TransactionActivity
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.nagad.dh.R
import kotlinx.android.synthetic.main.activity_peoples_details.*

class PeoplesDetailsActivity : DfsAppCompatActivity(), FavouriteListener {

    lateinit var viewBinding: PeopleDetailsBinding
    lateinit var peopleDetailsViewModel: PeoplesDetailViewModel
    // Built in initView for UDDOKTA and MERCHANT, or in handleMessageEvent on DATA_UPDATED; the
    // FAVORITE_CONTACT_ADDED and FAVORITE_CONTACT_REMOVED handlers need it to exist already.
    lateinit var peopleDetailAdapter: ContactListAdapter
    // Set only from the PEOPLE_TYPE extra, and read unconditionally in initView, so the launching
    // intent must carry that extra with a valid AgentType name.
    lateinit var peopleType: AgentType
    // The star icon from the most recent favourite click; the view model's add or remove result is
    // later applied to this view, so it must be set before that result arrives.
    lateinit var favoriteIv: AppCompatImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be inflated before initView runs, because initView touches the synthetic
        // views.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_peoples_details)
        // The binding's peoplesDetailsViewModel variable is assigned here, so the layout can bind
        // to it before initView fills in contactDetail.
        peopleDetailsViewModel = ViewModelProviders.of(this, viewModelFactory).get(PeoplesDetailViewModel::class.java)
        viewBinding.peoplesDetailsViewModel = peopleDetailsViewModel

        initView()
    }

    private fun initView() {
        linkAppBar(getString(R.string.activity_title_people))
        enableHomeAsBackAction()

        // RECIPIENT must be read before the number-count check below, which reads
        // contactDetail.contactNumbers.
        if (intent != null && intent.hasExtra("RECIPIENT")) {
            peopleDetailsViewModel.contactDetail = intent.getSerializableExtra("RECIPIENT") as ContactInfo
            contact_name_place_holder_tv.text = peopleDetailsViewModel.contactDetail.displayName
        }

        if (intent != null && intent.hasExtra("PEOPLE_TYPE")) {
            val stringExtra = intent.getStringExtra("PEOPLE_TYPE")
            // valueOf throws for a name that is not an AgentType constant.
            peopleType = AgentType.valueOf(stringExtra!!)
        }

        val size = peopleDetailsViewModel.contactDetail.contactNumbers.size
        // With no numbers the list frame is hidden and no adapter is built.
        if (size == 0) {
            contact_list_fl.visibility = View.GONE
        } else {
            when (peopleType) {
                AgentType.UDDOKTA, AgentType.MERCHANT -> {
                    peopleDetailAdapter = ContactListAdapter(
                        this,
                        peopleDetailsViewModel.contactDetail.contactNumbers,
                        peopleDetailsViewModel.favoriteMobileNumbers, peopleType,
                        this
                    )
                    contact_number_rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    contact_number_rv.adapter = peopleDetailAdapter
                    contact_number_rv.isNestedScrollingEnabled = false
                }
                AgentType.CONTACT -> {
                    // No adapter is made for contacts here; the list appears once a DATA_UPDATED
                    // message rebuilds it in handleMessageEvent.
                    peopleDetailsViewModel.loadFavoriteNumbers()
                }
                else -> { }
            }
        }

        when (peopleType) {
            AgentType.UDDOKTA -> {
                contact_action_fl.visibility = View.GONE
                merchant_action_fl.visibility = View.GONE
                uddokta_action_fl.visibility = View.VISIBLE
                // Agents and merchants always act on contactNumbers[0] with no picker. An empty
                // list makes these clicks do nothing.
                cash_out_item_fl.setOnClickListener {
                    val type = TransactionType2.CASH_OUT
                    val number = peopleDetailsViewModel.contactDetail.contactNumbers.getOrNull(0) ?: return@setOnClickListener
                    openTransactionScreen(type, number)
                }
                uddokta_action_fl.findViewById<FrameLayout>(R.id.send_sms_item_fl).setOnClickListener {
                    val number = peopleDetailsViewModel.contactDetail.contactNumbers.getOrNull(0) ?: return@setOnClickListener
                    DfsDisplayUtils.sendSms(this, "hi", number)
                }
                uddokta_action_fl.findViewById<FrameLayout>(R.id.call_item_fl).setOnClickListener {
                    val number = peopleDetailsViewModel.contactDetail.contactNumbers.getOrNull(0) ?: return@setOnClickListener
                    DfsDisplayUtils.callTo(this, number)
                }
            }
            AgentType.MERCHANT -> {
                contact_action_fl.visibility = View.GONE
                merchant_action_fl.visibility = View.VISIBLE
                uddokta_action_fl.visibility = View.GONE

                // Under the merchant flavor, the label on this panel's cash-out placeholder shows
                // the send money title; the click handlers stay the same.
                if (DfsApplication.AppHolder.getInstance().flavorName.equals(Flavors.MERCHANT, true))
                    cash_out_place_holder_tv.text = getString(R.string.activity_title_send_money)

                payment_item_fl.setOnClickListener {
                    val type = TransactionType2.PAYMENT
                    val number = peopleDetailsViewModel.contactDetail.contactNumbers.getOrNull(0) ?: return@setOnClickListener
                    openTransactionScreen(type, number)
                }
                merchant_action_fl.findViewById<FrameLayout>(R.id.send_sms_item_fl).setOnClickListener {
                    val number = peopleDetailsViewModel.contactDetail.contactNumbers.getOrNull(0) ?: return@setOnClickListener
                    DfsDisplayUtils.sendSms(this, "hi", number)
                }
                merchant_action_fl.findViewById<FrameLayout>(R.id.call_item_fl).setOnClickListener {
                    val number = peopleDetailsViewModel.contactDetail.contactNumbers.getOrNull(0) ?: return@setOnClickListener
                    DfsDisplayUtils.callTo(this, number)
                }
            }
            AgentType.CONTACT -> {
                contact_action_fl.visibility = View.VISIBLE
                uddokta_action_fl.visibility = View.GONE
                merchant_action_fl.visibility = View.GONE

                // Top-up is hidden for contacts under the merchant flavor.
                if (DfsApplication.AppHolder.getInstance().flavorName.equals(Flavors.MERCHANT, true))
                    top_up_item_fl.visibility = View.GONE
                send_money_item_fl.setOnClickListener {
                    // Contact actions branch on the number count: for example one number acts on
                    // it directly, three numbers open the picker, and zero numbers do nothing.
                    if (peopleDetailsViewModel.contactDetail.contactNumbers.size == 1) {
                        val type = TransactionType2.SEND_MONEY
                        val number = peopleDetailsViewModel.contactDetail.contactNumbers[0]
                        openTransactionScreen(type, number)
                    } else if (peopleDetailsViewModel.contactDetail.contactNumbers.size > 1) {
                        val title = getString(R.string.send_money_to_text)
                        showRecipientPickerDialog(title, TransactionType2.SEND_MONEY)
                    }
                }
                top_up_item_fl.setOnClickListener {
                    if (peopleDetailsViewModel.contactDetail.contactNumbers.size == 1) {
                        val type = TransactionType2.TOP_UP
                        val number = peopleDetailsViewModel.contactDetail.contactNumbers[0]
                        openTransactionScreen(type, number)
                    } else if (peopleDetailsViewModel.contactDetail.contactNumbers.size > 1) {
                        val title = getString(R.string.send_top_up_to)
                        showRecipientPickerDialog(title, TransactionType2.TOP_UP)
                    }
                }
                contact_action_fl.findViewById<FrameLayout>(R.id.send_sms_item_fl).setOnClickListener {
                    if (peopleDetailsViewModel.contactDetail.contactNumbers.size == 1) {
                        val number = peopleDetailsViewModel.contactDetail.contactNumbers[0]
                        DfsDisplayUtils.sendSms(this, "hi", number)
                    } else if (peopleDetailsViewModel.contactDetail.contactNumbers.size > 1) {
                        val title = getString(R.string.send_sms_to)
                        showRecipientPickerDialog(title, TransactionType2.SMS)
                    }
                }
                contact_action_fl.findViewById<FrameLayout>(R.id.call_item_fl).setOnClickListener {
                    if (peopleDetailsViewModel.contactDetail.contactNumbers.size == 1) {
                        val number = peopleDetailsViewModel.contactDetail.contactNumbers[0]
                        DfsDisplayUtils.callTo(this, number)
                    } else if (peopleDetailsViewModel.contactDetail.contactNumbers.size > 1) {
                        val title = getString(R.string.call_to)
                        showRecipientPickerDialog(title, TransactionType2.CALL)
                    }
                }
            }
            else -> { }
        }
        // The logo is loaded only when logoUrl is set, with R.drawable.anonymous passed as the
        // fallback image.
        if (!peopleDetailsViewModel.contactDetail.logoUrl.isNullOrEmpty())
            ImageLoader.loadImage(
                profile_image_view,
                peopleDetailsViewModel.contactDetail.logoUrl, R.drawable.anonymous
            )
        // Observation starts after the adapter and panels are set up, so DATA_UPDATED and
        // favourite events find the views ready.
        observeMessages()
    }

    private fun showRecipientPickerDialog(title: String, type: TransactionType2) {
        val recipientPickerDialog = RecipientActionDialog.newInstance(
            title, peopleDetailsViewModel.contactDetail,
            RecipientPickerListener(type, this)
        )
        // The type travels in the arguments too, so a picker the system restores gets its listener
        // again in onAttachFragment.
        recipientPickerDialog.requireArguments().putSerializable("TRANSACTION_TYPE", type)
        // The title is also the fragment tag.
        recipientPickerDialog.show(supportFragmentManager, title)
    }

    // Runs for every fragment attached, including ones restored after the activity is recreated.
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is RecipientActionDialog) {
            // Requires the TRANSACTION_TYPE argument that showRecipientPickerDialog puts in; a
            // RecipientActionDialog without it fails the cast.
            fragment.recipientSelectionListener = RecipientPickerListener(
                fragment.requireArguments().getSerializable("TRANSACTION_TYPE") as TransactionType2, this
            )
        }
    }

    // Maps the number picked in the dialog to an action for the type it was opened with. The
    // activity only opens the picker for SEND_MONEY, TOP_UP, SMS and CALL; CASH_OUT is also
    // routed, and any other type is ignored.
    private class RecipientPickerListener(
        private val transactionType: TransactionType2,
        private val activity: PeoplesDetailsActivity
    ) : SelectListener {
        override fun onSelect(recipientNumber: String) {
            when (transactionType) {
                TransactionType2.SMS -> DfsDisplayUtils.sendSms(activity, "hi", recipientNumber)
                TransactionType2.CALL -> DfsDisplayUtils.callTo(activity, recipientNumber)
                TransactionType2.CASH_OUT, TransactionType2.SEND_MONEY, TransactionType2.TOP_UP ->
                    activity.openTransactionScreen(transactionType, recipientNumber)
                else -> { }
            }
        }
    }

    // The new screen's favourite list holds only the chosen number, and the recipient name comes
    // from the current contactDetail.
    fun openTransactionScreen(transactionType: TransactionType2, number: String) {
        val displayName = peopleDetailsViewModel.contactDetail.displayName
        val recipient = RecipientData(displayName, number, "", transactionType)
        val intent: Intent
        if (transactionType == TransactionType2.TOP_UP) {
            // The operator is looked up from the recipient number, and it decides whether the user
            // must choose one first.
            val mnoType = peopleDetailsViewModel.getMnoType(recipient.recipientNo)

            if (mnoType != null) {
                // A known operator is passed as MNO_NAME, so the transaction screen opens straight
                // away.
                intent = Intent(this, TransactionActivity::class.java)
                    .putExtra("RECIPIENT", recipient)
                    .putExtra("FAVORITE_NUMBER_LIST", arrayListOf(number))
                    .putExtra("MNO_NAME", mnoType)
            } else {
                // With no operator found, NewMnoSelectionActivity opens, getting the same
                // recipient and number list but no MNO_NAME.
                intent = Intent(this, NewMnoSelectionActivity::class.java)
                    .putExtra("RECIPIENT", recipient)
                    .putExtra("FAVORITE_NUMBER_LIST", arrayListOf(number))
            }
        } else {
            intent = Intent(this, TransactionActivity::class.java)
                .putExtra("RECIPIENT", recipient)
                .putExtra("FAVORITE_NUMBER_LIST", arrayListOf(number))
        }

        startActivity(intent)
        // The slide animation applies to every path, including the operator selection screen.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    private fun observeMessages() {
        // Bound to this activity's lifecycle, so events stop while it is not started and stop for
        // good once it is destroyed.
        peopleDetailsViewModel.messageBroadcaster.observe(this, Observer { message -> handleMessageEvent(message) })
    }

    // Called by the adapter; the icon's tag must be a String naming an ItemStatus, or the cast
    // fails.
    override fun onFavouriteClicked(contactNumber: String, favoriteIndicatorIv: AppCompatImageView) {
        this.favoriteIv = favoriteIndicatorIv
        when (favoriteIv.tag as String) {
            ItemStatus.DELETE.name -> {
                // Only the delete path strips formatting from the number; the ACTIVE and INACTIVE
                // paths pass it to the view model as given.
                val formattedNumber = FormatUtils.clearFormatting(contactNumber)
                confirmRemoveFavorite(formattedNumber)
            }
            ItemStatus.ACTIVE.name -> peopleDetailsViewModel.deleteFavouriteMobileNumber(contactNumber)
            ItemStatus.INACTIVE.name -> peopleDetailsViewModel.addFavoriteMobileNumber(contactNumber)
            else -> { }
        }
    }

    // Asks the user to confirm before a favourite agent or merchant is removed; a successful
    // removal closes the screen through handleMessageEvent.
    private fun confirmRemoveFavorite(
        contactNumber: String?
    ) {
        var message = ""
        var title = ""

        val dialogManager = DialogManager(this)
        // Title and message are picked by peopleType; other types keep the initial values.
        when (peopleType) {
            AgentType.UDDOKTA -> {
                title = getString(R.string.fav_agent)
                message = getString(R.string.confirm_fav_agent_delete_message)
            }
            AgentType.MERCHANT -> {
                title = getString(R.string.fav_merchant)
                message = getString(R.string.confirm_fav_merchant_delete_message)
            }
            else -> { }
        }
        dialogManager.showBottomSheetConfirmationDialog(title, message, object : DfsDialogClickListener() {
            override fun onClick(which: Int) {
                // 1 is the confirm action of the bottom sheet dialog
                if (which == 1) {
                    // Any type other than UDDOKTA, contacts included, goes to
                    // removeFavoriteMerchant.
                    if (peopleType == AgentType.UDDOKTA) {
                        peopleDetailsViewModel.removeFavoriteAgent(contactNumber)
                    } else {
                        peopleDetailsViewModel.removeFavoriteMerchant(contactNumber)
                    }
                } else {
                    // Only non-confirm choices hide the dialog here; the confirm path leaves it to
                    // the removal flow.
                    dialogManager.hideDialog()
                }
            }
        })
    }

    // A null event makes event?.eventType null, which falls to the else branch.
    private fun handleMessageEvent(event: MessageEvent?) {
        when (event?.eventType) {
            MessageEventType.NO_INTERNET -> {
                showNoInternetDialog()
            }
            MessageEventType.REMOVE_FAV_AGENT_SUCCESS -> {
                // Both successful removals close the screen, since the person shown is no longer a
                // favourite.
                finish()
            }
            MessageEventType.REMOVE_FAV_MERCHANT_SUCCESS -> {
                finish()
            }
            MessageEventType.REMOVE_FAV_AGENT_FAILED -> {
                // Failure events must carry their message in arg1.
                showToastInActivity(event.arg1!!)
            }
            MessageEventType.REMOVE_FAV_MERCHANT_FAILED -> {
                showToastInActivity(event.arg1!!)
            }
            MessageEventType.DATA_UPDATED -> {
                // A fresh adapter is built from the current favourites list and replaces any
                // earlier one, so the favourite icons reflect the loaded data.
                peopleDetailAdapter = ContactListAdapter(
                    this,
                    peopleDetailsViewModel.contactDetail.contactNumbers,
                    peopleDetailsViewModel.favoriteMobileNumbers, peopleType, this
                )
                contact_number_rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                contact_number_rv.adapter = peopleDetailAdapter
                contact_number_rv.isNestedScrollingEnabled = false
            }
            MessageEventType.FAVORITE_CONTACT_REMOVED -> {
                // Updates only the icon saved by the last onFavouriteClicked call.
                peopleDetailAdapter.makeInactiveState(favoriteIv)
            }
            MessageEventType.FAVORITE_CONTACT_ADDED -> {
                peopleDetailAdapter.makeActiveState(favoriteIv)
            }
            else -> { /* not handled */
            }
        }
    }
}
