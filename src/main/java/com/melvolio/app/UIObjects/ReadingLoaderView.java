/*
 * Full-screen loading overlay that submits a reading and reports the outcome to a
 * ReadingUploaderListener. It builds request parameters from the active user and the selected
 * categories. If no falId was given, it asks the server for one, then uploads any images and posts
 * the reading. Images go up one at a time through S3 TransferUtility first; a failed or cancelled
 * transfer, or an exception, turns useS3Upload off and resends the remaining images through the
 * photo-upload API. Once no image lacks didUpload, checkImagesDidUpload may verify the S3 keys
 * before sendFortune runs, and the flags imagesDone, requestSucceeded and falId let the retry
 * button resume from the failed step.
 */
package com.melvolio.app.UIObjects;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.ConfigData;
import com.melvolio.app.Datamodels.FortuneCategory;
import com.melvolio.app.Datamodels.GalleryImage;
import com.melvolio.app.Datamodels.MLResult;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.Datamodels.SendFortuneResponse;
import com.melvolio.app.Datamodels.StartReadingResponse;
import com.melvolio.app.Datamodels.User;
import com.melvolio.app.Enums.ProductType;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.Interfaces.ReadingUploaderListener;
import com.melvolio.app.Interfaces.S3CheckUploadListener;
import com.melvolio.app.R;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.BitmapHelper;
import com.melvolio.app.Utils.CrashlyticsReporter;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.GAHelper;
import com.melvolio.app.Utils.S3UploadChecker;
import com.melvolio.app.Utils.S3Utils;
import com.melvolio.app.Utils.Utils;
import com.skyfishjy.library.RippleBackground;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReadingLoaderView extends RelativeLayout implements S3CheckUploadListener {
    /**
     * Images to send; each one's didUpload flag records progress across both upload paths, and its
     * index is set to its list position just before upload.
     */
    ArrayList<GalleryImage> images;
    String falId;
    String readerId;
    ProductType productType;
    FortuneCategory[] categories;
    RequestParams requestParams;
    /**
     * List position of the image currently in an S3 transfer; the COMPLETED callback marks this
     * entry as uploaded.
     */
    int imageIndex = 0;
    /**
     * Set true once every image is uploaded, or when the ML score lets kahve skip uploading; retry
     * uses it to decide between uploading and sending.
     */
    boolean imagesDone = false;
    String userName, userSurname;
    User user;
    ReadingUploaderListener listener;
    RippleBackground rippleView;
    /**
     * requestSucceeded stops retry from resending a reading the server accepted; speedRequested
     * picks the speed endpoints.
     */
    boolean requestSucceeded = false, speedRequested = false;

    private TransferUtility transferUtility;
    private List<TransferObserver> observers;
    /**
     * Starts from the "uploadImageWithS3" preference and is cleared after any S3 failure, so later
     * uploads use the API path and the S3 existence check is skipped.
     */
    boolean useS3Upload = false;
    /**
     * Null means no ML score was supplied; when present it is compared with the configured
     * threshold and sent as a string.
     */
    Double mlResult;
    boolean autoPhotoConfirm = false;
    boolean updateProfile = false;
    /**
     * Sent as readerId only by getFalId, in place of the readerId string the send methods use.
     */
    int readerNumber = 1;

    int credits = 0;

    public ReadingLoaderView(Context context) {
        super(context);
        init();
    }

    /**
     * Builds the shared requestParams only on the first call; later calls keep that object, so the
     * user data and category values come from the first call. It also writes name, surname,
     * birthday and gender into the active User, so activeUser and categories must not be null.
     */
    void prepareParams() {
        user = FalApp.getInstance().activeUser;
        if (requestParams == null) {
            requestParams = new RequestParams();
            user.name = userName;
            user.surname = userSurname;

            requestParams.addParam("uName", user.name);
            requestParams.addParam("uSurname", user.surname);
            requestParams.addParam("uEmail", user.email);
            requestParams.addIP();
            // Only categories with a non-empty custom key become profile params. "age" sets the
            // birthday. "ugender" maps selected id "9" to gender 1, "10" to 2 and anything else to
            // 3, so "10" sends ugender=2. Other custom keys are sent under their own name.
            for (FortuneCategory f : categories) {
                if(f.custom != null && !f.custom.isEmpty()) {
                    if (f.custom.equalsIgnoreCase("age")) {
                        user.birthday = f.selectedCategoryId;
                        requestParams.addParam("uBirthdate", user.birthday);
                    } else if (f.custom.equalsIgnoreCase("ugender")) {
                        if (f.selectedCategoryId.contentEquals("9"))
                            user.gender = 1;
                        else if (f.selectedCategoryId.contentEquals("10"))
                            user.gender = 2;
                        else
                            user.gender = 3;

                        requestParams.addParam(f.custom, user.gender);
                    } else {
                        requestParams.addParam(f.custom, f.selectedCategoryId);
                    }

                }
            }
        }
    }

    /**
     * Chooses the route for a reading that already has a falId. For kahve without
     * autoPhotoConfirm, images are uploaded unless a score exists, config disables upload with ML,
     * and the score meets the threshold. With threshold 0.8, a score of 0.9 skips straight to
     * sendFortune and 0.5 uploads. tarot goes to sendTarotFortune; other products, and kahve with
     * autoPhotoConfirm, send without uploading.
     */
    void sendBySelectedType() {
        // kahve ise
        if (productType == ProductType.kahve && !autoPhotoConfirm) {
            if(mlResult != null && ConfigData.getDontUploadImageIfMlEnabled()) {
                if(mlResult >= ConfigData.getMlUploadTreshold()) {
                    imagesDone = true;
                    sendFortune();
                } else {
                    uploadImages(true);
                }
            } else {
                uploadImages(true);
            }
        } else if (productType == ProductType.tarot) {
            sendTarotFortune();
        } else {
            sendFortune();
        }
    }

    /**
     * Adds the category answers, product, reader, falId, flags and device data to the shared
     * params, then posts them to the normal or speed endpoint.
     */
    void sendFortune() {
        if (requestParams == null) {
            prepareParams();
        }
        requestParams.addIP();
        // Every category needs a selection; the first one missing stops the send before any
        // request, and its name is shown in a toast only when a listener is set.
        for (FortuneCategory f : categories) {
            if (f.selectedCategoryId != null) {
                requestParams.addParam(f.parametre_adi, f.selectedCategoryId);
            } else {
                if(listener != null)
                    Utils.makeToast(String.format(getContext().getString(R.string.dont_forget_to_select), f.ad), true);
                return;
            }
        }

        requestParams.addParam("product", productType.toString());
        requestParams.addParam("readerId", readerId);
        requestParams.addParam("falId", falId);
        requestParams.addParam("sbso", 0);
        requestParams.addParam("updateProfile", updateProfile ? 1 : 0);

        requestParams.addParam("autoPhotoConfim", autoPhotoConfirm ? 1 : 0);
        if(mlResult != null)
            requestParams.addParam("mlResult", String.valueOf(mlResult));

        requestParams.addDeviceID();
        requestParams.addOSType();
        requestParams.addAppClient();
        requestParams.addParam("kredi_ile", credits);

        ApiName API = ApiName.APISendFortune;
        if (speedRequested)
            API = ApiName.APISendSpeedFortune;

        FalApp.storePreviousCreditsCount();
        ApiConnection.ApiCall(API, requestParams, "sendFortune", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse apiResponse) {
                // On success the overlay is hidden and the listener gets the gift flag and falId,
                // but only when a listener is set; requestSucceeded is set either way so retry
                // will not resend.
                if (apiResponse.isSuccess) {
                    if (listener != null) {
                        setVisibility(View.GONE);
                        SendFortuneResponse tnr = Utils.getGson().fromJson(apiResponse.responseString, SendFortuneResponse.class);
                        DefaultPref.setPreferenceValue("fal_sayisi", tnr.fal_sayisi);
                        listener.didSendSuccesfullRequest(false, tnr.hediye_hizli_fal, falId);
                    }

                    requestSucceeded = true;
                } else {
                    requestSucceeded = false;
                    // The error code is "102", then the HTTP status, a dash and the message code;
                    // status 500 with message code 7 gives "102500-7".
                    showError("102" + apiResponse.statusCode + "-"+apiResponse.message_code, apiResponse.message);
                    Utils.makeToast(apiResponse.message, apiResponse.isSuccess);
                }

                // Runs for both successful and failed responses.
                ApiConnection.parseMagicData(apiResponse.responseString);
            }
        });
    }

    /**
     * When config enables the check and images went through S3, each uploaded image's key
     * "falId_index.jpg" is verified, matching the names uploadImageToS3 used; falId "ab" with
     * index 2 gives "ab_2.jpg". The checker answers through onResult. In every other case,
     * including after the API fallback cleared useS3Upload, the reading is sent directly.
     */
    public void checkImagesDidUpload() {
        if (ConfigData.checkS3ImagesDidUpload() && useS3Upload) {
            ArrayList<String> fullImagenames = new ArrayList<String>();
            for (GalleryImage gi : images) {
                if (gi.didUpload)
                    fullImagenames.add(falId + "_" + gi.index + ".jpg");
            }

            S3UploadChecker.getInstance(fullImagenames, getContext(), this).checkIfImagesDidUpload();
        } else {
            sendFortune();
        }
    }

    /**
     * Same flow as sendFortune, but with the fixed product "tarot", without the ML and
     * autoPhotoConfirm params, and on the tarot endpoints.
     */
    void sendTarotFortune() {
        if (requestParams == null) {
            prepareParams();
        }
        requestParams.addIP();
        for (FortuneCategory f : categories) {
            if (f.selectedCategoryId != null) {
                requestParams.addParam(f.parametre_adi, f.selectedCategoryId);
            } else {
                if(listener != null)
                    Utils.makeToast(String.format(getContext().getString(R.string.dont_forget_to_select), f.ad), true);
                return;
            }
        }

        requestParams.addParam("product", "tarot");
        requestParams.addParam("readerId", readerId);
        requestParams.addParam("falId", falId);
        requestParams.addParam("sbso", 0);
        requestParams.addDeviceID();
        requestParams.addOSType();
        requestParams.addAppClient();
        requestParams.addParam("updateProfile", updateProfile ? 1 : 0);
        requestParams.addParam("kredi_ile", credits);

        ApiName API = ApiName.APISendTarotFortune;
        if (speedRequested)
            API = ApiName.APISpeedSendTarotFortune;

        FalApp.storePreviousCreditsCount();
        ApiConnection.ApiCall(API, requestParams, "sendFortune", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse apiResponse) {
                if (apiResponse.isSuccess) {
                    if (listener != null) {
                        setVisibility(View.GONE);
                        SendFortuneResponse tnr = Utils.getGson().fromJson(apiResponse.responseString, SendFortuneResponse.class);
                        // falId is replaced by the id in the response, so the listener and any
                        // retry use the server's id.
                        falId  = tnr.falId;
                        DefaultPref.setPreferenceValue("fal_sayisi", tnr.fal_sayisi);
                        listener.didSendSuccesfullRequest(false, tnr.hediye_hizli_fal, falId);
                    }

                    requestSucceeded = true;
                } else {
                    requestSucceeded = false;
                    showError("102" + apiResponse.statusCode + "-"+apiResponse.message_code, apiResponse.message);
                    Utils.makeToast(apiResponse.message, apiResponse.isSuccess);
                }

                ApiConnection.parseMagicData(apiResponse.responseString);
            }
        });
    }

    public ReadingLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReadingLoaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Does nothing unless the ripple is currently animating.
     */
    public void dismissLoadingAnimation() {
        if (rippleView != null && rippleView.isRippleAnimationRunning()) {
            rippleView.stopRippleAnimation();
            rippleView.setVisibility(View.GONE);
        }
    }

    /**
     * One set of S3 callbacks shared by every upload; its state changes drive the upload sequence.
     */
    private TransferListener listerner = new TransferListener() {

        @Override
        public void onError(int id, Exception e) {
            // Only shows the S102 screen and logs an analytics event; switching to the API path
            // happens in onStateChanged on FAILED or CANCELED.
            showError("S102", e.getLocalizedMessage());
            GAHelper.sendEvent("AWSS3", "ERROR", e.getLocalizedMessage());
        }

        @Override
        public void onProgressChanged(int id, long current, long total) {
        }

        @Override
        public void onStateChanged(int id, TransferState newState) {
            switch (newState) {
                case COMPLETED:
                    // Marks the image at imageIndex and re-enters uploadImageToS3, which picks the
                    // next image still lacking didUpload, so images go up strictly one after
                    // another.
                    images.get(imageIndex).didUpload = true;
                    Log.e("IMAGE", "S3 Resim yuklendi " + imageIndex);
                    uploadImageToS3();
                    break;
                case CANCELED:
                // Clears useS3Upload, then uploadImages(false) sends only the images still without
                // didUpload through the API.
                case FAILED:
                    useS3Upload = false;
                    uploadImages(false);
                    break;
            }
        }
    };

    /**
     * Finds the first image lacking didUpload, records its list position, and resizes it through
     * BitmapHelper. It then uploads it with public-read access under a key built from falId and
     * that position. When none remain, it marks imagesDone and moves on to the upload check; any
     * exception falls back to the API path.
     */
    void uploadImageToS3() {
        try {
            // When every image is already uploaded, filePath stays null and the last loop value in
            // index goes unused.
            int index = 0;
            String filePath = null;
            for (int i = 0; i < images.size(); i++) {
                index = i;
                if (!images.get(index).didUpload) {
                    images.get(index).index = index;
                    filePath = images.get(index).path;
                    break;
                }
            }

            if (filePath != null) {
                imageIndex = index;
                String fullImageName = falId + "_" + imageIndex;
                File f = BitmapHelper.loadBitmap(fullImageName, filePath, 512, 512, 2, true);
                if (f != null) {
                    TransferObserver observer = transferUtility.upload(
                            "example-bucket",
                            "example_app/" + fullImageName + ".jpg",
                            f,
                            CannedAccessControlList.PublicRead
                    );
                    observer.setTransferListener(listerner);
                } else {
                    // Bitmap preparation failure shows S103 without falling back; retry starts
                    // again from uploadImages(true).
                    showError("S103", FalApp.getInstance().getString(R.string.prepare_image_error));
                }

            } else {
                imagesDone = true;
                checkImagesDidUpload();
            }
        } catch (Exception e) {
            useS3Upload = false;
            CrashlyticsReporter.logException(e);
            uploadImages(false);
        }
    }

    /**
     * Asks the server to start a reading and return a falId, sending readerNumber rather than the
     * readerId string. The response body is parsed before the success check, so message_code is
     * read from error bodies too. A non-null falId continues into sendBySelectedType; any other
     * result shows the server's message code.
     */
    void getFalId() {
        RequestParams tehaRequest = new RequestParams();
        tehaRequest.addParam("product", productType.toString());
        tehaRequest.addParam("readerId", readerNumber);
        tehaRequest.addParam("sbso", 0);
        tehaRequest.addParam("kredi_ile", credits);

        ApiConnection.ApiCall(ApiName.APIStartReading, tehaRequest, "startReading", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse apiResponse) {
                StartReadingResponse tnr = Utils.getGson().fromJson(apiResponse.responseString, StartReadingResponse.class);
                if (apiResponse.isSuccess) {
                    if (tnr.falId != null) {
                        falId = tnr.falId;
                        sendBySelectedType();
                    } else {
                        showError(""+tnr.message_code, apiResponse.message);
                    }
                } else {
                    boolean hasCredit = tnr.kredi_var;
                    showError(""+tnr.message_code, apiResponse.message);
                }
            }
        });
    }

    /**
     * Returns the highest confidence among labels equal to "fincan", ignoring case, or 0 if there
     * are none; labels at 0.4 and 0.7 give 0.7. Images without mlResults are skipped.
     */
    float getMlResult() {
        float result = 0;

        // mlrsult al
        for (GalleryImage gi : images) {
            if (gi.mlResults != null) {
                for (MLResult mir : gi.mlResults) {
                    if (mir.text.equalsIgnoreCase("fincan")) {
                        if (mir.confidance > result)
                            result = mir.confidance;
                    }
                }

            }
        }

        return result;
    }

    /**
     * Inflates the layout except in the layout editor preview. If the TransferUtility cannot be
     * built, the S3 path is turned off so every upload goes through the API.
     */
    public void init() {
        if (!isInEditMode())
            LayoutInflater.from(getContext()).inflate(R.layout.reading_loader_view_layout, ReadingLoaderView.this);

        useS3Upload = DefaultPref.getPreferencesValues("uploadImageWithS3", true);
        try {
            transferUtility = S3Utils.getTransferUtility(getContext());
        } catch (Exception e) {
            useS3Upload = false;
            CrashlyticsReporter.sendExeptionEvent("transferUtility = S3Utils.getTransferUtility", e, "");
        }
    }

    /**
     * Callback from S3UploadChecker: true sends the reading, false shows error 404. The checker is
     * released after either outcome.
     */
    @Override
    public void onResult(boolean result) {
        if (result) {
            sendFortune();
        } else
            showError("404", getContext().getString(R.string.pictures_not_uploaded1));

        S3UploadChecker.deAllocate();
    }

    public void setListener(ReadingUploaderListener aListener) {
        listener = aListener;
    }

    /**
     * Entry point for image readings; the context must be a BaseActivity, since it is cast to one.
     * Stores every input, shows the overlay full screen with the ripple running, and builds the
     * params. It then either fetches a falId or routes the reading immediately.
     */
    public void startUploadingReading(String falId, String readerId, ProductType productType, ArrayList<GalleryImage> images, FortuneCategory[] categories,
                                      String userName, String userSurname, boolean speedRequest, boolean autoPhotoConfirm, Double mlResult, boolean updateProfile,
                                      int creditcoun) {
        ((BaseActivity) getContext()).dismissPDialog();

        speedRequested = speedRequest;
        this.userName = userName;
        this.userSurname = userSurname;
        this.falId = falId;
        this.readerId = readerId;
        this.productType = productType;
        this.images = images;
        this.categories = categories;
        this.autoPhotoConfirm = autoPhotoConfirm;
        this.mlResult = mlResult;
        this.updateProfile = updateProfile;
        this.credits = creditcoun;

        setVisibility(View.VISIBLE);
        ((BaseActivity) getContext()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // rippleView is assigned only here and in startUploadingTarot, so showError and the retry
        // button need one of these starts to have run first.
        rippleView = (RippleBackground) findViewById(R.id.rippleBackground);
        rippleView.startRippleAnimation();

        prepareParams();
        if (falId == null) {
            getFalId();
        } else {
            sendBySelectedType();
        }
    }

    /**
     * Stores the tarot inputs and shows the overlay. The only request it makes is getFalId while
     * falId is still null; that success path reaches sendTarotFortune through sendBySelectedType.
     */
    public void startUploadingTarot(String readerId, ProductType productType, FortuneCategory[] categories,
                                      String userName, String userSurname, boolean speedRequest, boolean updateProfile,
                                      int creditcoun) {

        speedRequested = speedRequest;
        this.userName = userName;
        this.userSurname = userSurname;
        this.readerId = readerId;
        this.productType = productType;

        this.categories = categories;
        this.updateProfile = updateProfile;
        this.credits = creditcoun;

        setVisibility(View.VISIBLE);
        ((BaseActivity) getContext()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        rippleView = (RippleBackground) findViewById(R.id.rippleBackground);
        rippleView.startRippleAnimation();

        prepareParams();
        if (falId == null) {
            getFalId();
        }
    }

    /**
     * With S3 enabled on a first try, this hands off to uploadImageToS3. Otherwise it turns S3 off
     * and sends the first image lacking didUpload as a base64 JPEG data URI, with photoNumber set
     * to its list position. Each success marks the image and calls this again for the next one; a
     * failure resets imagesDone and shows "101" followed by the HTTP status.
     */
    void uploadImages(final boolean firstTry) {
        // ilk basta s3 ya yolla hata olursa kendi sitemize yolla
        if (useS3Upload && firstTry) {
            uploadImageToS3();
        } else {
            useS3Upload = false;
            String filePath = null;
            int index = 0;
            for (int i = 0; i < images.size(); i++) {
                index = i;
                if (!images.get(i).didUpload) {
                    images.get(i).index = i;
                    filePath = images.get(i).path;
                    break;
                }
            }

            if (filePath != null) {
                String base64Image = BitmapHelper.loadBitmapBase64(filePath, 512, 512, 2, true);
                // The helper's result is treated as image data unless it equals one of the two
                // codes checked here; those codes are shown as "101" followed by the code.
                if (!base64Image.equalsIgnoreCase("001") && !base64Image.equalsIgnoreCase("002")) {
                    RequestParams uploadParamas = new RequestParams();
                    uploadParamas.addParam("falId", falId);
                    uploadParamas.addParam("photoNumber", index);
                    uploadParamas.addOSType();
                    uploadParamas.addParam("imageFile", "data:image/jpeg;base64," + base64Image);

                    // A final copy, so the callback marks the image it actually sent.
                    final int photoIndex = index;
                    ApiConnection.ApiCall(ApiName.APIPhotoUpload, uploadParamas, "APIPhotoUpload", new ApiResponseHandler() {
                                @Override
                                public void didGetResponse(ApiResponse apiResponse) {
                                    if (apiResponse.isSuccess) {
                                        images.get(photoIndex).didUpload = true;
                                        uploadImages(false);
                                        Log.e("IMAGE", "SERVER Resim yuklendi " + imageIndex);
                                    } else {
                                        imagesDone = false;
                                        showError("101" + apiResponse.statusCode, apiResponse.message);
                                    }
                                }
                            }
                    );
                } else
                    showError("101" + base64Image, null);

            } else {
                // No image is left, so the set is done and the upload check or send follows.
                imagesDone = true;
                checkImagesDidUpload();
            }
        }
    }

    /**
     * Shows the error panel with the reason, hiding it when the reason is null or empty, and stops
     * the ripple. Every call binds the retry and cancel buttons again.
     */
    void showError(String errorCodea, String reason) {
        FTextView tvReessage = (FTextView) findViewById(R.id.tvReason);
        if (reason != null && !reason.isEmpty()) {
            tvReessage.setText(reason);
            tvReessage.setVisibility(View.VISIBLE);
        } else {
            tvReessage.setVisibility(View.GONE);
        }
        findViewById(R.id.lyErrorMessage).setVisibility(View.VISIBLE);
        rippleView.stopRippleAnimation();
        rippleView.setVisibility(View.GONE);
        ((FTextView) findViewById(R.id.tvErrorCode)).setText("Hata Kodu: " + errorCodea);
        findViewById(R.id.btnReTry).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rippleView.setVisibility(View.VISIBLE);
                findViewById(R.id.lyErrorMessage).setVisibility(View.GONE);
                rippleView.startRippleAnimation();
                // For kahve, retry starts over from getFalId when there is no falId. Otherwise it
                // re-uploads if images are not done and autoPhotoConfirm is off, or resends only
                // when the last send did not succeed. If both steps are done, only the animation
                // restarts. tarot always resends; for any other product only the animation
                // restarts.
                if (productType == ProductType.kahve) {
                    if (falId == null) {
                        getFalId();
                    } else {
                        if (!imagesDone && !autoPhotoConfirm) {
                            uploadImages(true);
                        } else if (!requestSucceeded) {
                            sendFortune();
                        }
                    }
                } else if (productType == ProductType.tarot) {
                    sendTarotFortune();
                }
            }
        });

        findViewById(R.id.btnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the overlay and, when a listener is set, reports the cancel to it.
                setVisibility(View.GONE);
                if(listener != null)
                    listener.didUserCancel();

            }
        });
    }
}
