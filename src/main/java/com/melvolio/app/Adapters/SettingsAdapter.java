/*
 * Binds each AppSetting to a BaseAdapter row that shows a title and either a value text or a
 * switch, chosen by whether the setting's valueText is non-zero. Switch rows report each toggle to
 * the SettingSwitchListener as the setting's type plus the new checked state. The adapter only
 * reads items and never writes status back, so the caller must update the list for a change to
 * survive a rebind.
 */
package com.melvolio.app.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.melvolio.app.Datamodels.AppSetting;
import com.melvolio.app.Interfaces.SettingSwitchListener;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FTextView;

import java.util.ArrayList;

public class SettingsAdapter extends BaseAdapter {

    SettingSwitchListener listener;
    ArrayList<AppSetting> items;

    public SettingsAdapter(ArrayList<AppSetting> items, SettingSwitchListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;
        if (v == null) {
            LayoutInflater vi;
            vi = LayoutInflater.from(parent.getContext());
            v = vi.inflate(R.layout.setting_item_layout, null);
        }

        AppSetting setting = items.get(position);

        FTextView itemTitle = v.findViewById(R.id.tvTitle);

        itemTitle.setText(setting.title);

        FTextView itemValue = v.findViewById(R.id.tvValue);

        LinearLayout spCustom = v.findViewById(R.id.spCustom);

        Switch switchItem = v.findViewById(R.id.switchItem);
        // Rows are recycled, so the old listener is removed first; otherwise setChecked below
        // would fire the previous row's listener and report a change for that other setting.
        switchItem.setOnCheckedChangeListener(null);


        // A non-zero valueText is passed to setText as an int and shows the value text and
        // spCustom with the switch hidden; zero shows only the switch, bound to status.
        if (setting.valueText != 0) {
            itemValue.setText(setting.valueText);
            spCustom.setVisibility(View.VISIBLE);
            itemValue.setVisibility(View.VISIBLE);
            switchItem.setVisibility(View.GONE);
        } else {
            spCustom.setVisibility(View.GONE);
            switchItem.setVisibility(View.VISIBLE);
            itemValue.setVisibility(View.GONE);
            switchItem.setChecked(setting.status);
            switchItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.didChangeValue(setting.type, isChecked);
                    }
                }
            });
        }

        return v;
    }

}
