/*
 * Manages the app's own banner and interstitial ads as a lazily created singleton. getmInstance
 * triggers fetchAdsFromServer. On success the ad list is parsed, prepareData rebuilds show counts
 * from the database on a background thread and deletes cached files no ad needs, and then
 * loadInterstatial picks an interstitial and starts downloading its media. Ads are picked by how
 * their share of all logged shows compares with their adFrequency. adStatus 2 marks a download in
 * progress and an error resets it to 0. SADActivity reads currentInterstitial, and didShowAd
 * clears it. The counters are written both on the background thread and from callers.
 */
package com.melvolio.app.SAD;

import android.content.Intent;
import android.os.AsyncTask;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.SAD.DataModels.AdsList;
import com.melvolio.app.SAD.DataModels.SADSReponse;
import com.melvolio.app.SAD.DataModels.SAdBanner;
import com.melvolio.app.SAD.DataModels.SAdInterstitial;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.CrashlyticsReporter;
import com.melvolio.app.Utils.DBConnection;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.Utils;

import java.io.File;
import java.util.ArrayList;

public class SADManager {
    private static SADManager mInstance;

    /**
     * Package-private so SADActivity can read it. didShowAd clears it, so the next isInterReady or
     * loadInterstatial picks again.
     */
    SAdInterstitial currentInterstitial;
    public SAdBanner currentBanner;

    /**
     * Computed when the class loads, so FalApp's instance must exist by then. The constructor
     * creates the folder if it is missing.
     */
    public static String adFilePath = FalApp.getInstance().getFilesDir().toString()+"/ADS/";
    public SADManager() {
        File file  = new File(adFilePath);
        if(!file.exists()){
            file.mkdirs();
        }
    }

    /**
     * Every call also attempts a fetch. Because of the state check, this only happens before the
     * first fetch or after a failed one.
     */
    public static SADManager getmInstance() {
        if(mInstance == null){
            mInstance = new SADManager();
        }
        mInstance.fetchAdsFromServer();
        return mInstance;
    }

    public AdsList adsList;

    /**
     * The view is logged with kind 1 for an interstitial or 0 for a banner, and only while a list
     * is loaded. Each list entry with a matching id increments both its own count and the total,
     * so a duplicated id counts twice. currentInterstitial is cleared in every case.
     */
    public void didShowAd(int id,boolean isInter){
        if(adsList !=null){
            if(isInter){
                DBConnection.getInstance().insertAdViewLog(id,1);
                if(adsList.interstitial !=null){
                    for (SAdInterstitial i:adsList.interstitial) {
                        if(i.id == id){
                            i.showCount++;
                            interShowCount++;
                        }
                    }
                }
            }else {
                DBConnection.getInstance().insertAdViewLog(id,0);
                if(adsList.banners !=null){
                    for (SAdBanner i:adsList.banners) {
                        if(i.id == id){
                            i.showCount++;
                            bannerShowCount++;
                        }
                    }
                }
            }

        }
        if(isInter){
            currentInterstitial = null;
        }
    }

    /**
     * The totals include shows of other ads (logged with id -1), so each ad's share is measured
     * against all shows, not only this manager's.
     */
    int bannerShowCount =0;
    int otherBannerShowCount =0;
    int interShowCount =0;
    int otherInterShowCount =0;

    /**
     * Logs id -1 and raises both the other-banner count and the total the banner shares are
     * divided by.
     */
    public void didShowOtherBanner(){
        otherBannerShowCount++;
        bannerShowCount++;
        DBConnection.getInstance().insertAdViewLog(-1,0);
    }
    public void didShowOtherInter(){
        otherInterShowCount++;
        interShowCount++;
        DBConnection.getInstance().insertAdViewLog(-1,1);
    }

