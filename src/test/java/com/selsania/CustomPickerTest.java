/*
 * Shows CustomPicker over a plain AppCompatActivity, walks its year, month and day pages by
 * tapping grid cells found by their text, and checks what Done reports. The helpers read the
 * picker's static state: DatePickerFragment.pager gives the current page, DatePickerFragment.self
 * its child fragments, and ItemAdapterDay.adapter the day list. Each tap is followed by idling the
 * main looper, so fragment transactions and page changes settle before the next lookup.
 */
package com.selsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melvolio.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The profile's birth-date picker: year, then month, then day, then Done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomPickerTest {
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    /**
     * Collects every date string the listener receives, so a test can check that Done reported
     * exactly once.
     */
    private final List<String> picked = new ArrayList<>();

    @Before
    public void openActivity() {
        // The picker builds its month table before it stores the language; Android's Calendar
        // reads a null locale as the default one, the JVM's throws. Start from the default here.
        CustomPicker.lang = Locale.getDefault();
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup runs onCreate, so the activity's views inflate with the
        // app's AppCompat theme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    private View showPicker() {
        StyleConfig style = new StyleConfig(Color.BLUE, Color.DKGRAY, Color.WHITE, Color.BLACK, 0, 0, null, Color.WHITE, Color.BLACK);
        // 1980 and 1990 bound the year grid; 1950 lies outside them, which the rotation test
        // relies on.
        new CustomPicker(activity, style, new SelectedDateListItem(), "en", 1980, 1990, new SelectListener() {
            @Override
            public void didSelectDate(Date date) {
            }

            @Override
            public void didSelectDateString(String dateString) {
                picked.add(dateString);
            }
        }).show();
        idle();
        // The dialog is looked up by its fragment tag only after idling, because show() commits
        // the fragment transaction asynchronously.
        DatePickerFragment dialog = (DatePickerFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment");
        return dialog.getView();
    }

    private static void idle() {
        // Advancing the looper clock by one second also runs tasks posted with delays up to that
        // long, not only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The grid cell with this text on the page being shown, or null. */
    private static TextView cell(String text) {
        return find(currentPage(), text);
    }

    private static View currentPage() {
        // Pager positions 0, 1 and 2 map to the year, month and day fragments; the first attached
        // child of that class supplies the view, and null comes back if none is attached.
        Class<?> page = new Class<?>[]{FragmentYearView.class, FragmentMonthView.class, FragmentDayView.class}[DatePickerFragment.pager.getCurrentItem()];
        for (androidx.fragment.app.Fragment fragment : DatePickerFragment.self.getChildFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) return fragment.getView();
        }
        return null;
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text matches exactly; a
     * null view or one with no match gives null.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void tap(String text) {
        TextView cell = cell(text);
        // Fails with the missing text in its message instead of a NullPointerException on the
        // click.
        assertNotNull("no cell " + text, cell);
        cell.performClick();
        idle();
    }

    @Test
    public void doneSendsDayMonthNumberAndYear() {
        View root = showPicker();
        tap("1985");
        tap("Mar");
        tap("7");

        root.findViewById(R.id.btnDone).performClick();
        idle();

        // Neither part is zero-padded and the month is given as its number: 7 March 1985 becomes
        // 7/3/1985, reported once.
        assertEquals(List.of("7/3/1985"), picked);
        assertEquals("7/3/1985", CustomPicker.resultDate);
    }

    @Test
    public void aThirtyDayMonthOffersNoThirtyFirst() {
        showPicker();
        tap("1985");
        tap("Apr");
        // After April is chosen, the day adapter holds one item per day, 1 to 30, so both the size
        // and the last text show there is no 31.
        List<DateListItem> days = ItemAdapterDay.adapter.items;
        assertEquals(30, days.size());
        assertEquals("30", days.get(days.size() - 1).getText());
    }

    /** Turned while open, the screen and the picker are built again: it keeps its years, and its date still arrives. */
    @Test
    public void aPickerTurnedWhileOpenKeepsItsYearsAndSendsTheDate() {
        showPicker();
        // recreate destroys and rebuilds the activity along with the restored picker fragment,
        // which must still offer only its own years.
        activity = controller.recreate().get();
        idle();
        assertNull(cell("1950"));
        tap("1985");
        tap("Mar");
        tap("7");

        ((DatePickerFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment")).getView().findViewById(R.id.btnDone).performClick();
        idle();

        // The dialog is fetched again from the new activity because the earlier one belonged to
        // the destroyed activity; the date still reaches the listener made before the rebuild.
        assertEquals(List.of("7/3/1985"), picked);
    }
}
