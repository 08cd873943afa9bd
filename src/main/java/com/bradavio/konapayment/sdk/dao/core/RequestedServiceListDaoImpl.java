/*
 * Package-private implementation of RequestedServiceListDao, declaring no members of its own.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.bradavio.konapayment.sdk.dao.interfaces.RequestedServiceListDao;

class RequestedServiceListDaoImpl implements RequestedServiceListDao {
}
