// Stand-in wallet server (not the real platform): the card SDK's endpoints (sdk-config, card-list, save-card,
// delete-card under <base>/api/v1/), answering {code, data, message[]} as its models read them. Saved cards are
// kept per user token.
package walletserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static walletserver.WalletServer.map;

final class CardApi {
    private final Map<String, List<Map<String, Object>>> cards = new LinkedHashMap<>();

    static void register(WalletServer s) {
        CardApi api = new CardApi();
        s.op("sdk-config", c -> answer(map("primary_color", "#ED1C24", "secondary_color", "#F7941D", "accent_color", "#FFFFFF",
                "tertiary_color", "#333333", "status_bar_color", "#C4161C", "sdk_close_timeout", "300",
                "card_list_will_be_called", true, "remember_me", true, "terms_and_condition", "Cards are kept until you delete them.",
                "client_logo", null)));
        s.op("card-list", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String scheme = c.s("filter_by_scheme");
            for (Map<String, Object> card : api.of(c.s("user_token")))
                if (scheme == null || scheme.isEmpty() || scheme.equalsIgnoreCase((String) card.get("scheme"))) out.add(card);
            return answer(out);
        });
        s.op("delete-card", c -> {
            List<Map<String, Object>> mine = api.of(c.s("user_token"));
            if (!mine.removeIf(card -> card.get("card_token").equals(c.s("card_token"))))
                throw new Ledger.Fail(404, Ledger.NOT_FOUND, "No card " + c.s("card_token"));
            return answer(null);
        });
        s.op("save-card", c -> {
            JsonObject data = open(c.s("data"));
            String number = Ledger.text(data, "card_no").replaceAll("[^0-9]", "");
            if (number.length() < 12) throw new Ledger.Fail(400, Ledger.BAD_REQUEST, "The card number is not valid");
            Map<String, Object> card = map("card_token", "CT" + Ledger.sha256(number).substring(0, 24),
                    "masked_card_no", number.substring(0, 6) + "******" + number.substring(number.length() - 4),
                    "scheme", Ledger.text(data, "scheme"), "remember_me", "1".equals(Ledger.text(data, "remember_me")) ? 1 : 0,
                    "card_id", String.valueOf(api.cards.values().stream().mapToInt(List::size).sum() + 1));
            List<Map<String, Object>> mine = api.of(Ledger.text(data, "user_token"));
            mine.removeIf(old -> old.get("card_token").equals(card.get("card_token")));
            if ((Integer) card.get("remember_me") == 1) mine.add(card);
            return answer(card);
        });
    }

    private List<Map<String, Object>> of(String userToken) {
        if (userToken == null || userToken.isEmpty()) throw new Ledger.Fail(403, Ledger.SESSION, "The user token is missing");
        return cards.computeIfAbsent(userToken, k -> new ArrayList<>());
    }

    /**
     * The save-card payload: JSON, sent as it is, or Base64 of the 16-byte IV and the AES/CBC/PKCS5 cipher text under
     * the key of the native_sdk.enc_key setting (its UTF-8 bytes), as the card SDK encrypts it.
     */
    private static JsonObject open(String data) throws Exception {
        if (data == null) throw new Ledger.Fail(400, Ledger.BAD_REQUEST, "The card data is missing");
        String text = data.trim();
        if (!text.startsWith("{")) {
            String key = System.getProperty("native_sdk.enc_key");
            if (key == null) throw new Ledger.Fail(400, Ledger.BAD_REQUEST, "No card data key is set (native_sdk.enc_key)");
            byte[] sealed = Base64.getDecoder().decode(text);
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(sealed, 0, 16));
            text = new String(aes.doFinal(sealed, 16, sealed.length - 16), StandardCharsets.UTF_8);
        }
        return new JsonParser().parse(text).getAsJsonObject();
    }

    private static Map<String, Object> answer(Object data) {
        return map("code", 200, "data", data, "message", java.util.Collections.singletonList("Success"));
    }
}
