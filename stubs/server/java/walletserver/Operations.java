// Stand-in wallet server (not the real platform): the operations the app calls, by name, each doing its work on
// the Ledger's state. Field names follow the app's request and response models.
package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import walletserver.Ledger.Fail;
import walletserver.Ledger.User;

import java.math.BigDecimal;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import static walletserver.Ledger.money;
import static walletserver.Ledger.userId;
import static walletserver.WalletServer.list;
import static walletserver.WalletServer.map;
import static walletserver.WalletServer.page;

final class Operations {
    private static final String[] MOBILE = {"mobileNumber", "mobileNo", "msisdn", "mobile", "phoneNumber", "sourceMSISDN", "customerMobile", "accountNo", "userId"};
    private static final java.time.format.DateTimeFormatter YY_MM = java.time.format.DateTimeFormatter.ofPattern("yyMM");
    private final WalletServer server;
    private final Ledger l;
    private final User escrow = new User();
    private final List<Map<String, Object>> dmos = new ArrayList<>(), dpsAccounts = new ArrayList<>(), recharges = new ArrayList<>(),
            referrals = new ArrayList<>(), receipts = new ArrayList<>(), savedBills = new ArrayList<>(), requisitions = new ArrayList<>(), notifications = new ArrayList<>();

    private Operations(WalletServer server) {
        this.server = server;
        this.l = server.ledger;
        escrow.mobile = "00000000000";
        escrow.accountNo = "ESCROW";
        escrow.type = "SY";
        escrow.name = "Wallet escrow";
        escrow.status = "ACTIVE";
        escrow.balance = money(BigDecimal.ZERO);
    }

    static void register(WalletServer s) {
        Operations o = new Operations(s);
        o.auth();
        o.people();
        o.transfers();
        o.bills();
        o.dps();
        o.kyc();
        o.referralEligibility();
        o.onboarding();
        o.notices();
    }

    static Map<String, Object> profile(User u) {
        Map<String, Object> p = map("userId", userId(u), "mapUserId", userId(u), "mobileNo", u.mobile, "msisdn", u.mobile, "mobileNumber", u.mobile,
                "name", u.name, "userName", u.name, "orgName", u.name, "userType", u.type, "status", u.status,
                "accountNo", u.accountNo, "operator", u.operator, "address", u.address, "email", u.email,
                "latitude", u.latitude, "longitude", u.longitude, "kycStatus", u.kycStatus, "parentMobileNo", u.parent,
                "virtualToken", u.accountNo, "photoUrl", null);
        // An agent's merchant id is its wallet number, which the app shows and sends on as the agent's number.
        p.put("merchantId", "AG".equals(u.type) ? u.mobile : "MC".equals(u.type) ? userId(u) : null);
        return p;
    }

    private void sessionHeaders(WalletServer.Call c, User u) {
        String auth = l.token("A"), refresh = l.token("R");
        l.sessions.put(auth, u.mobile);
        l.refreshTokens.put(refresh, u.mobile);
        c.headers.put("X-KM-AUTH-TOKEN", auth);
        c.headers.put("X-KM-REFRESH-TOKEN", refresh);
        c.headers.put("X-KM-SESSION", l.token("S"));
        c.headers.put("X-KM-USER-TYPE", u.type);
    }

    private Map<String, Object> loginAnswer(User u) {
        return map("userType", u.type, "customerSegment", "BASIC", "profileType", 0, "upgradeProfile", false,
                "interestBearingAccount", false, "merchantType", "MC".equals(u.type) ? "GENERAL" : null, "operator", u.operator,
                "topicList", Arrays.asList("ALL", u.type), "status", u.status);
    }

    /** A push notification of a received amount, kept for the receiver's notification list. */
    private void notify(User to, String category, Object amount, User from, Object txRef) {
        int at = Arrays.asList("P2P", "CI", "CO", "B2B", "M2B", "DMO2", "PURCHASE", "DONATION", "BILL_PAY", "M2M", "REQUISITION").indexOf(category);
        String type = at < 0 ? "FUND_TRANSFER" : new String[] {"P2P_RECEIVE", "CASH_IN", "CASH_OUT", "B2B_RECEIVE", "M2B_RECEIVE",
                "DMO_2_RECEIVE", "PURCHASE", "DONATION", "MOBILE_BILL_PAY_SUCCESS", "M2M_RECEIVE", "CASH_REQUISITION"}[at];
        String content = new com.google.gson.Gson().toJson(map("amount", amount, "sender", from.mobile, "senderName", from.name,
                "senderAccType", from.type, "txRef", txRef, "fromAccountNumber", from.mobile, "reqAmount", amount));
        notifications.add(map("id", notifications.size() + 1, "mobileNo", to.mobile, "notificationType", type, "content", content,
                "createdAt", System.currentTimeMillis()));
    }

    private Map<String, Object> move(User from, User to, BigDecimal amount, String category, String sub, Map<String, Object> extra) {
        Map<String, Object> tx = l.move(from, to, amount, category, sub, extra);
        if (to != null && to != escrow) notify(to, category, money(amount), from, tx.get("transactionId"));
        return tx;
    }

    private static Map<String, Object> ok() {
        return map("reason", "00", "message", "Successful");
    }

