package com.bradavio.konapayment.sdk.visacommand;

public class ReadRecordCommand {
}
