/*
 * Lombok generates the accessors, equals, hashCode, toString, a builder and both constructors, and
 * the public fields can also be read and written directly.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class Document {
  public String name;
  public String docType;
  public String docUrl;
  public String docBaseUrl;
  public String thumbUrl;
  public String status;
  public String changeType;
}
