/*
 * Builds the settings screen with social links, logout, contact, language choice, an
 * app-start-sound switch and the notification options. On its first view creation it wires click
 * listeners and then fetches notification settings from the server. The reply fills
 * notificationSettings, and prepareList turns it into the two switches and the rows of
 * settingsList, which SettingsAdapter shows. Switch flips and row taps go through didChangeValue,
 * which edits notificationSettings and either sends it through updateSettings or, if system
 * notifications are blocked, sends the user to system settings and retries from onResume. A
 * language change is saved on the server before the app is rebuilt from its main activity.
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
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Switch;

import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Activities.MainActivity;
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
import com.melvolio.app.UIObjects.FTextView;
import com.melvolio.app.Utils.AdManager;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.CrashlyticsReporter;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.GAHelper;
import com.melvolio.app.Utils.LocaleUtils;
import com.melvolio.app.Utils.Utils;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;

/**
 * Acts as the click listener for the screen's buttons and as the SettingSwitchListener, and passes
 * itself to SettingsAdapter in that second role.
 */
public class MoreFragment extends MasterFragment implements View.OnClickListener, SettingSwitchListener {


    /**
     * Creates the fragment with an empty argument bundle; nothing is put into it.
     */
    public static MoreFragment newInstance() {
        MoreFragment fragment = new MoreFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Cached after the first onCreateView, so a returning fragment reuses the same view and skips
     * listener wiring and the settings fetch.
     */
    View rootView;

    ListView notificationListView;
    /**
     * The same list instance is shared with settingsAdapter; prepareList clears and refills it in
     * place, so it must not be replaced by a new list.
     */
    ArrayList<AppSetting> settingsList = new ArrayList<>();
    SettingsAdapter settingsAdapter;

    Switch appStartSoundSwitch;
    Switch notificationSwitch;

    private boolean isBannerLoad = false;

    /**
     * Null until getSettingsFromService or updateSettings parses a server reply;
     * checkNotificationEnabled, prepareList and didChangeValue read its fields without a null
     * check, while onResume and updateSettings guard against null.
     */
    NotificationSettings notificationSettings;

    /**
     * Set by openSettingsApp after it launches system settings; onResume clears it and retries
     * enableNotification once.
     */
    boolean awaitingSettingsReturn = false;

    /**
     * Setting li listview'in height'n,içindekiler kadar yapar.
     *
     * @param listView to be resized
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        // UNSPECIFIED mode lets each row measure at its own preferred width instead of being
        // constrained by the list.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // The previous row view is passed back as convertView, so the adapter may reuse one
            // view for every row; only the summed height is kept, so reuse does no harm.
            view = listAdapter.getView(i, view, listView);
            if (i == 0)
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Rows plus the dividers between them; for example, 4 rows of 120px with a 2px divider
        // give 480 + 2 * 3 = 486px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    public void askUserIfWantToExit() {
        // On yes, the review pop-up parameters are set before the server logout starts; the cancel
        // listener does nothing and only closes the dialog.
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Kullanıcı çıkış yapmak istiyor.
                MoreFragment.this.getBaseActivity().setReviewPopUpParams();
                getBaseActivity().logoutServer();
            }
        };
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


            }
        };


        Utils.showAlertDialogWithMessage(getActivity(), R.string.warning, R.string.are_you_sure_to_logout, R.string.yes, R.string.vazgec, okListener, cancelListener);


    }

    /**
     * Compares case-insensitively with the stored language, so picking the current language makes
     * no request.
     */
    public void changeLanguage(final String langCode) {
        if (DefaultPref.getAppLanguage().equalsIgnoreCase(langCode)) {
            //aynı dil sadece dön.
            return;
        }

        showMyPDialog(false);

        RequestParams params = new RequestParams();
        // Maps the code to the server's numeric id: tr=1, en=2, ar=3; any other code sends no
        // newLangCode but still calls the API.
        if (langCode.equalsIgnoreCase("tr")) {
            params.addParam("newLangCode", 1);
        } else if (langCode.equalsIgnoreCase("en")) {
            params.addParam("newLangCode", 2);
        } else if (langCode.equalsIgnoreCase("ar")) {
            params.addParam("newLangCode", 3);
        }

        // On success the locale is switched, the active user's language is updated, the cached
        // user and category responses are cleared so they are fetched again, getMagicData is
        // called and the app is rebuilt; on failure the server's message is shown as a toast.
        ApiConnection.ApiCall(ApiName.APIUpdateUserLanguage, params, "APIUpdateUserLanguage", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse response) {
                // Dismissed before the result is checked, so the progress dialog closes on both
                // success and failure.
                dismissMyPDialog();
                if (response.isSuccess) {
                    //işlem başarılı ise dili set et.
                    LocaleUtils.changeLanguage(langCode);
                    FalApp.getInstance().activeUser.lang = langCode;
                    ApiConnection.clearCacheData(ApiName.APIGetUser);
                    ApiConnection.clearCacheData(ApiName.APIGetCategories);
                    ApiConnection.getMagicData(null);
                    restartApp();
                } else {
                    //işlem başarısız error mesajını göster
                    Utils.makeToastApiResponse(getBaseActivity(), response);
                }
            }
        });
    }

    /**
     * Returns true only when all four checks pass: the user's master flag, system permission for
     * notifications, server status 1, and a non-empty stored push token equal to the server's
     * token. For example, stored token "abc", server token "abc" and status 1 give true, while an
     * empty server token gives false even with every flag on.
     */
    public boolean checkNotificationEnabled() {
        if (!notificationSettings.bildirim) {
            return false;
        }
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(FalApp.getInstance());
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            return false;
        } else {
            String pushToken = DefaultPref.getDevicePushToken();
            if (notificationSettings.status == 1 &&
                    pushToken != null && !pushToken.isEmpty() &&
                    notificationSettings.token != null && !notificationSettings.token.isEmpty() &&
                    pushToken.equals(notificationSettings.token)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void didChangeValue(int type, boolean value) {
        switch (type) {
            case 0: //app başlangış sesi
                // The preference stores the inverse of the switch: value true saves false, and
                // prepareList reads it back with default false and checks the switch with !false,
                // so an unset preference shows the switch on.
                DefaultPref.setPreferenceValue(AppSetting.AppStartSound, !value);
                prepareList();
                break;
            case 1://bildirim ana switch
                notificationSettings.bildirim = value;
                if (value) {
                    enableNotification();
                } else {
                    disableNotification();
                }
                break;
            case 2://genel bildirimler
                // Sub-option changes are sent under the current master state, so changing one
                // while the master is off is saved with bildirim=0.
                notificationSettings.genel_bildirim = value;
                applyNotificationState();
                break;
            case 3: //fal bildirimleri
                notificationSettings.fal_bildirimi = value;
                applyNotificationState();
                break;
            case 4://kredi bildirimi
                notificationSettings.kredi_bildirimi = value;
                applyNotificationState();
                break;
        }
    }

    /**
     * Resends every setting, taking the enable path (with a push token) or the disable path
     * (without one) according to the master flag.
     */
    void applyNotificationState() {
        if (notificationSettings.bildirim) {
            enableNotification();
        } else {
            disableNotification();
        }
    }

    /**
     * Clears the master flag and sends the settings without a token; the progress dialog shown
     * next is closed by updateSettings' response handler.
     */
    public void disableNotification() {
        notificationSettings.bildirim = false;

        updateSettings(null);
        showMyPDialog(false);

    }

    /**
     * If the system blocks notifications, asks whether to open system settings: yes launches them
     * and relies on onResume to retry, while no clears the master flag and redraws so the switch
     * goes back off. Otherwise it sends the current push token so the server's token matches the
     * one later stored in DefaultPref.
     */
    public void enableNotification() {

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(FalApp.getInstance());
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            Context context = getContext();
            // A null context means the fragment is detached, so no dialog is shown.
            if (context == null) {
                return;
            }
            Utils.showAlertDialogWithMessage(context, R.string.emptystring, R.string.open_settings_app_for_notification, R.string.yes, R.string.vazgec, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    openSettingsApp();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //sistem bildirimleri kapalı, switch geri alınıyor.
                    notificationSettings.bildirim = false;
                    prepareList();
                }
            });

        } else {
            notificationSettings.bildirim = true;
            // getToken can return null before a token has been generated; updateSettings then
            // sends no deviceToken.
            String token = FirebaseInstanceId.getInstance().getToken();

            updateSettings(token);
        }
    }

    /**
     * Sends an empty request and replaces notificationSettings with the reply; a failed call, a
     * reply without a notification object, or a parse error pops the fragment, because the
     * switches cannot be drawn without settings.
     */
    public void getSettingsFromService() {

        showMyPDialog(false);
        RequestParams params = new RequestParams();
        ApiConnection.ApiCall(ApiName.APIGetNotificationSettings, params, "APIGetNotificationSettings", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse response) {
                dismissMyPDialog();
                // The progress dialog is closed first; after that the result is ignored if the
                // fragment is no longer attached, since the code below touches views and the
                // fragment stack.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccess) {
                    try {
                        NotificationSettingsResponse settingsList = Utils.getGson().fromJson(response.responseString, NotificationSettingsResponse.class);
                        if (settingsList != null && settingsList.notification != null) {
                            notificationSettings = settingsList.notification;
                            if (notificationSettings != null) {
                                // The parsed settings are also saved locally before the list is
                                // redrawn.
                                notificationSettings.saveNotificationSettings();
                            }
                            prepareList();
                        } else {
                            popFragment();
                        }


                    } catch (Exception e) {
                        popFragment();
                        CrashlyticsReporter.logException(e);
                    }
                } else {
                    Utils.makeToastApiResponse(FalApp.getInstance(), response);
                    popFragment();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles logout, contact and language taps; social buttons are handled by the separate
        // check below.
        switch (v.getId()) {

            case R.id.tvLogout:
                askUserIfWantToExit();
                break;

            case R.id.tvContactUs:
                ((BaseActivity) getActivity()).navigateToFragmentLeftToRight(ContactUsFragment.newInstance(), true);
                break;

            case R.id.linLanguage:
                showLanguageSelection();

            case R.id.spLanguage:
                break;
        }

        // For social buttons, the URL comes from the app config and an analytics event is sent
        // before the browser is launched.
        if (v.getId() == R.id.btnFb || v.getId() == R.id.btnInstagram || v.getId() == R.id.btnTw) {
            String url = "", gaLabel = "";
            switch (v.getId()) {
                case R.id.btnFb:
                    url = FalApp.getAppConfig().facebookUrl;
                    gaLabel = "Facebook";
                    break;
                case R.id.btnInstagram:
                    url = FalApp.getAppConfig().instagramUrl;
                    gaLabel = "Instagram";
                    break;
                case R.id.btnTw:
                    url = FalApp.getAppConfig().twitterUrl;
                    gaLabel = "Twitter";
                    break;
            }


            GAHelper.sendEvent("Sosyal Medya", gaLabel, "Link Acildi");


            // If no activity can open the URL, or the URL fails to parse, the exception is logged
            // and a general error is shown instead of crashing.
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
            } catch (Exception e) {
                CrashlyticsReporter.logException(e);
                Utils.showGeneralErrorMessage();
            }

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs only once per cached view: listeners are wired, the adapter is bound, the
        // settings fetch starts and the labels are filled.
        if (rootView == null) {
            FalApp.getInstance().trackManager.sendScreenView("More", getBaseActivity(), "MoreFragment");
            rootView = inflater.inflate(R.layout.fragment_more, container, false);

            setBannerView(rootView);

            rootView.findViewById(R.id.btnInstagram).setOnClickListener(this);
            rootView.findViewById(R.id.btnFb).setOnClickListener(this);
            rootView.findViewById(R.id.btnTw).setOnClickListener(this);
            rootView.findViewById(R.id.tvLogout).setOnClickListener(this);
            rootView.findViewById(R.id.tvContactUs).setOnClickListener(this);
            rootView.findViewById(R.id.spLanguage).setOnClickListener(this);
            rootView.findViewById(R.id.linLanguage).setOnClickListener(this);

            notificationListView = rootView.findViewById(R.id.listNotificationOptions);



            appStartSoundSwitch = rootView.findViewById(R.id.switchAppStartSound);
            notificationSwitch = rootView.findViewById(R.id.switchNotification);

            // Both switches start with no listener; prepareList attaches them after its first
            // fill, so no didChangeValue call happens before settings arrive.
            appStartSoundSwitch.setOnCheckedChangeListener(null);
            notificationSwitch.setOnCheckedChangeListener(null);

            settingsAdapter = new SettingsAdapter(settingsList, MoreFragment.this);
            notificationListView.setAdapter(settingsAdapter);

            notificationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Type 5 is the notification sound row and opens a chooser. Other rows flip
                    // their status through didChangeValue, which sends it to the server.
                    if (settingsList.get(position).type == 5) {
                        //bildirim sesi
                        showSesDialog();
                    } else {
                        AppSetting preference = settingsList.get(position);
                        didChangeValue(preference.type, !preference.status);
                    }

                }
            });

            // The list is still empty here because settings arrive asynchronously; prepareList
            // resizes it again after filling it.
            setListViewHeightBasedOnChildren(notificationListView);



            //liste yüklemeden önce sunucudan bildirim ayarları alınıyor.
            getSettingsFromService();

            FTextView versionTV = rootView.findViewById(R.id.tvAppVersion);
            String version = Utils.getAppVersion();
            if (version != null) {
                versionTV.setText("v" + version);
            }

            FTextView selectedLanguage = rootView.findViewById(R.id.tvSelectedLanguage);
            // tr shows the Turkish label and en the English one; any other stored language shows
            // the Arabic label only when config enables it, otherwise an empty label.
            selectedLanguage.setText(DefaultPref.getAppLanguage().equalsIgnoreCase("tr") ? getString(R.string.turkce) :
                    (DefaultPref.getAppLanguage().equalsIgnoreCase("en") ? getString(R.string.english) :
                            (FalApp.getAppConfig().isArabicLangEnable ? getString(R.string.arabic) : "")));

            if (FalApp.getAppConfig() != null && featureManager.isPageAdInterActive(PageAdType.MoreView)) {
                AdManager.getInstance().showInterstitial("More");
            }

            // Both extras open the same ContactUsFragment.
            if (getBaseActivity().getIntent().getExtras() != null) {
                Bundle extras = getBaseActivity().getIntent().getExtras();
                if (extras.getBoolean("open_help_center")) {
                    ((BaseActivity) getActivity()).navigateToFragmentLeftToRight(ContactUsFragment.newInstance(), true);
                } else if (extras.getBoolean("open_contact_us")) {
                    ((BaseActivity) getActivity()).navigateToFragmentLeftToRight(ContactUsFragment.newInstance(), true);
                }
            }

        }

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {

        if (FalApp.getAppConfig() != null) {
            if (featureManager.isBannerManagerEnabled()) {
                ((MainActivity) getActivity()).viewBannerVisible(featureManager.isPageAdActive(PageAdType.MoreView));
            } else if (FalApp.getAppConfig().isBannerReloadEnabled) {
                loadBannerAd(featureManager.isPageAdActive(PageAdType.MoreView));
            }

            if (featureManager.isPageAdInterActive(PageAdType.MoreView)) {
                AdManager.getInstance().showInterstitial("More");
            }
        }

        // Redraws once settings are loaded, so the switches reflect permission changes made
        // outside the app.
        if (notificationSettings != null) {
            prepareList();
        }

        // The flag is cleared before the check, so only the first resume after visiting settings
        // retries; if notifications are still blocked nothing is sent.
        if (awaitingSettingsReturn) {
            awaitingSettingsReturn = false;
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(FalApp.getInstance());
            if (notificationManagerCompat.areNotificationsEnabled()) {
                enableNotification();
            }
        }

        super.onResume();
    }

    /**
     * Opens system notification settings for this app, using the settings screen and extras that
     * suit each API level.
     */
    public void openSettingsApp() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent();

        // Above API 25 the package goes in EXTRA_APP_PACKAGE; API 21 to 25 use the "app_package"
        // and "app_uid" extras; older versions open the app details page.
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
        // Set after launching, so onResume can retry enabling once the user returns.
        awaitingSettingsReturn = true;
    }

    /**
     * Rebuilds the switches and rows from notificationSettings and DefaultPref.
     */
    public void prepareList() {
        settingsList.clear();
        AppSetting preference = new AppSetting();
        appStartSoundSwitch.setOnCheckedChangeListener(null);
        notificationSwitch.setOnCheckedChangeListener(null);
        // Default false means the switch is on when the preference was never written.
        appStartSoundSwitch.setChecked(!DefaultPref.getPreferencesValues(AppSetting.AppStartSound, false));
        notificationSwitch.setChecked(checkNotificationEnabled());

        // Sub-option rows are added only when the full notification check passes, so with
        // notifications off the list is empty.
        if (checkNotificationEnabled()) {
            preference = new AppSetting();
            preference.type = 2;
            preference.title = R.string.as_genel_bildirimler;
            preference.status = notificationSettings.genel_bildirim;
            settingsList.add(preference);

            preference = new AppSetting();
            preference.type = 3;
            preference.title = R.string.as_fal_bildirimleri;
            preference.status = notificationSettings.fal_bildirimi;
            settingsList.add(preference);

            preference = new AppSetting();
            preference.type = 4;
            preference.title = R.string.creditnotifications;
            preference.status = notificationSettings.kredi_bildirimi;
            settingsList.add(preference);

            preference = new AppSetting();
            // Type 5 is the sound row; it carries display text instead of an on/off status.
            preference.type = 5;
            preference.title = R.string.as_bildirim_sesi;
            preference.valueText = notificationSettings.getBildirimSesiText();
            settingsList.add(preference);

        }

        // Resized before the adapter is notified; the measurement reads settingsList through the
        // adapter directly, so the new rows are counted.
        setListViewHeightBasedOnChildren(notificationListView);

        settingsAdapter.notifyDataSetChanged();
        // Listeners are attached only at the end, after setChecked has filled both switches. They
        // are detached before each fill, so filling the switches does not call didChangeValue.
        appStartSoundSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            didChangeValue(0, isChecked);
        });
        notificationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            didChangeValue(1, isChecked);
        });
    }

    /**
     * Does nothing if the fragment has no activity; otherwise rebuilds the UI from the main
     * activity after a language change.
     */
    public void restartApp() {
        BaseActivity currentActivity = getBaseActivity();
        if (currentActivity != null) {
            currentActivity.navigateToMainActivity();
        }
    }

    /**
     * The list has two or three entries depending on config; indexes 0, 1 and 2 map to tr, en and
     * ar in changeLanguage below.
     */
    public void showLanguageSelection() {
        int len = FalApp.getAppConfig().isArabicLangEnable ? 3 : 2;
        String lang[] = new String[len];
        lang[0] = "Türkçe";
        lang[1] = "English";
        // The third entry exists only when Arabic is enabled, which matches the array length
        // chosen above.
        if (FalApp.getAppConfig().isArabicLangEnable) {
            lang[2] = "\u0627\u0644\u0639\u064e\u0631\u064e\u0628\u0650\u064a\u064e\u0651\u0629";
        }
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity())
                .setItems(lang, (dialogInterface, which) -> {

                    switch (which) {
                        case 0:
                            changeLanguage("tr");
                            break;
                        case 1:
                            changeLanguage("en");
                            break;
                        case 2:
                            changeLanguage("ar");
                            break;
                    }


                });
        b.show();
    }

    public void showSesDialog() {
        // The entries come from the notification_sound resource array; the chosen index is what
        // gets saved as bildirim_sesi.
        String daily[] = getResources().getStringArray(R.array.notification_sound);
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity())
                .setItems(daily, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The chosen index is stored in memory, redrawn and sent to the server
                        // right away.
                        notificationSettings.bildirim_sesi = which;
                        prepareList();
                        applyNotificationState();
                    }
                });
        b.show();
    }

    /**
     * Sends every flag as 1 or 0 and the sound as its index; for example, flags on, off, on, on
     * with sound 2 send bildirim=1, genel_bildirim=0, fal_bildirimi=1, kredi_bildirimi=1,
     * bildirim_sesi=2.
     */
    public void updateSettings(String pushToken) {

        // Without loaded settings nothing can be sent, so an error is shown and a fresh fetch
        // starts.
        if (notificationSettings == null) {
            Utils.showGeneralErrorMessage();
            getSettingsFromService();
            return;

        }

        RequestParams params = new RequestParams();
        // deviceToken is sent only when a token is given, and only then does this method show the
        // progress dialog.
        if (pushToken != null) {
            params.addParam("deviceToken", pushToken);
            showMyPDialog(false);
        }
        params.addParam("bildirim", notificationSettings.bildirim ? 1 : 0);
        params.addParam("genel_bildirim", notificationSettings.genel_bildirim ? 1 : 0);
        params.addParam("fal_bildirimi", notificationSettings.fal_bildirimi ? 1 : 0);
        params.addParam("kredi_bildirimi", notificationSettings.kredi_bildirimi ? 1 : 0);
        params.addParam("bildirim_sesi", notificationSettings.bildirim_sesi);

        ApiConnection.ApiCall(ApiName.APISaveNotificationSettings, params, "APISaveNotificationSettings", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse response) {
                // The token is stored only after the server accepts it, so
                // checkNotificationEnabled compares against the last accepted token.
                if (response.isSuccess && pushToken != null) {
                    DefaultPref.setDevicePushToken(pushToken);
                }
                dismissMyPDialog();
                if (response.isSuccess) {
                    try {
                        // A parse error is logged and the in-memory settings are kept.
                        NotificationSettingsResponse settingsList = Utils.getGson().fromJson(response.responseString, NotificationSettingsResponse.class);
                        if (settingsList != null && settingsList.notification != null) {
                            notificationSettings = settingsList.notification;
                            if (notificationSettings != null) {
                                notificationSettings.saveNotificationSettings();
                            }

                            // The parsed settings are saved even when the fragment is detached;
                            // only the redraw is skipped.
                            if (!isAdded()) {
                                return;
                            }
                            prepareList();
                        }
                    } catch (Exception e) {
                        CrashlyticsReporter.logException(e);
                    }
                } else {
                    // On failure the settings are fetched again, so the screen drops local edits
                    // the server did not accept.
                    Utils.makeToastApiResponse(FalApp.getInstance(), response);
                    if (isAdded()) {
                        getSettingsFromService();
                    }
                }
            }
        });
    }
}
