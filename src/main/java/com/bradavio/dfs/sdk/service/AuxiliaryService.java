package com.bradavio.dfs.sdk.service;

/**
 *  Serves auxiliary functionalities
 */
public interface AuxiliaryService {
}
