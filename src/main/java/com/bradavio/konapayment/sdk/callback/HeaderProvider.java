/*
 * Single-method interface that turns a tag string into a String-to-String map of header entries.
 */
package com.bradavio.konapayment.sdk.callback;

import java.util.Map;

public interface HeaderProvider {

    Map<String,String> provideHeader(String tag);
}
