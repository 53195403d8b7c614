/*
 * Robolectric tests that inflate generated data-binding classes under a plain Application. One
 * test inflates a single binding and checks its view fields. The other walks every field of
 * R.layout, asks DataBinderMapperImpl whether the layout has a binding, inflates each one that
 * does, and checks each result's class and the total count.
 */
package com.mu.cartoon.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.mu.cartoon.app.DataBinderMapperImpl;
import com.mu.cartoon.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** Manifest, R, resources and the data-binding runtime working together. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    private LayoutInflater inflater() {
        // Wraps the application in the app theme so layouts that use theme attributes can resolve
        // them; each call builds a new inflater.
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void generatedBindingInflatesItsLayoutWithTypedViews() {
        ActivityBriefBinding binding = ActivityBriefBinding.inflate(inflater());
        // inflate returns the generated Impl subclass, not only the declared base type.
        assertTrue(binding instanceof ActivityBriefBindingImpl);
        assertTrue(binding.etBrief instanceof EditText);
        assertNotNull(binding.tvTitlebarCenter);
        // The same root view shows that the title bar is part of the inflated tree.
        assertSame(binding.titleBar.getRootView(), binding.getRoot().getRootView());
    }

    @Test
    public void everyMappedLayoutInflatesToItsOwnBinding() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field f : R.layout.class.getFields()) {
            // getLayoutId returns 0 for a tag it does not map, so layouts without data binding are
            // skipped.
            if (mapper.getLayoutId("layout/" + f.getName() + "_0") == 0) continue;
            // Inflated with no parent and not attached, reading each layout id from its R field
            // through reflection.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater(), f.getInt(null), null, false);
            assertNotNull(f.getName(), binding);
            assertTrue(f.getName(), binding.getClass().getSimpleName().endsWith("BindingImpl"));
            count++;
        }
        // The total is fixed, so adding or removing a data-binding layout fails this test until
        // the number is changed.
        assertEquals(96, count);
    }
}
