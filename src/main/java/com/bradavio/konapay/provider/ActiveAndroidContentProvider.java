/*
 * Supplies the ActiveAndroid ORM with its database configuration by overriding the
 * getConfiguration hook of the library's ContentProvider. The method builds a Configuration from
 * the provider's Context and registers an explicit list of 31 model classes, covering payment and
 * risk data, secure elements, services and their profiles, transactions, user, wallet and merchant
 * records. The library then works with the configuration this method returns.
 */
package com.bradavio.konapay.provider;

import com.activeandroid.Configuration;
import com.activeandroid.content.ContentProvider;
import com.bradavio.konapayment.sdk.dao.core.AidInfoModel;
import com.bradavio.konapayment.sdk.dao.core.AlternateContactlessPaymentDataModel;
import com.bradavio.konapayment.sdk.dao.core.AvailableServiceItemInformationModel;
import com.bradavio.konapayment.sdk.dao.core.AvailableServiceModel;
import com.bradavio.konapayment.sdk.dao.core.BoardingPassServiceModel;
import com.bradavio.konapayment.sdk.dao.core.CardRiskManagementDataModel;
import com.bradavio.konapayment.sdk.dao.core.ConnectedCardSeServiceMappingModel;
import com.bradavio.konapayment.sdk.dao.core.ContactlessPaymentDataModel;
import com.bradavio.konapayment.sdk.dao.core.ErrorMessageBundleModel;
import com.bradavio.konapayment.sdk.dao.core.MerchantDataModel;
import com.bradavio.konapayment.sdk.dao.core.NotificationQueueModel;
import com.bradavio.konapayment.sdk.dao.core.OldCardInfoModel;
import com.bradavio.konapayment.sdk.dao.core.RegistrationPolicyModel;
import com.bradavio.konapayment.sdk.dao.core.RemotePaymentDataModel;
import com.bradavio.konapayment.sdk.dao.core.RequestManagerModel;
import com.bradavio.konapayment.sdk.dao.core.RequestedServiceModel;
import com.bradavio.konapayment.sdk.dao.core.RnsMessageIdModel;
import com.bradavio.konapayment.sdk.dao.core.SFIRecordModel;
import com.bradavio.konapayment.sdk.dao.core.SeModel;
import com.bradavio.konapayment.sdk.dao.core.SecurityQuestionModel;
import com.bradavio.konapayment.sdk.dao.core.ServiceItemInformationModel;
import com.bradavio.konapayment.sdk.dao.core.ServiceModel;
import com.bradavio.konapayment.sdk.dao.core.ServiceProfileBusinessLogicModel;
import com.bradavio.konapayment.sdk.dao.core.ServiceProfileMobilePaymentModel;
import com.bradavio.konapayment.sdk.dao.core.ServiceProfileModel;
import com.bradavio.konapayment.sdk.dao.core.ServiceShortInfoModel;
import com.bradavio.konapayment.sdk.dao.core.TransactionHistoryModel;
import com.bradavio.konapayment.sdk.dao.core.TransactionKeyModel;
import com.bradavio.konapayment.sdk.dao.core.TransactionLogModel;
import com.bradavio.konapayment.sdk.dao.core.UserInfoModel;
import com.bradavio.konapayment.sdk.dao.core.WalletPropertiesModel;

public class ActiveAndroidContentProvider extends ContentProvider {
    /**
     * The ActiveAndroid ContentProvider base class calls this, not app code. getContext() must
     * already return the provider's context here, so the method only works once the provider has
     * been attached.
     */
    @Override
    protected Configuration getConfiguration() {
        final Configuration.Builder builder = new Configuration.Builder(getContext());

        // A model the app stores through this provider must appear in this list, or it is not part
        // of the returned configuration. To add a new table model, add one more addModelClass call
        // before create().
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
        builder.addModelClass(MerchantDataModel.class);
        // The builder is a local variable, so no code outside this method can register classes on
        // it. Only the configuration built here reaches the library.
        return builder.create();
    }
}
