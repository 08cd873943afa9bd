/*
 * Extension functions attach TextWatchers to an EditText that reformat and validate amounts,
 * mobile numbers, virtual card numbers, DPO secrets and serials, and other typed fields, and show
 * the result as an error on the nearest TextInputLayout ancestor. The reformatting watchers share
 * one pattern inside onTextChanged. Each ignores text equal to the last string it wrote and
 * detaches itself. It then strips formatting, rewrites the whole Editable, places the caret and
 * reattaches, so its own rewrite does not call it again. Every watcher except the recipient one is
 * registered only when findHostTextInputLayout finds a layout. All of the functions return the
 * watcher so callers can remove it later, and several replace the field's input filters as the
 * kind of input changes.
 */
package com.bradavio.dfs.input

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.dfs.view.input.filter.AmountLengthFilter
import com.bradavio.nagad.dh.R

/**
 * Amount field limited to 6 digits; the same limit goes to the length filter and to the formatter.
 */
fun EditText.watchAmountInputText(context: Context): TextWatcher {
  return createAmountWatcher(this, context, 6)
}

/**
 * Same amount watcher with a 9-digit limit.
 */
fun EditText.watchExtendedAmountInputText(context: Context): TextWatcher {
  return createAmountWatcher(this, context, 9)
}

/**
 * Same amount watcher with a 7-digit limit.
 */
fun EditText.watchExtraAmountInputText(context: Context): TextWatcher {
  return createAmountWatcher(this, context, 7)
}

/**
 * maxDigits feeds both AmountLengthFilter, with 2 as its second argument, and
 * formatAmountForEditText. The filters array is assigned outright, so any filter set earlier, such
 * as an XML maxLength, is dropped. This assignment happens even when no TextInputLayout is found
 * and the watcher is never attached.
 */
private fun createAmountWatcher(text: EditText, context: Context, maxDigits: Int): TextWatcher {
  val textInputLayout = text.findHostTextInputLayout()
  text.filters = arrayOf<InputFilter>(AmountLengthFilter(maxDigits, 2))
  val textWatcher = object : TextWatcher {

    // Last string this watcher wrote into the field; matching it lets the watcher skip the
    // callback caused by its own rewrite and react only to user edits.
    private var newText = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      if (s.toString() != newText) {
        text.removeTextChangedListener(this)
        val input = s.toString()
        val cleanString = FormatUtils.clearFormatting(input)
        // Read after the user's edit but before the rewrite, so it is the caret position inside
        // the unformatted input.
        val cursorPosition = text.selectionEnd
        // count number of digits and decimal point before cursorPosition
        val digitCount = DfsDisplayUtils.countDigitAndDecimalPoint(input, cursorPosition)
        // An empty field is never flagged; any other cleaned amount must pass isValidTxAmount, and
        // 0 stands for no error.
        val errorId =
          if (TextUtils.isEmpty(cleanString) || InputValidator.isValidTxAmount(cleanString)) 0 else R.string.validator_amount_invalid_text

        // Empty cleaned text resets the field to that empty text with the caret at 0.
        if (TextUtils.isEmpty(cleanString)) {
          newText = cleanString
          text.text.clear()
          text.text.append(cleanString)
          text.setSelection(cleanString.length)
        } else {
          // format the new text
          val formatted = FormatUtils.formatAmountForEditText(input, maxDigits)
          newText = formatted
          text.text.replace(0, text.text.length, formatted, 0, formatted.length)
          // set cursor in new formatted string according to the digitCount
          val newCursorPosition = DfsDisplayUtils.countDigitAndDecimalPointDistance(formatted, digitCount)
          // The caret is placed by digits and decimal points before it, not by raw index, so
          // separators added by the formatter do not shift it; the min() clamp keeps setSelection
          // inside the text, since an index past the end throws.
          text.setSelection(Math.min(newCursorPosition, text.length()))
        }

        text.addTextChangedListener(this)

        // Passing an empty string hides any error previously shown on the TextInputLayout.
        if (errorId != 0) {
          textInputLayout?.error = context.getString(errorId)
        } else {
          textInputLayout?.error = ""
        }
      }
    }

    override fun afterTextChanged(s: Editable?) {}
  }
  // Attached only when a host layout exists; the length filter above applies either way.
  textInputLayout?.let { text.addTextChangedListener(textWatcher) }
  return textWatcher
}

