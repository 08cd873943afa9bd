package com.bradavio.konapayment.sdk.card;

public class StateHolder {
}
