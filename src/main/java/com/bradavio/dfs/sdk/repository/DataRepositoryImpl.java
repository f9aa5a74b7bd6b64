/*
 * Serves card id and par, profile saves and the application state by passing each call straight to
 * the injected local store. Profile reads instead run through an RxJava pipeline and answer a
 * listener later. Both fields are set by member injection after the no-argument constructor, so
 * injection must finish before any method is called.
 */
package com.bradavio.dfs.sdk.repository;

import com.bradavio.dfs.sdk.callback.RetrieveListener;
import com.bradavio.dfs.sdk.data.UserProfile;
import com.bradavio.dfs.sdk.entity.ProfileInfo;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.sdk.kyc.KycListService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class DataRepositoryImpl implements DataRepository {
  /**
   * Every method in this class reads through this field, and it stays null until member injection
   * sets it.
   */
  @Inject LocalDataRepository localDataRepository;
  @Inject KycListService remoteDataRepository;

  @Inject
  public DataRepositoryImpl() {}

  // Loads the profile on an io thread and delivers the result on the main thread.
  private void retrieveProfile(final RetrieveListener listener) {
    // fromCallable defers the read until subscription, so with subscribeOn the database is queried
    // on an io thread, not on the caller's thread.
    Observable.fromCallable(
            new Callable<ProfileInfo>() {
              @Override
              public ProfileInfo call() {
                if (listener != null) {
                  return localDataRepository.getProfileInfo();
                } else {
                  return null;
                }
              }
            })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<ProfileInfo>() {

              @Override
              public void onSubscribe(Disposable disposable) {}

              @Override
              public void onNext(ProfileInfo profile) {
                listener.onRetrieve(profile);
              }

              @Override
              public void onError(Throwable e) {
                // Any exception thrown by the read ends here, and the original Throwable is not
                // passed on: the listener gets only the fixed code "0" and a generic message.
                listener.onFailure("0", "Could not retrieve profile data.");
              }

              @Override
              public void onComplete() {}
            });
  }

  @Override
  public String findBasicCardId() {
    return localDataRepository.findBasicCardId();
  }

  @Override
  public String findBasicCardPar() {
    return localDataRepository.findBasicCardPar();
  }

  @Override
  public void updateBasicCardIdAndPar(String basicCardId, String basicCardPar) {
    localDataRepository.updateBasicCardIdAndPar(basicCardId, basicCardPar);
  }

  @Override
  public void getProfileInfo(RetrieveListener profileListener) {
    // Returns at once without a value, and the profile reaches the listener later.
    retrieveProfile(profileListener);
  }

  @Override
  public void saveProfileInfo(UserProfile userProfile) {
    localDataRepository.saveProfileInfo(userProfile);
  }

  @Override
  public ApplicationState getApplicationState() {
    return localDataRepository.getApplicationState();
  }
}
