/*
 * Contract for uploading a document and reporting the outcome to an UploadedFileListener.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.UploadedFileListener;
import com.bradavio.dfs.sdk.data.FileUploadParam;

public interface DocumentUploadService {
  void uploadDocument(FileUploadParam uploadParam, UploadedFileListener listener);
}
