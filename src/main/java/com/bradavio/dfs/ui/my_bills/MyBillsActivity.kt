/*
 * Hosts the saved-bills screens in one fragment container and chooses each fragment by the current
 * back-stack depth. onCreate stores PRODUCT_TYPE on FavoriteBillViewModel. The adapters reach that
 * view model through the public txViewModel field, and initView uses the product type to pick an
 * EMI or bills title. initView adds the first fragment only when the back stack is empty, so a
 * recreated activity keeps its restored stack. Pressing back with one or no entries closes the
 * activity instead of popping.
 */
package com.bradavio.dfs.ui.my_bills

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.databinding.SingleFrameBinding
import com.bradavio.dfs.model2.BillPayStep
import com.bradavio.dfs.model2.TransactionType3
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.nagad.dh.R

class MyBillsActivity : DfsAppCompatActivity() {

    lateinit var txViewModel: FavoriteBillViewModel
    private lateinit var fragmentManager: FragmentManager
    /**
     * Set as a side effect of createFragment and used by showFragment as both the back-stack name
     * and the fragment tag. It keeps its old value when createFragment returns null.
     */
    private var currentPage: SavedBillFragmentType? = null

    private fun displayNextView() {
        showFragment()
    }

    private fun initView() {
        if (txViewModel.productType == TransactionType3.EMI.name) {
            linkAppBar(getString(R.string.activity_title_my_emi))
        } else {
            linkAppBar(getString(R.string.activity_title_my_bills))
        }
        enableHomeAsBackAction()

        if (fragmentManager.backStackEntryCount == 0) {
            displayNextView()
        }
    }

    /**
     * Maps a back-stack depth to a fragment by comparing it with SavedBillFragmentType ordinals. A
     * depth that matches no ordinal returns null.
     */
    private fun createFragment(position: Int): Fragment? {
        return when (position) {
            SavedBillFragmentType.SAVED_BILL_LIST_FRAGMENT.ordinal -> {
                currentPage = SavedBillFragmentType.SAVED_BILL_LIST_FRAGMENT
                FavoriteBillListFragment()
            }
            SavedBillFragmentType.SAVED_BILL_RECEIPTS_FRAGMENT.ordinal -> {
                currentPage = SavedBillFragmentType.SAVED_BILL_RECEIPTS_FRAGMENT
                SavedBillReceiptsFragment()
            }
            else -> null
        }
    }

    private fun showFragment() {
        // createFragment must run first because it sets currentPage, which names the back-stack
        // entry and the tag below.
        val transaction = createFragment(fragmentManager.backStackEntryCount)
        val fragmentTransaction = fragmentManager.beginTransaction()
        if (fragmentManager.backStackEntryCount != BillPayStep.BILL_PAY_ATTRIBUTE_INPUT_FRAGMENT.ordinal) {
            fragmentTransaction.setCustomAnimations(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left,
                    R.anim.slide_from_left,
                    R.anim.slide_to_right
            )
        }
        fragmentTransaction.addToBackStack(currentPage?.name)
        // A null from createFragment is replaced by an empty Fragment, so replace always has
        // something to show.
        val fragment: Fragment = transaction ?: Fragment()
        fragmentTransaction.replace(R.id.transaction_fragment_holder, fragment, currentPage?.name)
        // commitAllowingStateLoss commits without throwing even after state is saved. The cost is
        // that the transaction may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // Popping the only entry would undo the first replace and leave the holder empty. The
        // activity finishes with a reverse slide instead.
        if (fragmentManager.backStackEntryCount <= 1) {
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        } else {
            hideKeyBoard()
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: SingleFrameBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_bills)
        txViewModel = ViewModelProviders.of(this, viewModelFactory).get(FavoriteBillViewModel::class.java)
        fragmentManager = supportFragmentManager
        // Must come before initView, which reads productType to choose the title. A missing extra
        // makes the !! throw.
        txViewModel.productType = intent.getStringExtra("PRODUCT_TYPE")!!
        initView()
    }
}
