/*
 * Declares database setup from a list of model classes, plus bulk clearing of stored data groups.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

import java.util.List;

public interface DbModelHelper {

  void initializeDb(List<Class> modelClassDefinition);

  void clearAllData();

  void clearAllServices();

  void clearWalletPropertiesData();
}
