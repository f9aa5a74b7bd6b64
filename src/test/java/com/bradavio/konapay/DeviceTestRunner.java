package com.bradavio.konapay;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowBuild;

/**
 * Robolectric with a device's build fingerprint (Robolectric's own, "robolectric", is shorter than any device's, and
 * the SDK's device-info collector reads its first 32 characters), set before the application starts: KonaPayApplication
 * initializes the SDK from onCreate.
 */
public class DeviceTestRunner extends RobolectricTestRunner {

    public DeviceTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        sandbox.bootstrappedClass(ShadowBuild.class).getMethod("setFingerprint", String.class)
                .invoke(null, "bradavio/konapay/device:15/AP3A.240905.015/1234567:user/release-keys");
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
