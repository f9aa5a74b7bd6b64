package com.bradavio.konapayment.sdk.map.client.model;

import lombok.Getter;
import lombok.Setter;

/**
 * An agent as the agent lists show it.
 */
@Getter
@Setter
public class AgentData {

    /**
     * Lombok supplies getters and setters for both fields.
     */
    private String orgName;
    private String photoUrl;
}
