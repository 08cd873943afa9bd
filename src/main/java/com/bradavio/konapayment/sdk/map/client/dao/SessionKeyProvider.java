package com.bradavio.konapayment.sdk.map.client.dao;

public interface SessionKeyProvider {
}
