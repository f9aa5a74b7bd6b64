/*
 * Holds a bank account opening application as one flat Lombok @Data value with a builder. Plain
 * string fields cover the applicant, both addresses, the account choice and the eKYC references,
 * and the class also holds a nominee list and four uploaded file references. Lombok generates the
 * accessors, equals, hashCode, toString, a no-argument constructor and an all-argument constructor
 * whose parameters follow the field order below.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.model.UploadedFileRefData;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Bank account opening application: the applicant's details, addresses, account choice, the eKYC
 * references, the uploaded documents and the nominees.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class AccountOpeningRequest {

    /**
     * The fields have no access modifier, so they are package-private. Every value is a String,
     * including dob, issueDate and initialDeposit, so nothing here checks a format or a number.
     */
    String contactNo;
    String accountType;
    String mno;
    String name;
    String nameBangla;
    String fatherName;
    String motherName;
    String fatherNameBangla;
    String motherNameBangla;
    String husbandName;
    String dob;
    String issueDate;
    String gender;
    String occupation;
    String occupationCode;
    String designation;
    /**
     * The permanent and present addresses are each split into division, district, thana and a
     * free-text address.
     */
    String permanentDivision;
    String permanentDistrict;
    String permanentThana;
    String permanentAddress;
    String presentDivision;
    String presentDistrict;
    String presentThana;
    String presentAddress;
    String nid;
    String alternativeNid;
    String sms;
    String email;
    String accountSubType;
    String accountTitle;
    String accountShortTitle;
    String currency;
    String initialDeposit;
    String maritalStatus;
    String monthlyIncome;
    String incomeSource;
    String tin;
    String spouseName;
    String branchName;
    String branch;
    String ocrRefId;
    String faceRefId;
    String userId;
    String employeeId;
    String registrationTypeEnum;
    String customerId;
    String activeId;
    String ekycReferenceId;
    String mapUserId;
    String ekycOrigin;
    String ekycFormType;
    /**
     * The builder leaves any field it is not given null, including nomineeList and the file
     * references.
     */
    List<Nominee> nomineeList;
    UploadedFileRefData signature;
    UploadedFileRefData applicantProfileLPhoto;
    UploadedFileRefData applicantNidFront;
    UploadedFileRefData applicantNidBack;
}
