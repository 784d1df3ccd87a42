/*
 * Drives the form for sending a reading request of type kahve, tarot or durugoru, and shows a type
 * chooser first when the type is none. onCreate reads the type from the arguments, and
 * onCreateView inflates the layout once and wires it through setupViews. Categories come from
 * FalApp, and fillUserInfo either writes a one-line profile summary or builds tappable rows whose
 * picks are stored in each category's selectedCategoryId. The send button, or a finished durugoru
 * hold timer, calls submitReading, which validates and then hands the form state to the activity's
 * uploaderView through uploadReading or uploadTarot. On success the form moves on to
 * ReadingConfirmFragment, and the uploading flag blocks a second submission while a transfer is
 * running.
 */
package com.melvolio.app.Fragments;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.MediaStore;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.MotionEventCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Activities.LoginActivity;
import com.melvolio.app.Activities.TarotCardChooseActivity;
import com.melvolio.app.Activities.TutorialDurugoruActivity;
import com.melvolio.app.Activities.UserDetailInfoActivity;
import com.melvolio.app.Datamodels.ConfigData;
import com.melvolio.app.Datamodels.FortuneCategory;
import com.melvolio.app.Datamodels.FortuneCategoryModel;
import com.melvolio.app.Datamodels.GalleryImage;
import com.melvolio.app.Datamodels.User;
import com.melvolio.app.Dialogs.DatePickerFragment;
import com.melvolio.app.Dialogs.GalleryImageSelectionDialog;
import com.melvolio.app.Enums.ProductType;
import com.melvolio.app.Enums.RewardedAdType;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.DidSelectDateListener;
import com.melvolio.app.Interfaces.DidSelectPhoto;
import com.melvolio.app.Interfaces.DidTarotSelectPhoto;
import com.melvolio.app.Interfaces.ReadingUploaderListener;
import com.melvolio.app.Interfaces.RewardedAdFragmentListener;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FEditText;
import com.melvolio.app.UIObjects.FTextView;
import com.melvolio.app.Utils.AdManager;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.CrashlyticsReporter;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.LocaleUtils;
import com.melvolio.app.Utils.Utils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.makeramen.roundedimageview.RoundedImageView;
import com.skyfishjy.library.RippleBackground;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

/**
 * Every fixed button and photo slot is routed to the single onClick below, which branches on the
 * view id, so a new tappable view needs both a binding in bindClickListeners and a case there.
 */
public class KahveReadingFragment extends MasterFragment implements View.OnClickListener {



    View rootView;
    /**
     * There are three photo slots, and index i here is filled from index i of selectedImages by
     * refreshSelectedImages. The slot number is also what onClick stores in requestCode.
     */
    RoundedImageView[] imageViews = new RoundedImageView[3];
    ImageView tarotImage1;
    ImageView tarotImage2;
    ImageView tarotImage3;
    ImageView durugoruBg;
    ImageView durugoruImage;
    ImageView randomImageClear;
    TextView userInfoDetailText;
    TextView topicText;
    Switch profileSwitch;
    /**
     * These are filled from FalApp's categories by fillUserInfo. Each element's selectedCategoryId
     * holds the current pick, and that is what validateReading checks and the uploader receives.
     */
    FortuneCategory[] categories;
    FortuneCategoryModel categoryModel;
    FEditText surnameEdit;
    FEditText nameEdit;
    LinearLayout randomButtonLayout;
    LinearLayout categoryLayout;
    LinearLayout imageContainer;
    LinearLayout tarotContainer;
    LinearLayout giveDetailLayout;
    RelativeLayout sendLayout;
    RelativeLayout switchRow;
    RelativeLayout durugoruLayout;
    RippleBackground ripple1, ripple2, ripple3, durugoruRipple;
    DonutProgress durugoruProgress;
    /**
     * Both paths that reach uploadReading set this to null first, and it is then passed to the
     * uploader unchanged.
     */
    Double mlResult;

    /**
     * onCreate overwrites this from the arguments. Bundle.getInt gives 0 when the key is missing.
     * The value is passed to the uploader and to ReadingConfirmFragment.
     */
    public int falRewardedEnable = 1;

    /**
     * kamera ile çekilen fotoğrafın path'i
     **/
    String photoPath = null;

    private long lastProcessingTimeMs;
    /**
     * These are the photos picked for the reading, in slot order. The gallery dialog replaces the
     * list wholesale, and a camera shot is appended, dropping the tapped slot first when all three
     * are full.
     */
    ArrayList<GalleryImage> selectedImages = new ArrayList<>();
    /**
     * Every device image path is loaded lazily on the first gallery or camera use. A new camera
     * shot is inserted at the front.
     */
    ArrayList<GalleryImage> galleryImages = new ArrayList<>();

    private static final int INPUT_SIZE = 224;
    private static final int IMAGE_MEAN = 128;
    private static final float IMAGE_STD = 128;
    private static final String INPUT_NAME = "input";
    private static final String OUTPUT_NAME = "final_result";
    private static final String MODEL_FILE = "file:///android_asset/retrained_graph.pb";
    private static final String LABEL_FILE = "file:///android_asset/retrained_labels.txt";


    /**
     * While this is true, onClick ignores the photo slots and the random button, validateReading
     * drops the image requirement, and submitReading skips the ML branch.
     */
    boolean randomImagesEnabled = false;
    boolean speedFortune = false;
    /**
     * This is set when an upload starts and cleared on failure or cancel, so submitReading returns
     * early during a transfer. It stays true after success, because the form is then replaced by
     * the confirm screen.
     */
    boolean uploading = false;
    /**
     * The rewarded-ad listener sets this. When it is true, the ad is shown just before upload, and
     * the flag is passed on to ReadingConfirmFragment.
     */
    boolean adRewarded = false;
    /**
     * This holds the last index reported by TarotCardChooseActivity. submitReading and uploadTarot
     * only go ahead when it equals 3.
     */
    int tarotSelectedCount = 0;
    /**
     * This tracks the progress of the durugoru hold. startTimer raises it, and it is reset to 0
     * whenever the hold ends or completes.
     */
    int progressValue = 0;
    /**
     * Set once this form has built its category rows, so a rebuild on resume keeps the picks made
     * in them.
     */
    boolean categoryRowsBuilt = false;
    /**
     * The field is static, so every instance of this fragment shares one timer reference.
     * stopCountdown cancels it and sets it back to null.
     */
    private static CountDownTimer countDownTimer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Setup below only runs when the fragment has arguments, as newInstance always provides.
        // The category model is scoped to the activity, and its observer uses the activity as
        // lifecycle owner, so any non-null category list delivered there reloads the form.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryModel = new ViewModelProvider(getBaseActivity()).get(FortuneCategoryModel.class);
            categoryModel.fortuneCategoryModel.observe(getBaseActivity(), new Observer<FortuneCategory[]>() {
            @Override
                public void onChanged(@Nullable FortuneCategory[] fortuneCategoryList) {
                    if (fortuneCategoryList != null) {
                        loadCategories();
                    }
                }
            });

