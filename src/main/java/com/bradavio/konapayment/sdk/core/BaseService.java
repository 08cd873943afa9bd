package com.bradavio.konapayment.sdk.core;

public class BaseService {
}
