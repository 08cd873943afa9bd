package com.bradavio.dfs.sdk.dao;

/**
 * The DAO of the Recipient table. The database lists it among its DAOs for the type-converter
 * check only; nothing reads or writes that table.
 */
public interface ConverterSource {
}
