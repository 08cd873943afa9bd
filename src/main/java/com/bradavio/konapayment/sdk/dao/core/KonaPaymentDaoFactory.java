/*
 * Each getter lazily creates its store implementation and caches it in a field, so later calls
 * return the same object. All getters are synchronized on the factory, so two threads cannot both
 * see null and create two stores. The factory itself is created the same way, under the class
 * lock. The implementations are package-private, so outside code reaches them only through these
 * getters and the interface types. None of the stores here keeps records in fields; each call goes
 * back to the preference file, so sharing one object mainly saves allocations.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.bradavio.konapayment.sdk.dao.interfaces.ConnectedCardSeServiceMappingDao;
import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.dao.interfaces.MessageBundleDao;
import com.bradavio.konapayment.sdk.dao.interfaces.NotificationQueueDao;
import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.RequestedServiceListDao;
import com.bradavio.konapayment.sdk.dao.interfaces.RnsMessageDao;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionHistoryDao;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionLogDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;

/** Hands out the SDK's local stores; one of each for the whole SDK, made on first use. */
public class KonaPaymentDaoFactory {
    /**
     * Assigned only by getInstance and never reset, so the cached stores live as long as the
     * process.
     */
    private static KonaPaymentDaoFactory instance;

    /**
     * Each store field starts null and is filled by its getter on first call. Nothing here clears
     * these fields, so clearAllData wipes the stored data but not these objects.
     */
    private ServiceProfileDao serviceProfileDao;
    private ServiceModelDao serviceModelDao;
    private SeModelDao seModelDao;
    private WalletPropertiesDao walletPropertiesDao;
    private UserInfoDao userInfoDao;
    private TransactionHistoryDao transactionHistoryDao;
    private OldCardInfoDao oldCardInfoDao;
    private DbModelHelper dbModelHelper;
    private NotificationQueueDao notificationQueueDao;
    private RnsMessageDao rnsMessageDao;
    private MessageBundleDao messageBundleDao;
    private TransactionLogDao transactionLogDao;
    private RequestedServiceListDao requestedServiceListDao;
    private ConnectedCardSeServiceMappingDao connectedCardSeServiceMappingDao;

    /**
     * A static synchronized method locks the class object, while the instance getters lock the
     * factory object, so the two locks are separate.
     */
    public static synchronized KonaPaymentDaoFactory getInstance() {
        if (instance == null) {
            instance = new KonaPaymentDaoFactory();
        }
        return instance;
    }

    /**
     * The null check and the creation happen under one lock. If two threads call at once, the
     * second waits, then finds the field set and returns the same store.
     */
    public synchronized ServiceProfileDao getServiceProfileDao() {
        if (serviceProfileDao == null) {
            serviceProfileDao = new ServiceProfileDaoImpl();
        }
        return serviceProfileDao;
    }

    public synchronized ServiceModelDao getServiceModelDao() {
        if (serviceModelDao == null) {
            serviceModelDao = new ServiceModelDaoImpl();
        }
        return serviceModelDao;
    }

    public synchronized SeModelDao getSeModelDao() {
        if (seModelDao == null) {
            seModelDao = new SeModelDaoImpl();
        }
        return seModelDao;
    }

    public synchronized WalletPropertiesDao getWalletPropertiesDao() {
        if (walletPropertiesDao == null) {
            walletPropertiesDao = new WalletPropertiesDaoImpl();
        }
        return walletPropertiesDao;
    }

    public synchronized UserInfoDao getUserInfoDao() {
        if (userInfoDao == null) {
            userInfoDao = new UserInfoDaoImpl();
        }
        return userInfoDao;
    }

    public synchronized TransactionHistoryDao getTransactionHistoryDao() {
        if (transactionHistoryDao == null) {
            transactionHistoryDao = new TransactionHistoryDaoImpl();
        }
        return transactionHistoryDao;
    }

    public synchronized OldCardInfoDao getOldCardInfoDao() {
        if (oldCardInfoDao == null) {
            oldCardInfoDao = new OldCardInfoDaoImpl();
        }
        return oldCardInfoDao;
    }

    /**
     * The helper returned clears the entire preference file, including the records of every other
     * store handed out here.
     */
    public synchronized DbModelHelper getDbModelHelper() {
        if (dbModelHelper == null) {
            dbModelHelper = new DbModelHelperImpl();
        }
        return dbModelHelper;
    }

    public synchronized NotificationQueueDao getNotificationQueueDao() {
        if (notificationQueueDao == null) {
            notificationQueueDao = new NotificationQueueDaoImpl();
        }
        return notificationQueueDao;
    }

    public synchronized RnsMessageDao getRnsMessageDao() {
        if (rnsMessageDao == null) {
            rnsMessageDao = new RnsMessageDaoImpl();
        }
        return rnsMessageDao;
    }

    public synchronized MessageBundleDao getMessageBundleDao() {
        if (messageBundleDao == null) {
            messageBundleDao = new MessageBundleDaoImpl();
        }
        return messageBundleDao;
    }

    public synchronized TransactionLogDao getTransactionLogDao() {
        if (transactionLogDao == null) {
            transactionLogDao = new TransactionLogDaoImpl();
        }
        return transactionLogDao;
    }

    public synchronized RequestedServiceListDao getRequestedServiceListDao() {
        if (requestedServiceListDao == null) {
            requestedServiceListDao = new RequestedServiceListDaoImpl();
        }
        return requestedServiceListDao;
    }

    /**
     * The mapping store implements an interface with no methods, so callers can only hold or pass
     * on the object returned.
     */
    public synchronized ConnectedCardSeServiceMappingDao getConnectedCardSeServiceMappingDao() {
        if (connectedCardSeServiceMappingDao == null) {
            connectedCardSeServiceMappingDao = new ConnectedCardSeServiceMappingDaoImpl();
        }
        return connectedCardSeServiceMappingDao;
    }
}
