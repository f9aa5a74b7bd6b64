package com.bradavio.dfs.sdk.repository;

import com.bradavio.dfs.sdk.callback.RetrieveListener;
import com.bradavio.dfs.sdk.data.UserProfile;
import com.bradavio.dfs.sdk.enums.ApplicationState;

/** Custom repository class that contains access to local and remote data sources. */
public interface DataRepository {

  /**
   * find basic card id.
   *
   * @return the string
   */
  String findBasicCardId();

  /**
   * find basic card par.
   *
   * @return the string
   */
  String findBasicCardPar();

  /**
   * update basic card id and par.
   *
   * @param basicCardId the basic card id
   * @param basicCardPar the basic card par
   */
  void updateBasicCardIdAndPar(String basicCardId, String basicCardPar);

  /**
   * Gets profile info.
   *
   * @param profileListener the listener that receives the profile info
   */
  void getProfileInfo(RetrieveListener profileListener);

  /**
   * Save profile info.
   *
   * @param userProfile the user profile
   */
  void saveProfileInfo(UserProfile userProfile);

  /**
   * Gets application state.
   *
   * @return the application state
   */
  ApplicationState getApplicationState();
}
