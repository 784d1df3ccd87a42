/*
 * Walks every layout in R.layout by reflection and checks that each inflates through its generated
 * binding class inside an AppCompat activity themed with AppTheme. bindingClass maps layout names
 * to binding class names. View bindings are called through their static inflate method, and
 * data-bound ones go through DataBindingUtil. Failures are collected with their innermost cause
 * and compared as one joined string against the empty string, so one run reports every broken
 * layout. A count above 150 guards against a scan that binds almost nothing.
 */
package com.melvolio.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

/** The layouts inflate through their binding classes with the app's theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    private LayoutInflater inflater;
    private ViewGroup parent;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() creates the activity, so the inflater taken below
        // resolves theme attributes from AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        inflater = activity.getLayoutInflater();
        // A detached FrameLayout serves only as the parent for layout params. Every inflate passes
        // false for attach, so nothing is ever added to it.
        parent = new FrameLayout(activity);
    }

    /**
     * Every view binding class finds each view it requires in its layout, of the type it casts to.
     * Those that include a data-bound layout bind it through DataBindingUtil and its mapper; those
     * that host fragments by class name are inflated by their activities.
     */
    @Test
    public void everyViewBindingBindsItsLayout() throws Exception {
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            Class<?> binding = bindingClass(field.getName());
            // Four kinds of layout are skipped here: names with no binding class, data binding
            // classes (the other test covers those), view bindings holding a data-bound field, and
            // layouts that name fragment classes.
            if (binding == null || ViewDataBinding.class.isAssignableFrom(binding) || includesDataBoundLayout(binding)
                    || hostsFragments(field.getInt(null))) {
                continue;
            }
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                // inflate is static, so the target is null. Anything thrown inside it, such as a
                // missing view or a wrong cast, arrives wrapped in InvocationTargetException.
                Object result = inflate.invoke(null, inflater, parent, false);
                assertNotNull(binding.getMethod("getRoot").invoke(result));
                bound++;
            } catch (InvocationTargetException e) {
                // The loop unwraps to the innermost cause, so the message names the real error
                // instead of the reflection wrapper.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(field.getName() + ": " + cause);
            }
        }
        // Comparing against the empty string makes the assertion message list every failing
        // layout, one per line.
        assertEquals("", String.join("\n", failures));
        // The bound count is used as the message, so a failure shows how many layouts actually
        // bound.
        assertTrue(String.valueOf(bound), bound > 150);
    }

    /**
     * Every data-bound layout inflates through DataBindingUtil, which finds its binding class by the
     * root's tag through the app's mapper, with the included data-bound layouts it maps. (Their
     * first bindings run with the values their screens set.)
     */
    @Test
    public void everyDataBoundLayoutInflatesThroughDataBindingUtil() throws Exception {
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            Class<?> binding = bindingClass(field.getName());
            if (binding == null || !ViewDataBinding.class.isAssignableFrom(binding)) {
                continue;
            }
            try {
                ViewDataBinding result = DataBindingUtil.inflate(inflater, field.getInt(null), parent, false);
                // DataBindingUtil picks the class by the root's tag through the mapper. A result
                // of another binding type is recorded, and so is a null result, which appears as
                // "name: null".
                if (!binding.isInstance(result)) {
                    failures.add(field.getName() + ": " + result);
                    continue;
                }
                bound++;
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(field.getName() + ": " + cause);
            }
        }
        assertEquals("", String.join("\n", failures));
        assertTrue(String.valueOf(bound), bound > 150);
    }

    private boolean hostsFragments(int layout) throws Exception {
        XmlResourceParser parser = parent.getResources().getLayout(layout);
        // The loop scans the start tags of the compiled layout XML and returns at the first match.
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            // A fragment tag, or a tag ending in FragmentContainerView, counts only when it has
            // android:name. Containers without a class name are therefore still inflated by the
            // test.
            if (event == XmlPullParser.START_TAG
                    && (parser.getName().equals("fragment") || parser.getName().endsWith("FragmentContainerView"))
                    && parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name") != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only public fields are checked, through getFields. Any field whose type is a ViewDataBinding
     * means the view binding includes a data-bound layout.
     */
    private static boolean includesDataBoundLayout(Class<?> binding) {
        for (Field field : binding.getFields()) {
            if (ViewDataBinding.class.isAssignableFrom(field.getType())) {
                return true;
            }
        }
        return false;
    }

    private static Class<?> bindingClass(String layout) {
        StringBuilder name = new StringBuilder("com.melvolio.app.databinding.");
        // Each underscore-separated part is capitalised and the parts are joined. For example,
        // activity_main becomes com.melvolio.app.databinding.ActivityMainBinding. Empty parts from
        // doubled or edge underscores are skipped, so item__row gives ItemRowBinding.
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        try {
            return Class.forName(name.append("Binding").toString());
        } catch (ClassNotFoundException e) {
            // Returning null tells both tests to skip this layout.
            return null;
        }
    }
}
