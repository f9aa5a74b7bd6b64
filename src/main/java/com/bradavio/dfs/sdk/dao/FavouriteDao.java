/*
 * Read interface that lists the stored favourite mobile numbers.
 */
package com.bradavio.dfs.sdk.dao;

import java.util.List;

public interface FavouriteDao {
  List<String> getFavouriteMobileNumbers();

}
