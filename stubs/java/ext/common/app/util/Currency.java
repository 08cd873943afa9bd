/*
 * Stand-in for the currency helper of a shared app library (ext.common.app.util), which no
 * registry serves. Written from its one caller, transaction/TransactionManager, which puts the
 * currency in front of a transaction amount.
 */
package ext.common.app.util;

public class Currency {
    /**
     * The ISO 4217 alphabetic code for a numeric currency code as EMV cards carry it ("050" gives
     * "BDT"); the code itself when no currency has that number.
     */
    public static String getCurrency(String numericCode) {
        if (numericCode != null) {
            for (java.util.Currency currency : java.util.Currency.getAvailableCurrencies()) {
                try {
                    if (currency.getNumericCode() == Integer.parseInt(numericCode.trim())) {
                        return currency.getCurrencyCode();
                    }
                } catch (NumberFormatException e) {
                    return numericCode;
                }
            }
        }
        return numericCode;
    }
}
