/*
 * Shared profile-image settings: a relative image file path and a mutable retry count.
 */
package com.bradavio.dfs.sdk.config;

import java.io.File;

public class ProfileImageConfig {
    public static final String profileImagePath = "imageDir"
            + File.separator
            + "profile.jpg";

    public static int retryCount = 4;
}