/** Formats the input as a mobile number when it starts with "0", otherwise as a virtual card number, and validates it. */
fun EditText.watchDestinationAccountNumberInputText(context: Context): TextWatcher {
  // The layout is looked up once, when the watcher is created, not on each change.
  val textInputLayout = findHostTextInputLayout()
  val editText = this
  val textWatcher = object : TextWatcher {

    // newText is the last text written by this watcher, used to ignore its own rewrite.
    private var newText: String = ""
    private var selectionBefore: Int = 0
    // Despite its name this holds the whole text length before the edit, not a caret offset;
    // comparing it with the formatted length tells whether a separator was added or removed.
    private var cursorLengthBeforeChangeStartPosition: Int = 0

    // Runs before each edit to record the old length and caret, which onTextChanged needs once the
    // text has already changed.
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      cursorLengthBeforeChangeStartPosition = s?.toString()!!.length
      selectionBefore = editText.selectionEnd
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      if (s.toString() != newText) {
        editText.removeTextChangedListener(this)
        val cleanString = FormatUtils.clearFormatting(s.toString())
        var cursorPosition = editText.selectionEnd
        var errorId = 0
        // Empty cleaned text leaves the field untouched, does not update newText, and clears the
        // error.
        if (!TextUtils.isEmpty(cleanString)) {
          // Mobile mode needs a leading 0 and at most 11 digits, and the filter is swapped to the
          // mobile-number length on every change; more digits or any other first character moves
          // to card mode with a 19-character limit.
          if (cleanString.startsWith("0") && cleanString.length <= 11) {
            editText.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(context.resources.getInteger(R.integer.mobile_number_length)))
            errorId = if (InputValidator.isValidMobileNumber(cleanString)) 0
            else R.string.validator_mobile_num_invalid_text
            val formatted = FormatUtils.convertAnyNumberToMobileNumber(cleanString)
            newText = formatted
            editText.text.replace(0, editText.text.length, formatted, 0, formatted.length)
            val newLength = formatted.length
            // move the cursor over a separator that was inserted or removed
            if (selectionBefore == 5) {
              if (cursorLengthBeforeChangeStartPosition < newLength) {
                // Example: with the caret at 5 before typing, it is at 6 after the keystroke; if
                // the formatted text is longer than the old text, the caret moves to 7 so it stays
                // past the new separator. At 7, a shorter result pulls it back one.
                cursorPosition += 1
              }
            } else if (selectionBefore == 7) {
              if (cursorLengthBeforeChangeStartPosition > newLength) {
                cursorPosition -= 1
              }
            }

            editText.setSelection(Math.min(cursorPosition, editText.length()))
          } else {
            // Card mode replaces the filter with a 19-character limit and checks the cleaned
            // digits with isValidVirtualCardNumber.
            editText.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(19))
            errorId = if (InputValidator.isValidVirtualCardNumber(cleanString)) 0 else R.string.validator_virtual_card_num_invalid_text
            if (TextUtils.isEmpty(cleanString)) {
              newText = cleanString
              editText.text.clear()
              editText.text.append(cleanString)
              editText.setSelection(Math.min(cleanString.length, editText.length()))
            } else {
              val formatted = FormatUtils.convertAnyNumberToVirtualCardNumber(cleanString.toString())
              newText = formatted
              editText.text.replace(0, editText.text.length, formatted, 0, formatted.length)

              val newLength = formatted.length

              // digits are grouped by four, so a separator sits at every fifth position
              if (selectionBefore % 5 == 4) {
                // Example: text 1234 with the caret at 4; typing 5 regroups to a six-character
                // text, 4 % 5 == 4 and 6 > 4, so the caret moves from 5 to 6, past the separator.
                // The same holds at 9 and 14.
                if (cursorLengthBeforeChangeStartPosition < newLength) {
                  cursorPosition += 1
                }
              } else if (selectionBefore % 5 == 1) {
                // Example: text of length 6 with the caret at 6 (6 % 5 == 1); deleting the last
                // digit leaves four characters, 4 < 6, so the caret moves from 5 to 4, before the
                // separator that was removed.
                if (newLength < selectionBefore) {
                  cursorPosition -= 1
                }
              }
              editText.setSelection(Math.min(cursorPosition, editText.length()))
            }
          }
        }
        editText.addTextChangedListener(this)

        if (errorId != 0) {
          textInputLayout?.error = context.getString(errorId)
        } else {
          textInputLayout?.error = ""
        }
      }
    }

    override fun afterTextChanged(s: Editable?) {}
  }
  // Registered only when a host TextInputLayout exists, like the amount watcher.
  textInputLayout?.let { addTextChangedListener(textWatcher) }
  return textWatcher
}