    /**
     * The totals start from the id -1 rows and then add each ad's stored count. Names of files
     * still in use are collected along the way. onPostExecute runs on the main thread and starts
     * loading an interstitial.
     */
    public void prepareData(){

        new AsyncTask<Void,Void,String>(){
            @Override
            protected String doInBackground(Void... voids) {
                try {
                    bannerShowCount = DBConnection.getInstance().getAdViewCount(-1,0);
                    interShowCount = DBConnection.getInstance().getAdViewCount(-1,1);
                    ArrayList<String> neededFiles = new ArrayList<>();
                    if(adsList !=null){
                        if(adsList.banners !=null && adsList.banners.size()>0){
                            for (SAdBanner item:adsList.banners) {
                                item.showCount = DBConnection.getInstance().getAdViewCount(item.id,0);
                                bannerShowCount += item.showCount;
                                neededFiles.add(item.getImageFileName());
                            }
                        }
                        if(adsList.interstitial !=null && adsList.interstitial.size()>0){
                            for (SAdInterstitial item:adsList.interstitial) {
                                item.showCount = DBConnection.getInstance().getAdViewCount(item.id,1);
                                interShowCount += item.showCount;
                                if(item.adImgURL!=null){
                                    neededFiles.add(item.getImageFileName());
                                }
                                if(item.adVideoURL!=null) {
                                    neededFiles.add(item.getVideoFileName());
                                }
                            }
                        }
                    }


                    // remove cached ad files that no current ad needs
                    if(neededFiles.size()>0){
                        File adFolder = new File(adFilePath);
                        File[] files = adFolder.listFiles();
                        if(files != null){
                            for (File f:files) {
                                if(!neededFiles.contains(f.getName())){
                                    f.delete();
                                }
                            }
                        }
                    }
                    // Runs after the counts are read, so this pass uses counts taken before the
                    // deletion.
                    DBConnection.getInstance().deletePreviousAdViews();


                }catch (Exception e){
                    CrashlyticsReporter.logException(e);
                }
                return "";
            }

            @Override
            protected void onPostExecute(String s) {
                loadInterstatial();
            }
        }.execute();

    }

    /**
     * The states are 0 (never fetched), 2 (in flight), 1 (succeeded) and 3 (failed, retry
     * allowed); only 0 and 3 start a request, and only for a logged-in user. A parse error after
     * success leaves the state at 1, so no retry follows.
     */
    public void fetchAdsFromServer(){
        if(adsFetchState==0 || adsFetchState == 3) {

            if(DefaultPref.isUserLoggedIn()) {
                adsFetchState = 2;
                ApiConnection.ApiCall(ApiName.APIGetADS, null, "APIGetADS", new ApiResponseHandler() {
                    @Override
                    public void didGetResponse(ApiResponse response) {
                        if (response.isSuccess) {
                            adsFetchState = 1;
                            try {
                                SADSReponse reponse = Utils.getGson().fromJson(response.responseString, SADSReponse.class);
                                adsList = reponse.adList;
                                prepareData();
                            } catch (Exception e) {
                                CrashlyticsReporter.logException(e);
                            }
                        } else {
                            adsFetchState = 3;
                        }
                    }
                });
            }
        }
    }
    int adsFetchState = 0;

