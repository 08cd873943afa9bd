/*
 * Keeps SDK-wide state in a lazily created singleton: configuration from initSDK, the app's
 * AppConfigProvider, session values, the current transaction activity and manager, and the
 * wallet's APDU handler. initSDK builds new service, data and network objects on each call, then
 * notifies registered listeners with 0. The service-provider and data-provider getters and
 * getKonaTransactionService throw SDKNotInitializedException until initSDK has run. The other
 * getters return whatever is stored, null included. Push topics and wallet transaction managers
 * are read through the AppConfigProvider.
 */
package com.bradavio.konapayment.sdk;

import android.app.Activity;
import android.content.Context;

import com.bradavio.konapayment.sdk.callback.InitCallback;
import com.bradavio.konapayment.sdk.card.ApduHandler;
import com.bradavio.konapayment.sdk.component.KonaPaymentComponentImpl;
import com.bradavio.konapayment.sdk.component.ServiceLocator;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.konapayment.sdk.enums.RnsProviderType;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.exceptions.NoServiceFoundException;
import com.bradavio.konapayment.sdk.exceptions.SDKNotInitializedException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.model.data.RequestInterceptor;
import com.bradavio.konapayment.sdk.provider.DfsClient;
import com.bradavio.konapayment.sdk.provider.DfsClientImpl;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProviderImpl;
import com.bradavio.konapayment.sdk.transaction.TransactionManager;
import com.bradavio.konapayment.sdk.transaction.TransactionService2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The payment SDK's entry point. The app calls setWallet, initSDK and setApplicationType once at
 * start; after that the SDK's services are reached through getKonaPaymentServiceProvider(), its
 * stored data through getKonaPaymentDataProvider() and the server through getMobilePlatformDao().
 */
public class KonaPaymentSdk {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static KonaPaymentSdk instance;

    private Context applicationContext;
    private RequestInterceptor requestInterceptor;
    private String baseUrl;
    private AppConfigProvider wallet;
    private AccountType dfsApplicationType;
    private MobilePlatformDao mobilePlatformDao;
    private DfsClient konaPaymentServiceProvider;
    private KonaPaymentDataProvider konaPaymentDataProvider;
    private KonaPaymentComponent konaPaymentComponent;
    /**
     * Only initSDK sets this, and only to true; nothing here resets it.
     */
    private boolean sdkInitialized;
    /**
     * Listeners stay registered after they are notified, so each later initSDK call notifies them
     * again.
     */
    private final List<InitCallback> sdkInitListeners = new ArrayList<>();

    private String xAuthToken;
    private String session;
    private Activity transactionAcitivityContext;
    private TransactionManager transactionManager;
    private ApduHandler walletApduHandler;

    private KonaPaymentSdk() {
    }

    /**
     * Synchronized so two threads calling first at the same moment get the same instance.
     */
    public static synchronized KonaPaymentSdk getInstance() {
        if (instance == null) {
            instance = new KonaPaymentSdk();
        }
        return instance;
    }

    /**
     * Keeps the application context, builds the SDK's service provider and data provider, and its
     * network client (MobilePlatformDao) for the given server address and request interceptor.
     */
    public synchronized void initSDK(Context context, RequestInterceptor requestInterceptor, String baseUrl) {
        // Keeps the application context rather than the argument, so a passed Activity is not held
        // by the singleton.
        this.applicationContext = context.getApplicationContext();
        this.requestInterceptor = requestInterceptor;
        this.baseUrl = baseUrl;
        this.konaPaymentServiceProvider = new DfsClientImpl();
        this.konaPaymentDataProvider = new KonaPaymentDataProviderImpl();
        // Replaces any client set earlier through setMobilePlatformDao, so a custom client must be
        // set after initSDK.
        this.mobilePlatformDao = new com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDaoImpl(baseUrl, requestInterceptor);
        // Set before listeners run, so a listener can already call the checked getters.
        sdkInitialized = true;
        // Iterates over a copy, so a listener may add or remove listeners during notification
        // without a ConcurrentModificationException.
        for (InitCallback listener : new ArrayList<>(sdkInitListeners)) {
            listener.onInitComplete(0);
        }
    }

    public boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public void addSdkInitListener(InitCallback listener) {
        sdkInitListeners.add(listener);
    }

