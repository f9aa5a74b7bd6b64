package com.bradavio.konapayment.sdk.map.client.model.responses;

import lombok.Data;

/**
 * One entry of the user activity log. Equal entries compare equal, so pages can be compared.
 */
@Data
public class UserActivityResponse {

    private String actionType;
    private String description;
    /**
     * Boxed, so a missing date is null; equals and hashCode include it.
     */
    private Long createdDate;
}
