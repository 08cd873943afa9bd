/*
 * Card profiles live in one JSON map keyed by card id; each change reads the whole map and
 * rewrites it. Saving a profile keeps any ATC, keys and key usage already held for that card, and
 * sets the ATC from tag 9F36 only the first time. Provisioning appends keys at the end and
 * deleteNextTransactionKeyForService removes from the front, so the oldest key goes first.
 * getBasicServiceProfileData turns the stored JSON into tag-to-bytes card data, with the stored
 * ATC in place of the profile's own 9F36.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.bradavio.konapayment.sdk.card.CardSdkUtil;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.enums.TransactionServiceType;
import com.bradavio.konapayment.sdk.model.data.BasicServiceProfileData;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.model.data.ServiceProfileData;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import com.bradavio.konapayment.sdk.visacard.CardDataStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Each card's profile, its transaction counter (ATC) and its unused transaction keys, by card id. */
class ServiceProfileDaoImpl implements ServiceProfileDao {
    private static final String SERVICE_PROFILES = "SERVICE_PROFILES";

    /**
     * Gson serializes this class by field name, so renaming a field makes stored records read back
     * with that field at its default.
     */
    static class Profile {
        String serviceType;
        JsonObject profile;
        /**
         * Integer rather than int, so an unset value is null; saveServiceProfile stores -1 when
         * the profile has no 9F36.
         */
        Integer atc;
        /**
         * The oldest key is at index 0, because provisionTransactionKeys appends at the end.
         */
        JsonArray transactionKeys = new JsonArray();
        /**
         * Counts calls to incrementCurrentKeyUsage; deleting keys leaves it unchanged.
         */
        int currentKeyUsage;
    }

    private Map<String, Profile> load() {
        Map<String, Profile> profiles = SdkStore.read(SERVICE_PROFILES, new TypeToken<LinkedHashMap<String, Profile>>() {
        }.getType());
        return profiles == null ? new LinkedHashMap<String, Profile>() : profiles;
    }

    private void store(Map<String, Profile> profiles) {
        SdkStore.write(SERVICE_PROFILES, profiles);
    }

    @Override
    public Integer getAtcByCardId(String cardId) {
        Profile profile = load().get(cardId);
        // Returns null for an unknown card id; a saved profile always has an ATC, which is -1 when
        // the profile had none.
        return profile == null ? null : profile.atc;
    }

    @Override
    public void updateAtcByCardId(String cardId, Integer atc) {
        Map<String, Profile> profiles = load();
        // Unknown ids are ignored, so an ATC cannot be set before the profile has been saved.
        if (profiles.containsKey(cardId)) {
            profiles.get(cardId).atc = atc;
            store(profiles);
        }
    }

    @Override
    public List<ServiceProfileData> getServiceProfileDataByCardIds(List<String> cardIds) {
        Map<String, Profile> profiles = load();
        List<ServiceProfileData> result = new ArrayList<>();
        for (String cardId : cardIds) {
            Profile profile = profiles.get(cardId);
            // Ids with no profile are skipped, so the result can be shorter than the input; it
            // keeps the input order.
            if (profile != null) {
                ServiceProfileData data = new ServiceProfileData();
                data.setCardId(cardId);
                // A missing or JSON-null expiryDate gives a null expiry rather than an error.
                JsonElement expiry = profile.profile == null ? null : profile.profile.get("expiryDate");
                data.setExpiryDate(expiry == null || expiry.isJsonNull() ? null : expiry.getAsString());
                result.add(data);
            }
        }
        return result;
    }

    @Override
    public String saveServiceProfile(String cardId, String serviceType, JsonObject jsonServiceProfile) {
        Map<String, Profile> profiles = load();
        // An existing profile is updated in place, so its ATC, keys and key usage survive a
        // re-save; only the type and the profile JSON are replaced.
        Profile profile = profiles.containsKey(cardId) ? profiles.get(cardId) : new Profile();
        profile.serviceType = serviceType;
        profile.profile = jsonServiceProfile;
        if (profile.atc == null) {
            // The card's counter as issued (9F36), or -1 for none.
            JsonElement atc = jsonServiceProfile.get("9F36");
            // Parsed in radix 16, so a 9F36 of "001A" gives 26. A non-hex value throws
            // NumberFormatException before anything is stored.
            profile.atc = atc == null ? -1 : Integer.parseInt(atc.getAsString(), 16);
        }
        profiles.put(cardId, profile);
        store(profiles);
        return cardId;
    }