    public void removeSdkInitListener(InitCallback listener) {
        sdkInitListeners.remove(listener);
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public RequestInterceptor getRequestInterceptor() {
        return requestInterceptor;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public AppConfigProvider getWallet() {
        return wallet;
    }

    public void setWallet(AppConfigProvider wallet) {
        // Not checked for null; while it is unset, getRnsTopicList returns an empty list and
        // getWalletProvidedTransactionManager returns null.
        this.wallet = wallet;
    }

    public AccountType getDfsApplicationType() {
        return dfsApplicationType;
    }

    public void setApplicationType(AccountType applicationType) {
        this.dfsApplicationType = applicationType;
    }

    public MobilePlatformDao getMobilePlatformDao() {
        // Unchecked: null before initSDK unless setMobilePlatformDao has been called.
        return mobilePlatformDao;
    }

    /** The network client every SDK call reaches the server through. */
    public void setMobilePlatformDao(MobilePlatformDao mobilePlatformDao) {
        this.mobilePlatformDao = mobilePlatformDao;
    }

    public DfsClient getKonaPaymentServiceProvider() {
        // Throws before initSDK instead of returning null.
        checkInitialized();
        return konaPaymentServiceProvider;
    }

    public KonaPaymentDataProvider getKonaPaymentDataProvider() {
        checkInitialized();
        return konaPaymentDataProvider;
    }

    /** What the SDK's services are injected from. */
    public synchronized KonaPaymentComponent getKonaPaymentComponent() {
        // Built lazily and apart from initSDK, so it is available before initialization; later
        // calls return the same object.
        if (konaPaymentComponent == null) {
            konaPaymentComponent = new KonaPaymentComponentImpl();
        }
        return konaPaymentComponent;
    }

    private void checkInitialized() {
        if (!sdkInitialized) {
            throw new SDKNotInitializedException("KonaPaymentSdk.initSDK has not been called");
        }
    }

    /** The transaction service of the card's scheme, as its stored profile names it. */
    public TransactionService2 getKonaTransactionService(String cardId)
            throws ServiceProfileNotFoundException, NoServiceFoundException {
        checkInitialized();
        // Looks up the card's stored basic service profile by cardId, takes its profile type and
        // asks ServiceLocator for the service of that type; no exception is caught here.
        return ServiceLocator.getInstance().getKonaTransactionService(KonaPaymentDaoFactory.getInstance()
                .getServiceProfileDao().getBasicServiceProfileData(cardId).getServiceProfileType());
    }

    /** Push messages come through Firebase. */
    public RnsProviderType getRnsProviderType() {
        // Fixed; it does not depend on any configuration.
        return RnsProviderType.FCM;
    }

    /** The push topics the server named at login, kept by the app's wallet settings. */
    public List<String> getRnsTopicList() {
        // A missing wallet and a null topic list both give an empty immutable list, so callers can
        // iterate without a null check.
        if (wallet == null || wallet.getTopicList() == null) {
            return Collections.emptyList();
        }
        return wallet.getTopicList();
    }

    public String getXAuthToken() {
        return xAuthToken;
    }

    public void setXAuthToken(String xAuthToken) {
        this.xAuthToken = xAuthToken;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public Activity getTransactionAcitivityContext() {
        return transactionAcitivityContext;
    }

    public void setTransactionAcitivityContext(Activity transactionAcitivityContext) {
        this.transactionAcitivityContext = transactionAcitivityContext;
    }

    public void setTransactionManager(TransactionManager transactionManager) {
        this.transactionManager = transactionManager;
    }

    public TransactionManager getTransactionManager() {
        return transactionManager;
    }

    /** The app's transaction manager for the given wallet (card), as its settings provide it. */
    public TransactionManager getWalletProvidedTransactionManager(String walletId, boolean isPending) {
        // Null when no wallet has been set; otherwise the wallet decides.
        return wallet == null ? null : wallet.getTransactionManager(walletId, isPending);
    }

    public ApduHandler getWalletApduHandler() {
        return walletApduHandler;
    }

    public void setWalletDefaultApduHandler(ApduHandler apduHandler) {
        this.walletApduHandler = apduHandler;
    }

    public void removeDefaultApduHandlerFromMemory() {
        // Same effect as passing null to setWalletDefaultApduHandler.
        walletApduHandler = null;
    }

    /** Stops the SDK's own push (KCM) client, as the push registrar runs it. */
    public void stopKcmClientService() {
        // Not guarded by checkInitialized; goes straight to ServiceLocator's push message service.
        ServiceLocator.getInstance().getRnsMessageProviderService().stopKcmClientService();
    }
}
