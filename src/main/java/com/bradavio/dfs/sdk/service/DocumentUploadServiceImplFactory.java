/*
 * Dagger factory for DocumentUploadServiceImpl; get and newInstance both use the empty
 * constructor, and the fields are set later by injection.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class DocumentUploadServiceImplFactory implements Factory<DocumentUploadServiceImpl> {
  @Override
  public DocumentUploadServiceImpl get() {
    return newInstance();
  }

  public static DocumentUploadServiceImpl newInstance() {
    return new DocumentUploadServiceImpl();
  }
}
