/*
 * Wipes and sets up the ActiveAndroid-backed local store of the payment SDK. initializeDb must run
 * before any query here: it registers a fixed list of model tables plus caller-supplied ones and
 * starts ActiveAndroid. clearAllData empties the default shared preferences, deletes every row of
 * most tables and resets the wallet properties record through the DAO factory. clearAllServices
 * also empties preferences and the service and card tables, but it keeps the HCE secure element
 * row, and it leaves the RNS message id, user info, registration policy and wallet properties
 * tables untouched.
 */
package com.bradavio.konapayment.sdk.dao.core;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.card2.SecureElementType;
import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesData;
import com.bradavio.konapayment.sdk.utils.Logger;

import java.util.List;

/**
 * Package-private implementation of DbModelHelper; code outside this package reaches it through
 * KonaPaymentDaoFactory.getDbModelHelper, which caches one instance.
 */
class DbModelHelperImpl implements DbModelHelper {
	/**
	 * Class name passed to Logger.logMethodName so log lines from both clear methods are tagged
	 * with this class.
	 */
	String TAG = DbModelHelperImpl.class.getName();

	/**
	 * Package-private so only classes in this package, such as the factory, can construct it.
	 */
	DbModelHelperImpl() {
	}

	/**
	 * Full reset: every listed table is emptied with no filter, so afterwards the rows survive
	 * only in tables that are not listed, such as message bundles and security questions.
	 */
	@Override
	public void clearAllData() {
		Logger.logMethodName(TAG);
		// Preferences are cleared and committed first; commit writes synchronously, so the cleared
		// state is on disk before the table deletes start.
		SharedPreferences.Editor prefEditor = PreferenceManager
				.getDefaultSharedPreferences(
						KonaPaySdk.getInstance().getApplicationContext())
				.edit();
		prefEditor.clear();
		prefEditor.commit();
		// A Delete with no where clause removes every row of the model's table.
		new Delete().from(ContactlessPaymentDataModel.class).execute();
		new Delete().from(AlternateContactlessPaymentDataModel.class).execute();
		new Delete().from(CardRiskManagementDataModel.class).execute();
		new Delete().from(SeModel.class).execute();
		new Delete().from(NotificationQueueModel.class).execute();
		new Delete().from(RemotePaymentDataModel.class).execute();
		new Delete().from(RequestedServiceModel.class).execute();
		new Delete().from(RequestManagerModel.class).execute();
		new Delete().from(ServiceItemInformationModel.class).execute();
		new Delete().from(ServiceModel.class).execute();
		new Delete().from(ServiceProfileMobilePaymentModel.class).execute();
		new Delete().from(ServiceProfileModel.class).execute();
		new Delete().from(SFIRecordModel.class).execute();
		new Delete().from(TransactionHistoryModel.class).execute();
		new Delete().from(TransactionKeyModel.class).execute();
		new Delete().from(ServiceProfileBusinessLogicModel.class).execute();
		new Delete().from(BoardingPassServiceModel.class).execute();
		new Delete().from(RnsMessageIdModel.class).execute();
		new Delete().from(AidInfoModel.class).execute();
		new Delete().from(AvailableServiceItemInformationModel.class).execute();
		new Delete().from(AvailableServiceModel.class).execute();
		new Delete().from(UserInfoModel.class).execute();
		new Delete().from(RegistrationPolicyModel.class).execute();
		new Delete().from(ConnectedCardSeServiceMappingModel.class).execute();
		new Delete().from(ServiceShortInfoModel.class).execute();
		new Delete().from(TransactionLogModel.class).execute();
		new Delete().from(OldCardInfoModel.class).execute();
		// Wallet properties are not deleted as a row; their fields are nulled or zeroed and saved,
		// so the record still exists after the reset.
		clearWalletPropertiesData();
	}

