/*
 * Mutable bundle of a File to upload and the fields that describe it, with Lombok accessors.
 */
package com.bradavio.dfs.sdk.data;

import java.io.File;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class FileUploadParam {
    Integer pageNumber;
    String documentType;
    File file;
    String userId;
    String mobileNo;
    String fileType;
}
