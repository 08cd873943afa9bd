/*
 * Holds a card's data elements as tag-to-bytes entries, plus two support flags. Every array is
 * cloned on the way in and on the way out, so neither callers nor this store can change the
 * other's bytes, and null values are dropped in both directions.
 */
package com.bradavio.konapayment.sdk.visacard;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class CardDataStore {

	private boolean contactlessSupported = false;
	private boolean remoteSupported = false;
	private Map<String, byte[]> cardDataMap = null;

	public CardDataStore() {
		cardDataMap = new HashMap<String, byte[]>();
	}
	
	/**
	 * After this the map is null, not empty, so getCardDataMap returns null until setCardDataMap
	 * is called again.
	 */
	public void clearData() {
		contactlessSupported = false;
		remoteSupported = false;
		if (cardDataMap != null)
			cardDataMap.clear();
		cardDataMap = null;
	}

	/**
	 * Returns a new map with cloned arrays, so changes to the result never reach the stored data.
	 */
	public Map<String, byte[]> getCardDataMap() {
		Map<String, byte[]> map = null;

		if (cardDataMap == null) {
			return null;
		} else {
			map = new HashMap<String, byte[]>();
			Set<Entry<String, byte[]>> entries = cardDataMap.entrySet();
			for (Entry<String, byte[]> entry : entries) {
				if (entry.getValue() != null) {
					map.put(entry.getKey(), entry.getValue().clone());
				}
			}
		}

		return map;
	}

	public boolean isContactlessPaymentSupported() {
		return contactlessSupported;
	}

	public boolean isRemotePaymentSupported() {
		return remoteSupported;
	}

	/**
	 * Entries with null values are skipped: passing {"5A": bytes, "9F36": null} stores only "5A".
	 * A null argument makes the stored map null.
	 */
	public void setCardDataMap(Map<String, byte[]> cardDataMap) {
		if (cardDataMap == null) {
			this.cardDataMap = null;
		} else {
			Map<String, byte[]> map = new HashMap<String, byte[]>();
			Set<Entry<String, byte[]>> entries = cardDataMap.entrySet();
			for (Entry<String, byte[]> entry : entries) {
				if (entry.getValue() != null) {
					map.put(entry.getKey(), entry.getValue().clone());
				}
			}
			this.cardDataMap = map;
		}
	}

	public void setIsContactlessPaymentSupported(boolean isCLSupported) {
		this.contactlessSupported = isCLSupported;
	}

	public void setIsRemotePaymentSupported(boolean isRpSupported) {
		this.remoteSupported = isRpSupported;
	}
}
