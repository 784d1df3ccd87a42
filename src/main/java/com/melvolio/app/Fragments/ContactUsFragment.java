/*
 * Drives a screen that shows either a FAQ list or a contact form and posts the form to the server.
 * onCreate builds the FAQ adapter over faqCategories, and onCreateView inflates the layout once
 * and wires the views. For a logged-in user it also refreshes device and user data, and it picks
 * the panel to show from feature flags and an intent extra. getFAQList first shows FAQs cached in
 * preferences and then replaces them with a fresh server copy, while sendMessage checks the form
 * fields in order and posts them; the subject picked in onClick feeds sendMessage.
 */
package com.melvolio.app.Fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.melvolio.app.Adapters.FAQAdapter;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.FAQ;
import com.melvolio.app.Datamodels.FAQResponse;
import com.melvolio.app.Datamodels.Logs.AppLogData;
import com.melvolio.app.Datamodels.Logs.AppLogLevel;
import com.melvolio.app.Datamodels.Logs.LogData;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.Datamodels.User;
import com.melvolio.app.Enums.PageAdType;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FButton;
import com.melvolio.app.UIObjects.FEditText;
import com.melvolio.app.Utils.AdManager;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.DBConnection;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.Utils;

import java.util.ArrayList;

public class ContactUsFragment extends MasterFragment implements View.OnClickListener {

    View rootView;
    FEditText nameInput, messageInput, surnameInput, emailInput;
    FButton subjectButton;
    /**
     * Stays null until a subject is picked in the dialog opened by btnSubject; sendMessage refuses
     * to send while it is null.
     */
    String selectedSubject = null;
    /**
     * Never reassigned; getFAQList clears and refills this same list and then notifies the adapter
     * created over it in onCreate.
     */
    ArrayList<FAQ> faqCategories = new ArrayList<>();
    FAQAdapter faqAdapter;
    ListView faqListView;

    public static ContactUsFragment newInstance() {
        ContactUsFragment f = new ContactUsFragment();
        Bundle args = new Bundle();
        f.setArguments(args);

        return f;
    }

    void initViews() {

        faqListView = (ListView) rootView.findViewById(R.id.listView);
        faqListView.setAdapter(faqAdapter);

        // The inflated view is added as the list footer, and its button switches from the FAQ list
        // to the contact form.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.faq_footer_layout, null);
        faqListView.addFooterView(headerView);

        adContainer = (RelativeLayout) rootView.findViewById(R.id.adContainer);

        rootView.findViewById(R.id.btnSend).setOnClickListener(this);

        messageInput = (FEditText) rootView.findViewById(R.id.etMessage);
        nameInput = (FEditText) rootView.findViewById(R.id.etName);
        emailInput = (FEditText) rootView.findViewById(R.id.etEmail);
        surnameInput = (FEditText) rootView.findViewById(R.id.etSurname);
        subjectButton = (FButton) rootView.findViewById(R.id.btnSubject);

        subjectButton.setOnClickListener(this);

        headerView.findViewById(R.id.btnOpenContactUs).setOnClickListener(this);
    }

    void fillUserInfo() {
        User activeUser = FalApp.getInstance().activeUser;
        if (FalApp.getInstance().activeUser != null) {
            nameInput.setText(FalApp.getInstance().activeUser.name);
            surnameInput.setText(FalApp.getInstance().activeUser.surname);

            // The stored email is copied into the form only when it contains neither of the two
            // domain fragments checked here.
            if (!activeUser.email.contains("@app-vendor.example") && !activeUser.email.contains("@facebook.com")) {
                emailInput.setText(activeUser.email);
            }
        }
    }

