/*
 * Lists the user's own DPS accounts and starts a deposit flow for the one tapped. onCreate binds
 * the layout and obtains DpsAccountViewModel, then initView requests the list and observeViewModel
 * reacts to it. Message events toggle the loading frame and show dialogs, while the account list
 * LiveData fills the RecyclerView or reveals the empty-state view. A card tap stores the account
 * in the ViewModel and asks for its fee and commission. Only when that succeeds is
 * DpsTransactionActivity started, reading the stored account and fee data back from the ViewModel.
 */
package com.bradavio.dfs.ui.dps.account

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradavio.dfs.databinding.DpsHistoryBinding
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.listener.CardClickListener
import com.bradavio.dfs.model.RecipientData
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.dps.DpsAccountAdapter
import com.bradavio.dfs.ui.dps.transaction.DpsTransactionActivity
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.konapayment.sdk.map.client.model.DpsAccountData
import com.bradavio.nagad.dh.R

/**
 * Registers itself as the card click listener of each adapter it builds, so taps arrive in
 * onCardClick.
 */
class DpsAccountActivity : DfsAppCompatActivity(), CardClickListener<DpsAccountData> {

    private lateinit var mViewBinding: DpsHistoryBinding
    private lateinit var mViewModel: DpsAccountViewModel
    private lateinit var mDpsAccountAdapter: DpsAccountAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_dps_account)
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(DpsAccountViewModel::class.java)

        linkAppBar(getString(R.string.text_dps_account))
        enableHomeAsBackAction()

        initView()
        observeViewModel()
    }

    private fun initView() {
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mViewBinding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Starts the first list request; the observers are attached only after this call returns,
        // back in onCreate.
        mViewModel.loadMyDpsAccount()
        // Tapping the empty-state view retries loading
        mViewBinding.contentLayout.setOnClickListener {
            mViewModel.loadMyDpsAccount()
        }
    }

    private fun setupAdapter(accountList: MutableList<DpsAccountData>) {
        // A new adapter is built on every non-empty list emission, replacing the previous one
        // rather than updating it.
        mDpsAccountAdapter = DpsAccountAdapter(this, false)
        mDpsAccountAdapter.setItems(accountList)
        mDpsAccountAdapter.setListener(this)
        mViewBinding.recyclerView.adapter = mDpsAccountAdapter
    }

    private fun observeViewModel() {
        mViewModel.messageBroadcaster.observe(this, Observer {
            when (it.eventType) {
                MessageEventType.NO_INTERNET -> {
                    mViewBinding.contentFrame.visibility = View.GONE
                    showNoInternetDialog()
                }
                // contentFrame is shown only while a list request is in flight and hidden on every
                // outcome, so it serves as the loading indicator.
                MessageEventType.MY_DPS_LIST_LOADING -> {
                    mViewBinding.contentFrame.visibility = View.VISIBLE
                }
                MessageEventType.MY_DPS_LIST_SUCCESS -> {
                    mViewBinding.contentFrame.visibility = View.GONE
                }
                // Fallback text is used when the failure event carries no message in arg1.
                MessageEventType.MY_DPS_LIST_FAILURE -> {
                    mViewBinding.contentFrame.visibility = View.GONE
                    showErrorDialog(
                        getString(R.string.common_error_text), it.arg1
                            ?: getString(R.string.text_something_error)
                    )
                }
                MessageEventType.GET_FEE_COMMISSION_BALANCE_SUCCESS -> {
                    // Built from the account stored by onCardClick; a null account yields an empty
                    // name and number, and the third field is always empty.
                    val recipient = RecipientData(
                        mViewModel.dpsAccountData?.productName ?: "",
                        mViewModel.dpsAccountData?.dpsNumber ?: "",
                        "",
                        TransactionType2.DPS_SELF_DEPOSIT
                    )
                    startActivity(
                        Intent(this, DpsTransactionActivity::class.java)
                            .putExtra("RECIPIENT", recipient)
                            .putExtra("DPS_ACCOUNT", mViewModel.dpsAccountData)
                            .putExtra("DPS_FEE_COMMISSION_DATA", mViewModel.feeCommissiondData)
                    )
                }
                MessageEventType.GET_FEE_COMMISSION_BALANCE_FAILED -> {
                    showErrorDialog(
                        getString(R.string.common_error_text), it.arg1
                            ?: getString(R.string.text_something_error)
                    )
                }
                else -> {
                }
            }
        })

        mViewModel.myOwnDpsAccountList.observe(this, Observer {
            // A null or empty list shows the tap-to-retry empty view; a failed request never
            // touches this LiveData, so the view keeps its previous state.
            if (it != null && it.size > 0) {
                setupAdapter(it as MutableList<DpsAccountData>)
                mViewBinding.contentLayout.visibility = View.GONE
            } else {
                mViewBinding.contentLayout.visibility = View.VISIBLE
            }
        })
    }

    /**
     * The chosen account must be stored before the fee request, because the success handler reads
     * it back to build the recipient and the extras.
     */
    override fun onCardClick(item: DpsAccountData) {
        mViewModel.dpsAccountData = item
        mViewModel.getFeeCommission(item.dpsNumber, item.faceAmount.toString())
    }
}
