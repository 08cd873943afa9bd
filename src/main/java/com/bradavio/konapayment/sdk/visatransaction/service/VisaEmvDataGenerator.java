package com.bradavio.konapayment.sdk.visatransaction.service;

public class VisaEmvDataGenerator {
}
