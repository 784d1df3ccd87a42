/*
 * Shows the notification and app-sound settings screen and keeps its switches in step with the
 * server's notification settings. onCreateView builds the list once and starts
 * getSettingsFromService. The server's reply becomes notificationSettings, and prepareList turns
 * it into rows. Row taps and adapter switches go through didChangeValue, which edits
 * notificationSettings and calls enableNotification or disableNotification; both end in
 * updateSettings, which posts every flag and rebuilds the list from the server's answer. When the
 * system has notifications turned off, openSettingsApp sends the user to system settings, and
 * onResume uses returnedFromSettings to try enabling again.
 */
package com.melvolio.app.Fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.core.app.NotificationManagerCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.melvolio.app.Adapters.SettingsAdapter;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.AppSetting;
import com.melvolio.app.Datamodels.NotificationSettings;
import com.melvolio.app.Datamodels.NotificationSettingsResponse;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.Enums.PageAdType;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.Interfaces.SettingSwitchListener;
import com.melvolio.app.R;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.CrashlyticsReporter;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.Utils;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;

public class SettingsFragment extends MasterFragment implements SettingSwitchListener {

    /**
     * Inflated once and reused, so the list, adapter and first settings request are set up only
     * for the first onCreateView of this fragment instance.
     */
    View rootView;

    ListView settingsList;
    SettingsAdapter adapter;

    /**
     * The same list instance is handed to SettingsAdapter, so prepareList refills it in place and
     * only needs notifyDataSetChanged.
     */
    ArrayList<AppSetting> settingItems = new ArrayList<>();

    /**
     * Stays null until getSettingsFromService gets a successful reply; prepareList and the change
     * handlers read it without a null check, so onResume guards before rebuilding.
     */
    NotificationSettings notificationSettings;

    /**
     * Set by openSettingsApp just before leaving for system settings, and cleared by onResume
     * after a single re-check.
     */
    boolean returnedFromSettings = false;

    RelativeLayout adContainer2;
    private boolean isBannerLoad = false;


    /**
     * The arguments bundle is always empty; the screen takes no parameters.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /* notification settings */
    void syncNotification() {
        // Used by the sub-switches (types 2 to 4): after one flag changes, the whole set is
        // re-sent through the same enable or disable path as the master switch, so the device
        // token is refreshed whenever the master is on.
        if (notificationSettings.bildirim) {
            enableNotification();
        } else {
            disableNotification();
        }
    }

    /**
     * The master row reads as on only when four things hold together: the user flag bildirim is
     * set, the system allows notifications for the app, the server status equals 1, and the stored
     * device token is non-empty and equal to the token the server holds. Example: if the flag is
     * on but the server still holds an older token, the row shows off and the sub-rows stay
     * hidden.
     */
    public boolean checkNotificationEnabled() {
        boolean isNotificationsEnabled = false;
        if (notificationSettings.bildirim && NotificationManagerCompat.from(FalApp.getInstance()).areNotificationsEnabled()) {
            String devicePushToken = DefaultPref.getDevicePushToken();
            if (notificationSettings.status == 1 && devicePushToken != null && !devicePushToken.isEmpty()) {
                if (notificationSettings.token != null && !notificationSettings.token.isEmpty() && devicePushToken.equals(notificationSettings.token)) {
                    isNotificationsEnabled = true;
                }
            }
        }
        return isNotificationsEnabled;
    }

    @Override
    public void didChangeValue(int type, boolean value) {
        // The type values match the ones prepareList assigns: 0 app start sound, 1 master
        // notifications, and 2 to 4 general, fal and kredi notifications. Type 5 (sound) is
        // handled by the item click listener, and any other value is ignored.
        switch (type) {
            case 0: {
                // The preference stores the inverse of the switch, and prepareList inverts it
                // back. Turning the sound on (value true) stores false, and prepareList then shows
                // status = !false = true.
                DefaultPref.setPreferenceValue(AppSetting.AppStartSound, !value);
                prepareList();
                break;
            }
            case 1: {
                // The flag is set before enableNotification so that cancelling its system-settings
                // dialog can reset it to false and redraw the switch.
                notificationSettings.bildirim = value;
                if (value) {
                    enableNotification();
                } else {
                    disableNotification();
                }
                break;
            }
            case 2: {
                notificationSettings.genel_bildirim = value;
                syncNotification();
                break;
            }
            case 3: {
                notificationSettings.fal_bildirimi = value;
                syncNotification();
                break;
            }
            case 4: {
                notificationSettings.kredi_bildirimi = value;
                syncNotification();
                break;
            }
        }
    }

    /**
     * Sends the settings without a device token, so updateSettings sends no deviceToken parameter.
     */
    public void disableNotification() {
        notificationSettings.bildirim = false;
        updateSettings(null);
        showMyPDialog(false);
    }