    private void auth() {
        server.op("checkAccountStatus", c -> {
            User u = l.require(c.s(MOBILE));
            if ("REGISTERED".equals(u.status)) l.issueOtp(u.mobile);
            return map("userId", userId(u), "userType", u.type, "status", u.status, "name", u.name, "mobileNo", u.mobile);
        });
        server.op("login", c -> {
            User u = l.require(c.s("username", "registrationUserId", "mobileNo"));
            l.checkPin(u, c.s("password"));
            if (!"ACTIVE".equals(u.status)) throw new Fail(403, Ledger.NOT_ACTIVE, "Your account is " + u.status.toLowerCase());
            String mpaId = c.s("mpaId");
            if (u.device == null || !u.device.equals(mpaId)) l.issueOtp(u.mobile);
            sessionHeaders(c, u);
            return loginAnswer(u);
        });
        server.op("getNewXAuthTokenSynchronously", c -> {
            String mobile = l.refreshTokens.get(c.s("refreshToken"));
            if (mobile == null) throw new Fail(403, Ledger.SESSION, "Your session has expired, please log in again");
            String auth = l.token("A");
            l.sessions.put(auth, mobile);
            c.headers.put("X-KM-AUTH-TOKEN", auth);
            return ok();
        });
        server.op("verifyAuthCode", c -> {
            User u = l.require(c.s("mobileNumber", "msisdn", "userId"));
            l.checkOtp(u.mobile, c.s("authCode", "otp", "code", "verificationCode"));
            sessionHeaders(c, u);
            return loginAnswer(u);
        });
        WalletServer.Op setPin = c -> {
            User u = l.require(c.s("msisdn", "mobileNumber"));
            l.checkOtp(u.mobile, c.s("otp"));
            u.pinHash = c.s("pin");
            l.keepPin(u, c.s("paymentPin"));
            u.status = "ACTIVE";
            u.failedPins = 0;
            sessionHeaders(c, u);
            return map("virtualToken", u.accountNo, "userType", u.type, "status", u.status);
        };
        server.op("setPin", setPin);
        server.op("robiBaseSetPinAndRegister", setPin);
        server.op("reSetPin", c -> {
            User u = l.require(c.s("msisdn", "mobileNumber"));
            l.checkOtp(u.mobile, c.s("authCode", "otp"));
            u.pinHash = c.s("newLoginPin");
            l.keepPin(u, c.s("newPaymentPin"));
            u.failedPins = 0;
            if ("LOCKED".equals(u.status)) u.status = "ACTIVE";
            return ok();
        });
        server.op("dfsChangePin", c -> {
            User u = l.require(c.s("mobileNumber", "msisdn"));
            l.checkPin(u, c.s("oldLoginPin"));
            u.pinHash = c.s("newLoginPin");
            l.keepPin(u, c.s("newPaymentPin"));
            sessionHeaders(c, u);
            return ok();
        });
        WalletServer.Op register = c -> {
            String mobile = c.s("msisdn", "mobileNumber", "mobileNo", "registrationUserId");
            if (mobile == null) throw new Fail(400, Ledger.BAD_REQUEST, "The mobile number is missing");
            if (l.find(mobile) != null) throw new Fail(409, "11_0016_001", "An account already exists for " + mobile);
            User u = new User();
            u.mobile = mobile.replaceAll("[^0-9]", "");
            u.type = c.s("userType") != null && c.s("userType").length() == 2 ? c.s("userType") : "CU";
            u.name = c.s("name", "fullName", "customerName");
            u.status = "REGISTERED";
            u.accountNo = String.format(java.util.Locale.ROOT, "PAR%013d", l.users.size() + 1);
            u.balance = money(BigDecimal.ZERO);
            u.kycStatus = "PENDING";
            u.operator = c.s("mnoName", "operator");
            l.users.put(u.mobile, u);
            l.issueOtp(u.mobile);
            if (c.s("kycTrackingNo") != null) addKyc(c, u);
            return map("userId", userId(u), "status", u.status, "mobileNo", u.mobile, "userType", u.type);
        };
        server.op("registerDFSUserPhysical", register);
        server.op("customerSelfRegistration", register);
        server.op("initializeWallet", c -> initializeWallet(c));
        // The device-change token: an OTP sent to the user's number, which verifyAuthCode then takes.
        server.op("generateSecurityTokenV2", c -> {
            l.issueOtp(l.require(c.s("userId")).mobile);
            return map("reason", "00", "message", "Successful");
        });
        server.op("downloadDfsCard", c -> {
            User u = c.me();
            String cardId = "CARD" + userId(u);
            // The card: PAN from the user id (Luhn check digit), expiry, PSN, track 2, ATC and the card's keys (FF10-FF13) as EMV
            // tags; five transaction keys.
            String body = "9990" + String.format(java.util.Locale.ROOT, "%011d", Long.parseLong(userId(u)));
            int sum = 0;
            for (int i = 0; i < body.length(); i++) {
                int d = body.charAt(body.length() - 1 - i) - '0';
                sum += i % 2 == 0 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
            }
            String pan = body + (10 - sum % 10) % 10;
            List<Map<String, Object>> keys = new ArrayList<>();
            for (int atc = 1; atc <= 5; atc++) {
                keys.add(map("atc", atc, "key", key()));
            }
            // A PAN already issued keeps its key FF11 and expiry (a key replenishment downloads the card again).
            String[] card = l.cards.computeIfAbsent(pan, p -> new String[] {u.mobile, key(), "3012"});
            String expiry = java.time.YearMonth.parse(card[2], YY_MM).atEndOfMonth().format(java.time.format.DateTimeFormatter.ofPattern("yyMMdd"));
            return map("par", u.accountNo, "serviceId", "SVC" + userId(u), "cardId", cardId, "cardProfile",
                    map("cardProvisioningData", map("5A", pan, "5F24", expiry, "5F34", "01", "57", pan + "D" + card[2] + "201", "9F36", "0000",
                            "82", "0080", "9F10", "06011203A00000", "95", "0000000000", "9F19", "040010030273", "FF10", key(), "FF11", card[1],
                            "FF12", key(), "FF13", key(), "PAR", u.accountNo, "cardHolderName", u.name), "cardReplenishmentData", keys));
        });
        // The caller's card (named by its PAR) is extended three years from its expiry.
        server.op("extendCardsExpiryDate", c -> {
            User me = c.me();
            for (String[] card : l.cards.values())
                if (card[0].equals(me.mobile) && me.accountNo.equals(c.s("par"))) {
                    card[2] = java.time.YearMonth.parse(card[2], YY_MM).plusYears(3).format(YY_MM);
                    return map("returnCode", "21_0000_000", "panExpiryDate", card[2], "par", me.accountNo);
                }
            throw new Fail(404, Ledger.NOT_FOUND, "Unknown card " + c.s("par"));
        });
        // The push (RNS) id of the wallet named by its MPA id, and the device's OS and rooted state, kept on the user.
        server.op("updateWalletInfo", c -> {
            for (User u : l.users.values())
                if (u.device != null && u.device.equals(c.s("mpaId"))) {
                    u.rnsId = c.s("rnsId");
                    u.rnsProvider = c.s("rnsProviderType");
                    return ok();
                }
            throw new Fail(404, Ledger.NOT_FOUND, "No wallet " + c.s("mpaId"));
        });
        server.op("updateDeviceInfo", c -> {
            User u = l.require(c.s("userId"));
            u.osVersion = c.s("osVersion");
            u.osBuild = c.s("osFirmwireBuild");
            u.rooted = Boolean.parseBoolean(c.s("rooted"));
            return ok();
        });
        server.op("updateMnoInfo", c -> {
            l.require(c.s(MOBILE)).operator = c.s("targetOperator");
            return ok();
        });
        server.op("logout", c -> {
            l.sessions.remove(c.token);
            return ok();
        });
        for (String name : new String[] {"generateGpOtp", "generateRobiOtp", "generateBlinkOtp"})
            server.op(name, c -> {
                String mobile = c.s(MOBILE);
                l.issueOtp(mobile, "generateGpOtp".equals(name) ? 4 : 6);
                User u = l.find(mobile);
                return map("reason", "00", "message", "OTP sent", "status", u == null ? null : u.status, "userId", u == null ? null : userId(u));
            });
        server.op("checkOtp", c -> {
            // The OTP screen checks the code; the PIN step then sends it again with the PIN.
            l.checkOtp(c.s("requestorId", "mobileNo", "mobileNumber"), c.s("otp"), false);
            return ok();
        });
        server.op("robiOtpVerifyAndUpdateProfile", c -> {
            User u = l.require(c.s(MOBILE));
            l.checkOtp(u.mobile, c.s("otp"));
            return ok();
        });
    }

