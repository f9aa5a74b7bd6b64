/*
 * Handles push-channel setup for two PushProvider types. For FCM,
 * registerRnsTopicListAndSendFcmTokenToServerIfRequired subscribes to the SDK's configured topics
 * once a wallet id exists, then asks RnsIdManager on a background thread to send the registration
 * id if needed. For KONA, startKcmClientService and stopKcmClientService start and stop
 * KcmClientService. Each public method returns at once when another provider is configured.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.card2.PushProvider;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.fcm.RnsIdManager;
import com.bradavio.konapayment.sdk.kcm.KcmClientService;
import com.bradavio.konapayment.sdk.remote.contract.KcmService;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

class RnsRegistrationPresenter extends SdkComponentHolder implements KcmService {

  @Inject
  RnsIdManager rnsIdManager;

  @Inject
  WalletPropertiesDao walletPropertiesDao;

  @Override
  public void registerRnsTopicListAndSendFcmTokenToServerIfRequired() {
    if (KonaPaySdk.getInstance().getRnsProviderType() != PushProvider.FCM) {
      return;
    }

    //register topic list
    if (!TextUtils.isEmpty(walletPropertiesDao.getMpaId())) {
      final List<String> rnsTopicList = KonaPaySdk.getInstance().getRnsTopicList();
      for (String topic : rnsTopicList) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
      }
    }

    // The send runs on the RxJava io scheduler so the calling thread is not blocked; the bare
    // subscribe() starts the work and discards the emitted true.
    io.reactivex.Observable.fromCallable(new Callable<Boolean>(){
      @Override public Boolean call() {
        rnsIdManager.sendRnsIdToServerIfRequired();
        return true;
      }
    }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn( AndroidSchedulers.mainThread()).subscribe();
  }

  @Override public void setupComponent(SdkComponent sdkComponent) {
    DaggerKonaPaymentComponent.builder()
        .konaPaymentComponent(sdkComponent)
        .build()
        .inject(this);
  }

  @Override
  public void startKcmClientService() {
    if (KonaPaySdk.getInstance().getRnsProviderType() != PushProvider.KONA){
      return;
    }

    Context applicationContext = KonaPaySdk.getInstance().getApplicationContext();

    // The service starts only when an RNS id is already stored. This read goes through
    // KonaPaymentDaoFactory rather than the injected walletPropertiesDao.
    String rnsId =
        KonaPaymentDaoFactory.getInstance().getWalletPropertiesDao().findRnsId();

    if (!TextUtils.isEmpty(rnsId)) {
      applicationContext.startService(new Intent(applicationContext, KcmClientService.class));
    }
  }

  @Override
  public void stopKcmClientService() {
    if (KonaPaySdk.getInstance().getRnsProviderType() != PushProvider.KONA){
      return;
    }

    Context applicationContext = KonaPaySdk.getInstance().getApplicationContext();
    // Stopping does not depend on a stored id; Android's stopService has no effect when the
    // service is not running.
    applicationContext.stopService(new Intent(applicationContext, KcmClientService.class));
  }
}
