package com.bradavio.konapayment.sdk.service.card;

public interface CardExpiryService {
}
