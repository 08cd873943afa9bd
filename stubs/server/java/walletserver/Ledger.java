// Stand-in wallet server (not the real platform): the state it keeps in memory, seeded from stubs/server/seed.json.
// Users with status, PIN, OTP and device binding; balances, limits, fee and commission; every money movement and
// its transaction log.
package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class Ledger {
    static final String UNKNOWN_USER = "11_0016_008", WRONG_PIN = "11_0003_001", LOCKED = "11_0003_002",
            NOT_ACTIVE = "11_0003_003", BAD_OTP = "11_0005_001", SESSION = "30_0000_001",
            SHORT_BALANCE = "21_0002_001", LIMIT = "21_0003_001", BAD_REQUEST = "10_0000_001", NOT_FOUND = "10_0000_404";
    static final int MAX_PIN_TRIES = 3;

    /** A failed call: HTTP status, the reason code the app checks and a message it shows. */
    static final class Fail extends RuntimeException {
        final int status;
        final String reason;
        Integer attemptsLeft;

        Fail(int status, String reason, String message) {
            super(message);
            this.status = status;
            this.reason = reason;
        }
    }

    static final class User {
        String mobile, type, name, status, pinHash, pin, accountNo, parent, operator, address, email, kycStatus, device,
                rnsId, rnsProvider, osVersion, osBuild;
        boolean rooted;
        double latitude, longitude;
        BigDecimal balance;
        int failedPins;
        final Set<String> favoriteAgents = new LinkedHashSet<>(), favoriteMerchants = new LinkedHashSet<>();
    }

    final JsonObject seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> otps = new HashMap<>(), sessions = new HashMap<>(), refreshTokens = new HashMap<>();
    final List<Map<String, Object>> logs = new ArrayList<>();
    /** The cards provisioned, by PAN: the holder's mobile, the card key FF11 (hex) and the expiry (yyMM). */
    final Map<String, String[]> cards = new HashMap<>();
    /** The files of the uploaded documents, by document id. */
    final Map<String, byte[]> documents = new HashMap<>();
    private final AtomicLong sequence = new AtomicLong(100000);
    private final SecureRandom random = new SecureRandom();

    Ledger(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.mobile = text(o, "mobile");
            u.type = text(o, "type");
            u.name = text(o, "name");
            u.status = text(o, "status");
            u.pinHash = text(o, "pin") == null ? null : sha256(text(o, "pin"));
            u.pin = text(o, "pin");
            u.accountNo = text(o, "accountNo");
            u.parent = text(o, "parent");
            u.operator = text(o, "operator");
            u.address = text(o, "address");
            u.email = text(o, "email");
            u.kycStatus = text(o, "kycStatus");
            u.latitude = o.has("latitude") ? o.get("latitude").getAsDouble() : 0;
            u.longitude = o.has("longitude") ? o.get("longitude").getAsDouble() : 0;
            u.balance = money(o.get("balance").getAsBigDecimal());
            users.put(u.mobile, u);
        }
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A user by mobile number (any formatting), account number (PAR) or user id. */
    User find(String key) {
        if (key == null) return null;
        String digits = key.replaceAll("[^0-9]", "");
        if (digits.startsWith("880")) digits = digits.substring(2);
        if (users.containsKey(digits)) return users.get(digits);
        for (User u : users.values()) if (key.equals(u.accountNo) || key.equals(userId(u))) return u;
        return null;
    }

    User require(String key) {
        User u = find(key);
        if (u == null) throw new Fail(404, UNKNOWN_USER, "No account is registered with " + key);
        return u;
    }

    /** The numeric user id: the mobile number without its leading 0. */
    static String userId(User u) {
        return u.mobile.substring(1);
    }

    /** Checks a login PIN hash; three wrong PINs in a row lock the account and send the number a PIN-reset OTP. */
    void checkPin(User u, String pinHash) {
        if ("LOCKED".equals(u.status)) throw new Fail(403, LOCKED, "Your account is locked after too many wrong PINs");
        if (u.pinHash == null || pinHash == null || !u.pinHash.equalsIgnoreCase(pinHash)) {
            u.failedPins++;
            if (u.failedPins >= MAX_PIN_TRIES) {
                u.status = "LOCKED";
                issueOtp(u.mobile);
            }
            Fail f = new Fail(403, WRONG_PIN, "Wrong PIN");
            f.attemptsLeft = Math.max(0, MAX_PIN_TRIES - u.failedPins);
            throw f;
        }
        u.failedPins = 0;
    }

    /** Checks a PIN sent as an ISO 9564 format-0 block padded with the mobile number. */
    void checkPinBlock(User u, String pinBlock) {
        checkPin(u, pinBlock == null ? null : sha256(pinFromBlock(pinBlock, u.mobile)));
    }

    static String pinFromBlock(String block, String mobile) {
        String digits = mobile.replaceAll("[^0-9]", "");
        String pan = ("0000" + (digits + "000000000000").substring(0, 12)).substring(0, 16);
        if (block.length() != 16) return "";
        StringBuilder clear = new StringBuilder();
        for (int i = 0; i < 16; i++)
            clear.append(Integer.toHexString(Character.digit(block.charAt(i), 16) ^ Character.digit(pan.charAt(i), 16)));
        int len = Character.digit(clear.charAt(1), 16);
        return len < 4 || len > 12 ? "" : clear.substring(2, 2 + len);
    }

    /** Keeps the clear PIN (the issuer's, for card transactions) from the payment PIN block a PIN change sends. */
    void keepPin(User u, String pinBlock) {
        if (pinBlock != null) u.pin = pinFromBlock(pinBlock, u.mobile);
    }

    /**
     * The issuer's check of a card transaction: track 2 (PAN, D, expiry, service code, ATC, verification value) must carry
     * the value the card derives, as the card engine does, from its key FF11 xor the holder's shifted PIN over PAN and ATC.
     */
    void checkCardPin(String track2) {
        int d = track2.indexOf('D');
        String[] card = d < 0 ? null : cards.get(track2.substring(0, d));
        if (card == null) throw new Fail(404, NOT_FOUND, "Unknown card");
        User u = require(card[0]);
        byte[] key = java.util.HexFormat.of().parseHex(card[1]);
        for (int i = 0; u.pin != null && i < u.pin.length() && i < key.length; i++) key[i] ^= (byte) (u.pin.charAt(i) - '0');
        byte[] panAndAtc = java.util.HexFormat.of().parseHex(track2.substring(0, d) + track2.substring(d + 8, d + 12));
        checkPin(u, track2.startsWith(visa.VisaNative.verificationValue(key, panAndAtc), d + 12) ? u.pinHash : null);
    }

    String issueOtp(String mobile) {
        return issueOtp(mobile, 6);
    }

    /** An OTP of the given length (GP's own OTPs have 4 digits). */
    String issueOtp(String mobile, int digits) {
        String otp = String.format(java.util.Locale.ROOT, "%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
        otps.put(find(mobile) != null ? find(mobile).mobile : mobile, otp);
        System.out.println("[wallet-server] OTP for " + mobile + ": " + otp);
        return otp;
    }

    void checkOtp(String mobile, String otp) {
        checkOtp(mobile, otp, true);
    }

    /** Checks the OTP last issued to the number; a used one is gone (a check before the step that uses it keeps it). */
    void checkOtp(String mobile, String otp, boolean use) {
        User u = find(mobile);
        String key = u != null ? u.mobile : mobile;
        if (otp == null || !otp.equals(otps.get(key))) throw new Fail(400, BAD_OTP, "The OTP is wrong or has expired");
        if (use) otps.remove(key);
    }

    String token(String prefix) {
        return prefix + Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    BigDecimal charge(String table, String category, BigDecimal amount) {
        JsonObject rule = seed.getAsJsonObject(table).getAsJsonObject(category);
        if (rule == null) return money(BigDecimal.ZERO);
        BigDecimal v = BigDecimal.ZERO;
        if (rule.has("fixed")) v = v.add(rule.get("fixed").getAsBigDecimal());
        if (rule.has("percent")) v = v.add(amount.multiply(rule.get("percent").getAsBigDecimal()).movePointLeft(2));
        return money(v);
    }

    /** The VAT part of a fee of the category: the fee rule's vatPercent is VAT included in the fee. */
    BigDecimal vat(String category, BigDecimal fee) {
        JsonObject rule = seed.getAsJsonObject("fees").getAsJsonObject(category);
        if (rule == null || !rule.has("vatPercent")) return money(BigDecimal.ZERO);
        BigDecimal percent = rule.get("vatPercent").getAsBigDecimal();
        return fee.multiply(percent).divide(percent.add(BigDecimal.valueOf(100)), 2, RoundingMode.HALF_UP);
    }

    JsonObject limit(String category) {
        for (JsonElement e : seed.getAsJsonArray("limits"))
            if (category.equals(e.getAsJsonObject().get("category").getAsString())) return e.getAsJsonObject();
        return null;
    }

    String serviceName(String category) {
        JsonObject names = seed.getAsJsonObject("serviceNames");
        return names != null && names.has(category) ? names.get(category).getAsString() : category;
    }

    /** Count and sum of the user's entries (DEBIT or CREDIT) of a category this day or this month. */
    BigDecimal[] used(User u, String category, String type, boolean monthly) {
        LocalDateTime now = LocalDateTime.now();
        BigDecimal count = BigDecimal.ZERO, sum = BigDecimal.ZERO;
        for (Map<String, Object> log : logs) {
            LocalDateTime at = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli((Long) log.get("transactionDateTime")), ZoneId.systemDefault());
            boolean same = monthly ? at.getYear() == now.getYear() && at.getMonth() == now.getMonth() : at.toLocalDate().equals(now.toLocalDate());
            if (same && u.accountNo.equals(log.get("accountNo")) && category.equals(log.get("transactionCategory"))
                    && type.equals(log.get("transactionType"))) {
                count = count.add(BigDecimal.ONE);
                sum = sum.add((BigDecimal) log.get("transactionAmount"));
            }
        }
        return new BigDecimal[] {count, sum};
    }

    private void checkLimit(User u, String category, BigDecimal amount) {
        JsonObject l = limit(category);
        if (l == null) return;
        if (amount.compareTo(l.get("perTxnMin").getAsBigDecimal()) < 0 || amount.compareTo(l.get("perTxnMax").getAsBigDecimal()) > 0)
            throw new Fail(400, LIMIT, serviceName(category) + " takes " + l.get("perTxnMin") + " to " + l.get("perTxnMax") + " a transaction");
        for (boolean monthly : new boolean[] {false, true}) {
            BigDecimal[] used = used(u, category, "DEBIT", monthly);
            String p = monthly ? "monthly" : "daily";
            if (used[0].intValue() + 1 > l.get(p + "Count").getAsInt()
                    || used[1].add(amount).compareTo(l.get(p + "Amount").getAsBigDecimal()) > 0)
                throw new Fail(400, LIMIT, "The " + p + " limit of " + serviceName(category) + " is exceeded");
        }
    }

    /**
     * Moves an amount from one account to another (to may be null for a payment out of the wallet system, e.g.
     * a top-up), with fee and commission, and writes the log entries of both sides. Returns the answer the app
     * reads as TxResponse.
     */
    synchronized Map<String, Object> move(User from, User to, BigDecimal amount, String category, String subCategory,
                                          Map<String, Object> extra) {
        if (amount == null || amount.signum() <= 0) throw new Fail(400, BAD_REQUEST, "The amount is not valid");
        amount = money(amount);
        for (User u : new User[] {from, to})
            if (u != null && !"ACTIVE".equals(u.status))
                throw new Fail(403, NOT_ACTIVE, "The account " + u.mobile + " is " + u.status.toLowerCase());
        if (to == from) throw new Fail(400, BAD_REQUEST, "Sender and recipient are the same account");
        checkLimit(from, category, amount);
        BigDecimal fee = charge("fees", category, amount);
        if (from.balance.compareTo(amount.add(fee)) < 0)
            throw new Fail(400, SHORT_BALANCE, "Insufficient balance: available " + from.balance + ", needed " + amount.add(fee));
        BigDecimal commission = charge("commissions", category, amount);
        User agent = "AG".equals(from.type) ? from : to != null && "AG".equals(to.type) ? to : null;
        from.balance = from.balance.subtract(amount).subtract(fee);
        if (to != null) to.balance = to.balance.add(amount);
        String id = "TX" + sequence.incrementAndGet();
        long now = System.currentTimeMillis();
        log(id, now, from, from, to, "DEBIT", category, subCategory, amount, fee, extra);
        if (to != null) log(id, now, to, from, to, "CREDIT", category, subCategory, amount, BigDecimal.ZERO, extra);
        if (agent != null && commission.signum() > 0) {
            agent.balance = agent.balance.add(commission);
            log(id, now, agent, null, agent, "CREDIT", "COMMISSION", category, commission, BigDecimal.ZERO, extra);
        } else commission = money(BigDecimal.ZERO);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("txAmount", amount);
        info.put("fee", fee);
        info.put("feeExcludingVat", fee.subtract(vat(category, fee)));
        info.put("vat", vat(category, fee));
        info.put("commission", commission);
        info.put("fromAccountBalance", from.balance);
        info.put("toAccountNo", to == null ? null : to.mobile);
        Map<String, Object> tx = new LinkedHashMap<>();
        tx.put("transactionId", id);
        tx.put("trxReferenceNumber", id);
        tx.put("approvalDate", now);
        tx.put("responseTime", new java.text.SimpleDateFormat("dd MMM yyyy, hh:mm:ss.SSS a Z", java.util.Locale.ENGLISH).format(new java.util.Date(now)));
        tx.put("responseCode", "00");
        tx.put("txInfo", info);
        return tx;
    }

    private void log(String id, long at, User owner, User from, User to, String type, String category, String subCategory,
                     BigDecimal amount, BigDecimal fee, Map<String, Object> extra) {
        Map<String, Object> e = new LinkedHashMap<>();
        User target = owner == from ? to : from;
        e.put("transactionId", id);
        e.put("transactionDateTime", at);
        e.put("accountNo", owner.accountNo);
        e.put("transactionType", type);
        e.put("transactionCategory", category);
        e.put("transactionSubCategory", subCategory);
        e.put("transactionAmount", amount);
        e.put("amount", amount);
        e.put("fee", fee);
        e.put("feeExcludingVat", fee.subtract(vat(category, fee)));
        e.put("vat", vat(category, fee));
        e.put("balance", owner.balance);
        e.put("senderMobileNo", from == null ? null : from.mobile);
        e.put("recipientMobileNo", to == null ? null : to.mobile);
        e.put("targetAccountNo", target == null ? null : target.accountNo);
        e.put("targetAccountType", target == null ? null : target.type);
        e.put("targetUserId", target == null ? null : userId(target));
        e.put("merchantName", to != null && "MC".equals(to.type) ? to.name : null);
        e.put("responseCode", "00");
        if (extra != null) e.putAll(extra);
        logs.add(e);
    }

    /** Log entries matching any of the criteria (all of a criterion's fields), newest first, one page. */
    List<Map<String, Object>> inquire(JsonArray criteria, int page, int size) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (int i = logs.size() - 1; i >= 0; i--) {
            Map<String, Object> log = logs.get(i);
            for (JsonElement c : criteria) {
                if (matches(log, c.getAsJsonObject())) {
                    found.add(log);
                    break;
                }
            }
        }
        int from = Math.min(found.size(), Math.max(0, page) * size);
        return found.subList(from, Math.min(found.size(), from + size));
    }

    private boolean matches(Map<String, Object> log, JsonObject c) {
        User owner = find(text(c, "accountNo"));
        if (owner == null || !owner.accountNo.equals(log.get("accountNo"))) return false;
        String type = text(c, "transactionType");
        if (type != null && !type.equals(log.get("transactionType"))) return false;
        String month = text(c, "txnMonth");
        if (month != null && month.matches("\\d{4}-\\d{2}")) {
            LocalDateTime at = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli((Long) log.get("transactionDateTime")), ZoneId.systemDefault());
            if (!month.equals(String.format(java.util.Locale.ROOT, "%04d-%02d", at.getYear(), at.getMonthValue()))) return false;
        }
        return in(c, "transactionCategory", log.get("transactionCategory")) && in(c, "targetAccountType", log.get("targetAccountType"))
                && (in(c, "targetUserId", log.get("targetUserId")) || in(c, "targetUserId", log.get("senderMobileNo"))
                || in(c, "targetUserId", log.get("recipientMobileNo")));
    }

    private static boolean in(JsonObject c, String key, Object value) {
        JsonElement list = c.get(key);
        if (list == null || list.isJsonNull() || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return true;
        for (JsonElement e : list.getAsJsonArray()) if (e.getAsString().equals(value)) return true;
        return false;
    }
}