/**
 * Formats every change as a mobile number with no length filter, and places the caret by whether a
 * hyphen was present before and after the rewrite.
 */
fun EditText.watchPhoneNumberInputText(context: Context): TextWatcher {
  val textInputLayout = findHostTextInputLayout()
  val textWatcher = object : TextWatcher {
    private var newText: String = ""
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      // Both values are read before the guard below. isDeleteEvent is true whenever the edited raw
      // text already holds a hyphen, so it is true for typing on formatted text as well as for
      // deletions.
      val cursorPosition = this@watchPhoneNumberInputText.selectionEnd
      val isDeleteEvent = s?.contains('-')!!
      if (s.toString() != newText) {
        this@watchPhoneNumberInputText.removeTextChangedListener(this)
        val cleanString = FormatUtils.clearFormatting(s.toString())
        val errorId =
          if (TextUtils.isEmpty(cleanString) || InputValidator.isValidMobileNumber(cleanString)) 0 else R.string.validator_mobile_num_invalid_text
        // newText is set before the field is rewritten, so the callback caused by clear and append
        // finds a match, while the listener is detached anyway.
        newText = FormatUtils.convertAnyNumberToMobileNumber(cleanString)
        val newTextHasHyphen = newText.contains('-')
        this@watchPhoneNumberInputText.text.clear()
        this@watchPhoneNumberInputText.text.append(newText)
        // The lambda is invoked at once. If there was a hyphen before and after, the caret moves
        // one right only for a one-character insert at index 5. If there was a hyphen before and
        // none after, it steps back one, not below 0. If there was none before and one after, it
        // moves one right past the new hyphen. If there was none either time, it stays. Moves to
        // the right are clamped to the new length.
        this@watchPhoneNumberInputText.setSelection({
          if (isDeleteEvent) {
            if (newTextHasHyphen) {
              if (start == 5 && count == 1) Math.min(cursorPosition + 1, this@watchPhoneNumberInputText.length()) else Math.min(
                  cursorPosition, this@watchPhoneNumberInputText.length())
            } else {
              Math.max(cursorPosition - 1, 0)
            }
          } else {
            if (newTextHasHyphen) Math.min(cursorPosition + 1, this@watchPhoneNumberInputText.length()) else Math.min(cursorPosition,
                this@watchPhoneNumberInputText.length())
          }
        }())
        this@watchPhoneNumberInputText.addTextChangedListener(this)
        // Empty input is never flagged; otherwise the cleaned digits must pass
        // isValidMobileNumber.
        if (errorId != 0) {
          textInputLayout?.error = context.getString(errorId)
        } else {
          textInputLayout?.error = ""
        }
      }
    }

    override fun afterTextChanged(s: Editable?) {

    }
  }
  textInputLayout?.let {
    addTextChangedListener(textWatcher)
  }

  return textWatcher
}

/**
 * Groups DPO secret digits with the virtual card formatter and keeps the caret after the same
 * number of digits.
 */
fun EditText.watchSecretDpoNumberInputText(context: Context): TextWatcher {
  val textInputLayout = findHostTextInputLayout()
  val editText = this
  val textWatcher = object : TextWatcher {

    private var newText: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      if (s.toString() != newText) {
        editText.removeTextChangedListener(this)
        val input = s.toString()
        val cleanString = FormatUtils.clearFormatting(input)
        val cursorPosition = editText.selectionEnd
        // Digits and decimal points before the caret in the raw text, used after regrouping to
        // find the matching caret position.
        val digitCount = DfsDisplayUtils.countDigitAndDecimalPoint(input, cursorPosition)
        var errorId = 0
        // Empty input is not rewritten, newText keeps its old value, and the error is cleared.
        if (!TextUtils.isEmpty(cleanString)) {
          // The order matters: fewer than 16 digits always gets the short-secret message, so
          // isValidDpoSecret decides only for inputs of 16 digits or more, which get the second
          // message.
          when {
            cleanString.length < 16 -> errorId = R.string.validator_secret_invalid_text
            !InputValidator.isValidDpoSecret(cleanString) -> errorId = R.string.validator_secret_invalid_luhn_text
          }

          newText = FormatUtils.convertAnyNumberToVirtualCardNumber(cleanString.toString())
          editText.text.clear()
          editText.text.append(newText)
          val newCursorPosition = DfsDisplayUtils.countDigitAndDecimalPointDistance(newText, digitCount)
          editText.setSelection(Math.min(newCursorPosition, editText.length()))
        }
        editText.addTextChangedListener(this)
        if (errorId != 0) {
          textInputLayout?.error = context.getString(errorId)
        } else {
          textInputLayout?.error = ""
        }
      }
    }

    override fun afterTextChanged(s: Editable?) {

    }
  }
  textInputLayout?.let {
    addTextChangedListener(textWatcher)
  }

  return textWatcher
}