    @Override
    public void deleteAllTransactionKey() {
        Map<String, Profile> profiles = load();
        for (Profile profile : profiles.values()) {
            // Assigning fresh arrays rather than null keeps the field usable for later size and
            // addAll calls.
            profile.transactionKeys = new JsonArray();
        }
        store(profiles);
    }

    @Override
    public void deleteAllTransactionKeys(String cardId) {
        Map<String, Profile> profiles = load();
        if (profiles.containsKey(cardId)) {
            profiles.get(cardId).transactionKeys = new JsonArray();
            store(profiles);
        }
    }

    @Override
    public void deleteNextTransactionKeyForService(String cardId) {
        Map<String, Profile> profiles = load();
        Profile profile = profiles.get(cardId);
        if (profile != null && profile.transactionKeys.size() > 0) {
            // Removes the oldest key; an empty list or an unknown card leaves the store unwritten.
            profile.transactionKeys.remove(0);
            store(profiles);
        }
    }

    @Override
    public void deleteServiceByID(String cardId) {
        Map<String, Profile> profiles = load();
        // The map is rewritten even when the id was absent; the other records are unaffected.
        profiles.remove(cardId);
        store(profiles);
    }

    @Override
    public void incrementCurrentKeyUsage(String cardId) {
        Map<String, Profile> profiles = load();
        if (profiles.containsKey(cardId)) {
            profiles.get(cardId).currentKeyUsage++;
            store(profiles);
        }
    }

    @Override
    public void provisionTransactionKeys(String cardId, JsonArray transactionKeys) throws ServiceProfileNotFoundException {
        Map<String, Profile> profiles = load();
        Profile profile = profiles.get(cardId);
        if (profile == null) {
            // Keys can be provisioned only after saveServiceProfile has created the card's entry.
            throw new ServiceProfileNotFoundException("No service profile for card " + cardId);
        }
        if (transactionKeys != null) {
            // A null key list adds nothing, but the map is still rewritten; duplicate keys are
            // appended as given.
            profile.transactionKeys.addAll(transactionKeys);
        }
        store(profiles);
    }

    @Override
    public int getTransactionKeyCount(String cardId) {
        Profile profile = load().get(cardId);
        // Returns zero both for an unknown card and for a card with no keys, so zero alone does
        // not show that the card exists.
        return profile == null ? 0 : profile.transactionKeys.size();
    }

    /**
     * The card's EMV data objects are the profile's entries named by a hex tag, with the stored ATC
     * as 9F36. The profile names no scheme; its data are a Visa card's (keys FF10-FF13, ATC).
     */
    @Override
    public BasicServiceProfileData getBasicServiceProfileData(String cardId)
            throws ServiceProfileNotFoundException {
        Profile profile = load().get(cardId);
        if (profile == null) {
            throw new ServiceProfileNotFoundException("No service profile for card " + cardId);
        }
        Map<String, byte[]> cardData = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : profile.profile.entrySet()) {
            // An entry is kept only when its key is uppercase hex and its value is a primitive
            // made of whole hex byte pairs. For example, "9F02": "000000001000" becomes six bytes,
            // while "expiryDate" or an odd-length value like "ABC" is dropped.
            if (entry.getKey().matches("[0-9A-F]+") && entry.getValue().isJsonPrimitive()
                    && entry.getValue().getAsString().matches("([0-9A-Fa-f]{2})+")) {
                cardData.put(entry.getKey(), CardSdkUtil.convertHexStringToBytes(entry.getValue().getAsString()));
            }
        }
        // An ATC of -1 (none) is sent as zero. The ATC is encoded in two big-endian bytes, so 300
        // gives 0x01 0x2C and values above 65535 lose their high bits.
        int atc = Math.max(profile.atc, 0);
        // Put after the loop, so it replaces any 9F36 the profile carried.
        cardData.put("9F36", new byte[] {(byte) (atc >>> 8), (byte) atc});
        CardDataStore transactionData = new CardDataStore();
        transactionData.setCardDataMap(cardData);
        transactionData.setIsRemotePaymentSupported(true);
        // The last argument is whether tag 5A is present in the card data built above.
        return new BasicServiceProfileData(cardId, TransactionServiceType.VISA, transactionData, cardData.containsKey("5A"));
    }
}
