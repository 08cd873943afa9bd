/*
 * Shows a customer's registration details in a bottom sheet for review and reports the user's
 * choice back. newInstance puts the detail model and a DfsDialogClickListener into the fragment
 * arguments. onViewCreated reads the model back to fill the text fields, and onClick reads the
 * listener back when either button is tapped. onCreateDialog adds a show listener so the sheet
 * opens fully expanded. The arguments are the only state shared between creation and these
 * callbacks, so the fragment must be built through newInstance.
 */
package com.bradavio.dfs.ui.contact2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.model.CustomerRegistrationInputDetail
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.nagad.dh.R

class CustomerDetailDialog : BottomSheetDialogFragment(),
        View.OnClickListener {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.dialog_customer_registration_preview_detail, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Both buttons send their clicks to this fragment's onClick, which tells them apart by
        // view id.
        requireView().findViewById<Button>(IdResources.action_positive_view)
                .setOnClickListener(this)

        requireView().findViewById<Button>(IdResources.action_negative_view)
                .setOnClickListener(this)

        // The cast is to a non-null type, so the arguments must hold the model under this key, as
        // newInstance stores it. A missing entry throws here.
        val customerDetail = arguments?.getSerializable("KEY_KYC_CUSTOMER_DETAIL_MODEL")
                as CustomerRegistrationInputDetail

        requireView().findViewById<TextView>(IdResources.kyc_tracking_no_view)
                .text = customerDetail.kycTrackingNo

        requireView().findViewById<TextView>(IdResources.mobile_no_view)
                .text = customerDetail.mobileNumber

        requireView().findViewById<TextView>(IdResources.id_type_view)
                .text = customerDetail.idType

        requireView().findViewById<TextView>(IdResources.id_no_view)
                .text = customerDetail.idNumber

        // The birth date is formatted with a day/month/year pattern, so 5 March 1990 reads
        // 05/03/1990.
        requireView().findViewById<TextView>(IdResources.birth_date_view)
                .text = DfsDisplayUtils.formatDateTime("dd/MM/yyyy", customerDetail.birthDate)

        // This row always shows either Yes or No and is never hidden in this dialog.
        if (customerDetail.isInterestBearging) {
            requireView().findViewById<TextView>(IdResources.bearing_account_yes_no_view)
                    .setText(R.string.common_yes_text)
        } else {
            requireView().findViewById<TextView>(IdResources.bearing_account_yes_no_view)
                    .setText(R.string.common_no_text)
        }


        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expanding on show opens the sheet at full height instead of its partly collapsed peek
        // state.
        dialog.setOnShowListener { expandBottomSheet(it) }
        return dialog
    }

    private fun expandBottomSheet(it: DialogInterface) {
        // If the dialog is not a BottomSheetDialog, or the material sheet container is not found,
        // the sheet keeps its default state.
        val dialog = it as? BottomSheetDialog
        val bottomSheet: FrameLayout? = dialog?.findViewById(R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            BottomSheetBehavior.from(sheet)
                    .state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onClick(v: View?) {
        // The listener is read from the arguments on each click. Without one, the buttons only
        // dismiss the dialog.
        val dialogClickListener = arguments?.getParcelable<DfsDialogClickListener>("KEY_KYC_CUSTOMER_ACTION_LISTENER")

        // The listener receives 1 for the positive action and 0 for the negative one
        if (v?.id == R.id.action_positive_view) {
            // Each branch dismisses first and then notifies the listener. A click on any other
            // view does nothing.
            this@CustomerDetailDialog.dismiss()
            dialogClickListener?.onClick(1)
        } else if (v?.id == R.id.action_negative_view) {
            dismiss()
            dialogClickListener?.onClick(0)
        }
    }

    companion object Factory {
        /**
         * A static method to return new instance of of CustomerDetailDialog object.
         */
        fun newInstance(customerDetail: CustomerRegistrationInputDetail,
                        dialogClickListener: DfsDialogClickListener):
                CustomerDetailDialog {
            // The model is stored as a Serializable and the listener as a Parcelable, so both are
            // restored along with the fragment's arguments.
            return CustomerDetailDialog().apply {
                val intentData = Bundle().apply {
                    putSerializable("KEY_KYC_CUSTOMER_DETAIL_MODEL", customerDetail)
                    putParcelable("KEY_KYC_CUSTOMER_ACTION_LISTENER", dialogClickListener)
                }
                arguments = intentData
            }
        }
    }
}
