/*
 * Lombok data holder for one nominee: personal details, identity document fields and three
 * uploaded file references. Instances can be built through the builder, the no-argument
 * constructor or the all-arguments constructor.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.model.UploadedFileRefData;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class Nominee {

    String documentTypeEnum;
    String name;
    Boolean isMinor;
    String legalGuardianName;
    String fatherName;
    String motherName;
    String relation;
    /**
     * Percentage is kept as text, so any numeric check or summing is left to the caller.
     */
    String percentage;
    String dob;

    String idType;
    String idNo;

    String mobileNo;
    String selfieUrl;
    String address;
    UploadedFileRefData idFront;
    UploadedFileRefData idBack;
    UploadedFileRefData profilePhoto;
}
