/*
 * Serializable holder of three string paths, for the photo ID front, the photo ID back and a
 * selfie, each read and written through plain accessors.
 */
package com.bradavio.dfs.sdk.data;

import java.io.Serializable;

public class KycPhotoPaths implements Serializable {


    /**
     * Paths are stored as given; nothing here checks that a value is non-null or that the file
     * exists.
     */
    String photoIDFrontPath;


    String photoIDBackPath;


    String selfiePath;

    public String getPhotoIDBackPath() {
        return photoIDBackPath;
    }

    public String getPhotoIDFrontPath() {
        return photoIDFrontPath;
    }

    public String getSelfiePath() {
        return selfiePath;
    }

    public void setPhotoIDBackPath(String photoIDBackPath) {
        this.photoIDBackPath = photoIDBackPath;
    }

    public void setPhotoIDFrontPath(String photoIDFrontPath) {
        this.photoIDFrontPath = photoIDFrontPath;
    }

    public void setSelfiePath(String selfiePath) {
        this.selfiePath = selfiePath;
    }
}
