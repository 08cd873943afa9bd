/*
 * Shows a read-only summary of a customer's KYC data in a bottom sheet that closes with a single
 * OK button. newInstance puts the DfsKycData into the fragment arguments. onViewCreated reads it
 * back and fills one row per field, hiding a row's holder layout when its value is empty or null,
 * so only known data appears. The numeric ID type is turned into a label through idTypeLabelRes.
 * onCreateDialog makes the sheet open fully expanded once it is shown.
 */
package com.bradavio.dfs.ui.contact2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.map.client.enums.KycDocumentIdType
import com.bradavio.konapayment.sdk.map.client.model.DfsKycData
import com.bradavio.nagad.dh.R

class KycDetailDialog : BottomSheetDialogFragment(),
        View.OnClickListener {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.dialog_kyc_detail, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<Button>(IdResources.action_ok_view).setOnClickListener(this)

        // The non-null cast requires the model under this key, as newInstance stores it. A missing
        // entry throws here.
        val kycDetail = arguments?.getSerializable("KEY_KYC_MODEL") as DfsKycData

        // TextUtils.isEmpty is true for both null and zero-length text, so either one hides the
        // tracking number row.
        if (TextUtils.isEmpty(kycDetail.kycTrackingNo)) {
            requireView().findViewById<LinearLayout>(IdResources.kyc_tracking_no_holder_view).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(IdResources.kyc_tracking_no_view).text = kycDetail.kycTrackingNo
        }

        if (TextUtils.isEmpty(kycDetail.mobileNo)) {
            requireView().findViewById<LinearLayout>(IdResources.mobile_no_holder_view).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(IdResources.mobile_no_view).text = kycDetail.mobileNo
        }

        // idtype
        val idType = kycDetail.idType
        // The ID type row is hidden in two cases: there is no type at all, or idTypeLabelRes
        // cannot map the number to a label.
        if (idType == null) {
            requireView().findViewById<LinearLayout>(IdResources.kyc_id_type_holder_view).visibility = View.GONE
        } else {
            val labelRes = idTypeLabelRes(idType.toInt())
            if (labelRes == null) {
                requireView().findViewById<LinearLayout>(IdResources.kyc_id_type_holder_view).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(IdResources.id_type_view).setText(labelRes)
            }
        }

        if (TextUtils.isEmpty(kycDetail.idValue)) {
            requireView().findViewById<LinearLayout>(IdResources.kyc_id_no_holder_view).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(IdResources.id_no_view).text = kycDetail.idValue
        }

        val birthDate = kycDetail.dateOfBirth
        // The value is converted to Long before formatting with a day/month/year pattern, so 5
        // March 1990 reads 05/03/1990.
        if (birthDate == null) {
            requireView().findViewById<LinearLayout>(IdResources.birth_date_holder_view).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(IdResources.birth_date_view).text =
                    DfsDisplayUtils.formatDateTime(
                            "dd/MM/yyyy",
                            birthDate.toLong()
                    )
        }

        if (kycDetail.interest == null) {
            requireView().findViewById<LinearLayout>(IdResources.interest_bearing_status_holder_view).visibility =
                    View.GONE
        } else {
            // Only the value 1 shows Yes. Any other non-null value, such as 0 or 2, shows No.
            if (kycDetail.interest == 1) {
                requireView().findViewById<TextView>(IdResources.bearing_account_yes_no_view)
                    .setText(R.string.common_yes_text)
            } else {
                requireView().findViewById<TextView>(IdResources.bearing_account_yes_no_view)
                    .setText(R.string.common_no_text)
            }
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

    /**
     * Maps the numeric ID type through KycDocumentIdType to a string resource. Any result other
     * than the four listed types gives null, which tells the caller to hide the row.
     */
    private fun idTypeLabelRes(idType: Int): Int? {
        return when (KycDocumentIdType.getKycDocumentType(idType)) {
            KycDocumentIdType.NID -> R.string.kyc_document_type_nid
            KycDocumentIdType.DRIVING_LICENSE -> R.string.kyc_document_type_driving_license
            KycDocumentIdType.PASSPORT -> R.string.kyc_document_type_passport
            KycDocumentIdType.BIRTH_CERT -> R.string.kyc_document_type_birth_certification
            else -> null
        }
    }

    private fun expandBottomSheet(it: DialogInterface) {
        // Nothing happens if the dialog is not a BottomSheetDialog or its material sheet container
        // is not found.
        val dialog = it as? BottomSheetDialog
        val bottomSheet: FrameLayout? = dialog?.findViewById(R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            BottomSheetBehavior.from(sheet)
                    .state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onClick(v: View?) {

        // The OK button is the only view handled here. It just dismisses, with no callback to the
        // caller.
        if (v?.id == R.id.action_ok_view) {
            this@KycDetailDialog.dismiss()
        }
    }

    companion object KycDetailFactory {
        /**
         * A static method to return new instance of of KycDetailDialog object.
         */
        fun newInstance(kycDetail: DfsKycData): KycDetailDialog {
            // The model is passed as a Serializable argument, so it is restored along with the
            // fragment.
            return KycDetailDialog().apply {
                val intentData = Bundle().apply {
                    putSerializable("KEY_KYC_MODEL", kycDetail)
                }
                arguments = intentData
            }
        }
    }
}