/**
 * Formats DPO serials with convertAnyNumberToDpoSerialNumber, validates them with
 * isValidDpoSerial, and keeps the caret by digit count.
 */
fun EditText.watchSerialNumberInputText(context: Context): TextWatcher {
  val textInputLayout = findHostTextInputLayout()
  val editText = this
  val textWatcher = object : TextWatcher {
    private var newText: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      if (s.toString() != newText) {
        editText.removeTextChangedListener(this)
        val input = s.toString()
        val cleanString = FormatUtils.clearFormatting(input)
        val cursorPosition = editText.selectionEnd
        var digitCount = DfsDisplayUtils.countDigitAndDecimalPoint(input, cursorPosition)
        // Example: cleaned text 0123 with the caret right after the 0 gives digitCount 1, which is
        // reset to 0, so after formatting the caret goes to the position with no digit before it.
        if (cleanString.length > 1 && cleanString[0] == '0' && digitCount == 1) {
          digitCount = 0
        }
        val errorId =
          if (TextUtils.isEmpty(cleanString) || InputValidator.isValidDpoSerial(cleanString)) 0 else R.string.validator_serial_dpo_invalid_text

        // Empty input resets the field to empty text with the caret at 0; no error is shown.
        if (TextUtils.isEmpty(cleanString)) {
          newText = cleanString
          editText.text.clear()
          editText.text.append(cleanString)
          editText.setSelection(cleanString.length)
        } else {
          newText = FormatUtils.convertAnyNumberToDpoSerialNumber(cleanString.toString())
          editText.text.clear()
          editText.text.append(newText)
          val newCursorPosition = DfsDisplayUtils.countDigitAndDecimalPointDistance(newText, digitCount)
          editText.setSelection(Math.min(newCursorPosition, editText.length()))
        }

        editText.addTextChangedListener(this)
        if (errorId != 0) {
          textInputLayout?.error = context.getString(errorId)
        } else {
          textInputLayout?.error = ""
        }
      }
    }

    override fun afterTextChanged(s: Editable?) {

    }
  }

  textInputLayout?.let {
    addTextChangedListener(textWatcher)
  }

  return textWatcher
}

/**
 * Validates only and never rewrites the text; the value is read from the EditText itself, not from
 * s.
 */
