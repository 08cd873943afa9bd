// Stand-in for the native library "visa", which can't be had; written from what VisaTransactionCard and
// TransactionNativeLibraryImpl ask of it. Plain computations (HMAC-SHA256 under the card's own keys), no secret values.
package visa;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class VisaNative {
    private VisaNative() {
    }

    /** Three decimal digits from the MAC of the data under the key. */
    public static String verificationValue(byte[] key, byte[] data) {
        StringBuilder digits = new StringBuilder();
        for (byte b : mac(key, data)) {
            digits.append((b & 0xFF) % 10);
        }
        return digits.substring(0, 3);
    }

    /** The first 8 bytes of the MAC of the data under the key. */
    public static byte[] cryptogram(byte[] key, byte[] data) {
        byte[] cryptogram = new byte[8];
        System.arraycopy(mac(key, data), 0, cryptogram, 0, 8);
        return cryptogram;
    }

    /**
     * The card's track 2 (PAN, separator D, expiry YYMM, service code) with the ATC (4 hex digits) and the
     * verification value as discretionary data, padded with F to whole bytes.
     */
    public static byte[] track2(byte[] cardTrack2, byte[] atc, byte[] verificationValue) {
        String track2 = hex(cardTrack2);
        int separator = track2.indexOf('D');
        StringBuilder out = new StringBuilder(track2.substring(0, separator + 8)).append(hex(atc))
                .append(new String(verificationValue));
        if (out.length() % 2 != 0) {
            out.append('F');
        }
        byte[] bytes = new byte[out.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(out.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static byte[] mac(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] data) {
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }
}
