/*
 * Mutable holder for a card's life-extension state: card and service ids, par, purpose, activation
 * and expiry times, an extension-required flag and serviceInsStatus. Each field is set on its own
 * through a setter, and no setter validates its value.
 */
package com.bradavio.konapayment.sdk.model.data;

public class CardLifeExtendData {
    private String purpose;
    private String serviceId;
    private String cardId;
    private String par;
    /**
     * Both times are primitive longs with no unit fixed here; each reads 0 until its setter runs.
     */
    private long activateTimestamp;
    private long cardExpiryTime;
    /**
     * False until setCardLifeExtendRequired is called, so a fresh object reports that no extension
     * is needed.
     */
    private boolean cardLifeExtendRequired;
    private String serviceInsStatus;

    public void setActivateTimestamp(long activateTimestamp) {
        this.activateTimestamp = activateTimestamp;
    }

    public void setCardExpiryTime(long cardExpiryTime) {
        this.cardExpiryTime = cardExpiryTime;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardLifeExtendRequired(boolean cardLifeExtendRequired) {
        this.cardLifeExtendRequired = cardLifeExtendRequired;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceInsStatus(String serviceInsStatus) {
        this.serviceInsStatus = serviceInsStatus;
    }

    public String getServiceInsStatus() {
        return serviceInsStatus;
    }

    public boolean isCardLifeExtendRequired() {
        return cardLifeExtendRequired;
    }

    public long getCardExpiryTime() {
        return cardExpiryTime;
    }
}