    public void enableNotification() {

        // The server is only told to enable when the system actually lets the app post
        // notifications. Otherwise the user is asked to open system settings, and nothing is sent.
        if (NotificationManagerCompat.from(FalApp.getInstance()).areNotificationsEnabled()) {
            notificationSettings.bildirim = true;
            // The current push token goes with the request; on success updateSettings stores it
            // locally, which lets checkNotificationEnabled match it against the server's copy.
            String devicePushToken = FirebaseInstanceId.getInstance().getToken();
            updateSettings(devicePushToken);
        } else {
            Context context = getContext();
            if (context != null) {
                Utils.showAlertDialogWithMessage(context, R.string.emptystring, R.string.open_settings_app_for_notification, R.string.yes, R.string.vazgec,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                openSettingsApp();

                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining undoes the optimistic flag set by didChangeValue, and
                                // the rebuild flips the master switch back off.
                                notificationSettings.bildirim = false;
                                prepareList();
                            }
                        });

            }


        }

    }

    /**
     * Loads the settings that prepareList needs. Any failure (an error response, an empty body, a
     * missing notification object or a parse exception) pops the fragment, because the screen
     * cannot render without notificationSettings.
     */
    public void getSettingsFromService() {
        showMyPDialog(false);
        RequestParams requestParams = new RequestParams();

        ApiConnection.ApiCall(ApiName.APIGetNotificationSettings, requestParams, "APIGetNotificationSettings", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse serverResponse) {
                // The dialog is dismissed before the isAdded check so it does not stay up when the
                // fragment has already been detached.
                dismissMyPDialog();

                if (!isAdded()) {
                    return;
                }

                if (serverResponse.isSuccess) {
                    try {
                        NotificationSettingsResponse notificationSettingsResponse = Utils.getGson().fromJson(serverResponse.responseString, NotificationSettingsResponse.class);
                        if (notificationSettingsResponse == null || notificationSettingsResponse.notification == null) {
                            popFragment();
                        } else {
                            notificationSettings = notificationSettingsResponse.notification;
                            if (notificationSettings != null) {
                                // Persists the fetched settings through the model's own save
                                // method before the list is drawn from them.
                                notificationSettings.saveNotificationSettings();
                            }
                            prepareList();
                        }

                    } catch (Exception e) {
                        popFragment();
                        CrashlyticsReporter.logException(e);
                    }

                } else {
                    Utils.makeToastApiResponse(FalApp.getInstance(), serverResponse);
                    popFragment();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Everything inside runs only on the first creation; later calls return the cached view
        // with its existing listeners and adapter.
        if (rootView == null) {
            FalApp.getInstance().trackManager.sendScreenView("Ayarlar", getBaseActivity(), "SettingsFrgament");
            rootView = inflater.inflate(R.layout.fragment_settings, container, false);
            settingsList = (ListView) rootView.findViewById(R.id.listView);

            setBannerView(rootView);


            RelativeLayout rlInfoContainer = (RelativeLayout) rootView.findViewById(R.id.container);

            rootView.findViewById(R.id.tvTitle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getFragmentManager().popBackStack();
                }
            });

            adapter = new SettingsAdapter(settingItems, this);
            settingsList.setAdapter(adapter);

            // A tap on a row acts like flipping its switch: it passes the inverse of the row's
            // current status to didChangeValue. The type-5 sound row has no boolean, so it opens
            // the sound picker instead.
            settingsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    if (settingItems.get(position).type == 5) {
                        showSesDialog();
                    } else {
                        AppSetting item = settingItems.get(position);
                        didChangeValue(item.type, !item.status);
                    }
                }
            });

            getSettingsFromService();
        }

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds rows on return so the master switch reflects any change to the system
        // notification permission made while the screen was away.
        if (notificationSettings != null) {
            prepareList();
        }

        // Only when the user came back from openSettingsApp and has now allowed notifications is
        // registration retried; if they did not allow them, nothing is sent.
        if (returnedFromSettings) {
            returnedFromSettings = false;
            boolean isNotificationsEnabled = NotificationManagerCompat.from(FalApp.getInstance()).areNotificationsEnabled();
            if (isNotificationsEnabled) {
                enableNotification();
            }
        }

        // Banners are only handled once app config exists. The banner manager path takes priority,
        // and the plain reload path runs only when the config enables it.
        if (FalApp.getAppConfig() != null) {
            if (featureManager.isBannerManagerEnabled()) {
                FalApp.getInstance().bannerManager.setAdContainer(adContainer, adContainer2);
                FalApp.getInstance().bannerManager.loadBannerShow(true);
            } else if (FalApp.getAppConfig().isBannerReloadEnabled) {
                loadBannerAd(featureManager.isPageAdActive(PageAdType.SettingsView));
            }
        }
    }

    public void openSettingsApp() {
        Context context = getContext();
        if (context != null) {
            Intent intent = new Intent();

            // The intent form depends on the API level: above N_MR1 uses the documented package
            // extra; LOLLIPOP through N_MR1 uses the string extras app_package and app_uid; older
            // versions fall back to the app details screen, addressed by a package: URI.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);

            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
            }
            context.startActivity(intent);

            // Set only after startActivity succeeds, so onResume re-checks only when the settings
            // screen was actually launched.
            returnedFromSettings = true;
        }
    }

    /**
     * Rebuilds every row from current state rather than patching them. Rows 2 to 5 appear only
     * when checkNotificationEnabled is true, so the list has either 2 or 6 rows. It needs the
     * adapter from onCreateView and a non-null notificationSettings.
     */
    public void prepareList() {
        settingItems.clear();

        AppSetting appSetting1 = new AppSetting();
        appSetting1.type = 0;
        appSetting1.title = R.string.app_start_sound;
        appSetting1.keyName = AppSetting.AppStartSound;
        appSetting1.status = !DefaultPref.getPreferencesValues(appSetting1.keyName, false);
        settingItems.add(appSetting1);

        AppSetting appSetting2 = new AppSetting();
        appSetting2.type = 1;
        appSetting2.title = R.string.as_bildirimler;
        appSetting2.status = checkNotificationEnabled();
        settingItems.add(appSetting2);

        if (appSetting2.status) {
            AppSetting appSetting3 = new AppSetting();
            appSetting3.type = 2;
            appSetting3.title = R.string.as_genel_bildirimler;
            appSetting3.status = notificationSettings.genel_bildirim;
            settingItems.add(appSetting3);

            AppSetting appSetting4 = new AppSetting();
            appSetting4.type = 3;
            appSetting4.title = R.string.as_fal_bildirimleri;
            appSetting4.status = notificationSettings.fal_bildirimi;
            settingItems.add(appSetting4);

            AppSetting appSetting5 = new AppSetting();
            appSetting5.type = 4;
            appSetting5.title = R.string.as_kredi_bildirimleri;
            appSetting5.status = notificationSettings.kredi_bildirimi;
            settingItems.add(appSetting5);

            AppSetting appSetting6 = new AppSetting();
            appSetting6.type = 5;
            appSetting6.title = R.string.as_bildirim_sesi;
            // The sound row shows a text value rather than a switch state; its status is left at
            // the AppSetting default.
            appSetting6.valueText = notificationSettings.getBildirimSesiText();
            settingItems.add(appSetting6);
        }

        adapter.notifyDataSetChanged();
    }

    public void showSesDialog() {
        // The chosen index becomes bildirim_sesi directly, so the order of the notification_sound
        // array defines the stored values. The choice only updates the local model and list; it
        // reaches the server with the next updateSettings call.
        String[] ses_dizisi = getResources().getStringArray(R.array.notification_sound);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(ses_dizisi, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {

                notificationSettings.bildirim_sesi = position;
                prepareList();

            }
        });
        builder.show();
    }

    /**
     * A null devicePushToken means the stored token stays unchanged and no progress dialog is
     * shown. Booleans go to the server as 1 or 0; for example, general on and fal off send
     * genel_bildirim=1 and fal_bildirimi=0.
     */
    public void updateSettings(final String devicePushToken) {
        // Without loaded settings there is nothing to send, so the screen reloads from the server
        // instead.
        if (notificationSettings == null) {
            Utils.showGeneralErrorMessage();
            getSettingsFromService();
            return;
        }
        RequestParams requestParams = new RequestParams();
        if (devicePushToken != null) {
            requestParams.addParam("deviceToken", devicePushToken);
            showMyPDialog(false);
        }

        requestParams.addParam("bildirim", (notificationSettings.bildirim ? 1 : 0));
        requestParams.addParam("genel_bildirim", (notificationSettings.genel_bildirim ? 1 : 0));
        requestParams.addParam("fal_bildirimi", (notificationSettings.fal_bildirimi ? 1 : 0));
        requestParams.addParam("kredi_bildirimi", (notificationSettings.kredi_bildirimi ? 1 : 0));
        requestParams.addParam("bildirim_sesi", notificationSettings.bildirim_sesi);


        ApiConnection.ApiCall(ApiName.APISaveNotificationSettings, requestParams, "APISaveNotificationSettings", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse serverResponse) {
                // The token is saved only on success, so the locally stored token never runs ahead
                // of what the server accepted.
                if (serverResponse.isSuccess) {
                    if (devicePushToken != null) {
                        DefaultPref.setDevicePushToken(devicePushToken);
                    }
                }

                dismissMyPDialog();
                if (serverResponse.isSuccess) {
                    try {
                        NotificationSettingsResponse notificationSettingsResponse = Utils.getGson().fromJson(serverResponse.responseString, NotificationSettingsResponse.class);
                        if (notificationSettingsResponse != null && notificationSettingsResponse.notification != null) {
                            // The server's echoed settings replace the local model and are saved
                            // even if the fragment has detached; only the list rebuild needs the
                            // fragment to be attached.
                            notificationSettings = notificationSettingsResponse.notification;
                            if (notificationSettings != null) {
                                notificationSettings.saveNotificationSettings();
                            }

                            if (!isAdded()) {
                                return;
                            }
                            prepareList();
                        }

                    } catch (Exception e) {
                        CrashlyticsReporter.logException(e);
                    }

                } else {
                    Utils.makeToastApiResponse(FalApp.getInstance(), serverResponse);
                    // After a failed save, a fresh fetch brings the switches back to the server's
                    // real state, which undoes the optimistic local change.
                    if (isAdded()) {
                        getSettingsFromService();
                    }
                }
            }
        });


    }

}
