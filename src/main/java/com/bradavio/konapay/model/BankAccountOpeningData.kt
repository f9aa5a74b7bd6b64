/*
 * Holds the applicant, address, income, nominee and document details collected for opening a bank
 * account, together with references to uploaded images. Every property is a nullable var that
 * defaults to null, so an instance can start empty and be filled in field by field. Java
 * serialization of an instance works only if each non-null UploadedFileRefData value it holds is
 * itself serializable.
 */
package com.bradavio.konapay.model

import com.bradavio.konapayment.sdk.map.client.model.UploadedFileRefData
import java.io.Serializable

/**
 * Because this is a data class, equals, hashCode, toString and copy all use every property listed
 * here. Since the properties are mutable, changing one after the object is used as a HashMap key
 * or HashSet member changes its hash. copy is shallow, so the copies share the same
 * UploadedFileRefData objects. Code and display-name pairs such as occupation with occupationName,
 * or nomineeRelation with nomineeRelationName, are separate fields, and nothing here keeps them in
 * sync.
 */
data class BankAccountOpeningData(
    var contactNo: String? = null,
    var accountTypeName: String? = null,
    var accountType: String? = null,
    var customerStatus: String? = null,
    var mno: String? = null,
    var name: String? = null,
    var nameBangla: String? = null,
    var fatherName: String? = null,
    var motherName: String? = null,
    var fatherNameBangla: String? = null,
    var motherNameBangla: String? = null,
    var husbandName: String? = null,
    var dob: String? = null,
    var issueDate: String? = null,
    var gender: String? = null,
    var occupation: String? = null,
    var occupationName: String? = null,
    var occupationCode: String? = null,
    var permanentAddress: String? = null,
    var presentAddress: String? = null,
    var nid: String? = null,
    var sms: String? = null,
    var accountSubType: String? = null, // sub account type
    var accountTitle: String? = null,
    var accountShortName: String? = null,
    var currency: String? = null,
    var initialDeposit: String? = null,
    var maritalStatus: String? = null,
    var maritalStatusName: String? = null,
    var monthlyIncome: String? = null,
    var sourceOfIncome: String? = null,
    var tinNumber: String? = null,
    var spouseName: String? = null,
    var branchName: String? = null,
    var branch: String? = null,
    var ocrRefId: String? = null,
    var faceRefId: String? = null,
    var email: String? = null,
    var dobApplicant: String? = null,
    var userId: String? = null,
    var employeeId: String? = null,
    var registrationTypeEnum: String? = null,
    var customerId: String? = null,
    var activeId: String? = null,
    var ekycReferenceId: String? = null,
    var NIDUserSelfie: String? = null,
    var applicantNidBack: UploadedFileRefData? = null,
    var applicantNidFront: UploadedFileRefData? = null,
    var applicantProfileLPhoto: UploadedFileRefData? = null,
    var phoneNumber: String? = null,
    var idCardType: String? = null, // ID Card Type  Code
    var documentType: String? = null,
    var idCardTypeName: String? = null,
    var idCardFrontPath: String? = null,
    var idCardBackPath: String? = null,
    var idOtherCardPath: String? = null,
    var nomineeIDNumber: String? = null,
    var nomineeName: String? = null,
    var nomineeFatherName: String? = null,
    var nomineeMotherName: String? = null,
    var nomineeDateOfBirth: String? = null,
    var nomineeAddress: String? = null,
    var nomineeRelation: String? = null,
    var nomineeRelationName: String? = null,
    var mobileNo: String? = null,
    var userStatus: String? = null,
    var signature: UploadedFileRefData? = null,
    var nomineeIdCardFront: UploadedFileRefData? = null,
    var nomineeIdCardBack: UploadedFileRefData? = null,
    var nomineeProfilePhoto: UploadedFileRefData? = null,
    var nomineeDocuments: UploadedFileRefData? = null,
    var nomineeProfilePhotoPath: String? = null,
    var signatureBitmap: String? = null,
    var permanentDivision: String? = null,
    var permanentDistrict: String? = null,
    var permanentThana: String? = null,
    var presentDivision: String? = null,
    var presentDistrict: String? = null,
    var presentThana: String? = null,
    var designation: String?=null
) : Serializable
