/*
 * Hands out the SDK's DAO implementations from one shared factory object. getInstance first
 * inspects the call stack and rejects callers whose class name does not start with the SDK's
 * package, then creates the factory on first use. Each getter creates its DAO on its first call
 * and returns that same object afterwards. Only getTransactionLogDao is synchronized; the other
 * getters and getInstance do their null check and creation without a lock.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.dao.interfaces.ConnectedCardSeServiceMappingDao;
import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.dao.interfaces.MerchantDataDao;
import com.bradavio.konapayment.sdk.dao.interfaces.MessageBundleDao;
import com.bradavio.konapayment.sdk.dao.interfaces.NotificationQueueDao;
import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.PolicyDao;
import com.bradavio.konapayment.sdk.dao.interfaces.RequestManagerDao;
import com.bradavio.konapayment.sdk.dao.interfaces.RequestedServiceListDao;
import com.bradavio.konapayment.sdk.dao.interfaces.RnsMessageDao;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.SecurityQuestionModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionHistoryDao;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionLogDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.exceptions.UnprivilegedAccessException;

/**
 * Per-process registry of DAO objects; the DAOs are created lazily and live as long as the factory
 * instance.
 */
public class KonaPaymentDaoFactory {

    /**
     * Created by the first permitted getInstance call and never reset.
     */
    private static KonaPaymentDaoFactory instance;
    /**
     * Each DAO field below stays null until its getter first runs, then holds the one instance
     * that every later call returns.
     */
    private NotificationQueueDao notificationQueueDao;
    private SeModelDao seModelDao;
    private ServiceModelDao serviceModelDao;
    private RequestManagerDao requestManagerDao;
    private MessageBundleDao messageBundleDao;
    private UserInfoDao userInfoDao;
    private WalletPropertiesDao walletPropertiesDao;
    private SecurityQuestionModelDao securityQuestionModelDao;
    private RequestedServiceListDao requestedServiceListDao;
    private ServiceProfileDao serviceProfileDao;
    private ConnectedCardSeServiceMappingDao connectedCardSeServiceMappingDao;
    private RnsMessageDao rnsMessageDao;
    private OldCardInfoDao oldCardInfoDao;
    private TransactionHistoryDao transactionHistoryDao;
    private TransactionLogDao transactionLogDao;
    private DbModelHelper dbModelHelper;
    private MerchantDataDao merchantDataDao;
    private PolicyDao policyDao;

    /**
     * Private so getInstance, with its caller check, is the only way to obtain the object.
     */
    private KonaPaymentDaoFactory() {
    }

    /**
     * This function always checks from where it is being hit.
     * <p>
     * Only callers inside the SDK package are allowed to get the instance.
     */

    public static KonaPaymentDaoFactory getInstance(){
        // The stack trace is taken here so the frame of whoever called getInstance can be found.
        StackTraceElement[] stackTrace = Thread.currentThread()
                .getStackTrace();
        // The loop starts at index 1 and finds the first frame whose class is this factory, which
        // is the getInstance frame; the caller is the next frame. If no frame matches, callerIndex
        // stays 0 and frame 0 is tested instead.
        int callerIndex = 0;
        for (int i = 1; i < stackTrace.length; i++) {
            if (stackTrace[i].getClassName().equals(
                    KonaPaymentDaoFactory.class.getName())) {
                callerIndex = i + 1;
                break;
            }
        }
        // clients can not create or get instance of this class
        String sdkName = KonaPaySdk.class.getName();
        // eliminates the class name and retrieves the package info
        String packageName = sdkName.substring(0, sdkName.lastIndexOf("."));

        // Prefix test on the caller's class name: with KonaPaySdk in com.bradavio.konapayment.sdk,
        // a call from com.bradavio.konapayment.sdk.dao.core.DbModelHelperImpl passes, while a call
        // from com.example.app.MainActivity fails.
        boolean isCalledAllowedClass = stackTrace[callerIndex].getClassName()
                .startsWith(packageName);
        if (!isCalledAllowedClass) {
            // The exception is thrown without a throws clause, so it is unchecked and reaches the
            // caller directly.
            throw new UnprivilegedAccessException(
                    "Access restricted. Instance of this class can not be created");
        }

        // Creation happens only after the check, so a rejected caller never causes the factory to
        // be created.
        if (instance == null)
            instance = new KonaPaymentDaoFactory();
        return instance;
    }

