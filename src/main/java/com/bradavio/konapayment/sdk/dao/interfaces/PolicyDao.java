/*
 * Declares storage of RegistrationPolicy records: saving a list, reading all for a given loc
 * value, marking policies as accepted by their Long ids, and reading the accepted ones.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.model.data.RegistrationPolicy;

import java.util.ArrayList;
import java.util.List;

public interface PolicyDao {

  void saveRegistrationPolicies(List<RegistrationPolicy> registrationPolicies);

  List<RegistrationPolicy> getAllRegistrationPolicies(String loc);

  void updateAcceptedRegistrationPolicies(ArrayList<Long> acceptedPoliciesIds);

  List<RegistrationPolicy> getAcceptedRegistrationPolicies();
}
