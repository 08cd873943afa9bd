/*
 * Implements an interface with no methods and keeps no data.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.bradavio.konapayment.sdk.dao.interfaces.NotificationQueueDao;

class NotificationQueueDaoImpl implements NotificationQueueDao {
}