    /** Binds the device: makes an MPA id and mobile keys, each RSA-encrypted for the key of the request's CSR. */
    private Object initializeWallet(WalletServer.Call c) throws Exception {
        User u = l.require(c.s("userId", "msisdn"));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, csrKey(c.s("csr")));
        String mpaId = "MPA" + userId(u) + System.currentTimeMillis() % 100000;
        u.device = mpaId;
        byte[] mac = new byte[16], conf = new byte[16];
        new java.security.SecureRandom().nextBytes(mac);
        new java.security.SecureRandom().nextBytes(conf);
        long now = System.currentTimeMillis();
        Map<String, Object> keys = map("mobileKeyMAC", hex(rsa.doFinal(mac)), "mobileKeyConf", hex(rsa.doFinal(conf)),
                "mobileKeysGenerationTime", now, "mobileKeysTimeToReplenish", now + 30L * 24 * 3600 * 1000);
        Map<String, Object> info = map("msisdn", u.mobile, "name", u.name, "email", u.email, "mapUserId", userId(u),
                "registrationUserIdType", "MSISDN", "aspAdditionalData", map("rewardId", null, "userActivityFlag", null));
        Map<String, Object> answer = loginAnswer(u);
        answer.putAll(map("authenticationId", hex(rsa.doFinal(mpaId.getBytes("UTF-8"))), "mobileKeysDetails", keys,
                "registeredRnsId", c.s("proposedRnsId"), "cardInfoList", new ArrayList<>(), "userInfo", info,
                "registeredAt", now, "urlRm", server.baseUrl()));
        return answer;
    }

    /** The public key of a PKCS#10 request given in hex: certificationRequestInfo's third element. */
    static PublicKey csrKey(String hex) throws Exception {
        byte[] der = new byte[hex.length() / 2];
        for (int i = 0; i < der.length; i++) der[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        int[] at = {0};
        enter(der, at);            // CertificationRequest
        enter(der, at);            // certificationRequestInfo
        skip(der, at);             // version
        skip(der, at);             // subject
        int start = at[0];
        skip(der, at);             // subjectPKInfo
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Arrays.copyOfRange(der, start, at[0])));
    }

    private static int length(byte[] d, int[] at) {
        at[0]++;
        int len = d[at[0]++] & 0xff;
        if (len > 0x80) {
            int n = len - 0x80;
            len = 0;
            while (n-- > 0) len = (len << 8) | (d[at[0]++] & 0xff);
        }
        return len;
    }

    private static void enter(byte[] d, int[] at) {
        length(d, at);
    }

    private static void skip(byte[] d, int[] at) {
        int len = length(d, at);
        at[0] += len;
    }

    /** A random 16-byte key in hex. */
    private static String key() {
        byte[] key = new byte[16];
        new java.security.SecureRandom().nextBytes(key);
        return hex(key);
    }

    static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02X", x));
        return s.toString();
    }

    private List<Map<String, Object>> users(java.util.function.Predicate<User> which) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (User u : l.users.values()) if (which.test(u)) out.add(withBalance(u));
        return out;
    }

    private static Map<String, Object> withBalance(User u) {
        Map<String, Object> p = profile(u);
        p.put("availableBalance", u.balance);
        return p;
    }

    private void people() {
        server.op("getUserAccountInfo", c -> withBalance(l.require(c.s(MOBILE))));
        server.op("getUserBasicInfo", c -> profile(l.require(c.s(MOBILE))));
        server.op("getUserInfo", c -> profile(l.require(c.s(MOBILE))));
        server.op("getPartnerInfo", c -> profile(l.require(c.s("userId", "mobileNo"))));
        server.op("getParentPartnerInfo", c -> {
            User me = c.me();
            if (me.parent == null) throw new Fail(404, Ledger.UNKNOWN_USER, "No parent partner is tagged to " + me.mobile);
            return profile(l.require(me.parent));
        });
        server.op("getChildAccountList", c -> {
            User me = c.me();
            return page(users(u -> me.mobile.equals(u.parent)), c.i("page", 0), c.i("pageSize", 20));
        });
        server.op("getTaggedDhList", c -> {
            User me = c.me();
            return page(users(u -> "DH".equals(u.type) && (u.mobile.equals(me.parent) || me.mobile.equals(u.parent))),
                    c.i("page", 0), c.i("pageSize", 20));
        });
        server.op("getAgentInfo", c -> {
            User u = l.require(c.s("agentMobileNo", "mobileNo", "mobileNumber"));
            if (!"AG".equals(u.type)) throw new Fail(404, Ledger.UNKNOWN_USER, u.mobile + " is not an agent");
            return withBalance(u);
        });
        server.op("getAgentListByLocation", c -> {
            double lat = Double.parseDouble(c.s("latitude", "lat")), lng = Double.parseDouble(c.s("longitude", "lng", "lon"));
            double km = c.s("radius", "distance") == null ? 5 : Double.parseDouble(c.s("radius", "distance"));
            List<Map<String, Object>> near = users(u -> "AG".equals(u.type) && "ACTIVE".equals(u.status) && distance(u, lat, lng) <= km);
            near.sort(Comparator.comparingDouble(p -> distance(l.find((String) p.get("mobileNo")), lat, lng)));
            for (Map<String, Object> agent : near) agent.remove("availableBalance");
            return page(near, 0, 100);
        });
        for (String kind : new String[] {"Agent", "Merchant"}) {
            server.op("add" + kind + "ToFavorite", c -> favorites(c, kind).add(favorite(c, kind)) ? ok() : ok());
            server.op("remove" + kind + "FromFavorite", c -> favorites(c, kind).remove(favorite(c, kind)) ? ok() : ok());
            server.op("getFavorite" + kind + "List", c -> {
                List<Map<String, Object>> out = new ArrayList<>();
                for (String m : favorites(c, kind)) out.add(profile(l.require(m)));
                return page(out, 0, 100);
            });
        }
        server.op("getMerchantInfo", c -> {
            User u = l.require(c.s("merchantMobileNo", "merchantNo", "mobileNo"));
            if (!"MC".equals(u.type)) throw new Fail(404, Ledger.UNKNOWN_USER, u.mobile + " is not a merchant");
            return profile(u);
        });
        server.op("getAllTouchPoint", c -> map("content", list(l.seed.getAsJsonArray("touchPoints"))));
        server.op("getPushNotificationList", c -> {
            User me = c.me();
            JsonElement types = c.body.get("notificationTypeList");
            List<Map<String, Object>> mine = new ArrayList<>();
            for (int i = notifications.size() - 1; i >= 0; i--) {
                Map<String, Object> n = notifications.get(i);
                if (me.mobile.equals(n.get("mobileNo")) && (c.s("updatedFrom") == null || (Long) n.get("createdAt") >= (long) Double.parseDouble(c.s("updatedFrom")))
                        && (types == null || !types.isJsonArray()
                        || types.toString().contains("\"" + n.get("notificationType") + "\""))) mine.add(n);
            }
            Map<String, Object> page = page(mine, c.i("pageIndex", 0), c.i("pageSize", 15));
            return map("pageIndex", c.i("pageIndex", 0), "pageItemSize", ((List<?>) page.get("content")).size(),
                    "pushNotificationDataList", page.get("content"));
        });
    }

    private java.util.Set<String> favorites(WalletServer.Call c, String kind) {
        User me = c.me();
        return "Agent".equals(kind) ? me.favoriteAgents : me.favoriteMerchants;
    }

    private String favorite(WalletServer.Call c, String kind) {
        User u = l.require("Agent".equals(kind) ? c.s("agentId", "agentMobileNo", "mobileNo") : c.s("merchantMsisdn", "merchantMobileNo", "mobileNo"));
        if (!("Agent".equals(kind) ? "AG" : "MC").equals(u.type)) throw new Fail(404, Ledger.UNKNOWN_USER, u.mobile + " is not a " + kind.toLowerCase());
        return u.mobile;
    }

    private static double distance(User u, double lat, double lng) {
        double dLat = Math.toRadians(u.latitude - lat), dLng = Math.toRadians(u.longitude - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(u.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private User ownAccount(WalletServer.Call c, User me, String key) {
        User u = l.require(key);
        if (u != me && !me.mobile.equals(u.parent)) throw new Fail(403, Ledger.NOT_ACTIVE, "The account " + key + " is not yours");
        return u;
    }

    private void transfers() {
        server.op("getDfsBalance", c -> {
            User me = c.me();
            User u = c.s("accountNo", "par") == null ? me : ownAccount(c, me, c.s("accountNo", "par"));
            return map("availableBalance", u.balance, "currentBalance", u.balance, "accountNo", u.accountNo, "currency", "BDT");
        });
        server.op("inquiryChildBalance", c -> {
            User me = c.me();
            JsonArray accounts = c.body.getAsJsonArray("accountNoList");
            User u = ownAccount(c, me, accounts.get(0).getAsString());
            return map("availableBalance", u.balance, "currentBalance", u.balance, "accountNo", u.accountNo, "currency", "BDT");
        });
        String[] dest = {"recipientMobileNo", "destinationAccountNo", "destinationAccountNumber", "destinationMobileNo",
                "receiverMobileNo", "toAccountNo", "recipientNo", "customerMobileNo", "agentMobileNo"};
        server.op("p2pTransaction", c -> move(c.me(), c.other(dest), c.amount(), "P2P", null, map("narration", c.s("userRefMessage"))));
        server.op("referralTransaction", c -> move(c.me(), c.other(concat("refererNo", dest)), c.amount(), "P2P", "REFERRAL", null));
        server.op("cashIn", c -> move(c.me(), c.other(dest), c.amount(), "CI", null, null));
        server.op("cashOut", c -> move(c.me(), c.other(dest), c.amount(), "CO", null, null));
        server.op("b2bToChild", c -> {
            User me = c.me(), to = c.other(concat("childMobileNo", dest));
            if (!me.mobile.equals(to.parent)) throw new Fail(403, Ledger.NOT_ACTIVE, to.mobile + " is not tagged to you");
            return move(me, to, c.amount(), "B2B", null, null);
        });
        server.op("b2bToParent", c -> {
            User me = c.me();
            if (me.parent == null) throw new Fail(404, Ledger.UNKNOWN_USER, "No parent is tagged to " + me.mobile);
            return move(me, l.require(me.parent), c.amount(), "B2B", null, null);
        });
        server.op("m2bTransaction", c -> {
            User me = c.me();
            if (me.parent == null) throw new Fail(404, Ledger.UNKNOWN_USER, "No distributor is tagged to " + me.mobile);
            return move(me, l.require(me.parent), c.amount(), "M2B", null, null);
        });
        server.op("m2mTransaction", c -> move(c.me(), c.other(dest), c.amount(), "M2M", c.s("m2MType"), null));
        server.op("makePayment", c -> move(payer(c), l.require(c.s("merchantMobileNo")), c.amount(), "PURCHASE", null,
                map("narration", c.s("userRefMessage"))));
        server.op("makeDonation", c -> move(payer(c), l.require(c.s("merchantMobileNo")), c.amount(), "DONATION", c.s("donationType"), null));
        server.op("topUp", c -> move(c.me(), null, c.amount(), "TOP_UP", c.s("destinationMno", "mno"),
                map("recipientMobileNo", c.s("destinationMobileNo", "mobileNo"))));
        server.op("performDMO2", c -> move(c.me(), c.other(dest), c.amount(), "DMO2", null, map("narration", c.s("userRefMessage"))));
        server.op("dmoCreate", c -> {
            User me = c.me();
            Map<String, Object> tx = move(me, escrow, c.amount(), "CREATE_DMO", null, null);
            // The order's code goes to the sender by SMS, the OTP to the receiver: both are needed to redeem.
            String receiver = c.s("receiverMobileNo"), code = l.issueOtp(c.s("senderMobileNo"));
            dmos.add(map("dmoCode", code, "refCode", code, "otp", l.issueOtp(receiver), "amount", ((Map<?, ?>) tx.get("txInfo")).get("txAmount"),
                    "senderMobileNo", me.mobile, "receiverMobileNo", receiver, "status", "CREATED"));
            tx.put("dmoCode", code);
            return tx;
        });
        server.op("dmoVerify", c -> {
            Map<String, Object> dmo = dmo(c.s("dmoCode", "refCode"), c.s("receiverMobileNo"));
            return map("amount", dmo.get("amount"), "dmoAmount", dmo.get("amount"), "senderMobileNo", dmo.get("senderMobileNo"), "receiverMobileNo", dmo.get("receiverMobileNo"),
                    "status", dmo.get("status"));
        });
        server.op("dmoRedeem", c -> {
            Map<String, Object> dmo = dmo(c.s("refCode", "dmoCode"), c.s("receiverMobileNo"));
            if (!String.valueOf(dmo.get("otp")).equals(c.s("otp"))) throw new Fail(400, Ledger.BAD_OTP, "The OTP is wrong or has expired");
            User redeemer = c.me();
            dmo.put("status", "REDEEMED");
            Map<String, Object> tx = move(escrow, redeemer, (BigDecimal) dmo.get("amount"), "REDEEM_DMO", null, null);
            // The redeemer's success screen shows its own balance, not the escrow's.
            ((Map<String, Object>) tx.get("txInfo")).put("fromAccountBalance", redeemer.balance);
            return tx;
        });
        server.op("getDpoList", c -> {
            String status = c.s("dpoStatus", "status");
            User me = c.me();
            List<JsonObject> out = new ArrayList<>();
            // Without a status, the vouchers the requester holds: an agent those sold to it, a seller the unsold stock.
            for (JsonObject v : list(l.seed.getAsJsonArray("dpoVouchers")))
                if (status == null ? (v.has("assignedTo") ? v.get("assignedTo").getAsString().equals(me.mobile) : !"AG".equals(me.type))
                        : Double.parseDouble(status) == v.get("status").getAsDouble()) out.add(v);
            return page(out, c.i("page", 0), c.i("pageSize", 20));
        });
        server.op("sellDpo", c -> {
            JsonElement serials = c.body.get("serialNo");
            for (JsonElement serial : serials.isJsonArray() ? serials.getAsJsonArray() : java.util.Collections.singletonList(serials))
                sell(voucher("serialNo", serial.getAsString()), c.s("assignTo", "dpiNo"));
            return ok();
        });
        server.op("sellDpoByRange", c -> {
            String from = c.s("startSerialNo", "startSerial"), to = c.s("endSerialNo", "endSerial");
            int sold = 0;
            for (JsonObject v : list(l.seed.getAsJsonArray("dpoVouchers"))) {
                String serial = v.get("serialNo").getAsString();
                if (serial.compareTo(from) >= 0 && serial.compareTo(to) <= 0) {
                    sell(v, c.s("dpiNo", "assignTo"));
                    sold++;
                }
            }
            if (sold == 0) throw new Fail(404, Ledger.NOT_FOUND, "No voucher in " + from + ".." + to);
            return ok();
        });
        // The agent names the voucher's receiver (the app sends the number in the otp field); the receiver gets the OTP that redeems it.
        server.op("dpoVerify", c -> {
            User merchant = l.require(c.s("merchantMobileNo", "mobileNo")), receiver = l.require(c.s("receiverMobileNo", "otp"));
            l.issueOtp(receiver.mobile);
            return map("merchantMobileNo", merchant.mobile, "merchantName", merchant.name, "receiverMobileNo", receiver.mobile, "verified", true);
        });
        server.op("dpoRedeem", c -> {
            l.checkOtp(l.require(c.s("redeemerMobileNo")).mobile, c.s("otp"));
            JsonObject v = voucher("secret", c.s("secret"));
            if (v.get("status").getAsInt() != 2) throw new Fail(400, Ledger.BAD_REQUEST, "The voucher is not sold or already redeemed");
            Map<String, Object> tx = move(c.me(), l.require(v.get("assignedTo").getAsString()), v.get("amount").getAsBigDecimal(), "REDEEM_DPO", null, null);
            v.addProperty("status", 3);
            return tx;
        });
        server.op("acknowledgeCash", c -> {
            User me = l.require(c.s("userServiceId", "userId"));
            String pin = c.s("pin");
            // The DSO build's screen sends the cash taken from an agent: the amount in ackCashId, the agent's user id
            // in the pin slot. Recorded as the agent's cash-acknowledgement notification.
            User agent = pin == null || pin.length() == 16 || pin.length() == 64 ? null : l.find(pin);
            if (agent != null) {
                notifications.add(map("id", notifications.size() + 1, "mobileNo", agent.mobile, "notificationType", "CASH_ACKNOWLEDGEMENT",
                        "content", new com.google.gson.Gson().toJson(map("ackAmount", money(new BigDecimal(c.s("ackCashId"))),
                                "fromAccountNumber", me.mobile, "fromAccountType", me.type, "ackTime", System.currentTimeMillis())),
                        "createdAt", System.currentTimeMillis()));
                return ok();
            }
            if (pin != null && pin.length() == 16) l.checkPinBlock(me, pin);
            else l.checkPin(me, pin == null || pin.length() == 64 ? pin : Ledger.sha256(pin));
            String id = c.s("ackCashId");
            for (Map<String, Object> log : l.logs)
                if (me.accountNo.equals(log.get("accountNo")) && id != null && String.valueOf(log.get("transactionDateTime")).equals(id.replace(".0", ""))) {
                    log.put("acknowledged", true);
                    return ok();
                }
            throw new Fail(404, Ledger.NOT_FOUND, "No cash transaction " + id + " to acknowledge");
        });
        server.op("sendRequisition", c -> {
            User me = l.require(c.s("requestorId", "userId"));
            BigDecimal amount = c.amount();
            requisitions.add(map("requestorId", userId(me), "amount", amount, "type", c.s("type", "requisitionType"), "status", "PENDING"));
            if (me.parent != null) notify(l.require(me.parent), "REQUISITION", money(amount), me, null);
            return ok();
        });
        server.op("getFeeCommissionBalance", c -> {
            User me = c.s("mobileNo") == null ? c.me() : l.require(c.s("mobileNo"));
            BigDecimal amount = c.amount();
            String category = c.s("transactionType", "transactionCategory", "category", "serviceType");
            BigDecimal fee = l.charge("fees", category, amount);
            return map("amount", amount, "fee", fee, "vat", l.vat(category, fee), "commission", l.charge("commissions", category, amount), "totalAmount", amount.add(fee),
                    "availableBalance", me.balance, "balance", me.balance, "updatedBalance", me.balance.subtract(amount).subtract(fee));
        });
        server.op("getDfsCharge", c -> {
            List<Map<String, Object>> charges = new ArrayList<>();
            for (Map.Entry<String, JsonElement> fee : l.seed.getAsJsonObject("fees").entrySet()) {
                JsonObject rule = fee.getValue().getAsJsonObject();
                String charge = rule.has("percent") ? rule.get("percent").getAsBigDecimal().stripTrailingZeros().toPlainString() + "%"
                        : "Tk " + money(rule.get("fixed").getAsBigDecimal());
                charges.add(map("serviceName", l.serviceName(fee.getKey()), "appCharge", charge, "ussdCharge", charge));
            }
            return map("chargeInfo", charges);
        });
        server.op("getLimit", c -> {
            User u = c.s("tranType", "accountNo", "par") == null ? c.me() : l.require(c.s("tranType", "accountNo", "par"));
            Map<String, Object> daily = new java.util.LinkedHashMap<>(), monthly = new java.util.LinkedHashMap<>(), perTxn = new java.util.LinkedHashMap<>();
            for (JsonObject o : list(l.seed.getAsJsonArray("limits"))) {
                for (String side : new String[] {"S", "R"}) {
                    String key = side + "_" + o.get("key").getAsString() + "_" + u.type + "_";
                    for (boolean month : new boolean[] {false, true}) {
                        BigDecimal[] used = l.used(u, o.get("category").getAsString(), "S".equals(side) ? "DEBIT" : "CREDIT", month);
                        Map<String, Object> into = month ? monthly : daily;
                        String p = month ? "monthly" : "daily";
                        into.put(key + "ELIGIBLE_AMOUNT", o.get(p + "Amount").getAsBigDecimal().toPlainString());
                        into.put(key + "ELIGIBLE_COUNT", o.get(p + "Count").getAsString());
                        into.put(key + "USED_AMOUNT", used[1].toPlainString());
                        into.put(key + "USED_COUNT", used[0].toPlainString());
                    }
                    perTxn.put(key + "PER_TXN_MIN", o.get("perTxnMin").getAsString());
                    perTxn.put(key + "PER_TXN_MAX", o.get("perTxnMax").getAsString());
                }
            }
            Map<String, Object> account = new java.util.LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : l.seed.getAsJsonObject("accountLimits").entrySet()) account.put(e.getKey(), e.getValue().getAsString());
            return map("dailyLimits", daily, "monthlyLimits", monthly, "perTxnLimits", perTxn, "accLimits", account);
        });
        server.op("getMnoBundle", c -> {
            User u = l.find(c.s("mobileNo", "mobileNumber"));
            String mno = c.s("mobileOperatorCode", "mno", "operator") != null ? c.s("mobileOperatorCode", "mno", "operator") : u == null ? null : u.operator;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : list(l.seed.getAsJsonArray("mnoBundles"))) if (mno == null || mno.equals(b.get("mno").getAsString())) out.add(b);
            return map("content", out);
        });
        server.op("getDisbursementTypeTitles", c -> map("titleTypeConfigList", list(l.seed.getAsJsonArray("disbursementTypes"))));
        server.op("inquiryDfsTransactionLog", c -> {
            JsonArray criteria = c.body.getAsJsonArray("searchCriteriaContentList");
            int page = c.i("page", 0), size = c.i("pageSize", 20);
            List<Map<String, Object>> content = l.inquire(criteria == null ? new JsonArray() : criteria, page, size);
            return map("content", content, "page", page, "size", size, "last", content.size() < size);
        });
    }

    private static String[] concat(String first, String[] rest) {
        String[] all = new String[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return all;
    }

    private User payer(WalletServer.Call c) {
        return c.s("customerMobileNo") == null ? c.me() : l.require(c.s("customerMobileNo"));
    }

    private Map<String, Object> dmo(String code, String receiver) {
        for (Map<String, Object> d : dmos)
            if (d.get("dmoCode").equals(code) && (receiver == null || receiver.equals(d.get("receiverMobileNo")))) {
                if (!"CREATED".equals(d.get("status"))) throw new Fail(400, Ledger.BAD_REQUEST, "The money order is already redeemed");
                return d;
            }
        throw new Fail(404, Ledger.NOT_FOUND, "No money order " + code);
    }

    private JsonObject voucher(String key, String value) {
        for (JsonElement v : l.seed.getAsJsonArray("dpoVouchers"))
            if (v.getAsJsonObject().get(key).getAsString().equals(value)) return v.getAsJsonObject();
        throw new Fail(404, Ledger.NOT_FOUND, "No voucher " + value);
    }

    private void sell(JsonObject v, String to) {
        User buyer = l.require(to);
        if (v.get("status").getAsInt() != 1) throw new Fail(400, Ledger.BAD_REQUEST, "Voucher " + v.get("serialNo").getAsString() + " is already sold");
        v.addProperty("status", 2);
        v.addProperty("assignedTo", buyer.mobile);
    }

    private void bills() {
        server.op("getBillPayCategoryList", c -> {
            // The categories holding billers of the product type asked for (BILL_PAY, EMI).
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject category : list(l.seed.getAsJsonArray("billerCategories")))
                for (JsonObject b : list(l.seed.getAsJsonArray("billers")))
                    if (b.get("categoryCode").equals(category.get("categoryCode")) && b.get("productType").getAsString().equals(c.s("productType"))) {
                        out.add(category);
                        break;
                    }
            return map("content", out);
        });
        server.op("getBillerList", c -> {
            // The app names the product type it lists (BILL_PAY, EMI) and, optionally, one category, the categories to keep to and those to leave out.
            String category = c.s("categoryCode", "categoryId"), type = c.s("productType");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : list(l.seed.getAsJsonArray("billers")))
                if ((category == null || category.isEmpty() || category.equals(b.get("categoryCode").getAsString()))
                        && inCategories(b, c.s("categoryIn"), true) && !inCategories(b, c.s("categoryNotIn"), false)
                        && (type == null || type.equals(b.get("productType").getAsString()))) out.add(b);
            return page(out, c.i("pageNo", 0), c.i("pageSize", 20));
        });
        server.op("getBillByQuery", c -> {
            // The Easyload search sends the category it keeps to in the language slot.
            String q = String.valueOf(c.s("query")).toLowerCase();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : list(l.seed.getAsJsonArray("billers")))
                if ((b.get("name").getAsString().toLowerCase().contains(q) || b.get("productNumber").getAsString().equals(q))
                        && inCategories(b, c.s("lang"), true)) out.add(b);
            return page(out, 0, 100);
        });
        // The biller's form: its description, the attributes the payer fills in and the items of the confirmation page (a biller may name its own).
        server.op("getBillDetail", c -> {
            JsonObject b = biller(c.s("billerId", "productId"));
            return map("product", b, "productAttributeResponses", l.seed.getAsJsonArray(b.has("attributes") ? b.get("attributes").getAsString() : "billerAttributes"),
                    "payConfirmationItems", l.seed.getAsJsonArray(b.has("confirmationItems") ? b.get("confirmationItems").getAsString() : "billConfirmationItems"));
        });
        server.op("verifyBill", c -> {
            JsonObject bill = bill(c.s("billId", "billerId", "productId"), c.s("accountNo", "accountNumber", "billNo"));
            if (!"UNPAID".equals(bill.get("status").getAsString())) throw new Fail(400, Ledger.BAD_REQUEST, "The bill is already paid");
            BigDecimal amount = bill.get("billAmount").getAsBigDecimal();
            return map("verifyResponseMap", map("txnAmount", money(amount).toPlainString(), "accountNo", bill.get("accountNo").getAsString(),
                    "billNo", bill.get("billNo").getAsString(), "billMonth", bill.get("billMonth").getAsString(),
                    "billerName", biller(bill.get("billerId").getAsString()).get("name").getAsString()));
        });
        server.op("payBill", c -> {
            User me = c.me();
            String billerId = c.s("productId", "billerId", "billId");
            JsonObject bill = billerId != null && !biller(billerId).get("verificationRequired").getAsBoolean()
                    ? typedBill(billerId, c) : bill(billerId, c.s("accountNo", "accountNumber", "billNo"));
            if (!"UNPAID".equals(bill.get("status").getAsString())) throw new Fail(400, Ledger.BAD_REQUEST, "The bill is already paid");
            JsonObject biller = biller(bill.get("billerId").getAsString());
            BigDecimal amount = bill.get("billAmount").getAsBigDecimal();
            if (money(c.amount()).compareTo(money(amount)) != 0)
                throw new Fail(400, Ledger.BAD_REQUEST, "The bill is Tk " + money(amount) + ", not Tk " + money(c.amount()));
            Map<String, Object> tx = move(me, l.require(biller.get("merchantMobileNo").getAsString()), amount, "BILL_PAY",
                    biller.get("categoryCode").getAsString(), map("productName", biller.get("name").getAsString()));
            bill.addProperty("status", "PAID");
            receipts.add(map("id", receipts.size() + 1, "userId", userId(me), "billerId", biller.get("id").getAsString(),
                    "billerName", biller.get("name").getAsString(), "billNo", bill.get("billNo").getAsString(),
                    "accountNo", bill.get("accountNo").getAsString(), "billAmount", amount, "installmentPaidAmt", amount, "paidAmount", money(amount).toPlainString(),
                    "approvalDate", tx.get("approvalDate"), "transactionDateTime", tx.get("approvalDate"), "transactionId", tx.get("trxReferenceNumber"),
                    "paymentDateTime", tx.get("approvalDate"), "fee", ((Map<?, ?>) tx.get("txInfo")).get("fee"), "vat", money(BigDecimal.ZERO),
                    "beneficiaryAccNo", bill.get("accountNo").getAsString(),
                    "productId", biller.get("id").getAsString(), "productName", biller.get("name").getAsString(), "status", "SUCCESS",
                    "productType", biller.get("productType").getAsString(),
                    "transactionCategory", "BILL_PAY", "transactionAmount", money(amount).toPlainString(),
                    "additionalFields", map("Account number", bill.get("accountNo").getAsString(), "Bill number", bill.get("billNo").getAsString(),
                            "Bill month", bill.get("billMonth").getAsString()), "mobileNo", me.mobile));
            // A bill the payer chose to save (SAVE_NEW_BILL) is kept under the name given, with the biller's (localized) name and the attribute values paid with.
            if ("SAVE_NEW_BILL".equals(c.s("billPaymentMethod")))
                savedBills.add(map("favouriteProductId", savedBills.size() + 1, "userId", userId(me), "productId", biller.get("id").getAsString(),
                        "productName", biller.get("name").getAsString(), "productNumber", biller.get("productNumber").getAsString(),
                        "productLocalizedNameEn", biller.get("name").getAsString(), "productLocalizedNameBn", biller.get("name").getAsString(),
                        "productType", biller.get("productType").getAsString(), "referenceName", c.s("saveBillReferenceName"),
                        "referenceMobileNo", c.s("referenceMobileNo"), "status", "ACTIVE", "created", tx.get("approvalDate"),
                        "userSavedDataList", java.util.Collections.singletonList(map("attributeKey", "accountNo", "attributeValue",
                                bill.get("accountNo").getAsString(), "displayNameEn", "Account number", "displayNameBn", "অ্যাকাউন্ট নম্বর", "displayType", "TEXT", "displayTxt", true))));
            return tx;
        });
        server.op("getBillerReceiptList", c -> {
            // The month asked (yyyyMM) and the product type of the list (BILL_PAY, EMI; sent in the language slot).
            String month = c.s("receiptDate"), type = c.s("language");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : receiptsOf(c.s("userId")))
                if ((month == null || month.equals(new java.text.SimpleDateFormat("yyyyMM", java.util.Locale.ENGLISH).format(new java.util.Date((Long) r.get("approvalDate")))))
                        && (type == null || type.equals(r.get("productType")))) out.add(r);
            return page(out, c.i("page", 0), c.i("size", 20));
        });
        server.op("getSpecificBillReceipt", c -> {
            // The receipt list's screen names a receipt by its approval time; a bill's success screen by its approval day
            // (yyyyMMdd) and its transaction id, sent in the language slot.
            String id = c.s("receiptId").replace(".0", "");
            for (Map<String, Object> r : receiptsOf(c.s("userId")))
                if (String.valueOf(r.get("id")).equals(id) || String.valueOf(r.get("approvalDate")).equals(id)
                        || new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.ENGLISH).format(new java.util.Date((Long) r.get("approvalDate"))).equals(id)
                        && r.get("transactionId").equals(c.s("language"))) return r;
            throw new Fail(404, Ledger.NOT_FOUND, "No receipt " + c.s("receiptId"));
        });
        // The signed-in user's saved bills of the product type asked (BILL_PAY, EMI; the app sends it in the userId slot).
        server.op("getAllFavoriteBillList", c -> {
            User me = c.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : savedBills)
                if (userId(me).equals(b.get("userId")) && b.get("productType").equals(c.s("userId")) && !"REMOVED".equals(b.get("status"))) out.add(b);
            return map("favouriteProducts", out, "lastUpdateTime", String.valueOf(System.currentTimeMillis()));
        });
        server.op("removeFavoriteProduct", c -> {
            User me = c.me();
            for (Map<String, Object> b : savedBills)
                if (userId(me).equals(b.get("userId")) && String.valueOf(b.get("favouriteProductId")).equals(c.s("favouriteProductId"))) {
                    b.put("status", "REMOVED");
                    return "REMOVED";
                }
            throw new Fail(404, Ledger.NOT_FOUND, "No saved bill " + c.s("favouriteProductId"));
        });
    }

    private List<Map<String, Object>> receiptsOf(String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        User u = l.find(userId);
        for (Map<String, Object> r : receipts) if (u != null && userId(u).equals(r.get("userId"))) out.add(r);
        return out;
    }

    /** Whether the biller's category is one of the comma-separated list; no list gives the answer for none. */
    private static boolean inCategories(JsonObject biller, String categories, boolean none) {
        if (categories == null || categories.trim().isEmpty()) return none;
        return Arrays.asList(categories.replace(" ", "").split(",")).contains(biller.get("categoryCode").getAsString());
    }

    private JsonObject biller(String id) {
        for (JsonObject b : list(l.seed.getAsJsonArray("billers"))) if (b.get("id").getAsString().equals(id)) return b;
        throw new Fail(404, Ledger.NOT_FOUND, "No biller " + id);
    }

    /** A bill nothing verifies, for the amount typed: a card's (the card SDK handed back its token) or a top-up of the number typed. */
    private static JsonObject typedBill(String billerId, WalletServer.Call c) {
        JsonObject bill = new JsonObject();
        bill.addProperty("billerId", billerId);
        bill.addProperty("accountNo", c.s("maskedCardNumber", "accountNo"));
        bill.addProperty("billNo", c.s("cardToken", "accountNo"));
        bill.addProperty("billAmount", c.amount());
        bill.addProperty("billMonth", java.time.YearMonth.now().toString());
        bill.addProperty("status", "UNPAID");
        return bill;
    }

    private JsonObject bill(String billerId, String account) {
        for (JsonObject b : list(l.seed.getAsJsonArray("bills")))
            if ((billerId == null || b.get("billerId").getAsString().equals(billerId))
                    && (b.get("accountNo").getAsString().equals(account) || b.get("billNo").getAsString().equals(account))) return b;
        throw new Fail(404, Ledger.NOT_FOUND, "No bill for account " + account);
    }

    private void dps() {
        server.op("getDpsProductList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : list(l.seed.getAsJsonArray("dpsProducts"))) out.add(product(p.get("productId").getAsString()));
            return map("content", out);
        });
        server.op("getDpsProductByProductId", c -> product(c.s("productId")));
        server.op("dpsProductPurchase", c -> {
            User me = l.require(c.s("accountNo", "ownerAccNo"));
            l.checkPinBlock(me, c.s("initiatorPaymentPin"));
            JsonObject product = product(c.s("productId"));
            BigDecimal face = product.get("faceAmount").getAsBigDecimal();
            String number = "DPS" + (1000 + dpsAccounts.size());
            Map<String, Object> tx = move(me, escrow, face, "DPS_EMI", number, null);
            for (Map<String, Object> r : referrals)
                if (String.valueOf(r.get("id")).equals(c.s("referralId"))) r.put("referralStatus", "ACTIVE");
            Map<String, Object> account = map("dpsNumber", number, "productId", product.get("productId").getAsString(),
                    "productName", product.get("productName").getAsString(), "ownerAccNo", me.mobile, "faceAmount", face,
                    "totalInstallmentCnt", product.get("totalInstallmentCnt").getAsInt(), "installmentPaidCnt", 1,
                    "installmentPaidAmt", face, "status", "ACTIVE", "activationDate", tx.get("approvalDate"), "id", dpsAccounts.size() + 1,
                    "shortDescription", product.get("shortDescription").getAsString());
            account.put("maturedAmount", matured(account, product));
            dpsAccounts.add(account);
            recharges.add(map("dpsNumber", number, "productId", account.get("productId"), "amount", face, "rechargerAccNo", me.mobile,
                    "ownerAccNo", me.mobile, "rechargeDate", tx.get("approvalDate"), "transactionId", tx.get("transactionId")));
            tx.put("dpsNumber", number);
            return tx;
        });
        server.op("rechargeDpsProduct", c -> {
            Map<String, Object> account = dpsAccount(c.s("dpsNumber"));
            User payer = l.require(c.s("rechargerAccNo", "ownerAccNo"));
            l.checkPinBlock(payer, c.s("initiatorPaymentPin"));
            if ((int) account.get("installmentPaidCnt") >= (int) account.get("totalInstallmentCnt"))
                throw new Fail(400, Ledger.BAD_REQUEST, "All installments are already paid");
            Map<String, Object> tx = move(payer, escrow, (BigDecimal) account.get("faceAmount"), "DPS_EMI", (String) account.get("dpsNumber"), null);
            account.put("installmentPaidCnt", (int) account.get("installmentPaidCnt") + 1);
            account.put("installmentPaidAmt", ((BigDecimal) account.get("installmentPaidAmt")).add((BigDecimal) account.get("faceAmount")));
            recharges.add(map("dpsNumber", account.get("dpsNumber"), "productId", account.get("productId"), "amount", account.get("faceAmount"),
                    "rechargerAccNo", payer.mobile, "ownerAccNo", account.get("ownerAccNo"), "rechargeDate", tx.get("approvalDate"),
                    "transactionId", tx.get("transactionId")));
            tx.put("trxId", tx.get("transactionId"));
            return tx;
        });
        server.op("dpsRedeem", c -> {
            Map<String, Object> account = dpsAccount(c.s("dpsNumber"));
            User owner = l.require((String) account.get("ownerAccNo"));
            l.checkPinBlock(owner, c.s("initiatorPaymentPin"));
            BigDecimal paid = (BigDecimal) account.get("installmentPaidAmt");
            BigDecimal back = (BigDecimal) encashment(account).get("encashmentAmount");
            escrow.balance = escrow.balance.add(back.subtract(paid));
            account.put("status", "REDEEMED");
            Map<String, Object> tx = move(escrow, owner, back, "DPS_REDEEM", (String) account.get("dpsNumber"), null);
            // The redeemer's success screen shows its own balance, not the escrow's.
            ((Map<String, Object>) tx.get("txInfo")).put("fromAccountBalance", owner.balance);
            return tx;
        });
        server.op("getDpsAccountList", c -> {
            String owner = l.require(c.s(MOBILE)).mobile, status = c.s("status");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : dpsAccounts) if (owner.equals(a.get("ownerAccNo")) && (status == null || status.equals(a.get("status")))) out.add(a);
            return page(out, c.i("page", 0), c.i("size", 500));
        });
        server.op("getSpecificDpsAccountInfo", c -> dpsAccount(c.s("dpsAccountNo", "dpsNumber")));
        server.op("getProductRechargeHistory", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String number = c.s("dpsNumber", "dpsAccountNo"), product = c.s("productId");
            for (Map<String, Object> r : recharges)
                if ((number == null || number.equals(r.get("dpsNumber"))) && (product == null || product.equals(r.get("productId")))) out.add(r);
            return map("content", out);
        });
        server.op("getpProductFeeCommissionWithBalance", c -> encashment(dpsAccount(c.s("ownerAcctNo", "dpsNumber"))));
        server.op("referDps", c -> {
            User referrer = l.require(c.s("referrerAccountNo", "referrerUserId"));
            String referee = c.s("referredAccountNo", "refereeMobileNo", "customerMobileNo", "mobileNo");
            Map<String, Object> referral = map("id", referrals.size() + 1, "referrerUserId", userId(referrer), "referrerAccountNo", referrer.mobile,
                    "referredAccountNo", referee, "referralStatus", "REFERRED", "referralDate", System.currentTimeMillis(),
                    "referAmount", new BigDecimal("50.00"));
            for (Map.Entry<String, JsonElement> e : product(c.s("productId")).entrySet()) referral.putIfAbsent(e.getKey(), e.getValue());
            referrals.add(referral);
            return map("referralId", referrals.size(), "status", "REFERRED");
        });
        server.op("getReferralList", c -> {
            User u = l.find(c.s("userId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : referrals)
                if (u != null && (userId(u).equals(r.get("referrerUserId")) || u.mobile.equals(r.get("referredAccountNo")))) out.add(r);
            return page(out, 0, c.i("pageSize", 20));
        });
        server.op("rejectReferral", c -> {
            for (Map<String, Object> r : referrals)
                if (String.valueOf(r.get("id")).equals(c.s("referralId"))) {
                    r.put("referralStatus", "REJECTED");
                    return map("referralId", r.get("id"), "status", "REJECTED");
                }
            throw new Fail(404, Ledger.NOT_FOUND, "No referral " + c.s("referralId"));
        });
        server.op("checkReferralRecipientEligibility", c -> {
            User u = l.find(c.s(MOBILE));
            boolean eligible = u != null && "ACTIVE".equals(u.status) && "CU".equals(u.type);
            return map("isEligible", eligible, "eligible", eligible, "giftAmount", eligible ? new BigDecimal("25.00") : null);
        });
    }

    /**
     * What a DPS account holds and would pay out now: the installments paid, the profit once all are paid, and the
     * closing fee (the DPS_CLOSING fee on the paid amount) before that.
     */
    private Map<String, Object> encashment(Map<String, Object> account) {
        BigDecimal paid = (BigDecimal) account.get("installmentPaidAmt");
        boolean matured = account.get("installmentPaidCnt").equals(account.get("totalInstallmentCnt"));
        BigDecimal profit = matured ? ((BigDecimal) account.get("maturedAmount")).subtract(paid) : money(BigDecimal.ZERO);
        BigDecimal closingFee = matured ? money(BigDecimal.ZERO) : l.charge("fees", "DPS_CLOSING", paid);
        return map("dpsNumber", account.get("dpsNumber"), "installmentPaidAmt", paid, "profit", profit, "closingFee", closingFee,
                "totalAmount", paid.add(profit), "encashmentAmount", paid.add(profit).subtract(closingFee), "fee", closingFee);
    }

    private static BigDecimal matured(Map<String, Object> account, JsonObject product) {
        BigDecimal total = ((BigDecimal) account.get("faceAmount")).multiply(new BigDecimal((int) account.get("totalInstallmentCnt")));
        return money(total.add(total.multiply(product.get("interestRate").getAsBigDecimal()).movePointLeft(2)));
    }

    /** A DPS product with the amount it pays out at maturity. */
    private JsonObject product(String id) {
        for (JsonObject p : list(l.seed.getAsJsonArray("dpsProducts")))
            if (p.get("productId").getAsString().equals(id)) {
                p.addProperty("maturedAmount", matured(map("faceAmount", p.get("faceAmount").getAsBigDecimal(),
                        "totalInstallmentCnt", p.get("totalInstallmentCnt").getAsInt()), p));
                return p;
            }
        throw new Fail(404, Ledger.NOT_FOUND, "No DPS product " + id);
    }

    private Map<String, Object> dpsAccount(String number) {
        for (Map<String, Object> a : dpsAccounts) if (a.get("dpsNumber").equals(number)) return a;
        throw new Fail(404, Ledger.NOT_FOUND, "No DPS account " + number);
    }

    /** The KYC form an agent collected with a registration: REGISTERED until a DSO collects it; id type as its code, birth date in ms. */
    private void addKyc(WalletServer.Call c, User u) throws java.text.ParseException {
        JsonArray kyc = l.seed.getAsJsonArray("kyc");
        JsonObject k = new JsonObject();
        k.addProperty("id", kyc.size() + 1);
        k.addProperty("kycTrackingNo", c.s("kycTrackingNo"));
        k.addProperty("mobileNo", u.mobile);
        k.addProperty("username", u.name != null ? u.name : c.s("username"));
        k.addProperty("submittedBy", c.s("registeredBy") != null ? c.s("registeredBy") : u.mobile);
        k.addProperty("status", "REGISTERED");
        k.addProperty("idType", String.valueOf(Arrays.asList("NID", "DRIVING_LICENSE", "PASSPORT", "BIRTH_CERT").indexOf(c.s("photoIdType"))));
        k.addProperty("idValue", c.s("photoId"));
        String birth = c.s("dateOfBirth");
        k.addProperty("dateOfBirth", birth == null ? null : String.valueOf(new java.text.SimpleDateFormat("yyyyMMdd").parse(birth).getTime()));
        k.addProperty("interest", "YES".equalsIgnoreCase(c.s("interestBearingAccount")) ? 1 : 0);
        kyc.add(k);
    }

    private void kyc() {
        server.op("getKycList", c -> {
            String status = c.s("statusCode", "status", "kycStatus"), tracking = c.s("kycTrackingNo"), by = c.s("userId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject k : list(l.seed.getAsJsonArray("kyc"))) {
                User submitter = l.find(k.get("submittedBy").getAsString());
                if ((status == null || status.equals(k.get("status").getAsString())) && (tracking == null || tracking.equals(k.get("kycTrackingNo").getAsString()))
                        && (by == null || submitter != null && by.equals(userId(submitter)))) out.add(k);
            }
            return page(out, c.i("page", 0), c.i("pageSize", 20));
        });
        server.op("updateKycDataAsReceived", c -> {
            for (JsonObject k : list(l.seed.getAsJsonArray("kyc")))
                if (k.get("kycTrackingNo").getAsString().equals(c.s("kycTrackingNo"))) {
                    k.addProperty("status", c.s("kycStatus") == null ? "RECEIVED" : c.s("kycStatus"));
                    return ok();
                }
            throw new Fail(404, Ledger.NOT_FOUND, "No KYC entry " + c.s("kycTrackingNo"));
        });
        server.op("uploadRegistrationDocument", c -> {
            JsonArray docs = l.seed.has("documents") ? l.seed.getAsJsonArray("documents") : new JsonArray();
            l.seed.add("documents", docs);
            JsonObject doc = new JsonObject();
            doc.addProperty("documentId", "DOC" + (docs.size() + 1));
            doc.addProperty("metaData", c.s("metaData", "jsonMetaData", "data"));
            doc.addProperty("size", c.s("file", "image", "photo"));
            doc.addProperty("baseUrl", server.baseUrl());
            doc.addProperty("fileUrl", "documents/" + doc.get("documentId").getAsString());
            docs.add(doc);
            if (c.files.containsKey("file")) l.documents.put(doc.get("documentId").getAsString(), c.files.get("file"));
            return doc;
        });
        server.op("getTokenForOcr", c -> map("ocrReferenceId", l.token("OCR"), "expiresIn", 300));
        // KYC resubmission: a customer whose KYC the operator sent back (RESUBMISSION_REQUIRED, with a KYC record in
        // the seed's kycRecords) is validated and sent an OTP; the OTP opens the record (getCustomerData), and the
        // resubmission replaces it and marks the customer's KYC RESUBMITTED.
        for (JsonObject record : list(kycRecords())) {
            for (JsonObject doc : list(record.getAsJsonArray("documents"))) {
                // The record's earlier documents: a plain image of the document's colour, served as uploads are.
                String id = "SEED-" + record.get("mobileNo").getAsString() + "-" + doc.get("documentType").getAsString() + "-" + doc.get("pageNo").getAsInt();
                boolean nid = "NID".equals(doc.get("documentType").getAsString());
                l.documents.put(id, png(nid ? 320 : 240, nid ? 200 : "SIGNATURE".equals(doc.get("documentType").getAsString()) ? 100 : 240,
                        doc.has("color") ? Integer.parseInt(doc.get("color").getAsString(), 16) : 0xDDDDDD));
                doc.addProperty("fileUrl", "documents/" + id);
            }
        }
        server.op("validateAccount", c -> {
            String mobile = c.s(MOBILE);
            User u = l.find(mobile);
            if (u == null) return map("validation", false, "reason", Ledger.UNKNOWN_USER, "message", "No account is registered with " + mobile);
            if (kycRecord(u) == null) return map("validation", false, "reason", Ledger.BAD_REQUEST, "message", notOpen(u));
            l.issueOtp(u.mobile);
            return map("validation", true, "reason", "00", "message", "OTP sent");
        });
        server.op("getCustomerData", c -> {
            User u = l.require(c.s(MOBILE));
            JsonObject k = openKycRecord(u);
            // Checked, not used: the resubmission sends the same OTP.
            l.checkOtp(u.mobile, c.s("otp"), false);
            List<Map<String, Object>> docs = new ArrayList<>();
            for (JsonObject d : list(k.getAsJsonArray("documents")))
                docs.add(map("documentType", d.get("documentType").getAsString(), "pageNo", d.get("pageNo").getAsInt(),
                        "fileUrl", d.get("fileUrl").getAsString(), "baseUrl", server.baseUrl()));
            return map("userId", userId(u), "phoneNumber", u.mobile, "username", u.mobile, "mnoName", u.operator, "userType", u.type,
                    "idType", Ledger.text(k, "idType"), "photoId", Ledger.text(k, "photoId"), "name", Ledger.text(k, "name"),
                    "dob", Ledger.text(k, "dob"), "gender", Ledger.text(k, "gender"), "customerSegment", Ledger.text(k, "customerSegment"),
                    "interestBearingAccount", Ledger.text(k, "interestBearingAccount"), "fatherName", Ledger.text(k, "fatherName"),
                    "motherName", Ledger.text(k, "motherName"),
                    "aspAdditionalData", map("fatherName", Ledger.text(k, "fatherName"), "motherName", Ledger.text(k, "motherName"),
                            "presentAddress", Ledger.text(k, "presentAddress"), "permanentAddress", Ledger.text(k, "permanentAddress"),
                            "occupation", Ledger.text(k, "occupation"), "purpose", Ledger.text(k, "purpose"), "kycType", "DKYC",
                            "documentList", docs));
        });
        // The agent's resubmission (resubmitCustomerData) carries the customer's OTP; the customer's own (resubmitKYC)
        // none. Every document it names must be one the server holds.
        WalletServer.Op resubmit = c -> {
            User u = l.require(c.s(MOBILE));
            JsonObject k = openKycRecord(u);
            JsonObject asp = c.body.has("aspAdditionalData") ? c.body.getAsJsonObject("aspAdditionalData") : new JsonObject();
            JsonArray docs = new JsonArray();
            for (JsonObject d : list(asp.has("documentList") ? asp.getAsJsonArray("documentList") : new JsonArray())) {
                String url = Ledger.text(d, "fileUrl");
                if (url == null || !l.documents.containsKey(url.substring(url.lastIndexOf('/') + 1)))
                    throw new Fail(400, Ledger.BAD_REQUEST, "The " + Ledger.text(d, "documentType") + " document is not on the server");
                docs.add(d);
            }
            if (c.body.has("otp")) l.checkOtp(u.mobile, c.s("otp"));
            for (String f : new String[] {"photoId", "name", "dob", "gender", "interestBearingAccount", "fatherName", "motherName"})
                if (Ledger.text(c.body, f) != null) k.addProperty(f, Ledger.text(c.body, f));
            for (String f : new String[] {"presentAddress", "permanentAddress", "occupation", "purpose"})
                if (Ledger.text(asp, f) != null) k.addProperty(f, Ledger.text(asp, f));
            k.add("documents", docs);
            k.addProperty("resubmittedBy", c.s("registeredBy"));
            u.kycStatus = "RESUBMITTED";
            return ok();
        };
        server.op("resubmitCustomerData", resubmit);
        server.op("resubmitKYC", resubmit);
    }

    private JsonArray kycRecords() {
        return l.seed.has("kycRecords") ? l.seed.getAsJsonArray("kycRecords") : new JsonArray();
    }

    /** The customer's KYC record (seed kycRecords) while it is open for resubmission (RESUBMISSION_REQUIRED), or null. */
    private JsonObject kycRecord(User u) {
        if (!"RESUBMISSION_REQUIRED".equals(u.kycStatus)) return null;
        for (JsonObject k : list(kycRecords())) if (u.mobile.equals(k.get("mobileNo").getAsString())) return k;
        return null;
    }

    /** The customer's KYC record open for resubmission; refused when there is none. */
    private JsonObject openKycRecord(User u) {
        JsonObject k = kycRecord(u);
        if (k == null) throw new Fail(400, Ledger.BAD_REQUEST, notOpen(u));
        return k;
    }

    private static String notOpen(User u) {
        return "The KYC of " + u.mobile + " is not open for resubmission";
    }

    /** A PNG image of one colour (RGB). */
    static byte[] png(int width, int height, int rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /**
     * An agent's referral of a customer: eligible while the customer is an active customer account that has had no
     * referral paid yet; the amount is the seed's referral amount.
     */
    private void referralEligibility() {
        server.op("checkReferralEligibility", c -> {
            User agent = l.require(c.s("agentMobileNo")), customer = l.find(c.s("customerMobileNo"));
            boolean eligible = "AG".equals(agent.type) && customer != null && "CU".equals(customer.type) && "ACTIVE".equals(customer.status);
            for (Map<String, Object> log : l.logs)
                if (eligible && customer.accountNo.equals(log.get("accountNo")) && "REFERRAL".equals(log.get("transactionSubCategory"))) eligible = false;
            return map("eligible", eligible, "referAmount", eligible ? l.seed.get("referralAmount").getAsString() : null);
        });
    }

    /** s3onboard: the operator-base (MNO) activation of the customer build. */
    private void onboarding() {
        // The operator vouches for its subscriber: a number the wallet lacks is opened as REGISTERED for the operator,
        // its activation OTP sent; the answer names the registration method the PIN step and the verification use.
        server.op("sendActivationOtpForBaseConversion", c -> {
            String mobile = c.s("mobileNo");
            String operator = c.s("operator");
            User u = l.find(mobile);
            if (u == null) {
                u = new User();
                u.mobile = mobile.replaceAll("[^0-9]", "");
                u.type = "CU";
                u.status = "REGISTERED";
                u.accountNo = String.format(java.util.Locale.ROOT, "PAR%013d", l.users.size() + 1);
                u.balance = money(BigDecimal.ZERO);
                u.kycStatus = "PENDING";
                u.operator = operator;
                l.users.put(u.mobile, u);
            }
            l.issueOtp(u.mobile);
            String method = "GP".equals(operator) ? "GP_Base" : "BLINK".equals(operator) ? "Blink_Base" : "Robi_Base";
            return map("userId", userId(u), "status", u.status, "registrationMethod", method);
        });
    }

    /** The operator's back office sends a notice (campaign, alert) to a user: listed with the user's notifications; the answer names the user's push (RNS) id. */
    private void notices() {
        server.op("sendNotice", c -> {
            User to = l.require(c.s("mobileNo"));
            String content = c.body.get("content").toString();
            notifications.add(map("id", notifications.size() + 1, "mobileNo", to.mobile, "notificationType", c.s("notificationType"),
                    "content", content, "createdAt", System.currentTimeMillis()));
            return map("notificationType", c.s("notificationType"), "content", content, "rnsId", to.rnsId);
        });
    }
}
