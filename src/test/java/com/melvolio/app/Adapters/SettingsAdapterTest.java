/*
 * Drives SettingsAdapter's getView under Robolectric with a bare FrameLayout parent, and records
 * each call of the adapter's change listener as a "type:checked" string so the tests can assert
 * exactly what was reported.
 */
package com.melvolio.app.Adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.melvolio.app.Datamodels.AppSetting;
import com.melvolio.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The older settings list: a row shows either a value text or a switch that reports its setting's type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsAdapterTest {

    /**
     * Builds one row's setting; the title is always app_name, and a valueText of 0 is what makes
     * the row a switch row in these tests.
     */
    private static AppSetting setting(int valueText, boolean status, int type) {
        AppSetting s = new AppSetting();
        s.title = R.string.app_name;
        s.valueText = valueText;
        s.status = status;
        s.type = type;
        return s;
    }

    @Test
    public void valueRowHidesTheSwitchAndSwitchRowReportsItsType() {
        List<String> changes = new ArrayList<>();
        ArrayList<AppSetting> items = new ArrayList<>();
        items.add(setting(R.string.app_name, false, 1));
        items.add(setting(0, true, 7));
        // Row 0 is a value row showing app_name; row 1 is a checked switch row of type 7.
        SettingsAdapter adapter = new SettingsAdapter(items, (type, checked) -> changes.add(type + ":" + checked));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        View valueRow = adapter.getView(0, null, parent);
        assertEquals(View.GONE, valueRow.findViewById(R.id.switchItem).getVisibility());
        assertEquals(View.VISIBLE, valueRow.findViewById(R.id.tvValue).getVisibility());
        String appName = parent.getContext().getString(R.string.app_name);
        assertEquals(appName, ((TextView) valueRow.findViewById(R.id.tvValue)).getText().toString());

        View switchRow = adapter.getView(1, null, parent);
        Switch sw = switchRow.findViewById(R.id.switchItem);
        assertEquals(View.VISIBLE, sw.getVisibility());
        assertEquals(View.GONE, switchRow.findViewById(R.id.tvValue).getVisibility());
        assertTrue(sw.isChecked());
        assertTrue("restoring the row's state reports nothing", changes.isEmpty());
        // Toggling the switch as a user would must report the row's type with the new state,
        // 7:false.
        sw.setChecked(false);
        assertEquals(List.of("7:false"), changes);
    }

    @Test
    public void recycledSwitchRowNoLongerReportsTheOldSetting() {
        List<String> changes = new ArrayList<>();
        ArrayList<AppSetting> items = new ArrayList<>();
        items.add(setting(0, false, 3));
        items.add(setting(R.string.app_name, false, 4));
        SettingsAdapter adapter = new SettingsAdapter(items, (type, checked) -> changes.add(type + ":" + checked));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // Inflates a switch row for type 3, then hands the same view back as convertView for the
        // value row of type 4.
        View row = adapter.getView(0, null, parent);
        View reused = adapter.getView(1, row, parent);
        ((Switch) reused.findViewById(R.id.switchItem)).setChecked(true);
        // Nothing at all may be reported: neither the old listener for type 3 nor anything for the
        // value row's type 4.
        assertTrue(changes.isEmpty());
    }
}
