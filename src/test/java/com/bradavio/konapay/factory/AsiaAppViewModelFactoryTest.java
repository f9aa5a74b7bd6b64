/*
 * Builds an AsiaAppViewModelFactory over a map with one entry, AppViewModel mapped to a generated
 * provider over the test application. The tests check three ways create resolves a class: by exact
 * key, by a registered subtype for a requested supertype, and by an IllegalArgumentException when
 * nothing matches. Each test builds a fresh factory.
 */
package com.bradavio.konapay.factory;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import com.bradavio.konapay.di.component.AppViewModel;
import com.bradavio.konapay.di.component.ApplicationDependencyFactory;
import dagger.internal.InstanceFactory;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** AsiaAppViewModelFactory builds view models from the providers the component hands it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AsiaAppViewModelFactoryTest {

    private final Application application = RuntimeEnvironment.getApplication();

    private AsiaAppViewModelFactory factory() {
        // The raw Provider cast fits the generated factory, typed for AppViewModel, into the map's
        // Provider<ViewModel> values.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = Collections.singletonMap(
                AppViewModel.class, (Provider) ApplicationDependencyFactory.create(InstanceFactory.create(application)));
        return new AsiaAppViewModelFactory(creators);
    }

    @Test
    public void createsTheViewModelWithItsDependencies() {
        AppViewModel viewModel = factory().create(AppViewModel.class);
        assertSame(application, viewModel.getApplication());
    }

    @Test
    public void aSupertypeIsServedByTheRegisteredSubtype() {
        // AndroidViewModel has no key of its own, so the factory falls back to a registered class
        // assignable to it and returns an AppViewModel.
        AndroidViewModel viewModel = factory().create(AndroidViewModel.class);
        assertSame(AppViewModel.class, viewModel.getClass());
    }

    @Test
    public void anUnregisteredViewModelIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> factory().create(UnknownViewModel.class));
    }

    /**
     * Registered nowhere and not a supertype of AppViewModel, so no entry can serve it.
     */
    public static class UnknownViewModel extends ViewModel {
    }
}
