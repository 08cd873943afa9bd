package com.bradavio.dfs.sdk.util;

import android.util.Patterns;

import java.math.BigDecimal;

/**
 * Input rules of the screens. Every check takes the text with its display formatting removed and
 * reads null as invalid.
 */
public class InputValidator {
    private InputValidator() {
    }

    private static boolean matches(String value, String regex) {
        return value != null && value.matches(regex);
    }

    /** An 11-digit local number of a Bangladeshi operator: "01" and a prefix digit 3 to 9. */
    public static boolean isValidMobileNumber(String mobileNumber) {
        return matches(mobileNumber, "01[3-9]\\d{8}");
    }

    /** A positive amount with at most two decimals. */
    public static boolean isValidTxAmount(String amount) {
        if (!matches(amount, "\\d+(\\.\\d{0,2})?|\\.\\d{1,2}")) {
            return false;
        }
        return new BigDecimal(amount.endsWith(".") ? amount + "0" : amount).signum() > 0;
    }

    public static boolean isValidPin(String pin) {
        return matches(pin, "\\d{4}");
    }

    /** The secure keyboard hands over a masked PIN, so only its length counts. */
    public static boolean isValidIllusionPin(String pin) {
        return pin != null && pin.length() == 4;
    }

    public static boolean isValidOtp(String otp) {
        return matches(otp, "\\d{6}");
    }

    public static boolean isValidGpOtp(String otp) {
        return matches(otp, "\\d{4}");
    }

    /** 16 digits, the first not 0 (a leading 0 marks a mobile number). */
    public static boolean isValidVirtualCardNumber(String number) {
        return matches(number, "[1-9]\\d{15}");
    }

    /** 16 digits that pass the Luhn check. */
    public static boolean isValidDpoSecret(String secret) {
        return matches(secret, "\\d{16}") && isLuhnValid(secret);
    }

    public static boolean isValidDpoSerial(String serial) {
        return matches(serial, "\\d{1,16}");
    }

    public static boolean isValidDpsNumber(String dpsNumber) {
        return matches(dpsNumber, "\\d+");
    }

    /** A plain agent code is the agent's mobile number; anything else is an EMV QR. */
    public static boolean isValidAgentQrCode(String code) {
        return isValidMobileNumber(code);
    }

    public static boolean isValidKycTrackingNumberFormat(String trackingNumber) {
        return matches(trackingNumber, "[A-Za-z0-9]+");
    }

    /** Letters of any script, spaces, dots, apostrophes and hyphens. */
    public static boolean isValidName(String name) {
        return name != null && !name.trim().isEmpty() && name.matches("[\\p{L}\\p{M} .'\\-]+");
    }

    public static boolean isValidCustomerName(String name) {
        return isValidName(name);
    }

    public static boolean isValidCustomerDisplayableProfileName(String name) {
        return isValidName(name) && name.trim().length() <= 30;
    }

    public static boolean isValidBirthDate(String birthDate) {
        return birthDate != null && !birthDate.trim().isEmpty();
    }

    /** A national id has 10, 13 or 17 digits. */
    public static boolean isValidNid(String nid) {
        return matches(nid, "\\d{10}|\\d{13}|\\d{17}");
    }

    public static boolean isValidBirthCertificate(String number) {
        return matches(number, "\\d{17}");
    }

    public static boolean isValidPassport(String passport) {
        return matches(passport, "[A-Za-z]{1,2}\\d{7}");
    }

    public static boolean isValidDrivingLicense(String license) {
        return matches(license, "[A-Za-z0-9]{5,20}");
    }

    public static boolean isValidEmailId(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidIdType(String idType) {
        return idType != null && !idType.trim().isEmpty();
    }

    public static boolean isValidIdValue(String idValue, String idType) {
        return isValidIdType(idType) && matches(idValue, "[A-Za-z0-9]+");
    }

    public static boolean isValidOperatorType(String operatorType) {
        return operatorType != null && !operatorType.trim().isEmpty();
    }

    private static boolean isLuhnValid(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
