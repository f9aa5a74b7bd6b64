package com.bradavio.paypaas.map.client;

public final class MapSdkResourceIds {

    // Aliases for this module's R.string resource ids
    public static final int map_sdk_common_no_internet_message = R.string.map_sdk_common_no_internet_message;
    public static final int map_sdk_common_server_error = R.string.map_sdk_common_server_error;

}
