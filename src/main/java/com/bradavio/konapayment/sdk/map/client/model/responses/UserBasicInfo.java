package com.bradavio.konapayment.sdk.map.client.model.responses;

public class UserBasicInfo {
}
