/*
 * Reads and writes registration policy rows through ActiveAndroid and converts each
 * RegistrationPolicyModel to a RegistrationPolicy. Policies are grouped by locale: saving replaces
 * the rows of one locale. Listing filters either by locale or by the accepted flag, ordered by
 * displayOrder ascending. Acceptance is reset for every row before the given ids are marked, so
 * updateAcceptedRegistrationPolicies must receive the full set of accepted tcId values each time.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.bradavio.konapayment.sdk.dao.interfaces.PolicyDao;
import com.bradavio.konapayment.sdk.model.data.RegistrationPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PolicyDaoImpl implements PolicyDao {
    /**
     * Get all TermCondition data which is accepted
     * Return an empty array list if nothing found
     */
    @Override
    public List<RegistrationPolicy> getAcceptedRegistrationPolicies() {
        // Accepted rows across all locales, sorted by displayOrder ascending.
        List<RegistrationPolicyModel> termsAndConditionModelList =
                new Select()
                        .from(RegistrationPolicyModel.class)
                        .where("isAccepted=?", true)
                        .orderBy("displayOrder ASC")
                        .execute();

        List<RegistrationPolicy> termsAndConditionList = new ArrayList<>();

        // Callers always get a list, which is empty when the query returns nothing.
        if (termsAndConditionModelList != null) {
            for (RegistrationPolicyModel registrationPolicyModel : termsAndConditionModelList) {
                termsAndConditionList.add(registrationPolicyModel.getTermsAndConditionData());
            }
        }

        return termsAndConditionList;
    }

    /**
     * Get all TermCondition data
     * Return an empty array list if nothing found
     */
    @Override
    public List<RegistrationPolicy> getAllRegistrationPolicies(String locale) {
        // Only exact matches on the stored policyLocale column come back, so the locale string
        // must have the same form it was saved with.
        List<RegistrationPolicyModel> termsAndConditionModelList =
                new Select()
                        .from(RegistrationPolicyModel.class)
                        .where("policyLocale=?", locale)
                        .orderBy("displayOrder ASC")
                        .execute();

        List<RegistrationPolicy> termsAndConditionList = new ArrayList<>();

        if (termsAndConditionModelList != null) {
            for (RegistrationPolicyModel registrationPolicyModel : termsAndConditionModelList) {
                termsAndConditionList.add(registrationPolicyModel.getTermsAndConditionData());
            }
        }

        return termsAndConditionList;
    }

    /**
     * Save the list of TermCondition in DB
     *
     * @param registrationPoliciesList policies to save
     */
    @Override
    public void saveRegistrationPolicies(List<RegistrationPolicy> registrationPoliciesList) {
        if (registrationPoliciesList == null) return;

        // Fallback locale for an empty list is the device language upper-cased, for example en
        // becomes EN, so saving an empty list clears that locale's rows.
        String locale = Locale.getDefault().getLanguage().toUpperCase();

        if (registrationPoliciesList.size() > 0) {
            // The first policy's locale decides which rows are replaced; policies of other locales
            // in the same list are saved, but their old rows are not deleted.
            locale = registrationPoliciesList.get(0).getLocale();
        }


        // Deleting before the loop turns the save into a replace for this locale, so the id lookup
        // below can only find rows of other locales; otherwise a new row is created.
        new Delete()
                .from(RegistrationPolicyModel.class)
                .where("policyLocale=?", locale)
                .execute();

        for (RegistrationPolicy registrationPolicy : registrationPoliciesList) {
            RegistrationPolicyModel registrationPolicyModel = null;

            // look up an existing entry
            if (registrationPolicy.getId() != null) {
                registrationPolicyModel = new Select()
                        .from(RegistrationPolicyModel.class)
                        .where("Id=?", registrationPolicy.getId())
                        .executeSingle();
            }
            if (registrationPolicyModel == null) {
                registrationPolicyModel = new RegistrationPolicyModel();
            }
            registrationPolicyModel.setTermsAndConditionData(registrationPolicy);

            // Do save
            registrationPolicyModel.save();

            // Writes the row id back into the caller's object.
            registrationPolicy.setId(registrationPolicyModel.getId());
        }
    }

    /**
     * Updates the requested list's data as accepted in the DB.
     * All other entries are marked as not accepted.
     *
     * @param tcIdList ids of the accepted terms
     */
    @Override
    public void updateAcceptedRegistrationPolicies(ArrayList<Long> tcIdList) {
        if (tcIdList == null) return;

        // update all tc with isAccepted=false
        new Update(RegistrationPolicyModel.class).set("isAccepted=?", false).execute();

        // Ids with no matching row are ignored; when several rows share a tcId, only the one
        // returned by executeSingle is marked.
        for (long acceptedTermsId :tcIdList) {
            RegistrationPolicyModel registrationPolicy =
                    new Select()
                            .from(RegistrationPolicyModel.class)
                            .where("tcId=?", acceptedTermsId)
                            .executeSingle();

            if (registrationPolicy != null) {
                // update
                registrationPolicy.setIsAccepted(true);
                registrationPolicy.save();
            }
        }
    }
}