    /**
     * The first call creates the mapping DAO; later calls return that same object.
     */
    public ConnectedCardSeServiceMappingDao getConnectedCardSeServiceMappingDao() {
        if (connectedCardSeServiceMappingDao == null) {
            this.connectedCardSeServiceMappingDao = new ConnectedCardSeServiceMappingDaoImpl();
        }
        return connectedCardSeServiceMappingDao;
    }

    /**
     * The helper's constructor is package-private, so this getter is how classes outside this
     * package obtain it.
     */
    public DbModelHelper getDbModelHelper() {
        if (dbModelHelper == null) {
            dbModelHelper = new DbModelHelperImpl();
        }
        return dbModelHelper;
    }

    /**
     * The merchant DAO is created once and shared; it always reads and writes a single merchant
     * row.
     */
    public MerchantDataDao getMerchantDataDao() {
        if (merchantDataDao == null) {
            merchantDataDao = new MerchantDataDaoImpl();
        }
        return merchantDataDao;
    }

    public MessageBundleDao getMessageBundleDao() {
        if (messageBundleDao == null)
            messageBundleDao = new MessageBundleDaoImpl();
        return messageBundleDao;
    }

    /**
     * Returns the shared notification queue DAO, creating it on the first call.
     */
    public NotificationQueueDao getNotificationQueueDao() {
        if (notificationQueueDao == null) {
            notificationQueueDao = new NotificationQueueDaoImpl();
        }
        return notificationQueueDao;
    }

    public OldCardInfoDao getOldCardInfoDao() {
        if(oldCardInfoDao == null) {
            oldCardInfoDao = new OldCardInfoDaoImpl();
        }
        return oldCardInfoDao;
    }

    public PolicyDao getPolicyDao() {
        if (policyDao == null) {
            policyDao = new PolicyDaoImpl();
        }
        return policyDao;
    }

    public RequestManagerDao getRequestManagerDao() {
        if (requestManagerDao == null) {
            requestManagerDao = new RequestManagerDaoImpl();
        }
        return requestManagerDao;
    }

    public RequestedServiceListDao getRequestedServiceListDao() {
        if (requestedServiceListDao == null) {
            requestedServiceListDao = new RequestedServiceListDaoImpl();
        }
        return requestedServiceListDao;
    }

    public RnsMessageDao getRnsMessageDao() {
        if (rnsMessageDao == null) {
            rnsMessageDao = new RnsMessageDaoImpl();
        }
        return rnsMessageDao;
    }

    public SeModelDao getSeModelDao() {
        if (seModelDao == null) {
            seModelDao = new SeModelDaoImpl();
        }
        return seModelDao;
    }

    public SecurityQuestionModelDao getSecurityQuestionModelDao() {
        if (securityQuestionModelDao == null) {
            securityQuestionModelDao = new SecurityQuestionModelDaoImpl();
        }
        return securityQuestionModelDao;
    }

    public ServiceModelDao getServiceModelDao() {

        if (serviceModelDao == null) {
            serviceModelDao = new ServiceModelDaoImpl();
        }
        return serviceModelDao;
    }

    public ServiceProfileDao getServiceProfileDao() {
        if (serviceProfileDao == null) {
            serviceProfileDao = new ServiceProfileDaoImpl();
        }
        return serviceProfileDao;
    }

    public TransactionHistoryDao getTransactionHistoryDao() {
        if (transactionHistoryDao == null) {
            transactionHistoryDao = new TransactionHistoryDaoImpl();
        }
        return transactionHistoryDao;
    }

    /**
     * Synchronized on the factory, so concurrent first calls create only one transaction log DAO;
     * the other getters have no such lock.
     */
    public synchronized TransactionLogDao getTransactionLogDao() {
        if(transactionLogDao == null)
            transactionLogDao = new TransactionLogDaoImpl();
        return transactionLogDao;
    }

    public UserInfoDao getUserInfoDao() {

        if (userInfoDao == null) {
            userInfoDao = new UserInfoDaoImpl();
        }
        return userInfoDao;
    }


    /**
     * Also used by DbModelHelperImpl.clearWalletPropertiesData to reset the wallet properties
     * record.
     */
    public WalletPropertiesDao getWalletPropertiesDao() {

        if (walletPropertiesDao == null) {
            walletPropertiesDao = new WalletPropertiesDaoImpl();
        }
        return walletPropertiesDao;
    }

}
