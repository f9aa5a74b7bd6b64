/*
 * Maps locations through three levels: an outer key, then an inner key, to a list of strings.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class LocationListResponse {
  /**
   * An inner map or list may be missing for a key, so callers check each lookup for null.
   */
  Map<String, Map<String,List<String>>> locationMap;
}