	/**
	 * Service-level reset that keeps user, registration policy, RNS message id and wallet
	 * properties data, unlike clearAllData.
	 */
	@Override
	public void clearAllServices() {
		Logger.logMethodName(TAG);
		SharedPreferences.Editor prefEditor = PreferenceManager
				.getDefaultSharedPreferences(
						KonaPaySdk.getInstance().getApplicationContext())
				.edit();
		prefEditor.clear();
		prefEditor.commit();
		new Delete().from(ContactlessPaymentDataModel.class).execute();
		new Delete().from(AlternateContactlessPaymentDataModel.class).execute();
		new Delete().from(CardRiskManagementDataModel.class).execute();
		// Removes every secure element row except those whose seType equals the HCE code.
		new Delete().from(SeModel.class)
				.where("seType != ?", SecureElementType.HCE.getCode()).execute();
		// executeSingle returns the first matching HCE row, or null when none exists.
		SeModel seModel = new Select().from(SeModel.class).where("seType == ?",
				SecureElementType.HCE.getCode()).executeSingle();

		// The HCE row is kept but its default card id is set to an empty string, so it no longer
		// names a card whose data is deleted below.
		if (seModel != null) {
			seModel.setDefaultCardId("");
			seModel.save();
		}

		new Delete().from(NotificationQueueModel.class).execute();
		new Delete().from(RemotePaymentDataModel.class).execute();
		new Delete().from(RequestedServiceModel.class).execute();
		new Delete().from(RequestManagerModel.class).execute();
		new Delete().from(ServiceItemInformationModel.class).execute();
		new Delete().from(ServiceModel.class).execute();
		new Delete().from(ServiceProfileMobilePaymentModel.class).execute();
		new Delete().from(ServiceProfileModel.class).execute();
		new Delete().from(SFIRecordModel.class).execute();
		new Delete().from(TransactionHistoryModel.class).execute();
		new Delete().from(TransactionKeyModel.class).execute();
		new Delete().from(ServiceProfileBusinessLogicModel.class).execute();
		new Delete().from(TransactionHistoryModel.class).execute();
		new Delete().from(BoardingPassServiceModel.class).execute();
		new Delete().from(AidInfoModel.class).execute();
		new Delete().from(AvailableServiceItemInformationModel.class).execute();
		new Delete().from(AvailableServiceModel.class).execute();
		new Delete().from(ServiceShortInfoModel.class).execute();
		new Delete().from(ConnectedCardSeServiceMappingModel.class).execute();
		new Delete().from(TransactionLogModel.class).execute();
		new Delete().from(OldCardInfoModel.class).execute();
	}

	/**
	 * Resets the wallet properties in place, loaded and saved through the DAO from the factory.
	 * The factory's stack check passes because this class's name starts with the SDK package
	 * prefix.
	 */
	@Override
	public void clearWalletPropertiesData() {
		WalletPropertiesDao walletPropertiesDao = KonaPaymentDaoFactory.getInstance()
				.getWalletPropertiesDao();
		WalletPropertiesData walletPropertiesData = walletPropertiesDao
				.getWalletPropertiesData();
		walletPropertiesData.setMpaId(null);
		walletPropertiesData.setMobileKeyConf(null);
		walletPropertiesData.setMobileKeyMac(null);
		// The two mobile key times are reset to 0 rather than null, unlike the other fields.
		walletPropertiesData.setMobileKeyGenerationTimeAtServer(new Long(0));
		walletPropertiesData.setMobileKeyTimeToReplenish(new Long(0));
		walletPropertiesData.setRegisteredRnsId(null);
		walletPropertiesData.setWalletCertificate(null);
		walletPropertiesData.setWalletState(null);
		walletPropertiesDao.save(walletPropertiesData);
	}

	/**
	 * Must run before any Select, Delete or save on these models, because ActiveAndroid only maps
	 * the classes registered here. A null list throws a NullPointerException before initialize is
	 * reached; an empty list adds nothing.
	 */
	@Override
	public void initializeDb(List<Class> remoteModelClasses) {
		Configuration.Builder builder = new Configuration.Builder(KonaPaySdk
				.getInstance().getApplicationContext());
		builder.addModelClass(AlternateContactlessPaymentDataModel.class);
		builder.addModelClass(CardRiskManagementDataModel.class);
		builder.addModelClass(SeModel.class);
		builder.addModelClass(ErrorMessageBundleModel.class);
		builder.addModelClass(NotificationQueueModel.class);
		builder.addModelClass(RemotePaymentDataModel.class);
		builder.addModelClass(RequestedServiceModel.class);
		builder.addModelClass(RequestManagerModel.class);
		builder.addModelClass(SecurityQuestionModel.class);
		builder.addModelClass(ServiceItemInformationModel.class);
		builder.addModelClass(ServiceModel.class);
		builder.addModelClass(ServiceProfileMobilePaymentModel.class);
		builder.addModelClass(ServiceProfileModel.class);
		builder.addModelClass(SFIRecordModel.class);
		builder.addModelClass(TransactionKeyModel.class);
		builder.addModelClass(WalletPropertiesModel.class);
		builder.addModelClass(ContactlessPaymentDataModel.class);
		builder.addModelClass(ServiceProfileBusinessLogicModel.class);
		builder.addModelClass(TransactionHistoryModel.class);
		builder.addModelClass(BoardingPassServiceModel.class);
		builder.addModelClass(RnsMessageIdModel.class);
		builder.addModelClass(AidInfoModel.class);
		builder.addModelClass(AvailableServiceModel.class);
		builder.addModelClass(AvailableServiceItemInformationModel.class);
		builder.addModelClass(UserInfoModel.class);
		builder.addModelClass(RegistrationPolicyModel.class);
		builder.addModelClass(ConnectedCardSeServiceMappingModel.class);
		builder.addModelClass(ServiceShortInfoModel.class);
		builder.addModelClass(TransactionLogModel.class);
		builder.addModelClass(OldCardInfoModel.class);

		// The array is sized to the list, so toArray fills it in place; for example, two remote
		// classes give a two-element array appended after the fixed models.
		builder.addModelClasses(remoteModelClasses.toArray(new Class[remoteModelClasses.size()]));

		ActiveAndroid.initialize(builder.create());
	}
}
