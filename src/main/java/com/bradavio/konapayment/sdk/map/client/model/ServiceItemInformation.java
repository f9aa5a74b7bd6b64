package com.bradavio.konapayment.sdk.map.client.model;

import com.bradavio.konapayment.sdk.model.data.ServiceItemInfo;

/**
 * Title and content of one information item of a service, as the service list carries it; the
 * same item as {@link ServiceItemInfo}.
 */
public class ServiceItemInformation extends ServiceItemInfo {
}
