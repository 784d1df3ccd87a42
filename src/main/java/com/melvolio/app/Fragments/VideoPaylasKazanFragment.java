/*
 * Runs a share-to-earn flow: the user shares a preset text to one of a few social apps and then
 * asks the server for free credits. share lists only the installed send targets whose label is
 * facebook, tweet or instagram and launches the chosen one with request code 7. onActivityResult
 * then calls paylasKazan, which requests the credit and returns to the first screen on success.
 * The watch button opens the configured video, and it sets watchClicked, which together with
 * sharedVia is folded into the analytics label sent when credits are granted. Values from app
 * config replace the default URL and text in onCreate.
 */
package com.melvolio.app.Fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.melvolio.app.Activities.MainActivity;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.Logs.AppLogData;
import com.melvolio.app.Datamodels.Logs.AppLogLevel;
import com.melvolio.app.Datamodels.Logs.LogData;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FTextView;
import com.melvolio.app.Utils.AdManager;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.GAHelper;
import com.melvolio.app.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class VideoPaylasKazanFragment extends MasterFragment implements View.OnClickListener {

    View rootView;

    /**
     * May hold either a full link or a bare post id; openInstagramApp tells the two apart by
     * checking for "http".
     */
    String shareUrl = "https://video.example/watch";
    /**
     * Fallback link opened when shareUrl is a post id but no app matching the set package can
     * handle it.
     */
    String defaultVideoUrl = "https://video.example/watch";

    String shareText = "@exampleapp ExampleApp'i gördüm. #exampleapp #kimbuexampleapp https://video.example/watch";


    public static VideoPaylasKazanFragment newInstance() {
        VideoPaylasKazanFragment fragment = new VideoPaylasKazanFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Recorded only to enrich the analytics label built in share; it does not gate the credit
     * request.
     */
    boolean watchClicked = false;
    String sharedVia = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 7 is the one share passes to startActivityForResult. The credit request is made for
        // any result code from that launch.
        if (requestCode == 7) {
            paylasKazan();
        }
    }

    @Override
    public void onClick(View v) {
        if (getActivity() == null) {
            return;
        }
        // Returns first when detached, because both actions need an Activity to start intents.
        switch (v.getId()) {
            case R.id.btnShare: {
                share();
                break;
            }
            case R.id.btnWatch: {
                openInstagramApp();
                watchClicked = true;
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();



        if (FalApp.getAppConfig() != null) {
            if (FalApp.getAppConfig().videoPaylasInstagramUrl != null) {
                shareUrl = FalApp.getAppConfig().videoPaylasInstagramUrl;
            }


            // The URL is replaced only when the config provides one, but the share text is always
            // taken from getVideoPaylasShareText whenever config exists.
            if (FalApp.getAppConfig() != null) {
                shareText = FalApp.getAppConfig().getVideoPaylasShareText();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            FalApp.getInstance().trackManager.sendScreenView("Video Paylaş", getBaseActivity(), "VideoPaylasKazanFragment");
            rootView = inflater.inflate(R.layout.fragment_video_paylas_kazan, container, false);

            rootView.findViewById(R.id.btnShare).setOnClickListener(this);
            rootView.findViewById(R.id.btnWatch).setOnClickListener(this);

            if (FalApp.getAppConfig() != null) {
                FTextView tvInfo = (FTextView) rootView.findViewById(R.id.tvInfo);
                tvInfo.setText(FalApp.getAppConfig().getVideoPaylasDescText());
            }

            AdManager.getInstance().showInterstitial("Video Paylas");
            loadBannerAd(true);
        }

        return rootView;
    }


    public void openInstagramApp() {
        if (shareUrl.contains("http")) {
            GAHelper.sendEvent("VideoPaylas", "Izle", "Youtube");
            Uri uri = Uri.parse(shareUrl);
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(Intent.createChooser(likeIng, ""));
        } else {
            Uri uri = Uri.parse("http://instagram.com/p/" + shareUrl);
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            likeIng.setPackage("com.instagram.android");
            if (Utils.isIntentAvailable(getContext(), likeIng)) {
                GAHelper.sendEvent("VideoPaylas", "Izle", "Instagram");
                startActivity(likeIng);
            } else {
                GAHelper.sendEvent("VideoPaylas", "Izle", "Youtube");
                likeIng = new Intent(Intent.ACTION_VIEW, Uri.parse(defaultVideoUrl));
                startActivity(Intent.createChooser(likeIng, ""));

            }
        }
    }

    /**
     * Asks the server for the video_paylas credit for this device. The toast shows the server
     * message whichever way the call goes, and parseMagicData gets the raw response before the
     * success branch.
     */
    public void paylasKazan() {
        showMyPDialog(false);
        final RequestParams requestParams = new RequestParams();

        requestParams.addParam("type", "video_paylas");
        requestParams.addDeviceID();
        ApiConnection.ApiCall(ApiName.APIGetFreeCredits, requestParams, "APIGetFreeCredits", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse serverResponse) {
                Utils.makeToast(serverResponse.message, !serverResponse.isSuccess);
                dismissMyPDialog();
                ApiConnection.parseMagicData(serverResponse.responseString);

                if (serverResponse.isSuccess) {
                    AppLogData.insertLogData("videoPaylas", "kredi verildi", AppLogLevel.INFO);
                    // Clears the eligibility flag, and sends the analytics event with sharedVia
                    // from the last chosen target.
                    DefaultPref.setPreferenceValue("video_paylas_eligable", false);
                    GAHelper.sendEvent("VideoPaylas", "Share", sharedVia);

                    // Assumes the hosting activity is MainActivity and returns the user to its
                    // first screen.
                    FragmentActivity fragmentActivity = getActivity();
                    if (fragmentActivity != null) {
                        ((MainActivity) fragmentActivity).popToFirst();
                    }

                } else {
                    // A failed grant logs the request parameters together with the server
                    // response.
                    LogData logData = new LogData();
                    logData.params = requestParams.params;
                    logData.serverResponse = serverResponse;

                    AppLogData.insertLogData("videoPaylas", "kredi verilemedi",
                            logData, AppLogLevel.INFO);
                }

            }
        });
    }

    public void share() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The same intent object is later given a package by the tapped row, so the dialog reuses
        // it instead of building one per target.
        final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);

        PackageManager pm = activity.getPackageManager();
        List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0);
        final List<String> labels = new ArrayList<>();
        final List<ResolveInfo> resolveInfos = new ArrayList<>();

        for (ResolveInfo app : activityList) {
            // Matches the user-visible label, not the package name; only labels equal to facebook,
            // tweet or instagram, ignoring case, are kept.
            String packageName = app.loadLabel(activity.getPackageManager()).toString();
            if (packageName.equalsIgnoreCase("facebook") || packageName.equalsIgnoreCase("tweet") || packageName.equalsIgnoreCase("instagram")) {
                // labels and resolveInfos are filled together, so an index into one refers to the
                // same app in the other.
                labels.add(packageName);
                resolveInfos.add(app);
            }
        }

        if (labels.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.share_activity_list_view, null, false);

            final ListView listView = (ListView) view.findViewById(R.id.listView);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(view);

            // Shown before the adapter is set; the list fills in once listView.setAdapter runs
            // below.
            final AlertDialog dialog = builder.create();
            dialog.show();

            ListAdapter listAdapter = new ListAdapter() {
                @Override
                public boolean areAllItemsEnabled() {
                    return false;
                }

                @Override
                public boolean isEnabled(int position) {
                    return false;
                }

                @Override
                public void registerDataSetObserver(DataSetObserver observer) {

                }

                @Override
                public void unregisterDataSetObserver(DataSetObserver observer) {

                }

                @Override
                public int getCount() {
                    return labels.size();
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
                public boolean hasStableIds() {
                    return false;
                }

                @Override
                public View getView(final int position, View convertView, ViewGroup parent) {
                    if (convertView == null) {
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        convertView = inflater.inflate(R.layout.share_intent_list_view_item, null, false);
                    }

                    ImageView imageView = (ImageView) convertView.findViewById(R.id.imgIcon);
                    final String label = labels.get(position);
                    // Any label other than facebook or instagram, which here can only be tweet,
                    // gets the Twitter icon.
                    if (label.equalsIgnoreCase("facebook")) {
                        imageView.setImageResource(R.drawable.ic_facebook);
                    } else if (label.equalsIgnoreCase("instagram")) {
                        imageView.setImageResource(R.drawable.ic_inst);
                    } else {
                        imageView.setImageResource(R.drawable.ic_twitter);
                    }

                    FTextView tvTitle = (FTextView) convertView.findViewById(R.id.tvTitle);
                    tvTitle.setText(labels.get(position));

                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                AppLogData.insertLogData("videoPaylasKazan", "tikalama " + label, AppLogLevel.INFO);
                                // Example: tapping Instagram after the watch button makes
                                // sharedVia "Instagram izle tiklandi"; without watching it is just
                                // "Instagram".
                                sharedVia = label + (watchClicked ? " izle tiklandi" : "");
                                shareIntent.setPackage(resolveInfos.get(position).activityInfo.packageName);
                                // Launched for result so that onActivityResult can fire the credit
                                // request when the share app returns.
                                startActivityForResult(shareIntent, 7);
                                dialog.dismiss();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });

                    return convertView;
                }

                @Override
                public int getItemViewType(int position) {
                    return 1;
                }

                @Override
                public int getViewTypeCount() {
                    return 1;
                }

                @Override
                public boolean isEmpty() {
                    return false;
                }
            };

            listView.setAdapter(listAdapter);
        } else {
            // Shown when no matching share target is installed; no dialog is opened.
            Utils.makeToast(getString(R.string.dialog_social_account), false);
        }
    }

}
