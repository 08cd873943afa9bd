package com.bradavio.konapayment.sdk.dao.core;

import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionHistoryDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;

/** Hands out the SDK's local stores; one of each for the whole SDK. */
public class KonaPaymentDaoFactory {
    private static KonaPaymentDaoFactory instance;

    private ServiceProfileDao serviceProfileDao;
    private ServiceModelDao serviceModelDao;
    private SeModelDao seModelDao;
    private WalletPropertiesDao walletPropertiesDao;
    private UserInfoDao userInfoDao;
    private TransactionHistoryDao transactionHistoryDao;

    public static synchronized KonaPaymentDaoFactory getInstance() {
        if (instance == null) {
            instance = new KonaPaymentDaoFactory();
        }
        return instance;
    }

    /** Registers the stores; called once when the SDK starts. */
    public void setDaos(ServiceProfileDao serviceProfileDao, ServiceModelDao serviceModelDao, SeModelDao seModelDao,
            WalletPropertiesDao walletPropertiesDao, UserInfoDao userInfoDao,
            TransactionHistoryDao transactionHistoryDao) {
        this.serviceProfileDao = serviceProfileDao;
        this.serviceModelDao = serviceModelDao;
        this.seModelDao = seModelDao;
        this.walletPropertiesDao = walletPropertiesDao;
        this.userInfoDao = userInfoDao;
        this.transactionHistoryDao = transactionHistoryDao;
    }

    public ServiceProfileDao getServiceProfileDao() {
        return serviceProfileDao;
    }

    public ServiceModelDao getServiceModelDao() {
        return serviceModelDao;
    }

    public SeModelDao getSeModelDao() {
        return seModelDao;
    }

    public WalletPropertiesDao getWalletPropertiesDao() {
        return walletPropertiesDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    public TransactionHistoryDao getTransactionHistoryDao() {
        return transactionHistoryDao;
    }
}
