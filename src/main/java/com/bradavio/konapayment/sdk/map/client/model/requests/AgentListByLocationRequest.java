package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * Body of the agent search by location.
 */
public class AgentListByLocationRequest {
}
