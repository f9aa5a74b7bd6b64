/*
 * Wraps a list of AgentData under the name content, which is null until setContent is called.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.model.AgentData;

import java.util.List;

public class AgentListResponse {

  private List<AgentData> content;

  public List<AgentData> getContent() {
    return content;
  }

  public void setContent(List<AgentData> content) {
    this.content = content;
  }
}
