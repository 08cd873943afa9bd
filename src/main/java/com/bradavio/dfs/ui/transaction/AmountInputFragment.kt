/*
 * Collects a top-up amount as digits only, either typed or copied from one of four preset chips,
 * and keeps the next button enabled only while the cleaned text passes
 * InputValidator.isValidTxAmount. onCreateView inflates the data-bound layout. onViewCreated then
 * binds it to the hosting TransactionActivity's txViewModel, loads the chip labels from a string
 * array and wires the listeners. onResume empties the field each time the screen comes back.
 * Pressing next hides the keyboard, logs the AMOUNT_INPUT screen event, requests the fee
 * commission from the view model and stores defaultDescription as the MNO description.
 */
package com.bradavio.dfs.ui.transaction

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.TransactionBinding3
import com.bradavio.dfs.input.watchAmountInputText
import com.bradavio.dfs.model2.ScreenTag
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.nagad.dh.R

class AmountInputFragment()
    : Fragment() {


    lateinit var txActivity: TransactionActivity

    /**
     * Value written into mnoDescription when the amount comes from this screen, where there is no
     * bundle description to use.
     */
    private val defaultDescription = "INIT_VALUE"
    lateinit var viewBinding: TransactionBinding3

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sub_amount_input_mno_bundle,
            container, false
        )

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Empties the amount on every resume; the edit goes through the Editable, so amountWatcher
        // sees it and recomputes the next button's state.
        requireView().findViewById<TextInputEditText>(IdResources.amount_input_view).text?.clear()
    }

    /**
     * Reads the field again after each change, strips display formatting with
     * clearAmountTextFormatting and enables next only when what remains is a valid transaction
     * amount; the other two callbacks do nothing.
     */
    private val amountWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            with(requireView().findViewById<ClickControlButton>(IdResources.next_btn)) {
                isEnabled =
                        InputValidator.isValidTxAmount(
                                FormatUtils.clearAmountTextFormatting(requireView().findViewById<TextInputEditText>(IdResources.amount_input_view).text.toString())
                        )
            }


        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {


        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException when the host is not a TransactionActivity; all later
        // steps reach the view model through txActivity.
        txActivity = activity as TransactionActivity
        viewBinding.setTxViewModel(txActivity.txViewModel)

        requireView().findViewById<FrameLayout>(IdResources.amount_chips_layout).visibility = View.VISIBLE
        // Chip labels come from the chips_amount_top_up array and are published through the view
        // model's chipAmountList.
        txActivity.txViewModel.chipAmountList.set(resources.getStringArray(R.array.chips_amount_top_up))

        requireView().findViewById<View>(IdResources.amount_chip_layout_one).setOnClickListener { setAmountFromChip(it) }
        requireView().findViewById<View>(IdResources.amount_chip_layout_two).setOnClickListener { setAmountFromChip(it) }
        requireView().findViewById<View>(IdResources.amount_chip_layout_three).setOnClickListener { setAmountFromChip(it) }
        requireView().findViewById<View>(IdResources.amount_chip_layout_four).setOnClickListener { setAmountFromChip(it) }

        // Number input type and a digits-only key listener together keep separators and decimal
        // points out of typed text; the listener is assigned after the input type so it is the one
        // left in effect.
        requireView().findViewById<TextInputEditText>(IdResources.amount_input_view).inputType = InputType.TYPE_CLASS_NUMBER

        requireView().findViewById<TextInputEditText>(IdResources.amount_input_view).keyListener = DigitsKeyListener.getInstance("0123456789")
        requireView().findViewById<TextInputEditText>(IdResources.amount_input_view).watchAmountInputText(txActivity)


        requireView().findViewById<TextInputEditText>(IdResources.amount_input_view).addTextChangedListener(amountWatcher)
        with(requireView().findViewById<ClickControlButton>(IdResources.next_btn)) {
            // Starts disabled because the field is empty until amountWatcher judges a real value.
            isEnabled = false

            setOnClickListener {
                txActivity.hideKeyBoard()
                txActivity.logTransactionEventByScreen(
                        txActivity.txViewModel.recipientData.recipientPickerType,
                        ScreenTag.AMOUNT_INPUT.tag,
                        hashMapOf()
                )
                txActivity.txViewModel.getFeeCommission(txActivity)
                // Set after the fee request is started, marking the description as not coming from
                // a bundle.
                txActivity.txViewModel.mnoDescription.set(defaultDescription)
            }
        }
    }

    private fun setAmountFromChip(chip: View?) {
        // chip is the clicked view, so the !! holds for these listeners; setText passes through
        // the watchers, so a chip updates the next button the same way typing does, and the
        // selection puts the cursor after the copied amount.
        var amount = chip!!.findViewById<TextView>(R.id.amount_chip_tv).text
        requireView().findViewById<TextInputEditText>(IdResources.amount_input_view).setText(amount)
        requireView().findViewById<TextInputEditText>(IdResources.amount_input_view).setSelection(amount.length)
    }

}
