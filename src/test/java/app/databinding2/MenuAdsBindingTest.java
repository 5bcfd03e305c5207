/*
 * Checks the data-binding classes behind two layouts. Inflating log_fragment must yield a
 * MenuAdsBinding whose view and nested binding fields are all filled, whose included switch card
 * rebinds through its parent, and whose title and progress bar follow the AccessLogViewModel's
 * live data under a resumed lifecycle owner; inflating settings_fragment must yield a
 * FontNativeAdsBinding whose list and native ad fields point at the right views.
 */
package app.databinding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.valvotra.wallpaper.BR;
import com.valvotra.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import app.access.log.AccessLogViewModel;

/** The access log screen's binding (log_fragment), made the way AccessLogFragment makes it. */
@RunWith(RobolectricTestRunner.class)
public class MenuAdsBindingTest {

    @Test
    public void inflateFillsSlotsLinksIncludeAndFollowsLiveData() throws Exception {
        // Inflating through the app theme gives the layouts the theme an activity would have.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.log_fragment, null, false);

        MenuAdsBinding binding = (MenuAdsBinding) inflated;
        assertViewsSet(binding);
        assertTrue(binding.menuItem instanceof SwitchItemBinding);
        assertViewsSet(binding.menuItem);
        assertSame(binding.getRoot(), binding.rootLayout);

        // The included card rebinds through its parent.
        assertSame(binding, binding.menuItem.mContainingBinding);
        // Invalidating the child marks the parent as pending, and executing the child's bindings
        // clears the parent's too, since the parent carries out the rebinding.
        binding.menuItem.invalidateAll();
        assertTrue(binding.hasPendingBindings());
        binding.menuItem.executePendingBindings();
        assertFalse(binding.hasPendingBindings());

        Owner owner = new Owner();
        // LiveData delivers only to an owner that is at least STARTED, so the owner goes straight
        // to RESUMED.
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        AccessLogViewModel viewModel = new AccessLogViewModel();
        binding.setVariable(BR.viewModel, viewModel);
        binding.setLifecycleOwner(owner);
        // Bindings run on the next frame, so the looper is advanced 20 ms before the views are
        // read.
        nextFrame();
        // A fresh view model starts with the title hidden and the progress bar shown.
        assertEquals(View.GONE, binding.title.getVisibility());
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());

        viewModel.titleVisibility.setValue(View.VISIBLE);
        viewModel.progressVisibility.setValue(View.GONE);
        nextFrame();
        assertEquals(View.VISIBLE, binding.title.getVisibility());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
    }

    @Test
    public void fontListSlotsGoToTheirFields() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        FontNativeAdsBinding binding = (FontNativeAdsBinding) DataBindingUtil.inflate(
                inflater, R.layout.settings_fragment, null, false);
        assertEquals(R.id.recyclerView, binding.list.getId());
        assertEquals(R.id.nativeads, binding.nativeAds.getId());
    }

    /**
     * A minimal lifecycle owner whose state the test sets directly.
     */
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    private static void nextFrame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Reflects over the public fields of the generated subclass, skipping those ViewDataBinding
     * declares itself, and fails with the field's name for any View or nested binding left null.
     */
    private static void assertViewsSet(ViewDataBinding binding) throws IllegalAccessException {
        for (Field field : binding.getClass().getFields()) {
            if (field.getDeclaringClass() != ViewDataBinding.class
                    && (View.class.isAssignableFrom(field.getType())
                    || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                assertNotNull(field.getName(), field.get(binding));
            }
        }
    }
}
