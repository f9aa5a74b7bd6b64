package com.bradavio.konapay;

import android.graphics.Matrix;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLegacyMatrix;

/**
 * Robolectric's (legacy) Matrix with a device's m.set(m): it leaves m as it is, where the legacy
 * shadow resets m to identity first. uCrop's crop view sets its image matrix from itself so.
 */
@Implements(Matrix.class)
public class MatrixCopiedOntoItself extends ShadowLegacyMatrix {

    @RealObject
    private Matrix matrix;

    @Implementation
    @Override
    protected void set(Matrix src) {
        // Copying a matrix onto itself is skipped, which keeps its values. Any other source is
        // copied as usual.
        if (src != matrix) {
            super.set(src);
        }
    }
}