fun EditText.watchInputText(context: Context, textInputType: InputType): TextWatcher {
  val textInputLayout = findHostTextInputLayout()
  val textWatcher = object : SimpleTextWatcher() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      val errorId =
        if (TextUtils.isEmpty(this@watchInputText.text.toString())) {
          when (textInputType) {
            InputType.TRANSACTION_AMOUNT -> 0
            InputType.PAYMENT_PIN -> 0
            InputType.PAYMENT_PIN_RETYPED -> 0
            InputType.WALLET_PASSWORD -> 0
            InputType.WALLET_PASSWORD_RETYPED -> 0
            InputType.OTP -> 0
            InputType.DPO_SERIAL -> 0
            InputType.DPO_TOKEN -> 0
            InputType.DMO_TOKEN -> 0
            InputType.RECEIVER_MOBILE_NUMBER -> 0
            InputType.RECEIVER_ACCOUNT_NUMBER -> 0
            InputType.NAME -> R.string.validator_empty_customer_name_text
            InputType.BIRTH_DATE -> R.string.validator_empty_date_text
            InputType.NID -> R.string.validator_customer_nid_invalid_text
            InputType.BIRTH_CERT -> 0
            InputType.ADDRESS -> R.string.validator_empty_address_text
            InputType.DRIVING_LICENSE -> 0
            InputType.PASSPORT -> 0
            InputType.CUSTOMER_NAME -> 0
            InputType.CUSTOMER_DISPLAYABLE_PROFILE_NAME -> 0
            InputType.MOBILE_NUMBER -> 0
            InputType.ID_CARD_ID -> 0
            InputType.KYC_TRACKING_NUMBER -> 0
            InputType.SENDER_MOBILE_NUMBER -> 0
            InputType.EMAIL_ID -> 0
            else -> 0
          }
        } else {
          // ADDRESS and any type not listed here give no error once the field is non-empty.
          when (textInputType) {
            // Both PIN types and their retyped twins use the same isValidIllusionPin check and
            // differ only in the message; the retyped value is not compared with the first entry
            // here.
            InputType.WALLET_PASSWORD, InputType.PAYMENT_PIN -> if (InputValidator.isValidIllusionPin(this@watchInputText.text.toString()))
              0
            else
              R.string.validator_pin_invalid_text
            InputType.WALLET_PASSWORD_RETYPED, InputType.PAYMENT_PIN_RETYPED -> if (InputValidator.isValidIllusionPin(
                this@watchInputText.text.toString()))
              0
            else
              R.string.validator_retyped_pin_invalid_text
            InputType.TRANSACTION_AMOUNT -> if (InputValidator.isValidTxAmount(this@watchInputText.text.toString()))
              0
            else
              R.string.validator_amount_invalid_text
            // Only NAME, the two customer-name types and EMAIL_ID trim whitespace before
            // validating.
            InputType.NAME -> if (InputValidator.isValidName(this@watchInputText.text.toString().trim())) 0
            else R.string.validator_invalid_name_text
            // In this non-empty branch the emptiness test cannot succeed, so BIRTH_DATE,
            // ID_CARD_ID and KYC_TRACKING_NUMBER always pass here.
            InputType.BIRTH_DATE -> if (TextUtils.isEmpty(this@watchInputText.text.toString())) R.string.validator_empty_date_text else 0
            InputType.BIRTH_CERT -> if (InputValidator.isValidBirthCertificate(this@watchInputText.text.toString())) 0
            else R.string.validator_customer_birth_certificate_invalid_text
            InputType.DRIVING_LICENSE -> if (InputValidator.isValidDrivingLicense(this@watchInputText.text.toString())) 0
            else R.string.validator_customer_driving_license_invalid_text
            InputType.PASSPORT -> if (InputValidator.isValidPassport(this@watchInputText.text.toString())) 0
            else R.string.validator_customer_passport_invalid_text
            InputType.CUSTOMER_NAME -> if (TextUtils.isEmpty(this@watchInputText.text.toString())) 0
            else if (InputValidator.isValidCustomerName(this@watchInputText.text.toString().trim())) 0
            else R.string.validator_invalid_customer_name_text
            InputType.CUSTOMER_DISPLAYABLE_PROFILE_NAME -> if (TextUtils.isEmpty(this@watchInputText.text.toString())) 0
            else if (InputValidator.isValidCustomerDisplayableProfileName(this@watchInputText.text.toString().trim())) 0
            else R.string.validator_invalid_customer_name_text
            InputType.NID -> if (InputValidator.isValidNid(this@watchInputText.text.toString())) 0
            else R.string.validator_customer_nid_invalid_text
            InputType.MOBILE_NUMBER -> if (InputValidator.isValidMobileNumber(this@watchInputText.text.toString())) 0
            else R.string.validator_mobile_num_invalid_text
            InputType.ID_CARD_ID -> if (TextUtils.isEmpty(this@watchInputText.text.toString())) R.string.validator_empty_id_text else 0
            InputType.KYC_TRACKING_NUMBER -> if (TextUtils.isEmpty(this@watchInputText.text.toString())) R.string.validator_empty_kyc_text else 0
            // The account number is checked as a mobile number but reported with its own message.
            InputType.RECEIVER_ACCOUNT_NUMBER -> if (InputValidator.isValidMobileNumber(
                this@watchInputText.text.toString())) 0 else R.string.validator_account_number_invalid_text
            InputType.RECEIVER_MOBILE_NUMBER -> if (InputValidator.isValidMobileNumber(
                this@watchInputText.text.toString())) 0 else R.string.validator_mobile_num_invalid_text
            InputType.SENDER_MOBILE_NUMBER -> if (InputValidator.isValidMobileNumber(this@watchInputText.text.toString())) 0 else R.string.validator_mobile_num_invalid_text
            // DPO_TOKEN reuses the secret check without the 16-digit length message; DMO_TOKEN and
            // OTP both use isValidOtp with different messages.
            InputType.DPO_TOKEN -> if (InputValidator.isValidDpoSecret(this@watchInputText.text.toString())) 0 else R.string.validator_secret_invalid_text
            InputType.DMO_TOKEN -> if (InputValidator.isValidOtp(this@watchInputText.text.toString())) 0 else R.string.validator_token_invalid_text
            InputType.DPO_SERIAL -> if (InputValidator.isValidDpoSerial(this@watchInputText.text.toString())) 0 else R.string.validator_serial_dpo_invalid_text
            InputType.OTP -> if (InputValidator.isValidOtp(this@watchInputText.text.toString())) 0 else R.string.validator_otp_invalid_text
            InputType.EMAIL_ID ->
              if (TextUtils.isEmpty(this@watchInputText.text.toString())) {
                0
              } else {
                if (InputValidator.isValidEmailId(
                    this@watchInputText.text.toString().trim())) 0 else R.string.validator_email_id_invalid_text
              }
            else -> 0
          }
        }

      if (errorId != 0) {
        textInputLayout?.error = context.getString(errorId)
      } else {
        textInputLayout?.error = ""
      }
    }
  }
  textInputLayout?.let {
    removeTextChangedListener(textWatcher)
    addTextChangedListener(textWatcher)
  }
  return textWatcher
}