            // The type arrives as the enum ordinal written by newInstance, so getProduct must read
            // it back in the same order.
            productType = ProductType.getProduct(getArguments().getInt("productType")) ;
            // In a Turkish locale a missing type falls back to kahve, so the chooser layout in
            // checkProductType is only reached in other locales.
            if (productType == ProductType.none && LocaleUtils.isLanguageTr()) {
                productType = ProductType.kahve;
            }

            falRewardedEnable = getArguments().getInt("falRewardedEnable");

        }
    }

    /**
     * Only primitive values go into the arguments, and onCreate reads them back. The type is
     * stored as its ordinal.
     */
    public static KahveReadingFragment newInstance(ProductType selectProductType,int falRewardedEnable) {
        KahveReadingFragment fragment = new KahveReadingFragment();

        Bundle args = new Bundle();
        args.putInt("productType", selectProductType.ordinal());
        args.putInt("falRewardedEnable", falRewardedEnable);
        fragment.setArguments(args);


        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The view is inflated and wired only once per fragment instance. When the fragment
        // returns from the back stack, the same rootView is handed back with its typed text and
        // picks intact.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_kahve_reading, container, false);
            // The profile-update preference is reset only on first inflate. onResume then copies
            // it into the switch.
            DefaultPref.setProfileUpdate(false);

            setupViews();

        }

        // A tarot form reopens the card chooser every time its view is created, including on a
        // return to this fragment.
        if (productType == ProductType.tarot) {
            showTarotPickerDialog();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the categories are filled, as a profile without a birthday forces it on there.
        profileSwitch.setChecked(DefaultPref.isProfileUpdate());
        // Categories and names are reloaded on every resume, because UserDetailInfoActivity, which
        // addUserDetailInfoView opens, may have changed the active user.
        loadCategories();
        fillNameFields();
        // The durugoru touch listener is put back here, since addUserDetailInfoView removes it
        // before leaving.
        durugoruImage.setOnTouchListener(durugoruTouchListener);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is read. For the camera request that is CAMERA, the first of
        // the two permissions asked for in checkCameraPermission.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePicture();
            } else {
                Utils.makeToast(R.string.toast_permission_camera, Toast.LENGTH_SHORT, true);
            }
        } else if (requestCode == LoginActivity.READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A grant resumes the action the user chose in showPhotoSourceDialog, which
                // stopped when it had to ask for permission.
                showGalleryDialog();
            } else {
                Utils.makeToast(R.string.toast_permission_write_external, Toast.LENGTH_SHORT, true);
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Besides the first inflate, this also runs from the chooser clicks in checkProductType after
     * productType changes. It then finds the views again, reapplies the per-type visibility,
     * rebinds every listener and calls loadUser again.
     */
    void setupViews() {
        durugoruLayout = rootView.findViewById(R.id.relDurugoru);
        userInfoDetailText = rootView.findViewById(R.id.tvUserInfoDetail);
        RelativeLayout btnEditUserInfo = rootView.findViewById(R.id.relUserInfoEdit);
        btnEditUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addUserDetailInfoView();
            }
        });

        sendLayout = rootView.findViewById(R.id.linSendReading);
        giveDetailLayout = rootView.findViewById(R.id.linearLayoutGiveDetail);
        profileSwitch = (Switch) rootView.findViewById(R.id.switchItem);

        // The switch is unselected and its listener cleared before bindClickListeners installs a
        // new one. Its checked state is only read at upload time.
        profileSwitch.setSelected(false);
        profileSwitch.setOnCheckedChangeListener(null);
        switchRow = (RelativeLayout) rootView.findViewById(R.id.relSwitch);

        nameEdit = (FEditText) rootView.findViewById(R.id.etName);
        surnameEdit = (FEditText) rootView.findViewById(R.id.etSurname);
        categoryLayout = rootView.findViewById(R.id.layCategory);
        randomImageClear = rootView.findViewById(R.id.btnRandomImageClear);
        imageContainer = rootView.findViewById(R.id.layImageContainer);
        randomButtonLayout = rootView.findViewById(R.id.btnImageRandom);

        tarotContainer = rootView.findViewById(R.id.layTarotContainer);
        topicText = (TextView)  rootView.findViewById(R.id.tvReadingTopic);

        // featureManager returns a View visibility constant for each product type. This is how one
        // layout serves kahve photos, tarot cards and the random-cup button.
        imageContainer.setVisibility(featureManager.fortuneSentImageEnabled(productType));
        tarotContainer.setVisibility(featureManager.fortuneSentTarotLayoutEnabled(productType));
        randomButtonLayout.setVisibility(featureManager.fortuneSentRandomButtonEnabled(productType));

        ImageButton btnEdit = rootView.findViewById(R.id.imgBtnEdit);
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addUserDetailInfoView();
            }
        });

        bindClickListeners();
        checkProductType();

        // A rewarded ad is armed only when ads are allowed, the feature is on, and today's day of
        // month divides evenly by fortuneShowDay. For example, a value of 2 arms it on days 2, 4
        // and so on up to 30, and a value of 1 arms it every day.
        if (DefaultPref.getReklamGoster() && featureManager.isReadingAdShowEnabled() && Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % FalApp.getAppConfig().fortuneShowDay == 0) {
            AdManager.getInstance().refreshRewarded();
            AdManager.getInstance().initRewardedVideo(RewardedAdType.StandartRewarded);
            // The listener sits on the AdManager singleton, and adRewarded is set only when
            // rewardedAdStatus reads 2 at the moment updateView is called.
            AdManager.getInstance().rewardedAdFragmentListener = new RewardedAdFragmentListener() {
                @Override
                public void updateView() {
                    if (AdManager.getInstance().rewardedAdStatus == 2) {
                        adRewarded = true;
                    }
                }
            };
        }
    }



    /**
     * Binds the click targets to this fragment and caches the tarot, ripple, photo and durugoru
     * views that later methods use. It also starts the user and category load through loadUser.
     */
    void bindClickListeners() {
        rootView.findViewById(R.id.tvReadingTopic).setOnClickListener(this);
        rootView.findViewById(R.id.imgLayout1).setOnClickListener(this);
        rootView.findViewById(R.id.imgLayout2).setOnClickListener(this);
        rootView.findViewById(R.id.imgLayout3).setOnClickListener(this);
        rootView.findViewById(R.id.btnSend).setOnClickListener(this);
        rootView.findViewById(R.id.btnImageRandom).setOnClickListener(this);
        rootView.findViewById(R.id.btnRandomImageClear).setOnClickListener(this);

        tarotImage1 = rootView.findViewById(R.id.imgTarotLayout1);
        tarotImage1.setOnClickListener(this);
        tarotImage2 = rootView.findViewById(R.id.imgTarotLayout2);
        tarotImage2.setOnClickListener(this);
        tarotImage3 = rootView.findViewById(R.id.imgTarotLayout3);
        tarotImage3.setOnClickListener(this);

        ripple1 = (RippleBackground) rootView.findViewById(R.id.rippleBackgroundImage1);
        ripple2 = (RippleBackground) rootView.findViewById(R.id.rippleBackgroundImage2);
        ripple3 = (RippleBackground) rootView.findViewById(R.id.rippleBackgroundImage3);

        imageViews[0] = rootView.findViewById(R.id.img1);
        imageViews[1] = rootView.findViewById(R.id.img2);
        imageViews[2] = rootView.findViewById(R.id.img3);




        // loadUser fills the name fields and categories straight away when a user is cached.
        // Otherwise it fetches the user first.
        loadUser();
        // This listener does nothing, so toggling the switch has no immediate effect. Only
        // profileSwitch.isChecked() at upload time matters.
        profileSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });

        durugoruRipple = rootView.findViewById(R.id.rippleBgDurugoru);
        durugoruProgress = rootView.findViewById(R.id.progressBarDurugoru);

        durugoruBg = rootView.findViewById(R.id.imgDurugoruBg);
        durugoruImage = rootView.findViewById(R.id.imgDurugoru);
        durugoruImage.setOnTouchListener(durugoruTouchListener);
    }


    /**
     * A none type shows the chooser and hides the form. Each choice sets productType and reruns
     * setupViews, which calls back into this method and now takes the else branch, so the form
     * appears.
     */
    public void checkProductType() {
        if (productType == ProductType.none) {

            rootView.findViewById(R.id.layProductTypeChooser).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.svContent).setVisibility(View.GONE);

            rootView.findViewById(R.id.layDurugoru).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    productType = ProductType.durugoru;
                    setupViews();
                }
            });
            rootView.findViewById(R.id.layKahveFali).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    productType = ProductType.kahve;
                    setupViews();
                }
            });
        } else {
            rootView.findViewById(R.id.layProductTypeChooser).setVisibility(View.GONE);
            rootView.findViewById(R.id.svContent).setVisibility(View.VISIBLE);
        }

        // Screen view tracking
        switch (productType) {
            case durugoru:
                FalApp.getInstance().trackManager.sendScreenView("Fal Gonder - Durugoru", getBaseActivity(), "KahveReadingFragment");
                // A durugoru form has no send button. Its only way to submit is a completed hold
                // in startTimer.
                rootView.findViewById(R.id.btnSend).setVisibility(View.GONE);
                break;
            case kahve:
                FalApp.getInstance().trackManager.sendScreenView("Fal Gonder - Kahve", getBaseActivity(), "KahveReadingFragment");
                break;
            case tarot:
                FalApp.getInstance().trackManager.sendScreenView("Fal Gonder - Tarot", getBaseActivity(), "KahveReadingFragment");
                break;
        }
    }


   /**
    * The touch listener is removed so that a durugoru hold cannot run while the detail activity is
    * open. onResume installs it again.
    */
   private void addUserDetailInfoView() {
        durugoruImage.setOnTouchListener(null);
        getBaseActivity().startActivity(new Intent(getBaseActivity(), UserDetailInfoActivity.class));

    }

    /**
     * Any event that arrives while the ripple is idle starts the ripple, the rotating background
     * and the countdown. Every action returns true, so the view keeps receiving the rest of the
     * gesture.
     */
    View.OnTouchListener durugoruTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = MotionEventCompat.getActionMasked(event);

            // An UP that arrives with the ripple idle first starts the hold here, and then the UP
            // branch below immediately cancels it. The net effect is no submission.
            if (!durugoruRipple.isRippleAnimationRunning()) {
                durugoruRipple.setVisibility(View.VISIBLE);
                durugoruRipple.startRippleAnimation();

                durugoruBg.setVisibility(View.VISIBLE);

                startTimer();
            }


            switch (action) {
                case (MotionEvent.ACTION_DOWN):
                    Log.d("MotionEvent", "Action was DOWN");
                    return true;
                case (MotionEvent.ACTION_MOVE):
                    Log.d("MotionEvent", "Action was MOVE");
                    return true;
                case (MotionEvent.ACTION_UP):
                case (MotionEvent.ACTION_CANCEL):
                    Log.d("MotionEvent", action == MotionEvent.ACTION_UP ? "Action was UP" : "Action was CANCEL");

                    // Lifting the finger, or a gesture taken over by a parent, before the timer
                    // ends cancels the hold and resets ripple, progress and background. Submission
                    // happens only from the timer's onFinish.
                    if (durugoruRipple.isRippleAnimationRunning()) {
                        durugoruRipple.stopRippleAnimation();
                        durugoruRipple.setVisibility(View.INVISIBLE);
                        durugoruProgress.setProgress(0);
                        durugoruBg.setVisibility(View.INVISIBLE);
                        stopCountdown();
                        progressValue = 0;

                    }


                    return true;
                case (MotionEvent.ACTION_OUTSIDE):
                    Log.d("MotionEvent", "Movement occurred outside bounds " +
                            "of current screen element");
                    return true;
                default:
                    return true;
            }
        }
    };

    @Override
    public void onClick(View view) {
        // The listed cases fall through to return, so while random cups are shown the photo slots
        // and the random button do nothing. All other ids continue to the main switch.
        if (randomImagesEnabled) {
            switch (view.getId()) {

                case R.id.imgLayout1:
                case R.id.imgLayout2:
                case R.id.imgLayout3:

                case R.id.btnImageRandom:
                    return;
            }

        }
        switch (view.getId()) {
            case R.id.imgLayout1:

                // requestCode records the tapped slot, 0 to 2. When all three photos are already
                // taken, onActivityResult removes that index from selectedImages before adding the
                // camera shot.
                requestCode = 0;
                showPhotoPickerDialog();
                break;

            case R.id.imgLayout2:
                requestCode = 1;
                showPhotoPickerDialog();
                break;

            case R.id.imgLayout3:
                requestCode = 2;
                showPhotoPickerDialog();
                break;
            case R.id.imgTarotLayout1:
            case R.id.imgTarotLayout2:
            case R.id.imgTarotLayout3:
                showTarotPickerDialog();
                break;
            case R.id.btnSend:


                // The send button always sends a normal reading, whatever an earlier path may have
                // set.
                speedFortune = false;
                submitReading();
                break;

            case R.id.btnImageRandom:
                prepareRandomImages();

                break;

            case R.id.btnRandomImageClear:
                cllearRandomImages();
                break;

            case R.id.tvReadingTopic:

                // A dialog opens for each category whose custom value is empty. If several
                // categories match, their dialogs open one after another.
                for (FortuneCategory category : categories) {
                    if (category.custom.equalsIgnoreCase("")) {
                        showTopicDialog(category);
                    }
                }
        }
    }

    /**
     * 3 tane fincan resmini random gösterir.
     **/
    public void prepareRandomImages() {


        // The flag is set before the images are loaded, so it stays true even if the loading below
        // throws.
        randomImagesEnabled = true;

        randomImageClear.setVisibility(View.VISIBLE);

        ripple1.setVisibility(View.VISIBLE);
        ripple2.setVisibility(View.VISIBLE);
        ripple3.setVisibility(View.VISIBLE);

        Random rand = new Random();
        // This picks one of 30 cup sets, 0 to 29. For example, 4231 % 30 = 1 selects
        // img_fincan_1_a, _b and _c, and the same value is reused in the delayed runnables so the
        // three images stay a matching set.
        int secim = rand.nextInt(10000) % 30;
        try {
            int id = getResources().getIdentifier("img_fincan_" + secim + "_a", "drawable", FalApp.getInstance().getPackageName());
            imageViews[0].setImageResource(id);

            // The first cup fades in while its ripple fades out. The listener then stops the
            // ripple and hides it.
            ripple1.startRippleAnimation();
            Animation anim1 = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
            Animation anim2 = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);

            imageViews[0].startAnimation(anim1);
            ripple1.startAnimation(anim2);

            anim2.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ripple1.stopRippleAnimation();
                    ripple1.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });


            // The second and third cups appear 500 ms and 1000 ms after the first. Each fades in
            // with a fading ripple that hides itself when its animation ends. They read resources
            // through the kept view, as the fragment may have left its activity by then.
            new Handler().postDelayed(() -> {

                ripple2.startRippleAnimation();

                // The resource name differs from the first cup's only in the _b suffix, which
                // keeps the three cups from the same set.
                int id2 = rootView.getResources().getIdentifier("img_fincan_" + secim + "_b", "drawable", FalApp.getInstance().getPackageName());
                imageViews[1].setImageResource(id2);

                Animation anim3 = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.fade_in);

                imageViews[1].startAnimation(anim3);

                Animation anim4 = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.fade_out);

                ripple2.startAnimation(anim4);

                anim4.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ripple2.stopRippleAnimation();
                        ripple2.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });


            }, 500);


            new Handler().postDelayed(() -> {
                ripple3.startRippleAnimation();

                int id3 = rootView.getResources().getIdentifier("img_fincan_" + secim + "_c", "drawable", FalApp.getInstance().getPackageName());
                imageViews[2].setImageResource(id3);

                Animation anim5 = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.fade_in);

                imageViews[2].startAnimation(anim5);

                Animation anim6 = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.fade_out);

                ripple3.startAnimation(anim6);

                anim6.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ripple3.stopRippleAnimation();
                        ripple3.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }, 1000);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * checks if the image path exists in our selected images array
     **/
    public boolean isPathExists(String path) {
        for (int i = 0; i < selectedImages.size(); i++) {
            GalleryImage image = selectedImages.get(i);
            if (image.path.equals(path))
                return true;
        }
        return false;
    }

    /**
     * All three slots are cleared first, so a slot whose entry was removed shows empty. Entry i
     * fills slot i, which means selectedImages must not hold more than the three slots.
     */
    void refreshSelectedImages() {
        imageViews[0].setImageDrawable(null);
        imageViews[1].setImageDrawable(null);
        imageViews[2].setImageDrawable(null);
        for (int i = 0; i < selectedImages.size(); i++) {
            GalleryImage item = selectedImages.get(i);

            if (item != null && item.path != null) {
                loadImage(selectedImages.get(i).path, imageViews[i]);
            }

        }
    }

    /**
     * Loads a local file path into the slot with Glide, bound to the activity's lifecycle,
     * center-cropped and at high priority.
     */
    private void loadImage(String url, ImageView image) {
        RequestOptions myOptions = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH);

        Glide.with(getActivity())
                .load(new File(url))
                .apply(myOptions)
                .into(image);
    }

    /**
     * Only non-null profile values overwrite the fields, so text the user typed stays when the
     * profile has no name.
     */
    void fillNameFields() {
        User userModel = FalApp.getInstance().activeUser;

        if (userModel != null) {
            if (userModel.surname != null) {
                surnameEdit.setText(userModel.surname);
            }

            if (userModel.name != null) {
                nameEdit.setText(userModel.name);
            }
        }
    }

    /**
     * When no user is cached it fetches one and fills the form only on success. A failure opens an
     * alert whose retry button calls back into this method.
     */
    void loadUser() {
        if (FalApp.getInstance().activeUser == null) {
            ApiConnection.getUserFromServer(success -> {
                if (success) {
                    loadCategories();
                    fillNameFields();
                } else {
                    showUserLoadError();
                }
            });
        } else {
            fillNameFields();
            loadCategories();
        }
    }

    public void showGalleryDialog() {
        if (galleryImages.size() == 0) {
            // The gallery list is built only once, as prepareGalleryImages appends without
            // clearing.
            prepareGalleryImages();
        }
        if (galleryImages.size() != 0) {
            GalleryImageSelectionDialog.showDialog((BaseActivity) getActivity(), new DidSelectPhoto() {
                @Override
                public void didSelectPhoto(ArrayList<GalleryImage> photos) {
                    // Whatever the dialog returns replaces the selection completely, and the slots
                    // are then redrawn from it.
                    selectedImages.clear();
                    selectedImages.addAll(photos);
                    refreshSelectedImages();
                }
            }, selectedImages, galleryImages);
        } else {
            Utils.makeToast(R.string.gallery_images_could_be_fetched, true);
        }
    }

    /**
     * Turns every image path on the device into a GalleryImage. Entries already in selectedImages
     * are pre-marked as selected, and null paths are skipped.
     */
    public void prepareGalleryImages() {
        ArrayList<String> allImagePaths = Utils.getAllShownImagesPath(getActivity());
        if (allImagePaths != null) {
            for (int i = 0; i < allImagePaths.size(); i++) {
                GalleryImage image = new GalleryImage();
                image.path = allImagePaths.get(i);
                image.isSelected = isPathExists(image.path);

                if (image.path != null) {
                    galleryImages.add(image);
                }
            }
        }
    }

    /**
     * Creates the target file first and remembers its path, because the camera writes to the URI
     * and onActivityResult reads photoPath. If the file cannot be created, a toast is shown and
     * the camera is not started.
     */
    public void takePicture() {
        temporaryImageFile = Utils.createImageFile();
        if (temporaryImageFile != null) {
            photoPath = temporaryImageFile.getAbsolutePath();
        } else {
            Utils.makeToast(R.string.can_not_take_photo, Toast.LENGTH_SHORT, true);
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // The authority is the package name plus .provider, and it has to match a FileProvider
            // declared for the app. If the URI comes back null, nothing is launched and no message
            // is shown.
            temporaryImageCaptureUri = FileProvider.getUriForFile(getActivity(), FalApp.getInstance().getPackageName() + ".provider", temporaryImageFile);
            if (temporaryImageCaptureUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, temporaryImageCaptureUri);
                startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            }
        } catch (Exception e) {
            CrashlyticsReporter.logException(e);
            Utils.makeToast(R.string.can_not_take_photo, Toast.LENGTH_SHORT, true);
        }
    }

    /**
     * Clears mlResult and goes straight on to uploadReading, whatever the flag passed in.
     */
    public void checkImagesML(boolean ignore) {
        mlResult = null;

        uploadReading();
    }

    void submitReading() {
        // Validation runs before the uploading check, so a tap during a transfer can still show
        // validation messages or open other screens.
        if (!validateReading()) {
            return;
        }

        if (uploading) {
            return;
        }

        // A kahve reading with real photos and ML enabled goes through checkImagesML. A tarot
        // reading needs all three cards. Everything else uploads directly, and both kahve paths
        // end in uploadReading with mlResult null.
        if (productType == ProductType.kahve && !randomImagesEnabled && ConfigData.isEnableMl()) {
            checkImagesML(false);
        } else if (productType == ProductType.tarot) {
            if (tarotSelectedCount == 3) {
                uploadTarot();
            } else {
                Utils.makeToast(String.format(getString(R.string.tarot_error)), true);
            }

        } else {
            mlResult = null;
            uploadReading();
        }
    }

    /**
     * Checks run in this order and stop at the first failure: logged in, non-empty trimmed name,
     * at least one photo for kahve unless random cups are on, categories loaded, then a valid pick
     * in every category.
     */
    boolean validateReading() {
        if (!DefaultPref.isUserLoggedIn()) {
            Utils.makeToast(R.string.please_login_to_send_reading, true);
            Intent myIntent = new Intent(getActivity(), com.melvolio.app.Activities.LoginActivity.class);
            myIntent.putExtra("comingFrom", "falPage");
            getActivity().startActivity(myIntent);
            return false;
        } else if (nameEdit.getText().toString().trim().isEmpty()) {
            Utils.makeToast(R.string.please_enter_your_name, true);
            addUserDetailInfoView();
            return false;
        } else if (productType == ProductType.kahve && (!randomImagesEnabled && selectedImages.size() < 1)) {
            Utils.makeToast(R.string.please_select_images, true);
            return false;
        }


        // When the categories were never loaded, a refetch is started without a callback and the
        // user is sent to the main activity, so this submission is dropped.
        FortuneCategory[] categories = this.categories;

        //Fal kategori listesinden tekrar çekilecek
        if (categories == null) {
            ApiConnection.getCategoriesFromServer(null);
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof BaseActivity) {
                ((BaseActivity) activity).navigateToMainActivity();
            }
            return false;
        }

        for (FortuneCategory categoryModel : categories) {


            // A missing pick shows a toast naming the category. For every category except the one
            // whose parametre_adi is kategori_35, it also opens the detail activity so the value
            // can be filled in.
            if (categoryModel.selectedCategoryId == null) {

                String message = String.format(getString(R.string.dont_forget_to_select, categoryModel.ad));
                if (message != null) {
                    Utils.makeToast(message, true);
                    if (!categoryModel.parametre_adi.equalsIgnoreCase("kategori_35")) {
                        {
                            addUserDetailInfoView();
                        }
                    }
                }
                return false;
            } else {
                try {
                    // Age picks hold a date string. Every other pick must parse as an int, so "10"
                    // passes while a non-numeric value stops submission with a toast.
                    if (!categoryModel.custom.equalsIgnoreCase("age")) {

                        Integer.parseInt(categoryModel.selectedCategoryId);
                    }
                } catch (Exception e) {
                    Utils.makeToast(String.format(getString(R.string.dont_forget_to_select), categoryModel.ad), true);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * With no cached categories it shows a progress dialog and fetches them, filling the form only
     * on success. Otherwise it fills the form straight away.
     */
    void loadCategories() {
        if (FalApp.getInstance().categories == null) {
            showPDialog(false);
            ApiConnection.getCategoriesFromServer(success -> {
                dismissPDialog();
                if (success) {
                    fillUserInfo();
                }
            });
        } else {
            fillUserInfo();
        }

    }

    /**
     * Rebuilds the category area from scratch. When the profile has a birthday, it writes a
     * summary line and derives every pick from the profile. Without one, it hides the switch row,
     * forces the switch on and builds editable rows. Any exception, such as a missing active user,
     * sends the user to the main activity.
     */
    void fillUserInfo() {
        try {
            if (categoryLayout.getChildCount() > 0) {
                categoryLayout.removeAllViews();
            }
            String summaryInfo;
            User user = FalApp.getInstance().activeUser;
            categories = FalApp.getInstance().categories;

            giveDetailLayout.setVisibility(View.GONE);


            // The summary is built in category order with a trailing ", ". For example it could
            // read "name, 34, relationship, job, gender, ". The name is added only when both name
            // and surname are set.
            summaryInfo = "";

            if (categories != null) {
                if (user.birthday != null) {


                    if (user.name != null && user.surname != null) {
                        summaryInfo = user.name + ", ";
                    }

                    for (FortuneCategory categoryModel : categories) {

                        // Every pick is reset, so only values derived from the profile or
                        // recovered from the topic text below survive a refill.
                        categoryModel.selectedCategoryId = null;
                        String categoryName = categoryModel.ad;
                        if (categoryModel.custom.equalsIgnoreCase("age")) {
                            if (user.birthday != null) {
                                categoryName = user.birthday;
                                categoryModel.selectedCategoryId = user.birthday;
                            }
                            // getAge returns 0 for a birthday it cannot parse, so the summary
                            // shows 0 instead of failing.
                            summaryInfo += getAge(categoryName) + ", ";
                        } else if (categoryModel.custom.equalsIgnoreCase("urelationship")) {
                            for (int i = 0; i < categoryModel.children.length; i++) {
                                // The profile's relationship id is matched against child ids. If
                                // nothing matches, the pick stays null and validateReading later
                                // stops the submission for this category.
                                if (user.relationship == categoryModel.children[i].id) {
                                    categoryName = categoryModel.children[i].ad;
                                    categoryModel.selectedCategoryId = categoryModel.children[i].id + "";
                                    break;
                                }

                            }
                            summaryInfo += categoryName + ", ";
                        } else if (categoryModel.custom.equalsIgnoreCase("ujob")) {
                            for (int i = 0; i < categoryModel.children.length; i++) {
                                if (user.job == categoryModel.children[i].id) {
                                    categoryModel.selectedCategoryId = categoryModel.children[i].id + "";
                                    categoryName = categoryModel.children[i].ad;
                                    break;
                                }
                            }
                            summaryInfo += categoryName + ", ";
                        } else if (categoryModel.custom.equalsIgnoreCase("ugender")) {
                            // Gender codes 1, 2 and 3 map to the fixed ids "9", "10" and "51" with
                            // localized labels. Any other value leaves the pick null and the
                            // category name in the summary.
                            if (user.gender == 1) {
                                categoryName = getString(R.string.erkek);
                                categoryModel.selectedCategoryId = "9";
                            } else if (user.gender == 2) {
                                categoryName = getString(R.string.kadin);
                                categoryModel.selectedCategoryId = "10";
                            } else if (user.gender == 3) {
                                categoryName = getString(R.string.lbgt);
                                categoryModel.selectedCategoryId = "51";
                            }
                            summaryInfo += categoryName + ", ";
                        } else {
                            if (categoryModel.custom.equalsIgnoreCase("")) {
                                // While the topic text still equals the category's own name, no
                                // choice has been made and the pick stays null. Otherwise the
                                // child whose name matches the text has its id restored, which is
                                // how a topic choice survives a refill on resume.
                                if (topicText.getText().toString().equalsIgnoreCase(categoryName)) {
                                    topicText.setText(categoryName);
                                } else {
                                    for (int i = 0; i < categoryModel.children.length; i++) {
                                        if (topicText.getText().toString().equals(categoryModel.children[i].ad)) {
                                            categoryModel.selectedCategoryId = categoryModel.children[i].id + "";
                                        }
                                    }
                                }
                            }
                        }
                    }
                    userInfoDetailText.setText(summaryInfo);
                } else {
                    // Without a birthday the profile cannot be summarised, so the user must fill
                    // the rows. The switch is forced on, and its value is sent with the upload.
                    switchRow.setVisibility(View.GONE);
                    profileSwitch.setChecked(true);
                    buildCategoryViews();
                }
            } else {
                // A null list starts a fetch, and that fetch calls back into this method once it
                // succeeds.
                loadCategories();
            }
        } catch (Exception ex) {
            Utils.openMainActivity(getActivity());
        }
    }

    /**
     * Builds one tappable row per category for a profile without a birthday, prefilled from the
     * active user where a value matches, else on a rebuild from the form's own earlier pick.
     */
    void buildCategoryViews() {
        User userModel = FalApp.getInstance().activeUser;

        giveDetailLayout.setVisibility(View.GONE);
        for (int i = 0; i < categories.length; i++) {
            final FortuneCategory categoryModel = categories[i];


            // The earlier pick is read before the reset, and only on a rebuild. On the first build
            // any leftover ids from another screen are ignored.
            String pickedId = categoryRowsBuilt ? categoryModel.selectedCategoryId : null;
            categoryModel.selectedCategoryId = null;
            // The row is inflated without a parent, so its layout params are set explicitly just
            // before it is added to categoryLayout.
            RelativeLayout row = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.rl_spinner, null);

            FTextView title = (FTextView) row.findViewById(R.id.tvTitle);

            ImageView imgIcon = (ImageView) row.findViewById(R.id.imgIcon);

            title.setText(categoryModel.ad);


            // isHint stays true while the row has no value. Such a row gets the transparent
            // bordered background, and a filled row gets the white one.
            boolean isHint = true;

            String categoryName = categoryModel.ad;

            if (categoryModel.custom.equalsIgnoreCase("age")) {
                if (userModel.birthday != null) {
                    categoryModel.selectedCategoryId = userModel.birthday;
                    categoryName = userModel.birthday;
                    isHint = false;
                }
            } else if (categoryModel.custom.equalsIgnoreCase("urelationship")) {
                for (int j = 0; j < categoryModel.children.length; j++) {

                    if (userModel.relationship == categoryModel.children[j].id) {
                        categoryName = categoryModel.children[j].ad;
                        categoryModel.selectedCategoryId = categoryModel.children[j].id + "";
                        isHint = false;
                        break;
                    }

                }
            } else if (categoryModel.custom.equalsIgnoreCase("ujob")) {
                for (int k = 0; k < categoryModel.children.length; k++) {

                    if (userModel.job == categoryModel.children[k].id) {
                        categoryModel.selectedCategoryId = categoryModel.children[k].id + "";
                        categoryName = categoryModel.children[k].ad;
                        isHint = false;
                        break;
                    }

                }
            } else if (categoryModel.custom.equalsIgnoreCase("ugender")) {
                if (userModel.gender == 1) {
                    categoryName = getString(R.string.erkek);
                    categoryModel.selectedCategoryId = "9";
                    isHint = false;
                } else if (userModel.gender == 2) {
                    categoryName = getString(R.string.kadin);
                    categoryModel.selectedCategoryId = "10";
                    isHint = false;
                } else if (userModel.gender == 3) {
                    categoryName = getString(R.string.lbgt);
                    categoryModel.selectedCategoryId = "51";
                    isHint = false;
                }
            }
            // A pick made in this form's rows or topic before the rebuild stays where the profile
            // gives none, and its row shows it again.
            if (isHint && pickedId != null) {
                categoryModel.selectedCategoryId = pickedId;
                // The raw id is shown as a fallback. An age pick is a date string that matches no
                // child, so its row displays the date itself, while a numeric pick is replaced
                // below by the matching child's name.
                categoryName = pickedId;
                for (int c = 0; categoryModel.children != null && c < categoryModel.children.length; c++) {
                    if (pickedId.equals(categoryModel.children[c].id + "")) {
                        categoryName = categoryModel.children[c].ad;
                    }
                }
            }


            title.setText(categoryName);
            title.setBackground(isHint ? getResources().getDrawable(R.drawable.btn_bordered_trans_bg) : getResources().getDrawable(R.drawable.btn_bordered_white_bg));

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Categories with no custom value, or any custom value other than age, open a
                    // list dialog. Age opens the date picker, whose string result suits the age
                    // rule in validateReading.
                    if (categoryModel.custom == null) {
                        showCategoryDialog(row, categoryModel);
                    } else if (!categoryModel.custom.equalsIgnoreCase("age")) {
                        showCategoryDialog(row, categoryModel);
                    } else {
                        showDatePicker(row, categoryModel);
                    }
                }
            });

            // The row id is the category's index in categories.
            row.setId(i);
            title.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(layoutParams);
            categoryLayout.addView(row);
        }
        // This is set after the first build, so from the next rebuild on the form's own picks are
        // carried over.
        categoryRowsBuilt = true;
    }



    /**
     * Parses a dd/MM/yyyy birthday and returns whole years. An unparsable string gives 0.
     */
    private int getAge(String myDateOfBirth) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try {
            date = formatter.parse(myDateOfBirth);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) return 0;
        Calendar now = Calendar.getInstance();
        Calendar dob = Calendar.getInstance();
        dob.setTime(date);
        dob.set(dob.get(Calendar.YEAR), dob.get(Calendar.MONTH), dob.get(Calendar.DAY_OF_MONTH));
        int year1 = now.get(Calendar.YEAR);
        int year2 = dob.get(Calendar.YEAR);
        int age = year1 - year2;
        // The birthday counts as not yet reached when its day of the year is later than today's.
        // For example, birth day-of-year 166 with today at 61, thirty years on, gives 30 - 1 = 29.
        int month1 = now.get(Calendar.DAY_OF_YEAR);
        int month2 = dob.get(Calendar.DAY_OF_YEAR);
        if (month2 > month1) {
            age--;
        }
        return age;
    }

    /**
     * Lists a category's children in a dialog and writes the chosen child's name into the row and
     * its id into selectedCategoryId. When the category id is 35 and getProductTypeByType returns
     * true for this type, one child is left out, so list positions can differ from child indices.
     */
    void showCategoryDialog(RelativeLayout row, final FortuneCategory categoryModel) {
        keyboardClose(getBaseActivity());
        final FTextView title = (FTextView) row.findViewById(R.id.tvTitle);

        ArrayList<String> choices = new ArrayList<>();
        ArrayList<Integer> childIndices = new ArrayList<>();
        if (categoryModel.id == 35 && ProductType.getProductTypeByType(productType)) {
            for (int j = 0; j < categoryModel.children.length; j++) {
                if (categoryModel.children[j].id != 39) { // id 39 olan seçenek listeye eklenmiyor.
                    choices.add(categoryModel.children[j].ad);
                    childIndices.add(j);
                }
            }
        } else {
            for (int j = 0; j < categoryModel.children.length; j++) {
                choices.add(categoryModel.children[j].ad);
                childIndices.add(j);
            }
        }

        String[] items = new String[choices.size()];
        for (int i = 0; i < choices.size(); i++) {
            items[i] = choices.get(i);
        }

        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // The tapped list position is mapped back to the real child index. For example,
                // with children ids 37, 39 and 40 and id 39 filtered out, position 1 maps to index
                // 2, which is id 40.
                which = childIndices.get(which);
                title.setText(categoryModel.children[which].ad);

                categoryModel.selectedCategoryId = categoryModel.children[which].id + "";
            }
        }).show();
    }

    /**
     * Opens the date picker seeded with the row's current text. The chosen string becomes both the
     * label and the pick.
     */
    void showDatePicker(RelativeLayout row, FortuneCategory categoryModel) {
        final FTextView title = (FTextView) row.findViewById(R.id.tvTitle);
        final DatePickerFragment datePicker = new DatePickerFragment();

        datePicker.showDatePickerFragment((BaseActivity) getActivity(), title.getText().toString(), new DidSelectDateListener() {
            @Override
            public void didSelectDate(Date date) {
            }

            @Override
            public void didSelectDateString(String selectedDate) {
                title.setText(selectedDate);
                categoryModel.selectedCategoryId = selectedDate;
            }
        });

    }

    /**
     * Works like showCategoryDialog, but the choice is written into topicText, which fillUserInfo
     * later reads to recover the pick on resume.
     */
    void showTopicDialog(FortuneCategory topic) {
        ArrayList<String> choices = new ArrayList<>();
        ArrayList<Integer> childIndices = new ArrayList<>();

        if (topic.id == 35 && ProductType.getProductTypeByType(productType)) {
            for (int j = 0; j < topic.children.length; j++) {
                if (topic.children[j].id != 39) { // id 39 olan seçenek listeye eklenmiyor.
                    choices.add(topic.children[j].ad);
                    childIndices.add(j);
                }
            }
        } else {
            for (int j = 0; j < topic.children.length; j++) {
                choices.add(topic.children[j].ad);
                childIndices.add(j);
            }
        }

        String[] items = new String[choices.size()];

        for (int i = 0; i < choices.size(); i++) {
            items[i] = choices.get(i);
        }

        new AlertDialog.Builder(getActivity()).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                which = childIndices.get(which);
                topicText.setAlpha(1f);
                topicText.setText(topic.children[which].ad);

                // For durugoru, choosing a topic reveals the hold area. The tutorial is opened
                // unless the isDurugoruTutorial preference is already true.
                if (productType == ProductType.durugoru) {

                    durugoruLayout.setVisibility(View.VISIBLE);
                    if (!DefaultPref.getPreferencesValues("isDurugoruTutorial", false)) {

                        startActivity(new Intent(getContext(), TutorialDurugoruActivity.class));
                    }

                }

                topic.selectedCategoryId = topic.children[which].id + "";
            }
        }).show();

    }

    /**
     * Starts the upload through the activity's uploaderView with the current form state, then
     * registers the listener that handles the result. Success restores the action bar and the
     * non-fullscreen window and moves to ReadingConfirmFragment. Failure or cancel clears
     * uploading, and a cancel also opens the main activity.
     */
    void uploadReading() {
        String name = nameEdit.getText().toString().trim();
        String surname = surnameEdit.getText().toString().trim();

        // An earned rewarded ad is shown just as the upload starts.
        if (DefaultPref.getReklamGoster() && adRewarded) {
            AdManager.getInstance().showRewardedAd();
        }

        uploading = true;

        ((BaseActivity) getActivity()).uploaderView.startUploadingReading(falId, readerID, productType, selectedImages,
                categories, name, surname, speedFortune, randomImagesEnabled, mlResult, profileSwitch.isChecked(), falRewardedEnable);

        ((BaseActivity) getActivity()).uploaderView.setListener(new ReadingUploaderListener() {

            @Override
            public void didSendSuccesfullRequest(boolean succesful, boolean freeSpeed, String uuid) {
                // getActivity() can be null if the fragment was detached during the upload. In
                // that case the success handling and navigation are skipped.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    BaseActivity baseActivity = ((BaseActivity) activity);
                    if (baseActivity.getSupportActionBar() != null) {
                        baseActivity.getSupportActionBar().show();
                    }
                    View v = getActivity().findViewById(R.id.imgBtnClose);
                    if (v != null) {
                        v.setVisibility(View.INVISIBLE);
                    }
                    ((BaseActivity) getActivity()).uploaderView.dismissLoadingAnimation();
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    baseActivity.navigateToFragment(ReadingConfirmFragment.newInstance(uuid, speedFortune, freeSpeed, adRewarded, falRewardedEnable), true);
                }
            }

            @Override
            public void didFailRequest(String error) {
                ((BaseActivity) getActivity()).uploaderView.dismissLoadingAnimation();
                uploading = false;
            }

            @Override
            public void didUserCancel() {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    Utils.openMainActivity(activity);
                }
                ((BaseActivity) getActivity()).uploaderView.dismissLoadingAnimation();
                uploading = false;
            }
        });
    }

    /**
     * Follows the same flow as uploadReading, but sends no images, falId or ML result. It checks
     * for three chosen cards again in case it is called from elsewhere.
     */
    void uploadTarot() {

        if (tarotSelectedCount == 3) {
            String name = nameEdit.getText().toString().trim();
            String surname = surnameEdit.getText().toString().trim();

            if (DefaultPref.getReklamGoster() && adRewarded) {
                AdManager.getInstance().showRewardedAd();
            }

            uploading = true;

            ((BaseActivity) getActivity()).uploaderView.startUploadingTarot(readerID, productType, categories, name, surname, speedFortune, profileSwitch.isChecked(), falRewardedEnable);

            ((BaseActivity) getActivity()).uploaderView.setListener(new ReadingUploaderListener() {

                @Override
                public void didSendSuccesfullRequest(boolean succesful, boolean freeSpeed, String uuid) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        BaseActivity baseActivity = ((BaseActivity) activity);
                        if (baseActivity.getSupportActionBar() != null) {
                            baseActivity.getSupportActionBar().show();
                        }
                        View v = getActivity().findViewById(R.id.imgBtnClose);
                        if (v != null) {
                            v.setVisibility(View.INVISIBLE);
                        }
                        ((BaseActivity) getActivity()).uploaderView.dismissLoadingAnimation();
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        baseActivity.navigateToFragment(ReadingConfirmFragment.newInstance(uuid, speedFortune, freeSpeed, adRewarded, falRewardedEnable), true);
                    }
                }

                @Override
                public void didFailRequest(String error) {
                    ((BaseActivity) getActivity()).uploaderView.dismissLoadingAnimation();
                    uploading = false;
                }

                @Override
                public void didUserCancel() {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        Utils.openMainActivity(activity);
                    }

                    ((BaseActivity) getActivity()).uploaderView.dismissLoadingAnimation();
                    uploading = false;
                }
            });
        }
    }

    @Override
    public void onActivityResult(int _requestCode, int resultCode, Intent data) {
        super.onActivityResult(_requestCode, resultCode, data);

        // CAMERA_CAPTURE_IMAGE_REQUEST_CODE is the one takePicture starts the camera with.
        // photoPath was set there before the camera was launched.
        if (_requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE && resultCode == getActivity().RESULT_OK) {
            try {
                // The device gallery is built before the shot is inserted. If the shot went first,
                // a later showGalleryDialog would find a non-empty list and never load the rest.
                if (galleryImages.size() == 0) {
                    prepareGalleryImages();
                }
                GalleryImage imageModel = new GalleryImage();

                imageModel.path = photoPath;
                // When all three slots are full, the entry at the tapped slot is removed by index
                // and the shot is appended. For example, [A, B, C] with slot 0 tapped becomes [B,
                // C, shot].
                if (selectedImages.size() == 3) {
                    selectedImages.remove(requestCode);
                }

                imageModel.isSelected = true;
                galleryImages.add(0, imageModel);
                selectedImages.add(imageModel);

                refreshSelectedImages();

            } catch (Exception ex) {
                CrashlyticsReporter.sendExeptionEvent("onActivityResult", ex, photoPath);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void showPhotoPickerDialog() {
        showPhotoSourceDialog();
    }

    /**
     * Opens the card chooser and registers the result callback in a static field on its class. A
     * later call replaces the callback, so only the latest fragment is updated.
     */
    private void showTarotPickerDialog() {

        startActivity(new Intent(getBaseActivity(), TarotCardChooseActivity.class));

        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);

        TarotCardChooseActivity.didTarotSelectPhoto = new DidTarotSelectPhoto() {
            @Override
            public void didSelectPhoto(int lastSelectedIndex) {

                // The reported index is both the selected-card count and the number of leading
                // cards to highlight and lock. Case 0 clears the highlights but does not change
                // clickability.
                tarotSelectedCount = lastSelectedIndex;

                switch (lastSelectedIndex) {

                    case 0:
                        tarotImage1.setSelected(false);
                        tarotImage2.setSelected(false);
                        tarotImage3.setSelected(false);
                        break;

                    case 1: {
                        tarotImage1.setSelected(true);
                        tarotImage2.setSelected(false);
                        tarotImage3.setSelected(false);

                        tarotImage1.setClickable(false);
                        break;
                    }

                    case 2: {
                        tarotImage1.setSelected(true);
                        tarotImage2.setSelected(true);
                        tarotImage3.setSelected(false);

                        tarotImage1.setClickable(false);
                        tarotImage2.setClickable(false);
                        break;
                    }

                    case 3: {
                        tarotImage1.setSelected(true);
                        tarotImage2.setSelected(true);
                        tarotImage3.setSelected(true);

                        tarotImage1.setClickable(false);
                        tarotImage2.setClickable(false);
                        tarotImage3.setClickable(false);

                        break;
                    }

                    default:
                        break;
                }
            }
        };
    }

    /**
     * Position 0 is the camera and position 1 the gallery. When a permission is missing, the
     * request is sent and the action continues from onRequestPermissionsResult.
     */
    void showPhotoSourceDialog() {

        final String[] items = new String[2];
        items[0] = getResources().getString(R.string.picker_camera);
        items[1] = getResources().getString(R.string.picker_gallery);

        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setItems(items, (dialogInterface, i) -> {
            switch (i) {
                case 0:
                    if (checkCameraPermission()) {
                        takePicture();
                    }
                    break;
                case 1:
                    if (checkStoragePermission()) {
                        showGalleryDialog();
                    }
                    break;
            }
        }).show();
    }

    /**
     * Starts a 2500 ms linear spin of the background and a 2000 ms countdown ticking every 10 ms.
     * Releasing the finger before onFinish cancels the countdown in the touch listener.
     */
    private void startTimer() {
        durugoruBg.animate().rotationBy(360f).setDuration(2500).setInterpolator(new LinearInterpolator()).start();

        countDownTimer = new CountDownTimer(2000, 10) {
            public void onTick(long millisUntilFinished) {
                if (progressValue <= 100) {
                    // The int plus 1.5 is truncated, so each tick adds 1. For example, 0 becomes 1
                    // and 1 becomes 2. Increments stop once the value passes 100, at 101.
                    progressValue = (int) ((double) progressValue + 1.5);
                    durugoruProgress.setProgress(progressValue);
                }
            }

            public void onFinish() {
                progressValue = 0;
                // The reading is submitted only if the hold is still active, meaning the ripple
                // was not stopped by a release.
                if (durugoruRipple.isRippleAnimationRunning()) {
                    durugoruRipple.stopRippleAnimation();
                    durugoruRipple.setVisibility(View.INVISIBLE);
                    durugoruProgress.setProgress(0);
                    durugoruBg.setVisibility(View.INVISIBLE);
                    stopCountdown();
                    progressValue = 0;
                    submitReading();
                }
            }
        }.start();
    }

    private void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The retry button runs loadUser again. The other button dismisses the progress dialog and
     * sends the user to the main activity.
     */
    void showUserLoadError() {
        Utils.showAlertDialogWithMessage(com.melvolio.app.R.string.an_error_ocured, com.melvolio.app.R.string.kullanici_verisi_alinamadi, R.string.tekrar_dene, R.string.vazgec, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                loadUser();
            }
        }, (dialog, which) -> {
            dismissMyPDialog();
            FalApp.getInstance().currentActivity.navigateToMainActivity();
        });
    }

    /**
     * Below API 23 permissions are granted at install, so this returns true. Otherwise it asks for
     * camera and storage together and returns false, and takePicture then runs from
     * onRequestPermissionsResult.
     */
    boolean checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(FalApp.getInstance(), android.Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.CAMERA);

                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSION_REQUEST_CODE);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Uses LoginActivity's request code, which is the one onRequestPermissionsResult matches to
     * reopen the gallery.
     */
    boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(FalApp.getInstance(), android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE);

                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, LoginActivity.READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Wraps the file from getOutputMediaFile in a file-scheme Uri.
     */
    public Uri getOutputMediaFileUri(int type) {
        return Uri.fromFile(getOutputMediaFile(type));
    }

    /**
     * Turns random cups off and clears all three slots. selectedImages is left as it is, so
     * earlier picked photos remain in the list without being shown until refreshSelectedImages
     * runs.
     */
    public void cllearRandomImages() {
        randomImagesEnabled = false;
        randomImageClear.setVisibility(View.INVISIBLE);
        imageViews[0].setImageDrawable(null);
        imageViews[1].setImageDrawable(null);
        imageViews[2].setImageDrawable(null);
    }
}
