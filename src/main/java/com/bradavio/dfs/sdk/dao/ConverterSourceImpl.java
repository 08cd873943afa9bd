/*
 * Implements the DAO interface, which has no methods, and declares that no type converters are
 * needed by returning an empty list.
 */
package com.bradavio.dfs.sdk.dao;

import java.util.Collections;
import java.util.List;

public final class ConverterSourceImpl implements ConverterSource {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
