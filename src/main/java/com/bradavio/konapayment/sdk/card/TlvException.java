/*
 * An unchecked exception with no message or cause of its own.
 */
package com.bradavio.konapayment.sdk.card;

public class TlvException extends RuntimeException {
}