    /**
     * When the total is 0, the first banner is returned without checking adFrequency or
     * maxShowCount. Otherwise the first banner whose share is at most adFrequency and whose count
     * is under maxShowCount wins, with -1 meaning no cap. For example, 3 of 20 shows is 15%, which
     * passes an adFrequency of 20. A banner with adFrequency 0 or less is only reachable through
     * the zero-total shortcut. An empty list returns null.
     */
    public SAdBanner getAvaliableBanner(){
        if(adsList!=null && adsList.banners !=null){
            if(adsList.banners.size()>0 && bannerShowCount == 0){
                return adsList.banners.get(0);
            }else {
                for (SAdBanner item:adsList.banners) {
                    float percentage = (float) item.showCount/bannerShowCount*100;
                    if(item.adFrequency>0 && percentage<=item.adFrequency){
                        if(item.maxShowCount == -1){
                            return item;
                        }else {
                            if(item.showCount<item.maxShowCount){
                                return item;
                            }
                        }
                    }
                }
            }
        }

        return null;
    }
    /**
     * Uses the same rule as getAvaliableBanner, applied to the interstitial list and
     * interShowCount.
     */
    public SAdInterstitial getAvaliableInter(){
        if(adsList!=null && adsList.interstitial !=null) {
            if (adsList.interstitial.size() > 0 && interShowCount == 0) {
                return adsList.interstitial.get(0);
            } else {
                for (SAdInterstitial item : adsList.interstitial) {
                    float percentage = (float) item.showCount / interShowCount * 100;
                    if(item.adFrequency>0 && percentage<=item.adFrequency) {
                        if (item.maxShowCount == -1) {
                            return item;
                        } else {
                            if (item.showCount < item.maxShowCount) {
                                return item;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * A view is returned only when the image is already cached. Otherwise a download starts unless
     * one is in progress and null is returned, so a later call can produce the view.
     */
    public SADBannerView loadBanner(){
        currentBanner = getAvaliableBanner();
        if(currentBanner !=null) {
            if (currentBanner.checkImageExist()) {
                try {
                    return new SADBannerView(FalApp.getInstance(), currentBanner);
                }catch (Exception e){
                    CrashlyticsReporter.logException(e);
                }
                return null;
            }else {
                if(currentBanner.adStatus != 2){
                    downloadBannerMedia(currentBanner);
                }
            }
        }
        return null;
    }

    /**
     * Returns false while media is missing and starts loading it, so callers check again later
     * before calling showInter.
     */
    public boolean isInterReady(){
        if(currentInterstitial == null){
            currentInterstitial = getAvaliableInter();
        }
        if(currentInterstitial == null){
            return false;
        }
        if(!currentInterstitial.isAdReady()){
            loadInterstatial();
            return false;
        }
        return true;
    }

    /**
     * Setting adStatus to 2 before the download starts stops repeated calls from starting
     * duplicate downloads. An error resets it to 0, which allows a retry.
     */
    public void loadInterstatial(){
        if(currentInterstitial == null){
            currentInterstitial = getAvaliableInter();
        }
        if(currentInterstitial !=null){
            if(!currentInterstitial.isAdReady()){
                if(currentInterstitial.adStatus != 2){
                    currentInterstitial.adStatus = 2;
                    downloadInterMedia(currentInterstitial);
                }
            }
        }
    }


    /**
     * Starts SADActivity only when the current ad's media is ready and an activity is current;
     * otherwise it does nothing. It never picks an ad itself.
     */
    public void showInter(){
        if(currentInterstitial!=null){
            if(currentInterstitial.isAdReady()){
                if(FalApp.getInstance().currentActivity !=null) {
                    FalApp.getInstance().currentActivity.startActivity(
                            new Intent(FalApp.getInstance().currentActivity,
                                    SADActivity.class));
                }
            }

        }
    }

    /**
     * adStatus is set to 2 even when the image already exists, in which case no download runs. The
     * download is saved under adFilePath with the banner's image file name.
     */
    public void downloadBannerMedia(final SAdBanner banner){
        if(banner.adImgURL!=null){
            banner.adStatus = 2;
            if(!banner.checkImageExist()) {
                AndroidNetworking.download(banner.adImgURL, SADManager.adFilePath, banner.getImageFileName())
                        .setTag("banner_image")
                        .setPriority(Priority.MEDIUM)
                        .setPercentageThresholdForCancelling(50)
                        .build()
                        .startDownload(new DownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                banner.checkStatus();
                            }

                            @Override
                            public void onError(ANError anError) {
                                banner.adStatus = 0;
                            }
                        });
            }
        }
    }

    /**
     * The image and the video download independently, and each completion calls checkStatus. An
     * error on either resets adStatus to 0 even while the other is still running. This method does
     * not set status 2 itself; loadInterstatial does.
     */
    public void downloadInterMedia(final SAdInterstitial item){
        if(item.adImgURL!=null){
            if(!item.checkImageExist()) {
                AndroidNetworking.download(item.adImgURL, SADManager.adFilePath,item.getImageFileName())
                        .setTag("inter_image")
                        .setPriority(Priority.MEDIUM)
                        .setPercentageThresholdForCancelling(50)
                        .build()
                        .startDownload(new DownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                item.checkStatus();
                            }

                            @Override
                            public void onError(ANError anError) {
                                item.adStatus = 0;
                            }
                        });
            }
        }
        if(item.adVideoURL!=null){
            if(!item.checkVideoExist()) {
                AndroidNetworking.download(item.adVideoURL, SADManager.adFilePath,item.getVideoFileName())
                        .setTag("interVideo")
                        .setPriority(Priority.MEDIUM)
                        .setPercentageThresholdForCancelling(50)
                        .build()
                        .startDownload(new DownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                item.checkStatus();
                            }

                            @Override
                            public void onError(ANError anError) {
                                item.adStatus = 0;
                            }
                        });
            }
        }
    }
}
