/*
 * Declares an empty class with no fields, methods or base class.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

public class DistrictRespnse {
}
