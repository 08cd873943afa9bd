/*
 * Implements an interface that declares no methods, so it holds nothing.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.bradavio.konapayment.sdk.dao.interfaces.ConnectedCardSeServiceMappingDao;

class ConnectedCardSeServiceMappingDaoImpl implements ConnectedCardSeServiceMappingDao {
}
