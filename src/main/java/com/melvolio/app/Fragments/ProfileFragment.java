/*
 * Shows and edits the signed-in user's profile: name, surname, email, a column of category rows
 * built from server-supplied categories, a profile photo and an app-start sound switch.
 * onCreateView inflates the layout once, and setupViews restores the photo, binds clicks and
 * starts the load chain loadUser → fillUserData → fetchCategories → populateCategoryViews. Each
 * row keeps its current value in its category's selectedCategoryId, seeded from the user and
 * overwritten by the pickers, and submitProfile reads those values to build the update request. A
 * new photo comes from the camera or gallery through onActivityResult, is rotated by its EXIF
 * orientation, written to the external cache, and its path is kept in preferences so later views
 * can restore it.
 */
package com.melvolio.app.Fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.bumptech.glide.Glide;
import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Activities.LoginActivity;
import com.melvolio.app.Activities.MainActivity;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.AppSetting;
import com.melvolio.app.Datamodels.FortuneCategory;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.Datamodels.User;
import com.melvolio.app.Dialogs.DatePickerFragment;
import com.melvolio.app.Enums.PageAdType;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.Interfaces.DidGetDataListener;
import com.melvolio.app.Interfaces.DidSelectDateListener;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FEditText;
import com.melvolio.app.UIObjects.FTextView;
import com.melvolio.app.Utils.AdManager;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.Utils;
import com.selsania.CustomPicker;
import com.selsania.Month;
import com.selsania.SelectListener;
import com.selsania.SelectedDateListItem;
import com.selsania.StyleConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;

public class ProfileFragment extends MasterFragment implements View.OnClickListener {

    /**
     * Cached so onCreateView inflates and sets up the views only the first time; later calls
     * return the same tree.
     */
    View rootView;
    /**
     * Set by fillUserData from FalApp's active user; the birthday pickers write into it and
     * submitProfile writes the gender back into it.
     */
    User user;
    private boolean isBannerLoad=false;
    /**
     * Empty means loadPhotoBitmap falls back to the cache file named POST_FILE_NAME, which is
     * where the camera intent writes.
     */
    String photoPath = "";
    /**
     * Request code sent with the combined three-permission request in ensurePhotoPermissions.
     */
    public static final int REQUEST_PHOTO = 12;
    public static int REQUEST_CAMERA;
    /**
     * Request code for the gallery pick; onActivityResult tests REQUEST_CAMERA first and this
     * second.
     */
    public static int SELECT_FILE = 1;

    FEditText nameEditText, surnameEditText, emailEditText;
    LinearLayout categoryLayout;
    /**
     * Reassigned by saveImage to the cache file; its string form is stored under the "photoFile"
     * preference.
     */
    File photoFile = new File("");
    /**
     * One name is shared by the camera output, the saved image and the loadPhotoBitmap fallback,
     * so each new photo overwrites the last one.
     */
    public static final String POST_FILE_NAME = "fortune_profile.jpg";

    public static ProfileFragment newInstance() {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is built only when no cached view exists, so tracking, the progress dialog
        // and setup run once per fragment instance.
        if (rootView == null) {
            FalApp.getInstance().trackManager.sendScreenView( "Profilim",getBaseActivity()  ,"ProfileFragment");
            // This dialog is dismissed by fillUserData once the user is shown, or by the cancel
            // button of the load-error dialog.
            showMyPDialog(false);
            rootView = inflater.inflate(R.layout.fragment_profile, container, false);
            // adContainer is an inherited field and must be assigned before setBannerView uses the
            // root view.
            adContainer = (RelativeLayout) rootView.findViewById(R.id.adContainer);
            setBannerView(rootView);

            setupViews();
        }

        return rootView;
    }

    @Override
    public void onResume() {

        // Ads are skipped while the app config is not loaded; when the banner manager is on,
        // MainActivity handles the banner, so the cast requires that host, otherwise the banner is
        // reloaded only if the config allows it.
        if( FalApp.getAppConfig() != null) {
            if (featureManager.isBannerManagerEnabled()) {
                ((MainActivity) getActivity()).viewBannerVisible(featureManager.isPageAdActive(PageAdType.ProfileView));
            } else if (FalApp.getAppConfig().isBannerReloadEnabled) {
                loadBannerAd(featureManager.isPageAdActive(PageAdType.ProfileView));
            }

            if (featureManager.isPageAdInterActive(PageAdType.ProfileView)) {
                AdManager.getInstance().showInterstitial("Profil");
            }
        }
        super.onResume();
    }

