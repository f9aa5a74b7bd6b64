/*
 * Assigns FcmRnsIdSender's package-visible RnsIdService field through the static setter;
 * injectMembers calls that setter with null.
 */
package com.bradavio.konapayment.sdk.fcm;

import com.bradavio.konapayment.sdk.remote.contract.RnsIdService;

import dagger.MembersInjector;

public final class FcmRnsIdSenderMembersInjector implements MembersInjector<FcmRnsIdSender> {

  @Override public void injectMembers(FcmRnsIdSender instance) {
    injectWalletInfoUpdateService(instance, null);
  }
  public static void injectWalletInfoUpdateService(FcmRnsIdSender instance, RnsIdService walletInfoUpdateService) {
    instance.walletInfoUpdateService = walletInfoUpdateService;
  }
}
