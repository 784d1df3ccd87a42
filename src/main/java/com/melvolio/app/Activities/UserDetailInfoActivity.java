/*
 * Lets the user view and edit the profile held on FalApp's activeUser (name, gender, birthday, job
 * and relationship). Each choice is also copied into the selectedCategoryId of the matching entry
 * in FalApp's shared categories array, found by its custom key. onCreate binds the views and
 * listeners, then populateUserInfo fills the form from the user. With a stored birthday every
 * section is shown with edit-mode titles; otherwise only the first-time titles are set. After
 * that, sections open one at a time: typing a name shows gender, a gender tap shows birthday,
 * setBirthday shows job, a job pick shows relationship, and a relationship pick shows send and the
 * profile switch.
 */
package com.melvolio.app.Activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.melvolio.app.Datamodels.FortuneCategory;
import com.melvolio.app.Datamodels.User;
import com.melvolio.app.Dialogs.DatePickerFragment;
import com.melvolio.app.Enums.ProductType;
import com.melvolio.app.Enums.UserReadingTextType;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.DidSelectDateListener;
import com.melvolio.app.R;
import com.melvolio.app.Utils.DefaultPref;
import com.selsania.CustomPicker;
import com.selsania.Month;
import com.selsania.SelectListener;
import com.selsania.SelectedDateListItem;
import com.selsania.StyleConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;

public class UserDetailInfoActivity extends BaseActivity implements View.OnClickListener {
    Button maleButton;
    Button femaleButton;
    Button lgbtButton;
    TextView birthdayText;
    TextView jobText;
    TextView relationshipText;
    LinearLayout relationshipLayout;
    LinearLayout birthdayLayout;
    LinearLayout jobLayout;
    LinearLayout genderLayout;
    LinearLayout sendButton;
    TextView sendText;
    EditText nameField;
    Switch profileSwitch;
    RelativeLayout switchRow;
    /**
     * Set by populateUserInfo to the same array object FalApp holds, so a selectedCategoryId
     * written through this field is seen by every reader of FalApp's categories.
     */
    FortuneCategory[] categories;

    // UserInfo screen text fields
    TextView titleText;
    TextView nameTitleText;
    TextView genderTitleText;
    TextView birthdayTitleText;
    TextView jobTitleText;
    TextView relationshipTitleText;

