/*
 * Implements SdkComponent by filling a SdkDataProvider's DAOs and services from an upstream
 * di.SdkComponent. The builder must be given that upstream component through
 * `konaPaymentComponent` before `build`, and `build` fails otherwise. `inject` then asks the
 * upstream component for each dependency, checks it is not null and hands it to the matching
 * members-injector method.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.dao.interfaces.MerchantDataDao;
import com.bradavio.konapayment.sdk.dao.interfaces.NotificationQueueDao;
import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.PolicyDao;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionHistoryDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;

import dagger.internal.Preconditions;

public final class DaggerSdkComponent implements SdkComponent {
   /**
    * This is the only source of the injected objects, so whatever scoping the upstream component
    * gives them is the scoping the provider sees.
    */
   private final com.bradavio.konapayment.sdk.di.SdkComponent dependencies;

   /**
    * Every call fetches each dependency from the upstream component again, and the first null it
    * meets throws a NullPointerException with the given message. The DAOs and services set before
    * that point stay on the instance, and the rest stay unset.
    */
   private SdkDataProvider injectMembers(SdkDataProvider instance) {
      SdkDataProviderMembersInjector.injectServiceModelDao(instance, (ServiceModelDao)Preconditions.checkNotNull(dependencies.getServiceModelDao(), "Cannot return null from a non-@Nullable component method"));
      SdkDataProviderMembersInjector.injectSeModelDao(instance, (SeModelDao)Preconditions.checkNotNull(dependencies.getCardSEModelDao(), "Cannot return null from a non-@Nullable component method"));
      SdkDataProviderMembersInjector.injectWalletInformationService(instance, (com.bradavio.konapayment.sdk.remote.contract.ApkVersionService)Preconditions.checkNotNull(dependencies.getCardInformationService(), "Cannot return null from a non-@Nullable component method"));
      SdkDataProviderMembersInjector.injectNotificationQueueDao(instance, (NotificationQueueDao)Preconditions.checkNotNull(dependencies.getNotificationQueueDao(), "Cannot return null from a non-@Nullable component method"));
      SdkDataProviderMembersInjector.injectWalletPropertiesDao(instance, (WalletPropertiesDao)Preconditions.checkNotNull(dependencies.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
      SdkDataProviderMembersInjector.injectTransactionHistoryDao(instance, (TransactionHistoryDao)Preconditions.checkNotNull(dependencies.getTransactionHistoryDao(), "Cannot return null from a non-@Nullable component method"));
      SdkDataProviderMembersInjector.injectServiceProfileDao(instance, (ServiceProfileDao)Preconditions.checkNotNull(dependencies.getServiceProfileDao(), "Cannot return null from a non-@Nullable component method"));
      SdkDataProviderMembersInjector.injectMessageCodeToMessageConverterService(instance, (com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter)Preconditions.checkNotNull(dependencies.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
      SdkDataProviderMembersInjector.injectUserInfoDao(instance, (UserInfoDao)Preconditions.checkNotNull(dependencies.getUserInfoDao(), "Cannot return null from a non-@Nullable component method"));
      SdkDataProviderMembersInjector.injectMerchantDataDao(instance, (MerchantDataDao)Preconditions.checkNotNull(dependencies.getMerchantDataDao(), "Cannot return null from a non-@Nullable component method"));
      SdkDataProviderMembersInjector.injectDbModelHelper(instance, (DbModelHelper)Preconditions.checkNotNull(dependencies.getDbHelper(), "Cannot return null from a non-@Nullable component method"));
      SdkDataProviderMembersInjector.injectMobileDeviceInfoService(instance, (com.bradavio.konapayment.sdk.remote.contract.DeviceInfoProvider)Preconditions.checkNotNull(dependencies.getMobileDeviceInfoService(), "Cannot return null from a non-@Nullable component method"));
      SdkDataProviderMembersInjector.injectCardSeService(instance, (com.bradavio.konapayment.sdk.remote.base.SdkMarker)Preconditions.checkNotNull(dependencies.getCardSeService(), "Cannot return null from a non-@Nullable component method"));
      SdkDataProviderMembersInjector.injectPolicyDao(instance, (PolicyDao)Preconditions.checkNotNull(dependencies.getPolicyDao(), "Cannot return null from a non-@Nullable component method"));
      SdkDataProviderMembersInjector.injectNotificationService(instance, (com.bradavio.konapayment.sdk.remote.contract.PushNotificationService)Preconditions.checkNotNull(dependencies.getNotificationService(), "Cannot return null from a non-@Nullable component method"));
      SdkDataProviderMembersInjector.injectOldCardInfoDao(instance, (OldCardInfoDao)Preconditions.checkNotNull(dependencies.getOldCardInfoDao(), "Cannot return null from a non-@Nullable component method"));
      return instance;
   }

   /**
    * The constructor is private, so the builder is the only way to get this component.
    */
   public static DataComponentBuilder builder() {
      return new DataComponentBuilder();
   }

   @Override
   public void inject(SdkDataProvider sdkDataProvider) {
      this.injectMembers(sdkDataProvider);
   }

   private DaggerSdkComponent(com.bradavio.konapayment.sdk.di.SdkComponent dependencies) {
      this.dependencies = dependencies;
   }

   public static final class DataComponentBuilder {
      private com.bradavio.konapayment.sdk.di.SdkComponent dependencies;

      private DataComponentBuilder() {
      }

      /**
       * Only checks that the module is not null and returns the same builder. Nothing from the
       * module is stored or used by `build`.
       */
      @Deprecated
      public DataComponentBuilder dataProviderModule(SdkModule module) {
         Preconditions.checkNotNull(module);
         return this;
      }

      /**
       * `checkBuilderRequirement` throws an IllegalStateException naming di.SdkComponent if
       * `konaPaymentComponent` was never called.
       */
      public SdkComponent build() {
         Preconditions.checkBuilderRequirement(this.dependencies, com.bradavio.konapayment.sdk.di.SdkComponent.class);
         return new DaggerSdkComponent(this.dependencies);
      }

      /**
       * A null component is rejected right away, so `dependencies` is either unset or not null.
       */
      public DataComponentBuilder konaPaymentComponent(com.bradavio.konapayment.sdk.di.SdkComponent component) {
         this.dependencies = (com.bradavio.konapayment.sdk.di.SdkComponent)Preconditions.checkNotNull(component);
         return this;
      }
   }
}
