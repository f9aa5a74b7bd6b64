package com.bradavio.konapayment.sdk.map.client.model;

import lombok.Getter;
import lombok.Setter;

/**
 * A merchant as the merchant lists show it.
 */
@Getter
@Setter
public class MerchantData {

    /**
     * Name and logo URL as the lists show them; unset fields stay null.
     */
    private String name;
    private String logoUrl;
}