/**
 * Formats the recipient field as a mobile number or, for SEND_MONEY and CASH_IN only, as a virtual
 * card number, and shows a type-specific hint when the field is empty.
 */
fun EditText.watchRecipientNumberInputText(
  context: Context, recipientType: TransactionType2
): TextWatcher {
  val textInputLayout = findHostTextInputLayout()

  val textWatcher = object : TextWatcher {
    private var newText: String = ""
    private var selectionBefore: Int = 0
    private var lengthBeforeChanged: Int = 0

    // Saves the old length and caret for the separator corrections in onTextChanged.
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      lengthBeforeChanged = s?.toString()!!.length
      selectionBefore = this@watchRecipientNumberInputText.selectionEnd
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      val input = s.toString()
      if (input != newText) {
        this@watchRecipientNumberInputText.removeTextChangedListener(this)
        var cursorPosition = this@watchRecipientNumberInputText.selectionEnd
        var errorId = 0
        // The mode comes from the first raw character, before formatting is stripped. A leading 0
        // always gives mobile mode, and so does a leading 1 to 9 for any type other than
        // SEND_MONEY and CASH_IN. For those two types a leading 1 to 9 gives card mode. Any other
        // first character, such as a letter, only gets the customer-name length filter.
        if (!TextUtils.isEmpty(input)) {
          // a leading non-zero digit means a virtual card number only for send money and cash in
          if (input.startsWith("0") || !(TransactionType2.SEND_MONEY == recipientType || TransactionType2.CASH_IN == recipientType || !startsWithNonZeroDigit(
              input))) {
            this@watchRecipientNumberInputText.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(context.resources.getInteger(R.integer.mobile_number_length)))
            val cleanString = FormatUtils.clearFormatting(s.toString())
            errorId =
              if (TextUtils.isEmpty(cleanString) || InputValidator.isValidMobileNumber(cleanString)) 0 else R.string.validator_mobile_num_invalid_text
            if (TextUtils.isEmpty(cleanString)) {
              newText = cleanString
              this@watchRecipientNumberInputText.text.clear()
              this@watchRecipientNumberInputText.text.append(cleanString)
              this@watchRecipientNumberInputText.setSelection(cleanString.length)
            } else {
              newText = FormatUtils.convertAnyNumberToMobileNumber(cleanString.toString())
              this@watchRecipientNumberInputText.text.replace(0, this@watchRecipientNumberInputText.text.length, newText, 0, newText.length)
              val newLength = newText.length
              // Same caret correction as the destination watcher: at 5 a longer result steps
              // right, at 7 a shorter one steps back.
              if (selectionBefore == 5) {
                if (lengthBeforeChanged < newLength) {
                  cursorPosition += 1
                }
              } else if (selectionBefore == 7) {
                if (lengthBeforeChanged > newLength) {
                  cursorPosition -= 1
                }
              }
              this@watchRecipientNumberInputText.setSelection(Math.min(cursorPosition, this@watchRecipientNumberInputText.length()))
            }
          } else {
            if (startsWithNonZeroDigit(input) && (TransactionType2.SEND_MONEY == recipientType || TransactionType2.CASH_IN == recipientType)) {
              this@watchRecipientNumberInputText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(19))
              val cleanText = FormatUtils.clearFormatting(s.toString())
              errorId =
                if (InputValidator.isValidVirtualCardNumber(cleanText)) 0 else R.string.validator_virtual_card_num_invalid_text
              if (TextUtils.isEmpty(cleanText)) {
                newText = cleanText
                this@watchRecipientNumberInputText.text.clear()
                this@watchRecipientNumberInputText.text.append(cleanText)
                this@watchRecipientNumberInputText.setSelection(Math.min(cleanText.length, this@watchRecipientNumberInputText.length()))
              } else {
                val formatted = FormatUtils.convertAnyNumberToVirtualCardNumber(cleanText.toString())
                newText = formatted
                this@watchRecipientNumberInputText.text.replace(0, this@watchRecipientNumberInputText.text.length, formatted, 0, formatted.length)

                val newLength = formatted.length

                // Same card-mode caret correction as the destination watcher, for separators every
                // fifth position.
                if (selectionBefore % 5 == 4) {
                  if (lengthBeforeChanged < newLength) {
                    cursorPosition += 1
                  }
                } else if (selectionBefore % 5 == 1) {
                  if (newLength < selectionBefore) {
                    cursorPosition -= 1
                  }
                }
                this@watchRecipientNumberInputText.setSelection(Math.min(cursorPosition, this@watchRecipientNumberInputText.length()))
              }
            } else {
              // Text not starting with a digit is left as typed; newText keeps its old value and
              // errorId stays 0, so no error shows.
              this@watchRecipientNumberInputText.filters = arrayOf<InputFilter>(
                  InputFilter.LengthFilter(context.resources.getInteger(R.integer.customer_name_length)))
            }
          }
        } else {
          // an empty field shows a hint that depends on the recipient type
          val cleanString = FormatUtils.clearFormatting(s.toString())
          // Even an empty field shows a message: M2M shares the send-money hint,
          // ADD_MONEY_VIA_BANK asks for a bank name, and unlisted types get the generic recipient
          // hint.
          errorId = when (recipientType) {
            TransactionType2.SEND_MONEY, TransactionType2.M2M -> R.string.validator_recipient_num_text_for_send_money
            TransactionType2.CASH_IN -> R.string.validator_recipient_num_text_for_cash_in
            TransactionType2.CASH_OUT -> R.string.validator_mobile_num_invalid_text
            TransactionType2.ADD_MONEY_VIA_BANK -> R.string.text_write_bank_name
            else -> R.string.validator_recipient_num_text
          }
          newText = cleanString
          this@watchRecipientNumberInputText.text.clear()
          this@watchRecipientNumberInputText.text.append(cleanString)
          this@watchRecipientNumberInputText.setSelection(Math.min(cleanString.length, this@watchRecipientNumberInputText.length()))
        }
        this@watchRecipientNumberInputText.addTextChangedListener(this)

        // The watcher may run without a host layout, so the error is written only when one was
        // found.
        if (textInputLayout != null) {
          if (errorId != 0) {
            textInputLayout.error = context.getString(errorId)
          } else {
            textInputLayout.error = ""
          }
        }
      }
    }

    override fun afterTextChanged(s: Editable?) {}
  }
  // Unlike the other watchers, this one is attached even with no host layout, so formatting and
  // filters still apply.
  addTextChangedListener(textWatcher)
  return textWatcher
}

/**
 * Only ASCII 1 to 9 count; an empty string or any other first character gives false.
 */
private fun startsWithNonZeroDigit(s: String): Boolean {
  return s.startsWith("1") || s.startsWith("2") || s.startsWith("3") || s.startsWith("4") || s.startsWith(
      "5") || s.startsWith("6") || s.startsWith("7") || s.startsWith("8") || s.startsWith("9")
}

/**
 * Walks up the parent chain starting with the view itself and returns the first TextInputLayout;
 * nesting depth does not matter, and a null parent or a parent that is not a View ends the search
 * with null.
 */
fun View.findHostTextInputLayout(): TextInputLayout? {
  return if (this is TextInputLayout) {
    this
  } else if (parent != null && parent is View) {
    (parent as View).findHostTextInputLayout()
  } else {
    null
  }
}
