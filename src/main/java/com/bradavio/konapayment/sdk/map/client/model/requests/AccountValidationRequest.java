package com.bradavio.konapayment.sdk.map.client.model.requests;

public class AccountValidationRequest {
}