    /**
     * Maps month numbers 1 to 12 to a localized name and day count. showCustomPicker looks months
     * up by these keys, so a stored month of 3 resolves to the March name. The keys start at 1,
     * unlike Date.getMonth().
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
     * Handles the birthday, job and relationship rows and the send button, closing the keyboard
     * before any picker or dialog opens.
     */
    View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            keyboardClose();
            switch (v.getId()) {
                case R.id.relBirthday:
                    // The feature flag chooses between the custom picker and DatePickerFragment;
                    // both paths end by storing the date on activeUser.
                    if(featureManager.isSelsaNiaUse()) {
                        showCustomPicker();
                    } else {
                        showDatePickerDialog();
                    }
                    break;
                case R.id.relRelationship:
                    // Every category whose custom key matches opens its own dialog. The 2 passed
                    // here for relationship and the 1 for job decide which user field
                    // showCategoryDialog writes.
                    for (FortuneCategory category : categories) {
                        if (category.custom.equalsIgnoreCase("urelationship")) {
                            showCategoryDialog(relationshipText, category , 2);
                        }
                    }
                    break;
                case R.id.relJob:
                    for (FortuneCategory category : categories) {
                        if (category.custom.equalsIgnoreCase("ujob")) {
                            showCategoryDialog(jobText, category, 1);
                        }
                    }
                    break;
                case R.id.btnSend:
                    // An empty field leaves the stored name untouched. Otherwise the first
                    // space-separated token becomes the name and the rest form the surname, so
                    // "Ada Lovelace" gives name "Ada" and surname "Lovelace".
                    if(nameField.getText().toString().length() > 0){
                        String [] userNameSurname = nameField.getText().toString().split(" ");
                        FalApp.getInstance().activeUser.name = userNameSurname[0];
                        String surname = "";
                        for(int i=1;i<userNameSurname.length;i++)
                            surname = surname + userNameSurname[i];
                        FalApp.getInstance().activeUser.surname = surname;
                    }
                    // Every other choice was already written to activeUser when it was picked, so
                    // leaving only needs to finish the screen.
                    onBackPressed();
                default:
                    break;
            }
        }
    };

    /**
     * Writes the selection id for the current gender onto each "ugender" category in FalApp's
     * array: 1 gives "9", 2 gives "10" and 3 gives "51", the same ids populateUserInfo uses. Any
     * other gender value leaves the previous id in place.
     */
    void syncGenderCategory() {
        for (int i = 0; i < FalApp.getInstance().categories.length; i++) {
            if (FalApp.getInstance().categories[i].custom.equalsIgnoreCase("ugender")) {
                switch (FalApp.getInstance().activeUser.gender) {
                    case 1:
                        FalApp.getInstance().categories[i].selectedCategoryId = "9";
                        break;

                    case 2:
                        FalApp.getInstance().categories[i].selectedCategoryId = "10";
                        break;

                    case 3:
                        FalApp.getInstance().categories[i].selectedCategoryId = "51";
                        break;
                }
            }
        }
    }

    /**
     * Fills the form from activeUser. A stored birthday marks a returning user, so all sections
     * become visible and the edit-mode titles are used; without one, only the first-time titles
     * are set. When the category array is null, nothing on the screen changes.
     */
    void populateUserInfo() {
        try {
            User activeUser = FalApp.getInstance().activeUser;
            categories = FalApp.getInstance().categories;
            if (categories != null) {
                if (activeUser.birthday != null) {
                    birthdayLayout.setVisibility(View.VISIBLE);
                    jobLayout.setVisibility(View.VISIBLE);
                    genderLayout.setVisibility(View.VISIBLE);
                    relationshipLayout.setVisibility(View.VISIBLE);
                    sendButton.setVisibility(View.VISIBLE);
                    switchRow.setVisibility(View.VISIBLE);

                    titleText.setText(featureManager.getUserReadingEditTexts(UserReadingTextType.Title));
                    nameTitleText.setText(featureManager.getUserReadingEditTexts(UserReadingTextType.Name));
                    genderTitleText.setText(featureManager.getUserReadingEditTexts(UserReadingTextType.Gender));
                    birthdayTitleText.setText(featureManager.getUserReadingEditTexts(UserReadingTextType.Birthday));
                    jobTitleText.setText(featureManager.getUserReadingEditTexts(UserReadingTextType.Job));
                    relationshipTitleText.setText(featureManager.getUserReadingEditTexts(UserReadingTextType.Realtionship));

                    // Shows the value texts at full opacity, as setBirthday and the category
                    // dialog also do once a value exists.
                    birthdayText.setAlpha(1);
                    jobText.setAlpha(1);
                    relationshipText.setAlpha(1);

                    if(activeUser.name != null && activeUser.surname != null) {
                        nameField.setText(activeUser.name + " " + activeUser.surname);
                        nameField.setSelected(true);
                    }
                    // Each selection is cleared first and then rebuilt from activeUser, so a
                    // category with no matching user value ends with a null id.
                    for (FortuneCategory category : categories) {
                        category.selectedCategoryId = null;
                        String category_ad = category.ad;
                        // For the age category the shown text is the birthday itself, and the send
                        // label switches to the update text.
                        if (category.custom.equalsIgnoreCase("age")) {
                            if (activeUser.birthday != null) {
                                category_ad = activeUser.birthday;
                                category.selectedCategoryId = activeUser.birthday;
                                birthdayText.setSelected(true);
                                sendText.setText(getString(R.string.update));
                            }
                            birthdayText.setText(category_ad);
                        } else if (category.custom.equalsIgnoreCase("urelationship")) {
                            // Looks for the child whose id equals the stored relationship. With no
                            // match the row keeps the category's own ad text as its placeholder
                            // and stays unselected; the job branch below works the same way.
                            for (int i = 0; i < category.children.length; i++) {
                                if (activeUser.relationship == category.children[i].id) {
                                    category_ad = category.children[i].ad;
                                    category.selectedCategoryId = "" + category.children[i].id;
                                    relationshipText.setSelected(true);
                                    break;
                                }
                            }
                            relationshipText.setText(category_ad);
                        } else if (category.custom.equalsIgnoreCase("ujob")) {
                            for (int i = 0; i < category.children.length; i++) {
                                if (activeUser.job == category.children[i].id) {
                                    category_ad = category.children[i].ad;
                                    category.selectedCategoryId = "" + category.children[i].id;
                                    jobText.setSelected(true);
                                    break;
                                }
                            }
                            jobText.setText(category_ad);
                        } else if (category.custom.equalsIgnoreCase("ugender")) {
                            // Only the button matching the stored gender is marked, and the id
                            // mapping is the same one syncGenderCategory uses.
                            if (activeUser.gender == 1) {
                                category.selectedCategoryId = "9";
                                maleButton.setSelected(true);
                            } else if (activeUser.gender == 2) {
                                femaleButton.setSelected(true);
                                category.selectedCategoryId = "10";
                            } else if (activeUser.gender == 3) {
                                category.selectedCategoryId = "51";
                                lgbtButton.setSelected(true);
                            }
                        }
                    }

                } else {
                    // On the first-time path only the titles change, so section visibility stays
                    // as the layout sets it until the user's answers reveal the rest.
                    titleText.setText(featureManager.getUserReadingTexts(UserReadingTextType.Title));
                    nameTitleText.setText(featureManager.getUserReadingTexts(UserReadingTextType.Name));
                    genderTitleText.setText(featureManager.getUserReadingTexts(UserReadingTextType.Gender));
                    birthdayTitleText.setText(featureManager.getUserReadingTexts(UserReadingTextType.Birthday));
                    jobTitleText.setText(featureManager.getUserReadingTexts(UserReadingTextType.Job));
                    relationshipTitleText.setText(featureManager.getUserReadingTexts(UserReadingTextType.Realtionship));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens DatePickerFragment seeded with the birthday text now shown. Only the string callback
     * is used, and it goes through setBirthday so the job section appears too.
     */
    void showDatePickerDialog() {
        new DatePickerFragment();
        DatePickerFragment.showDatePickerFragment(UserDetailInfoActivity.this, birthdayText.getText().toString(), new DidSelectDateListener() {
            @Override
            public void didSelectDateString(String dateString) {

                setBirthday(dateString);
            }

            @Override
            public void didSelectDate(Date date) {

            }
        });
    }

    void showCustomPicker() {
        StyleConfig config = new StyleConfig(getResources().getColor(R.color.main2),
                getResources().getColor(R.color.colorYellow),
                -1,-1, Gravity.CENTER, 1, Typeface.MONOSPACE ,Color.WHITE, Color.BLACK);

        // When a birthday exists this text is parsed below; populateUserInfo, setBirthday and the
        // picker callback each set it to the same string they store as activeUser.birthday.
        String textBirthday = (String) birthdayText.getText();
        SelectedDateListItem selectedDateBirthday = new SelectedDateListItem();
        HashMap<Integer, Month> months = prepareMonths();


        CustomPicker customPicker;
        // So the latest selectable birth year is 14 years before the current one.
        int yearMax = Calendar.getInstance().get(Calendar.YEAR) - 14;
        int yearMin = 1900;

        if(FalApp.getInstance().activeUser.birthday != null) {
            Log.d("CURRENT_BD",textBirthday);
            StringTokenizer st;
            // Expects day/month/year separated by slashes, so "07/03/1990" gives day "07", month 3
            // looked up as the March name, and year "1990".
            st = new StringTokenizer(textBirthday, "/");
            String day = st.nextToken();
            String month = st.nextToken();
            String year = st.nextToken();

            selectedDateBirthday.setDay(day);
            selectedDateBirthday.setMonth(months.get(Integer.valueOf(month)).getName());
            selectedDateBirthday.setYear(year);

            // When an existing birthday is edited, the result goes straight to the text and
            // activeUser, without setBirthday's opacity, selection and job-section changes.
            customPicker = new CustomPicker(getBaseActivity(), config, selectedDateBirthday, DefaultPref.getAppLanguage(), yearMin, yearMax, new SelectListener() {
                @Override
                public void didSelectDateString(String dateString) {
                    birthdayText.setText(dateString);
                    FalApp.getInstance().activeUser.birthday = dateString;
                }

                @Override
                public void didSelectDate(Date date) {

                }
            });
        } else{
            // With no birthday the picker starts on today's day and month in the latest allowed
            // year. Date.getDate() gives the day of month, and getMonth() counts from 0, hence the
            // +1 to reach the map's keys.
            selectedDateBirthday.setDay("" + Calendar.getInstance().getTime().getDate());
            selectedDateBirthday.setMonth(months.get(Calendar.getInstance().getTime().getMonth()+1).getName());
            selectedDateBirthday.setYear("" + yearMax);
            customPicker = new CustomPicker(getBaseActivity(), config, selectedDateBirthday, DefaultPref.getAppLanguage(), yearMin, yearMax, new SelectListener() {
                @Override
                public void didSelectDateString(String dateString) {
                    // A first birthday goes through setBirthday so the job section is revealed.
                    setBirthday(dateString);
                }

                @Override
                public void didSelectDate(Date date) {

                }
            });

        }
        customPicker.show();
    }

    @Override
    public void onBackPressed() {
        // Back only finishes the screen; the close button and send both end here.
        finish();
    }

    @Override
    public void onClick(View v) {
        keyboardClose();

        // A tap on the gender already chosen does nothing, which also skips the category sync.
        if (v.isSelected())
            return;

        // Any new gender choice unlocks the birthday section.
        birthdayLayout.setVisibility(View.VISIBLE);

        // Exactly one gender button stays selected. activeUser.gender takes 1, 2 or 3 for the
        // male, female and third button.
        switch (v.getId()) {
            case R.id.btnMale:
                maleButton.setSelected(true);
                lgbtButton.setSelected(false);
                femaleButton.setSelected(false);
                FalApp.getInstance().activeUser.gender = 1;
                break;

            case R.id.btnFemale:
                femaleButton.setSelected(true);
                maleButton.setSelected(false);
                lgbtButton.setSelected(false);
                FalApp.getInstance().activeUser.gender = 2;
                break;

            case R.id.btnLgbt:
                lgbtButton.setSelected(true);
                femaleButton.setSelected(false);
                maleButton.setSelected(false);
                FalApp.getInstance().activeUser.gender = 3;
                break;
        }

        // Runs after the switch so the category id follows the new gender.
        syncGenderCategory();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_userinfo);

        titleText = (TextView) findViewById(R.id.tvTitle);
        nameTitleText = (TextView) findViewById(R.id.tvNameTitle);
        genderTitleText = (TextView) findViewById(R.id.tvGenderTitle);
        birthdayTitleText = (TextView) findViewById(R.id.tvBirthdayTitle);
        jobTitleText = (TextView) findViewById(R.id.tvJobTitle);
        relationshipTitleText = (TextView) findViewById(R.id.tvRelationshipitle);
        switchRow = (RelativeLayout) findViewById(R.id.relSwitch);
        sendText = (TextView)findViewById(R.id.tvSend);
        sendButton = (LinearLayout) findViewById(R.id.btnSend);
        profileSwitch = (Switch)findViewById(R.id.switchItem);
        // Each time the screen opens, the profile-update preference starts as false; only toggling
        // the switch changes it.
        profileSwitch.setSelected(false);
        DefaultPref.setProfileUpdate(false);
        profileSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                DefaultPref.setProfileUpdate(isChecked);
            }
        });
        nameField = (EditText)findViewById(R.id.etName);
        // Any text change, including the one populateUserInfo makes, shows the gender section, and
        // the field counts as selected only while it is non-empty. The watcher reads genderLayout,
        // which is assigned further down but before any text is set.
        nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                genderLayout.setVisibility(View.VISIBLE);
                if(charSequence.length() == 0)
                    nameField.setSelected(false);
                else
                    nameField.setSelected(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        birthdayText = (TextView)findViewById(R.id.tvBirthday);
        jobText = (TextView) findViewById(R.id.tvJob);
        relationshipText = (TextView) findViewById(R.id.tvRelationship);
        maleButton = (Button) findViewById(R.id.btnMale);
        femaleButton = (Button) findViewById(R.id.btnFemale);
        lgbtButton = (Button) findViewById(R.id.btnLgbt);

        relationshipLayout = (LinearLayout) findViewById(R.id.linRelationship);
        birthdayLayout = (LinearLayout) findViewById(R.id.linBirhtday);
        jobLayout = (LinearLayout) findViewById(R.id.linJob);
        genderLayout = (LinearLayout) findViewById(R.id.linGender);

        // Gender buttons use the activity's own onClick; the rows and send share rowClickListener.
        maleButton.setOnClickListener(this);
        femaleButton.setOnClickListener(this);
        lgbtButton.setOnClickListener(this);

        ((RelativeLayout) findViewById(R.id.relBirthday)).setOnClickListener(rowClickListener);
        ((RelativeLayout) findViewById(R.id.relJob)).setOnClickListener(rowClickListener);
        ((RelativeLayout) findViewById(R.id.relRelationship)).setOnClickListener(rowClickListener);
        sendButton.setOnClickListener(rowClickListener);

        // Must run after every view lookup and listener above, since it sets texts and visibility
        // on those views and its name text fires the watcher.
        populateUserInfo();
        findViewById(R.id.imgBtnClose).setOnClickListener( v -> onBackPressed());

    }

    /**
     * Shared by both pickers for a newly chosen date. It shows the date, marks it as filled,
     * stores it on activeUser and reveals the job section.
     */
    void setBirthday(String birth) {
        birthdayText.setAlpha(1);
        birthdayText.setText(birth);
        birthdayText.setSelected(true);
        jobLayout.setVisibility(View.VISIBLE);
        FalApp.getInstance().activeUser.birthday = birth;
    }

    /**
     * Shows the category's children as a list dialog and writes the picked child's id back. A
     * categoryType of 1 means job; any other value is treated as relationship.
     */
    void showCategoryDialog(TextView text, FortuneCategory category, int categoryType) {
        ArrayList<String> values = new ArrayList<>();
        ArrayList<Integer> childIndices = new ArrayList<>();
        // For category 35, when getProductTypeByType returns true, the child with id 39 is left
        // out, and childIndices records each shown item's position in children. With child ids 37,
        // 38, 39 and 40, the dialog lists three items that map to indices 0, 1 and 3.
        if (category.id == 35 && ProductType.getProductTypeByType(productType)) {
            for (int i = 0; i < category.children.length; i++) {
                if (category.children[i].id != 39) {
                    values.add(category.children[i].ad);
                    childIndices.add(i);
                }
            }
        } else {
            for (int i = 0; i < category.children.length; i++) {
                values.add(category.children[i].ad);
                childIndices.add(i);
            }
        }

        String[] items = new String[values.size()];
        for (int i = 0; i < values.size(); i++) {
            items[i] = values.get(i);
        }

        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Converts the dialog position back to the child index, so picking the third item
                // in the example above reads children[3], not children[2].
                which = childIndices.get(which);
                text.setText(category.children[which].ad);
                text.setAlpha(1);
                // The passed category comes from the shared array, so this already updates FalApp.
                // The loops below also update every category with the same custom key and store
                // the id on activeUser.
                category.selectedCategoryId = "" + category.children[which].id;
                if (categoryType == 1) {
                    for (int i = 0; i < FalApp.getInstance().categories.length; i++) {
                        if (FalApp.getInstance().categories[i].custom.equalsIgnoreCase("ujob")) {
                            FalApp.getInstance().categories[i].selectedCategoryId = "" + category.children[which].id;
                            FalApp.getInstance().activeUser.job = category.children[which].id;
                            jobText.setSelected(true);
                        }
                    }
                    // A job pick reveals the relationship section; a relationship pick reveals
                    // send and the profile switch, the last step.
                    relationshipLayout.setVisibility(View.VISIBLE);
                } else {
                    for (int i = 0; i < FalApp.getInstance().categories.length; i++) {
                        if (FalApp.getInstance().categories[i].custom.equalsIgnoreCase("urelationship")) {
                            FalApp.getInstance().categories[i].selectedCategoryId = "" + category.children[which].id;
                            FalApp.getInstance().activeUser.relationship = category.children[which].id;
                            relationshipText.setSelected(true);
                        }
                    }
                    sendButton.setVisibility(View.VISIBLE);
                    switchRow.setVisibility(View.VISIBLE);
                }
            }
        }).show();
    }
}