    void sendMessage() {

        // Surname is read but never validated, so it may be empty.
        String name = nameInput.getText().toString().trim();
        String surname = surnameInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        String message = messageInput.getText().toString().trim();

        // Checks run in a fixed order and stop at the first failure with a toast; all but the
        // email-format check also shake the offending view for 750 ms.
        if (selectedSubject == null) {
            Utils.makeToast(R.string.please_choose_message_subject, true);
            YoYo.with(Techniques.Shake).duration(750).playOn(subjectButton);
            return;
        }

        if (name.isEmpty()) {
            Utils.makeToast(R.string.please_enter_your_name, true);
            YoYo.with(Techniques.Shake).duration(750).playOn(nameInput);
            return;
        }

        if (email.isEmpty()) {
            Utils.makeToast(R.string.please_enter_your_email, true);
            YoYo.with(Techniques.Shake).duration(750).playOn(emailInput);
            return;
        }

        if (!Utils.isEmailValid(email)) {
            Utils.makeToast(R.string.email_is_not_valid, true);
            return;
        }

        if (message.isEmpty()) {
            Utils.makeToast(R.string.please_enter_your_message, true);
            YoYo.with(Techniques.Shake).duration(750).playOn(messageInput);
            return;
        }

        RequestParams params = new RequestParams();
        params.addParam("uEmail", email);
        // Name and surname are joined with a space, so name "A" with an empty surname sends "A ".
        params.addParam("uName", name + " " + surname);
        params.addParam("fSubject", selectedSubject);
        params.addParam("uLang", "tr");
        params.addIP();
        params.addAppVersion();

        // Local logs are fetched on every send but attached to the message only for the subject
        // matching the literal below, compared case-insensitively.
        String logs = DBConnection.getInstance().getLogs();

        if(selectedSubject.equalsIgnoreCase("Satın Alma")){
            params.addParam("fMessage", message + " LOG = "  + logs);
        } else {
            params.addParam("fMessage", message);
        }

        params.addAppClient();

        // A progress dialog covers the request and the keyboard is closed; the response handler
        // dismisses the dialog before anything else.
        showPDialog(false);
        keyboardClose(getBaseActivity());

        ApiConnection.ApiCall(ApiName.APIContactForm, params, "APIContactForm", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse serverResponse) {

                dismissPDialog();

                // The server's message is always toasted, flagged as an error when the request
                // failed.
                Utils.makeToast(serverResponse.message, !serverResponse.isSuccess);

                if (serverResponse.isSuccess){

                    // Logs are deleted only after a successful send of the subject that carried
                    // them, so a failed send keeps them for the next attempt.
                    if(selectedSubject.equalsIgnoreCase("Satın Alma")){
                        DBConnection.getInstance().deleteLogs();
                    }


                    // On success the fragment is popped; on failure the form stays filled for
                    // another try.
                    popFragment();
                }
            }
        });
    }

    public void getFAQList() {

        // The FAQ_LIST preference holds the raw text of the last FAQ response that had categories,
        // or an empty string.
        String result = DefaultPref.getPreferencesValues("FAQ_LIST", "");

        // With no cache, a progress dialog is shown until the server answers; with a cache, its
        // categories are shown at once and the request below refreshes them.
        if (result.isEmpty()) {
            showMyPDialog(false);
        } else {
            FAQResponse serverResponse = Utils.getGson().fromJson(result, FAQResponse.class);

            faqCategories.clear();

            if (serverResponse.categories != null && serverResponse.categories.size() > 0) {
                faqCategories.addAll(serverResponse.categories);
            } else {
                // A cache that parses to no categories is cleared, so the next visit waits for the
                // server instead.
                DefaultPref.setPreferenceValue("FAQ_LIST", "");
            }

            if (faqCategories.size() > 0) {

                faqAdapter.notifyDataSetChanged();
                rootView.findViewById(R.id.contactUsSv).setVisibility(View.GONE);
                rootView.findViewById(R.id.faqList).setVisibility(View.VISIBLE);
            }
        }

        // The server is always asked, whether or not a cached list was shown.
        ApiConnection.ApiCall(ApiName.APIGETFAQ, null, "", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse serverResponse) {

                // Called on every response, including when the cached path never showed the
                // progress dialog.
                dismissMyPDialog();

                // On failure nothing else changes: a cached list stays visible, and with no usable
                // cache both panels stay hidden as onCreateView left them.
                if (serverResponse.isSuccess) {

                    FAQResponse faqResponse = Utils.getGson().fromJson(serverResponse.responseString, FAQResponse.class);

                    faqCategories.clear();

                    if (faqResponse.categories != null && faqResponse.categories.size() > 0) {

                            // The raw response string is cached, so getFAQList can parse it the
                            // same way on the next visit.
                            DefaultPref.setPreferenceValue("FAQ_LIST", serverResponse.responseString);
                            faqCategories.addAll(faqResponse.categories);

                    } else {
                        DefaultPref.setPreferenceValue("FAQ_LIST", "");
                    }

                    faqAdapter.notifyDataSetChanged();

                    // The list panel is shown when categories exist, otherwise the form.
                    if (faqCategories.size() == 0) {

                        rootView.findViewById(R.id.contactUsSv).setVisibility(View.VISIBLE);
                        rootView.findViewById(R.id.faqList).setVisibility(View.GONE);
                    } else {
                        rootView.findViewById(R.id.contactUsSv).setVisibility(View.GONE);
                        rootView.findViewById(R.id.faqList).setVisibility(View.VISIBLE);
                    }

                    // The open_contact_us intent extra forces the form again here, because this
                    // asynchronous answer would otherwise undo the same check made in
                    // onCreateView.
                    if (getBaseActivity().getIntent().getExtras() != null && getBaseActivity().getIntent().getExtras().getBoolean("open_contact_us")) {
                        rootView.findViewById(R.id.contactUsSv).setVisibility(View.VISIBLE);
                        rootView.findViewById(R.id.faqList).setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnOpenContactUs:

                rootView.findViewById(R.id.contactUsSv).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.faqList).setVisibility(View.GONE);
                break;

            case R.id.btnSend:
                sendMessage();
                break;
            case R.id.btnSubject:

                // Subjects come from the contact_subject array; the chosen entry becomes both the
                // button text and the value sent as fSubject.
                final String[] subjects = getResources().getStringArray(R.array.contact_subject);

                new AlertDialog.Builder(getActivity()).setItems(subjects, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                        subjectButton.setText(subjects[which]);
                        selectedSubject = subjects[which];

                    }
                }).show();

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before onCreateView so initViews can attach it to the list view.
        faqAdapter = new FAQAdapter(faqCategories);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is built once and cached; later calls return it as is, so tracking, the device
        // check and ads do not run again.
        if (rootView == null) {

            FalApp.getInstance().trackManager.sendScreenView("Bize Ulaşın", getBaseActivity(), "ContactUsFragment");

            rootView = inflater.inflate(R.layout.fragment_contact_us, container, false);

            initViews();

            // Tapping either title pops the back stack, leaving the screen.
            rootView.findViewById(R.id.tvTitle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getFragmentManager().popBackStack();
                }
            });

            rootView.findViewById(R.id.faqTitle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getFragmentManager().popBackStack();
                }
            });

            // For a logged-in user, local readings are deleted and a device check is sent whose
            // response updates user data and the prefilled form fields.
            if (DefaultPref.isUserLoggedIn()) {

                DBConnection.getInstance().deleteReadings();

                // Declared final so the response handler can log these same params.
                final RequestParams params = new RequestParams();
                params.addAppClientCode();
                params.addOSVersion();
                params.addDeviceBrand();
                params.addDeviceModel();
                params.addAppVersion();
                params.addParam("token", DefaultPref.getDevicePushToken());
                params.addParam("adId", DefaultPref.getAdVertisementId());

                ApiConnection.ApiCall(ApiName.APIDEVICECHECK, params, "APIDeviceCheck", new ApiResponseHandler() {
                    @Override
                    public void didGetResponse(ApiResponse serverResponse) {

                        // Form fields are refilled from the active user only after a successful
                        // response has been parsed.
                        if (serverResponse.isSuccess)  {
                            ApiConnection.parseMagicData(serverResponse.responseString);
                            fillUserInfo();
                        }

                        // The response and request params are logged at INFO whether or not the
                        // check succeeded, then locally stored logs are sent.
                        LogData logData = new LogData();
                        logData.serverResponse = serverResponse;
                        logData.params = params.params;

                        AppLogData.insertLogData("magicData", "Magic Data Response", logData, AppLogLevel.INFO);

                        AppLogData.getLocalLogsAndSend();
                    }
                });
            }

            // Without an app config, panel visibility and ads are not set here, so the layout's
            // own visibility stays unless the intent extra below applies.
            if(FalApp.getAppConfig() != null) {

                if(featureManager.isEnabledFAQ()) {
                    // Both panels are hidden until getFAQList decides which to show from the
                    // cached or fetched FAQs.
                    rootView.findViewById(R.id.contactUsSv).setVisibility(View.GONE);
                    rootView.findViewById(R.id.faqList).setVisibility(View.GONE);

                    getFAQList();
                } else {
                    rootView.findViewById(R.id.contactUsSv).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.faqList).setVisibility(View.GONE);
                }

                loadBannerAd(featureManager.isPageAdActive(PageAdType.ContactUsView));

                if (featureManager.isPageAdInterActive(PageAdType.ContactUsView)) {
                    AdManager.getInstance().showInterstitial("Bize Ulasin");
                }
            }

            // An open_contact_us extra overrides the FAQ choice made above.
            if (getBaseActivity().getIntent().getExtras() != null && getBaseActivity().getIntent().getExtras().getBoolean("open_contact_us")) {
                rootView.findViewById(R.id.contactUsSv).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.faqList).setVisibility(View.GONE);
            }

        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