    void setupViews () {
        nameEditText = rootView.findViewById(R.id.etName);
        surnameEditText = rootView.findViewById(R.id.etSurname);
        emailEditText = rootView.findViewById(R.id.etEmail);
        categoryLayout = rootView.findViewById(R.id.layCategory);
        // A true "isDeleteImage" flag leaves the image empty; otherwise a saved local file takes
        // priority over the remote URL, and an empty URL shows nothing.
        if(!DefaultPref.getPreferencesValues("isDeleteImage",false) ) {
            if (DefaultPref.getPreferencesValues("photoFile", "").equalsIgnoreCase("")) {
                String url = DefaultPref.getPreferencesValues("uImageUrl", "");
                if (!url.isEmpty()) {
                    Glide.with(this).load(Uri.parse(url)).into((ImageView) rootView.findViewById(R.id.imgViewProfile));
                }
            } else {
                String url = DefaultPref.getPreferencesValues("photoFile", "");
                // BitmapFactory.decodeFile returns null when the file is missing or unreadable,
                // which leaves the image view blank.
                Bitmap bitmap = BitmapFactory.decodeFile(new File(url).getAbsolutePath());
                ((ImageView) rootView.findViewById(R.id.imgViewProfile)).setImageBitmap(bitmap);
            }
        }
        bindClickListeners();
        loadUser();
        if(featureManager.isPageAdInterActive(PageAdType.ProfileView))
            AdManager.getInstance().showInterstitial("Profilim");

        Switch soundSwitch = (Switch) rootView.findViewById(R.id.switchAppStartSound);
        // The preference stores the inverse of the switch: switching on saves AppStartSound as
        // false, switching off saves it as true.
        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DefaultPref.setPreferenceValue(AppSetting.AppStartSound, !isChecked);
            }
        });

        // The listener is already attached, so the setChecked call here fires it if the state
        // changes and writes the same inverse value back.
        refreshSoundSwitch();
    }

    /**
     * Every bound view routes to onClick, which dispatches on the view id.
     */
    void bindClickListeners () {
        rootView.findViewById(R.id.rlImgProfile).setOnClickListener(this);
        rootView.findViewById(R.id.btnUpdate).setOnClickListener(this);
        rootView.findViewById(R.id.btnDeleteAllFal).setOnClickListener(this);
        rootView.findViewById(R.id.rlStartSound).setOnClickListener(this);
        rootView.findViewById(R.id.imgViewProfile).setOnClickListener(this);
    }

    void loadUser () {
        // A cached active user is shown at once; otherwise it is fetched, and the isAdded check
        // drops the callback if the fragment was detached while waiting.
        if( FalApp.getInstance().activeUser == null ) {
            ApiConnection.getUserFromServer(new DidGetDataListener() {
                @Override
                public void didGetData(boolean success) {
                    if (isAdded()) {
                        if (success) {
                            fillUserData();
                        } else {
                            showUserLoadError();
                        }
                    }
                }
            });
        }
        else {
            fillUserData();
        }
    }

    void fetchCategories () {
        // Categories are cached on FalApp; the progress dialog appears only for the network fetch
        // and is dismissed before the attached and success checks.
        if( FalApp.getInstance().categories == null ){
            showPDialog(false);
            ApiConnection.getCategoriesFromServer(new DidGetDataListener() {
                @Override
                public void didGetData(boolean success) {
                    dismissPDialog();
                    if (isAdded() && success) {
                        populateCategoryViews();
                    }
                }
            });
        }
        else {
            populateCategoryViews();
        }
    }
    /**
     * Keys run 1 to 12 to match both the month token of a dd/MM/yyyy string and a zero-based Java
     * month plus one; February is fixed at 28 days.
     */
    private HashMap<Integer, Month> prepareMonths() {
        HashMap<Integer, Month> months = new HashMap<>();
        months.put(1, new Month(getString(R.string.January), 31));
        months.put(2, new Month(getString(R.string.February), 28));
        months.put(3, new Month(getString(R.string.March), 31));
        months.put(4, new Month(getString(R.string.April), 30));
        months.put(5, new Month(getString(R.string.May), 31));
        months.put(6, new Month(getString(R.string.June), 30));
        months.put(7, new Month(getString(R.string.July), 31));
        months.put(8, new Month(getString(R.string.August), 31));
        months.put(9, new Month(getString(R.string.September), 30));
        months.put(10, new Month(getString(R.string.October), 31));
        months.put(11, new Month(getString(R.string.November), 30));
        months.put(12, new Month(getString(R.string.December), 31));

        return months;
    }

    /**
     * Snapshot of FalApp's categories taken by populateCategoryViews; submitProfile returns early
     * while it is still null.
     */
    FortuneCategory []categories;
    void populateCategoryViews() {
        // Clearing first keeps the rows from doubling when the list is rebuilt after another user
        // or category load.
        if( categoryLayout.getChildCount() > 0) {
            categoryLayout.removeAllViews();
        }
        categories = FalApp.getInstance().categories;
        // The user is needed to preselect each row's value, so with either part missing the layout
        // stays empty.
        if( user == null || categories == null) {
            return;
        }
        for(final FortuneCategory category : categories ) {
            // Only categories with a non-empty custom key get a row.
            if( category.custom == null || category.custom.isEmpty()) {
                continue;
            }

            category.prepareCategories();
            final RelativeLayout layout = (RelativeLayout) LayoutInflater.from(FalApp.getInstance()).inflate(R.layout.rl_spinner, null);
            FTextView tvTitle = (FTextView) layout.findViewById(R.id.tvTitle);
            ImageView imgArrow = (ImageView) layout.findViewById(R.id.imgIcon);
            tvTitle.setText(category.ad);

            // An age row swaps its icon for the info drawable.
            if(category.custom != null && !category.custom.isEmpty()) {
                if (category.custom.equalsIgnoreCase("age"))
                    imgArrow.setImageResource(R.drawable.ic_info);
            }

            // Age rows open the date picker chosen by the feature flag; any other row opens the
            // list of child options.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if( category.custom == null) {
                        showChildChoiceDialog(layout, category);
                    }
                    else if (category.custom.equalsIgnoreCase("age")){
                        if (featureManager.isSelsaNiaUse()){
                            showBirthdayPicker(layout, category);
                        }else {
                            showDatePicker(layout, category);
                        }
                    }
                    else {
                        showChildChoiceDialog(layout, category);
                    }
                }
            });
            // The row shows the category title unless the user already has a value; seeding
            // selectedCategoryId here lets submitProfile pass its check without the user picking
            // again.
            String text = category.ad;

            // The birthday is a dd/MM/yyyy string used as-is as both the label and the value sent
            // as uBirthdate; a parse failure is only printed and the raw text stays shown.
            if (category.custom.equalsIgnoreCase("age") && user.birthday != null) {
                text = user.birthday;
                category.selectedCategoryId = text;
                SimpleDateFormat sdfOut = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    Date bd = sdfOut.parse(user.birthday);
                    Calendar now = Calendar.getInstance();
                    now.get(Calendar.YEAR);
                    now.getTime();
                    now.setTime(bd);
                    now.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (category.custom.equalsIgnoreCase("urelationship")) {
                // Matching is on the numeric child id; if no child matches, the title stays and
                // selectedCategoryId keeps its earlier value, which may be null.
                for (int index = 0; index < category.children.length; index++) {
                    if (user.relationship == category.children[index].id) {
                        text = category.children[index].ad;
                        category.selectedCategoryId = "" + category.children[index].id;
                        break;
                    }
                }
            }

            else if (category.custom.equalsIgnoreCase("ujob")) {
                for (int index = 0; index < category.children.length; index++) {
                    if (user.job == category.children[index].id) {
                        text = category.children[index].ad;
                        category.selectedCategoryId = "" + category.children[index].id;
                        break;
                    }
                }
            }
            else if (category.custom.equalsIgnoreCase("ugender"))
            {
                // Gender codes map to option ids 1 → "9", 2 → "10", 3 → "51"; any other code
                // leaves the title showing, and submitProfile applies the reverse mapping.
                if (user.gender == 1) {
                    text = getString(R.string.erkek);
                    category.selectedCategoryId = "9";
                } else if (user.gender == 2) {
                    text = getString(R.string.kadin);
                    category.selectedCategoryId = "10";
                } else if (user.gender == 3) {
                    text = getString(R.string.lbgt);
                    category.selectedCategoryId = "51";
                }
            }

            tvTitle.setText(text);
            // Each inflated row is given full width and wrapped height before it is added to the
            // column.
            tvTitle.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(params);

            categoryLayout.addView( layout );
        }
    }

    /**
     * Reads the inverted preference: a stored true unchecks the switch, and the default false
     * leaves it checked.
     */
    void refreshSoundSwitch(){
        Switch soundSwitch = (Switch) rootView.findViewById(R.id.switchAppStartSound);
        boolean isAppStartSound = DefaultPref.getPreferencesValues(AppSetting.AppStartSound, false);
        if(  isAppStartSound ) {
            soundSwitch.setChecked(false);
        }
        else{
            soundSwitch.setChecked(true);
        }
    }

    /**
     * Runs from async callbacks, hence the isAdded guard; categories are requested before the
     * fields are filled so the rows can load in parallel.
     */
    void fillUserData() {
        if(isAdded()) {
            user = FalApp.getInstance().activeUser;
            if( user == null ) {
                return;
            }

            fetchCategories();

            nameEditText.setText(user.name);
            surnameEditText.setText(user.surname);
            // An email containing either listed domain is left out of the field, so the user sees
            // it blank and must type an address to save.
            if (!user.email.contains("@fortune-app.example") && !user.email.contains("@facebook.com")) {
                emailEditText.setText(user.email);
            }

            // Closes the progress dialog that onCreateView opened.
            dismissMyPDialog();
        }
    }

    /**
     * Checks run in order: a non-blank name, a valid email, loaded categories, and a selection for
     * every category except id 35; the first failure shows a toast and stops.
     */
    void submitProfile () {
        String uName = nameEditText.getText().toString().trim();
        String uEmail = emailEditText.getText().toString().trim();
        if( uName.isEmpty() ) {
            Utils.makeToast(R.string.please_enter_your_name, true);
            return;
        }

        if( !Utils.isEmailValid(uEmail) ) {
            Utils.makeToast(R.string.email_is_not_valid, true);
            return;
        }

        if( categories == null ) {
            return;
        }

        for(FortuneCategory category : categories ) {
            if(category.id != 35 && category.selectedCategoryId == null) {
                // The localized template receives the category title, so the toast names the row
                // that still needs a choice.
                String message = String.format( getString( R.string.dont_forget_to_select ), category.ad );
                Utils.makeToast(message, true);
                return;
            }
        }

        RequestParams params = new RequestParams();
        params.addParam("uName", uName);
        params.addParam("uSurname", surnameEditText.getText().toString().trim());
        params.addParam("uEmail", uEmail);
        // The surname is sent trimmed but, unlike the name, may be empty.
        params.addIP();
        if( categories != null) {
            for (FortuneCategory category : categories) {
                if( category.custom == null || category.custom.isEmpty()){
                    continue;
                }

                // The age row sends its dd/MM/yyyy string under uBirthdate.
                if(  category.custom.equalsIgnoreCase("age")) {
                    params.addParam("uBirthdate", category.selectedCategoryId);
                    onPhotoPathSet(category.selectedCategoryId);
                }
                else if( category.custom.equalsIgnoreCase("ugender")){
                    // Reverse of the gender mapping in populateCategoryViews: "9" → 1, "10" → 2,
                    // and any other id, for example "51", → 3; the local user object is updated
                    // too.
                    if( category.selectedCategoryId != null ){
                        if( category.selectedCategoryId.contentEquals("9") ) {
                            user.gender = 1;
                        }
                        else if( category.selectedCategoryId.contentEquals("10") ) {
                            user.gender = 2;
                        }
                        else {
                            user.gender = 3;//lbgt
                        }
                        params.addParam("uGender", user.gender);
                    }
                }
                else{
                    // Other rows use their custom key as the parameter name, for example a ujob
                    // row sends the chosen child id as text under "ujob".
                    params.addParam(category.custom, category.selectedCategoryId);
                }
            }

            showPDialog(false);
            keyboardClose(getBaseActivity());
            // Whatever the outcome, the server message is shown with its success flag and the user
            // is requested from the server again.
            ApiConnection.ApiCall(ApiName.APIUpdateUser, params, "", new ApiResponseHandler() {
                @Override
                public void didGetResponse(ApiResponse response) {
                    dismissPDialog();
                    Utils.makeToast(response.message, response.isSuccess);
                    ApiConnection.getUserFromServer(true, null);
                }
            });
        }
        else {
            fetchCategories();
        }
    }

    @Override
    public void onClick(View view) {
        // Update saves the form, delete-all clears the user's fortunes on the server, and the
        // profile image opens the photo flow.
        if(view.getId() == R.id.btnUpdate ) {
            submitProfile();
        }
        else if (view.getId() == R.id.btnDeleteAllFal) {
            showPDialog(false);
            // Sends no parameters and asks for no confirmation; the server's message is shown as
            // the toast.
            ApiConnection.ApiCall(ApiName.APIDeleteAllFortunes, null, "deleteAllFortunes", new ApiResponseHandler() {
                @Override
                public void didGetResponse(ApiResponse response) {
                    dismissPDialog();
                    Utils.makeToast(response.message, response.isSuccess);
                }
            });
        }
        else if( view.getId() == R.id.imgViewProfile ) ensurePhotoPermissions();
    }

    /**
     * The combined request is made only when none of the three permissions is granted; if any one
     * is granted the picker opens, and its camera option checks camera and storage one by one.
     */
    void ensurePhotoPermissions() {
        if( ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    REQUEST_PHOTO);
        }
        else{
            showPhotoPicker();
        }
    }

    /**
     * Writes a JPEG at quality 60 to the external cache, but returns the input bitmap, so the view
     * shows the full-quality image while the file holds the compressed copy; write errors are only
     * printed.
     */
    private Bitmap saveImage(Bitmap bitmap) {
        FileOutputStream fos = null;
        try{
            photoFile = new File(getActivity().getExternalCacheDir(), POST_FILE_NAME);
            if (photoFile != null) {
                fos = new FileOutputStream(photoFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Closing in finally releases the stream even when compress throws; close errors are
            // ignored.
            try{if (fos != null) { fos.close(); }}catch(Exception e){}
        }

        return bitmap;
    }

    /**
     * On delete, the remote image URL preference is cleared, the image view is emptied and a
     * MainActivity host clears its own profile image; cancel does nothing.
     */
    void confirmDeletePhoto () {
        Utils.showAlertDialogWithMessage( FalApp.getInstance().currentActivity, R.string.delete_profile_photo, R.string.emptystring, R.string.delete, R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DefaultPref.setPreferenceValue("uImageUrl", "");
                ((ImageView) rootView.findViewById(R.id.imgViewProfile)).setImageDrawable(null);
                FragmentActivity activity = getActivity();
                if( activity != null && activity instanceof MainActivity) {
                    ((MainActivity)activity).clearImageProfile();
                }
            }
        }, (DialogInterface.OnClickListener) (dialog, which) -> {
            // do nothing
        });
    }
    /**
     * Option positions from the takephoto array: 0 picks from the gallery, 1 takes a photo, 2
     * deletes the photo, and any other closes the dialog.
     */
    void showPhotoPicker () {
        final String[] options = getResources().getStringArray(R.array.takephoto);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.photoChoose));
        builder.setItems(options, (dialog, which) -> {
            if (which == 1)
            {
                // The camera writes the full-size image to this cache file, and onActivityResult
                // reads it back through loadPhotoBitmap with an empty photoPath.
                File file = new File(getActivity().getExternalCacheDir(), POST_FILE_NAME);
                // A missing permission triggers a request and returns, so the user has to choose
                // the camera again after granting it.
                if( checkCameraPermission() == false || checkStoragePermission() == false) {
                    return;
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", file));
                }
                else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                }
                startActivityForResult(intent, REQUEST_CAMERA);
            } else if (which == 0)
            {
                // Opens the media store image list; the result arrives in onActivityResult as a
                // content URI in the intent's data.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Dosya Seç"), SELECT_FILE);
            }
            else if (which == 2){
                confirmDeletePhoto();
            }else
            {dialog.dismiss();}
        });
        builder.show();
    }

    /**
     * Runtime permissions exist only from Android M; below that, the manifest grant is assumed and
     * true is returned.
     */
    boolean checkCameraPermission () {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if( ContextCompat.checkSelfPermission(FalApp.getInstance(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.shouldShowRequestPermissionRationale( getActivity(), Manifest.permission.CAMERA);
                // Returns false right after requesting, so callers stop; the request code is
                // inherited from the base fragment.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE );
                return false;
            }
        }
        return true;
    }

    /**
     * Same pattern as checkCameraPermission, for reading storage, with the request code taken from
     * LoginActivity.
     */
    boolean checkStoragePermission () {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if( ContextCompat.checkSelfPermission(FalApp.getInstance(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.shouldShowRequestPermissionRationale( getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, LoginActivity.READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE );

                return false;
            }
        }
        return true;
    }

    /**
     * Retry runs loadUser again; cancel pops this fragment and closes the progress dialog opened
     * in onCreateView.
     */
    void showUserLoadError() {
        Utils.showAlertDialogWithMessage(R.string.an_error_ocured, R.string.kullanici_verisi_alinamadi, R.string.tekrar_dene, R.string.vazgec, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                loadUser();
            }
        }, (DialogInterface.OnClickListener) (dialog, which) -> {
            FalApp.getInstance().currentActivity.popFragment();
            dismissMyPDialog();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // Canceled or failed results are ignored, so the current image stays.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                // photoPath is empty unless set elsewhere, so the camera image is read from the
                // cache file it was written to.
                Bitmap image=loadPhotoBitmap(photoPath,POST_FILE_NAME);
                setProfileImage(image);

            } else if (requestCode == SELECT_FILE) {
                // The gallery URI is turned into a file path through the media store DATA column
                // so that both BitmapFactory and ExifInterface can open the file.
                String path= getPathFromUri(imageReturnedIntent.getData(), getActivity());
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inSampleSize 2 decodes at half width and height, for example a 4000x3000 photo
                // becomes 2000x1500, a quarter of the pixels.
                options.inSampleSize = 2;
                Bitmap bitmap = BitmapFactory.decodeFile(path, options);

                if (bitmap != null) {
                    ExifInterface ei = null;
                    try {
                        ei = new ExifInterface(path);

                        // the orientation tag may be missing
                        if("6".equalsIgnoreCase(ei.getAttribute(ExifInterface.TAG_ORIENTATION))){
                            // Standard EXIF orientation values: 6 needs a 90° turn, 8 needs 270°
                            // and 3 needs 180°; any other value, or a missing tag, leaves the
                            // bitmap as decoded.
                            bitmap=rotateBitmap(bitmap,90);
                        }else if("8".equalsIgnoreCase(ei.getAttribute(ExifInterface.TAG_ORIENTATION))){
                            bitmap=rotateBitmap(bitmap,270);
                        }else if("3".equalsIgnoreCase(ei.getAttribute(ExifInterface.TAG_ORIENTATION))){
                            bitmap=rotateBitmap(bitmap,180);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    setProfileImage(bitmap);

                }
            }
        }
    }

    /**
     * The image is saved first so photoFile points at the new file before its path is stored;
     * clearing "isDeleteImage" lets setupViews restore this file next time, and the host is cast
     * to MainActivity to refresh its copy.
     */
    void setProfileImage (Bitmap bitmap) {
        ((ImageView)rootView.findViewById(R.id.imgViewProfile)).setImageBitmap(saveImage(bitmap));
        DefaultPref.setPreferenceValue("photoFile", photoFile.toString());
        DefaultPref.setPreferenceValue("isDeleteImage", false);
        ((MainActivity)getBaseActivity()).changeImage();
    }

    void onPhotoPathSet (String imagePath) {

    }

    /**
     * Queries only the DATA column and returns the first row's value.
     */
    protected String getPathFromUri(Uri contentUri, Activity activity) {
        Cursor cursor = activity.managedQuery(contentUri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * An empty photoPath means the named file in the external cache; it is decoded at full size,
     * and if the orientation tag is missing getAttribute returns null, the catch handles the
     * exception and the unrotated image is returned.
     */
    protected Bitmap loadPhotoBitmap(String photoPath,String Name) {
        Bitmap image = null;

        try {
            File photoFile;
            if(photoPath.equalsIgnoreCase("")){
                photoFile = new File(getActivity().getExternalCacheDir(), Name);
            }else{
                photoFile = new File(photoPath);
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            image = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);
            if (image != null) {
                ExifInterface ei = new ExifInterface(photoFile.getAbsolutePath());
                if(ei.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("6")){
                    image=rotateBitmap(image,90);
                }else if(ei.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("8")){
                    image=rotateBitmap(image,270);
                }else if(ei.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("3")){
                    image=rotateBitmap(image,180);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return image;
    }

    /**
     * Filtering is on for smoother output; a 90° or 270° turn swaps the sides, so 400x300 becomes
     * 300x400.
     */
    protected Bitmap rotateBitmap(Bitmap source, int angle)
    {
        int width = source.getWidth();
        int height = source.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
    }


    /**
     * The keyboard is closed first; choosing item N shows child N's title and stores its id as
     * text, for example id 7 becomes "7".
     */
    void showChildChoiceDialog(final RelativeLayout layout, final FortuneCategory category) {
        keyboardClose(getActivity());
        final FTextView tvTitle = (FTextView) layout.findViewById(R.id.tvTitle);

        String[] myIntroItems = new String[category.children.length];

        for (int index = 0; index < category.children.length; index++) {
            myIntroItems[index] = category.children[index].ad;
        }

        new AlertDialog.Builder(getActivity())
                .setItems(myIntroItems, (dialog, which) -> {
                    tvTitle.setText(category.children[which].ad);
                    category.selectedCategoryId = "" + category.children[which].id;
                }).show();
    }

    void showBirthdayPicker (final RelativeLayout layout, final FortuneCategory category) {
        final FTextView tvTitle = (FTextView) layout.findViewById(R.id.tvTitle);

        // Color and style settings handed to the picker library's StyleConfig.
        StyleConfig styleConfig = new StyleConfig(getResources().getColor(R.color.main2),
                getResources().getColor(R.color.colorYellow),
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FFFFFF"),
                Gravity.CENTER,
                1,
                Typeface.MONOSPACE,
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#000000"));

        CustomPicker picker;
        // The row's current text is the source of the initial date, so it must be in d/M/y form
        // with three slash-separated tokens, or nextToken throws.
        String bDate = (String) tvTitle.getText();
        SelectedDateListItem myDate = new SelectedDateListItem();
        HashMap<Integer, Month> months = prepareMonths();
        // The latest year the picker offers is 14 years before the current one; the earliest is
        // 1900.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        if (user.birthday != null) {
            //set saved dato
            Log.d("CURRENT_BD", bDate);
            StringTokenizer st = new StringTokenizer(bDate, "/");
            String dayBackEnd = st.nextToken();
            String monthBackEnd = st.nextToken();
            String yearBackEnd = st.nextToken();

            myDate.setDay(dayBackEnd);
            // The month token is turned into an Integer key, so "03" becomes 3 and selects the
            // March name from prepareMonths.
            myDate.setMonth(months.get(Integer.valueOf(monthBackEnd)).getName());
            myDate.setYear(yearBackEnd);
            picker = new CustomPicker(((BaseActivity) getBaseActivity()), styleConfig, myDate, DefaultPref.getAppLanguage(), 1900, currentYear - 14, new SelectListener() {
                @Override
                public void didSelectDate(Date date) {
                }

                @Override
                public void didSelectDateString(String dateString) {
                    tvTitle.setText(dateString);
                    category.selectedCategoryId = dateString;
                    // A picked date updates the row label, the value submitProfile sends and the
                    // user's birthday, which also makes later openings take the saved-date branch.
                    user.birthday = dateString;
                }
            });
        } else {
            // With no saved birthday, the picker opens on today's day and month in the latest
            // allowed year; getMonth() is zero-based, so one is added to match the map keys.
            myDate.setDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "");
            myDate.setMonth(months.get(Calendar.getInstance().getTime().getMonth() + 1).getName());
            myDate.setYear((currentYear - 14) + "");
            picker = new CustomPicker(((BaseActivity) getBaseActivity()), styleConfig, myDate, DefaultPref.getAppLanguage(), 1900, currentYear - 14, new SelectListener() {
                @Override
                public void didSelectDate(Date date) {
                }

                @Override
                public void didSelectDateString(String dateString) {
                    tvTitle.setText(dateString);
                    category.selectedCategoryId = dateString;
                    user.birthday = dateString;
                }
            });
        }
        picker.show();

    }
    /**
     * Passes the row's current text as the initial value; a picked date updates the label, the
     * category value and the user's birthday, the same as showBirthdayPicker.
     */
    void showDatePicker (final RelativeLayout layout, final FortuneCategory category) {
        final FTextView tvTitle = (FTextView) layout.findViewById(R.id.tvTitle);
        DatePickerFragment datePickerFragment = new DatePickerFragment();

        DatePickerFragment.showDatePickerFragment((BaseActivity) getActivity(), tvTitle.getText().toString(), new DidSelectDateListener() {
            @Override
            public void didSelectDate(Date date) {

            }

            @Override
            public void didSelectDateString(String dateString) {
                tvTitle.setText(dateString);
                category.selectedCategoryId = dateString;
                user.birthday = dateString;
            }
        });

    }
}
