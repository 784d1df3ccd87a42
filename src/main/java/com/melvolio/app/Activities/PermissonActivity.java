/*
 * Requests read and write external storage as soon as the screen opens, and again when the button
 * calls requestPermission. When the read permission is granted, it opens LoginActivity and
 * finishes; otherwise it reveals an info panel. userClick records whether the result came from the
 * button, so the analytics events can tell the two cases apart.
 */
package com.melvolio.app.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import android.view.View;

import com.melvolio.app.FalApp;
import com.melvolio.app.R;
import com.melvolio.app.Utils.DeviceIdManager;
import com.melvolio.app.Utils.GAHelper;

public class PermissonActivity extends BaseActivity {
    public static int READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 200;
    public static int WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 201;
    /**
     * Set only by requestPermission, so the events record whether the answer followed a button
     * press.
     */
    public boolean userClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permisson);
        FalApp.getInstance().currentActivity = this;
        // Assigns the DeviceIdManager instance directly, with this activity as its context.
        DeviceIdManager.mInstance = new DeviceIdManager(this);
        FalApp.getInstance().trackManager.sendScreenView("Permission", this, "PermissionActivity");

        // Both permissions go in one request; the result is handled under the read request code.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
    }

    public void requestPermission(View view) {
        userClick = true;
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, returns without showing the
        // info panel.
        if (grantResults.length == 0) {
            return;
        }
        if (requestCode == READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE) {
            if (grantResults != null && grantResults.length > 0) {
                // Only the first entry, the read permission, decides the outcome; the write result
                // is not checked.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(PermissonActivity.this, LoginActivity.class));
                    if (userClick) {
                        GAHelper.sendEvent("Permission", "Izin verildi click", "");
                    } else {
                        GAHelper.sendEvent("Permission", "Izin verildi", "");
                    }
                    finish();
                } else {
                    if (userClick) {
                        GAHelper.sendEvent("Permission", "Izin VERILMEDI click", "");
                    } else {
                        GAHelper.sendEvent("Permission", "Izin VERILMEDI", "");
                    }
                    findViewById(R.id.layInfo).setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
