package com.melvolio.app.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.appcompat.app.AlertDialog;
import android.text.format.DateFormat;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melvolio.app.Activities.MainActivity;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.FalApp;
import com.melvolio.app.Fragments.MasterFragment;
import com.melvolio.app.R;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Utils {
    /**
     * Action string for broadcasts; it is a plain mutable static, so reassigning it changes the
     * value everywhere it is read.
     */
    public static String FalHakkiBroadcast = "FalHakkiBroadcast";
    /**
     * Default pattern for getCurrentDate() and for the day, hour, minute and seconds difference
     * helpers; HH is the 24-hour clock, so input must use that form to parse.
     */
    public static String serverDateFormat = "yyyy-MM-dd HH:mm:ss";
    public static String serverDateFormatonlyDate = "yyyy-MM-dd";


    /**
     * Appended to the trimmed password before the inner Base64 pass and removed with replace()
     * after decoding; salt2 plays the same role for the outer pass.
     */
    private static String salt1 = "SALT_1_PLACEHOLDER";
    private static String salt2 = "SALT_2_PLACEHOLDER";

    /**
     * Reverses base64PasswordEncode: decodes the outer layer, strips salt2, removes the three
     * filler digits, decodes the inner layer and strips salt1. Any failure, such as input that
     * isn't valid Base64, is caught and yields null.
     */
    public static String base64PasswordDecode(String password) {
        String result = null;
        try {
            byte[] data = Base64.decode(password, Base64.DEFAULT);
            String text = new String(data, "UTF-8");
            text = text.replace(salt2, "");
            char[] passArray = text.toCharArray();
            // Indexes 3, 5 and 8 are where the encoder's inserted '3', '2' and '1' land once
            // earlier insertions shift later characters right; appending an empty string there
            // simply skips them.
            StringBuilder tmpPassword = new StringBuilder();
            // drops the filler characters inserted by base64PasswordEncode
            for (int i = 0; i < passArray.length; i++) {
                if (i == 8) {
                    tmpPassword.append("");
                } else if (i == 5) {
                    tmpPassword.append("");
                } else if (i == 3) {
                    tmpPassword.append("");
                } else {
                    tmpPassword.append(passArray[i]);
                }
            }
            // What remains is the inner Base64 of the password with salt1 appended.
            data = Base64.decode(tmpPassword.toString(), Base64.DEFAULT);
            text = new String(data, "UTF-8");
            text = text.replace(salt1, "");
            result = text;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String base64PasswordEncode(String password) {
        String result = null;
        password = password.trim();
        password += salt1.trim();
        try {
            // The DEFAULT flag ends the output with a line break, which passes through the splice
            // loop and is removed by trim() before salt2 is added.
            result = android.util.Base64.encodeToString(password.getBytes("UTF-8"), android.util.Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
        }
        // Inserts '3' before index 3, '2' before index 4 and '1' before index 6 of the inner
        // encoding. Example: inner "ABCDEFGH" becomes "ABC3D2EF1GH", so the fillers sit at output
        // indexes 3, 5 and 8, which the decoder drops.
        StringBuilder changedPassword = new StringBuilder();
        // inserts filler digits at fixed positions
        for (int i = 0; i < result.length(); i++) {
            if (i == 3) {
                changedPassword.append("3");
                changedPassword.append(result.charAt(i));
            } else if (i == 4) {
                changedPassword.append("2");
                changedPassword.append(result.charAt(i));
            } else if (i == 6) {
                changedPassword.append("1");
                changedPassword.append(result.charAt(i));
            } else {
                changedPassword.append(result.charAt(i));
            }
        }
        result = changedPassword.toString();
        result = result.trim();
        result += salt2.trim();
        try {
            // Outer pass; the final trim() removes the line break that DEFAULT appends.
            result = android.util.Base64.encodeToString(result.getBytes("UTF-8"), android.util.Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        result = result.trim();
        return result;
    }

    /**
     * Returns true when no timestamp is stored under paylasKazanRemainingTime_DATE, when fewer
     * than 15 minutes have passed since it (including a future or unparseable timestamp, which
     * yields a negative value), or when a full day has passed, in which case the key is cleared
     * first.
     */
    public static boolean canShowPaylasKazan() {
        String paylasKazanRemainingTime_String = DefaultPref.getPreferencesValues("paylasKazanRemainingTime_DATE", null);
        if (paylasKazanRemainingTime_String == null)
            return true;
        // The current time comes first, so the result is the number of minutes elapsed since the
        // stored time.
        long minuteDiff = minDifferenceBetweenDates(Utils.getCurrentDate(), paylasKazanRemainingTime_String);

        if (minuteDiff < 15) {
            return true;
        } else if (minuteDiff / 60 >= 24) {
            DefaultPref.removeKey("paylasKazanRemainingTime_DATE");
            return true;
        }

        return false;
    }

    /**
     * Draws bmp1 unchanged onto a new bitmap of its size and config, then draws bmp2 with its
     * top-left at (x, y); any part of bmp2 past the edges is clipped. Neither input is recycled,
     * so the caller owns all three bitmaps.
     */
    public static Bitmap combine(Bitmap bmp1, Bitmap bmp2, int x, int y) {
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, x, y, null);
        return bmOverlay;
    }

    /**
     * Parses date with the given pattern in the device's default locale and time zone, returning
     * null instead of throwing when parsing fails.
     */
    public static Date converDateToFormat(String date, String format) {

        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date tempDate = null;

        try {
            tempDate = formatter.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tempDate;
    }

    /**
     * Renders epoch milliseconds as dd/MM/yyyy HH:mm:ss in the default time zone, using a Calendar
     * built for the locale that LocaleUtils reports.
     */
    public static synchronized String convertTimestampToDate(long timestamp) {
        Calendar calendar = Calendar.getInstance(LocaleUtils.getCurrentLocale());
        calendar.setTimeInMillis(timestamp);

        return DateFormat.format("dd/MM/yyyy HH:mm:ss", calendar).toString();
    }

    /**
     * Creates an empty .jpg in the app's folder under the public Pictures directory, creating the
     * folder first. Returns null if the folder can't be made, or if the file can't be created, in
     * which case the error is also reported to CrashlyticsReporter.
     */
    public static File createImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File p = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                MasterFragment.IMAGE_DIRECTORY_NAME);
        if (!p.exists()) {
            if (!p.mkdirs()) {
                return null;
            }
        }

        try {
            // createTempFile adds a random number between prefix and suffix, so two calls within
            // the same second still get distinct names of the form ML_IMG_<timestamp><digits>.jpg.
            return File.createTempFile("ML_IMG_" + timeStamp,  /* prefix */
                    ".jpg", /* suffix */
                    p /* directory */);
        } catch (Exception e) {
            CrashlyticsReporter.sendExeptionEvent("createImageFile", e, "");

            return null;
        }
    }

    /**
     * Whole days from startDate to finishDate, i.e. finish minus start, the reverse of the other
     * difference helpers. The conversion truncates toward zero, so 36 hours gives 1 and -36 hours
     * gives -1. A parse failure returns 0, the same as two dates less than a day apart.
     */
    public static long dayDifferenceBetweenDates(String startDate, String finishDate) {
        SimpleDateFormat format = new SimpleDateFormat(serverDateFormat);
        Date d1 = null;
        Date d2 = null;
        long diffDays = 0;
        try {

            d1 = format.parse(startDate);
            d2 = format.parse(finishDate);

            long diff = d2.getTime() - d1.getTime();

            diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return diffDays;
    }

    /**
     * Clears image files from the app's Pictures folder in two passes; any exception ends the
     * cleanup without reporting beyond a stack trace.
     */
    public static void deleteAllFalImages() {
        try {
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), MasterFragment.IMAGE_DIRECTORY_NAME);
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    String fileName = file.getName();

                    // The first pass removes only names starting with FAL_.
                    if (fileName.startsWith("FAL_")) {
                        file.delete();
                    }
                }

                // The second pass re-lists whatever survived and deletes all of it when more than
                // 10 entries remain. Example: 3 FAL_ files plus 12 others leaves 12, so all 12 are
                // deleted; with 10 others left, they are kept.
                File[] files2 = directory.listFiles();
                if (files2.length > 10) {
                    for (File file : files2) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a 16-character string, drawing each character independently, with repeats allowed,
     * from the letters and digits in ss using the shared SecureRandom.
     */
    public static String generateIV() {
        String IV = "";
        String ss = "ABCDEFGHIJKLMNOPRSTUVYZWQ0123456789";

        while (IV.length() < 16) { // length of the random string.
            int index = (int) (random.nextInt(ss.length()));
            IV += ss.charAt(index);
        }

        return IV;
    }

    /**
     * HMAC-SHA256 of currentTime keyed with the UTF-8 bytes of appId, returned as Base64. The
     * 32-byte MAC encodes to 44 characters, and the DEFAULT flag adds a trailing line break that
     * the method leaves in place. Any failure returns null.
     */
    public static String generateSignature(String appId, String currentTime) {
        String result = null;

        try {
            Mac hmacSha256 = Mac.getInstance("HmacSHA256");
            String challenge = appId;
            SecretKeySpec keySpec = new SecretKeySpec(
                    challenge.getBytes("UTF-8"), "HmacSHA256");
            hmacSha256.init(keySpec);

            byte[] data = hmacSha256.doFinal(currentTime.getBytes("UTF-8"));

            result = android.util.Base64.encodeToString(data, Base64.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * Lists file paths of external MediaStore images, newest first by date_added, keeping entries
     * whose file has a non-zero length. Returns an empty list when nothing qualifies, and null
     * when the query or any step outside the per-row check throws, including on a null cursor.
     */
    public static ArrayList<String> getAllShownImagesPath(Context context) {
        try {
            ArrayList<String> listOfAllImages = new ArrayList<String>();
            Uri uri;
            Cursor cursor;
            int column_index_data;
            String absolutePathOfImage = null;
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

            String[] projection = {MediaStore.MediaColumns.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

            cursor = context.getContentResolver().query(uri, projection, null,
                    null, "date_added DESC");

            try {
            column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            while (cursor.moveToNext()) {
                absolutePathOfImage = cursor.getString(column_index_data);
                try {
                    File f = new File(absolutePathOfImage);
                    // File.length() returns 0 for a missing file, so rows pointing at deleted or
                    // empty files are dropped.
                    long length = f.length();
                    if (length > 0) {
                        listOfAllImages.add(absolutePathOfImage);
                    }
                } catch (Exception e) {
                    // If the file check itself throws, the path is kept anyway.
                    listOfAllImages.add(absolutePathOfImage);
                }
            }
            } finally {
                // Closing in finally releases the cursor even when reading a row throws.
                cursor.close();
            }

            return listOfAllImages;
        } catch (Exception e) {
            return null;

        }
    }

    /**
     * Returns the installed versionName, or an empty string if the package lookup fails.
     */
    public static String getAppVersion() {
        String versionName = "";
        try {
            PackageInfo pInfo = FalApp.getInstance().getPackageManager().getPackageInfo(FalApp.getInstance().getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        return versionName;
    }

    public static int getAppVersionCode() {
        // Fallback returned when the package lookup fails.
        int versionCode = 37;
        try {
            PackageInfo pInfo = FalApp.getInstance().getPackageManager().getPackageInfo(FalApp.getInstance().getPackageName(), 0);
            versionCode = pInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        return versionCode;
    }

    /**
     * Formats the current instant with the given pattern in the device's default time zone and
     * locale.
     */
    public static String getCurrentDate(String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Date date = new Date();

        return dateFormat.format(date);
    }

    /**
     * Shared instance that getGson() creates lazily on its first call.
     */
    public static Gson gson;

    /**
     * Single SecureRandom used by generateIV(); it is initialised when the class loads, before any
     * static method runs.
     */
    private static final SecureRandom random = new SecureRandom();


    /**
     * Synchronized so that concurrent first calls create only one Gson.
     */
    public static synchronized Gson getGson() {
        if (gson == null)
            gson = new Gson();

        return gson;
    }

    /**
     * Hours from finishDate to startDate (start minus finish), truncated toward zero, or -1 if
     * either string fails to parse.
     */
    public static long hoursDifferenceBetweenDate(String startDate, String finishDate) {
        SimpleDateFormat format = new SimpleDateFormat(serverDateFormat);
        Date d1 = null;
        Date d2 = null;
        long diffSeconds = 0;
        try {
            d1 = format.parse(startDate);
            // The time zone switch sits between the two parses, so startDate is read in the device
            // zone and finishDate as GMT+03. With the device on UTC and both strings at 12:00:00
            // on the same day, start is 12:00 UTC and finish is 09:00 UTC, giving 3.
            format.setTimeZone(TimeZone.getTimeZone("GMT+03"));
            d2 = format.parse(finishDate);

            long diff = d1.getTime() - d2.getTime();

            diffSeconds = TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

        return diffSeconds;
    }

    public static boolean isEmailValid(String email) {
        email = email.trim();
        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);

        return matcher.matches();
    }

    /**
     * True when at least one activity can handle pIntent under the default category; with a null
     * context it asks the application's package manager instead.
     */
    public static boolean isIntentAvailable(Context pContext, Intent pIntent) {
        if (pContext != null) {
            final PackageManager packageManager = pContext.getPackageManager();
            final List<ResolveInfo> list = packageManager.queryIntentActivities(pIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() <= 0) {
                return false;
            }

            return true;
        } else {
            final PackageManager packageManager = FalApp.getInstance().getPackageManager();
            final List<ResolveInfo> list = packageManager.queryIntentActivities(pIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() <= 0) {
                return false;
            }

            return true;
        }

    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    public static boolean isOnline(boolean showErrorToast) {
        ConnectivityManager cm = (ConnectivityManager) FalApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {

            return true;
        }

        return false;
    }


    /**
     * True only when a user is signed in and their email is an entry in whiteList; contains()
     * compares whole strings case-sensitively, so each entry matches only an identical email.
     */
    public static boolean isUserWhite() {
        if (FalApp.getInstance().activeUser != null) {

            String email = FalApp.getInstance().activeUser.email;

            ArrayList<String> whiteList = new ArrayList<>();
            whiteList.add("tester1@mail.example");
            whiteList.add("tester2@mail.example");
            whiteList.add("staff1@company.example");
            whiteList.add("staff2@company.example");
            whiteList.add("@gmail.com");
            whiteList.add("tester3@mail.example");
            whiteList.add("tester4@mail.example");
            whiteList.add("tester5@mail.example");

            if (whiteList.contains(email)) {

                return true;
            }
        }

        return false;
    }

    /**
     * Overloads without a Context use the FalApp instance or its application context, and the int
     * variants resolve the string resource before showing it.
     */
    public static void makeToast(Context context, String text, boolean success) {
        makeToast(context, text, Toast.LENGTH_LONG, success);
    }

    public static void makeToast(Context pActivity, int resourceId, boolean success) {
        makeToast(pActivity, resourceId, 0, Toast.LENGTH_LONG, success);
    }

    public static void makeToast(int resourceId, boolean success, int errorCode) {
        makeToast(FalApp.getInstance().getApplicationContext(), resourceId, errorCode, Toast.LENGTH_LONG, success);
    }

    public static void makeToast(int resourceId, int duration, boolean success) {
        makeToast(FalApp.getInstance(), FalApp.getInstance().getString(resourceId), duration, success);
    }

    public static void makeToast(int resourceId, boolean success) {
        makeToast(FalApp.getInstance().getApplicationContext(), resourceId, 0, Toast.LENGTH_LONG, success);
    }

    public static void makeToast(String text, boolean success) {
        makeToast(FalApp.getInstance().getApplicationContext(), text, Toast.LENGTH_LONG, success);
    }

    public static void makeToast(String text, int duration, boolean success) {
        showToast(FalApp.getInstance().getApplicationContext(), text, duration, success);
    }

    /**
     * Shows apiResponse.message; for an unsuccessful response with a non-zero message_code, the
     * code is appended on its own line after a label.
     */
    public static void makeToastApiResponse(Context context, ApiResponse apiResponse) {
        if (apiResponse.isSuccess) {
            makeToast(context, apiResponse.message, false);
        } else {
            if (apiResponse.message_code != 0)
                makeToast(context, apiResponse.message + "\nHata Kodu : " + apiResponse.message_code, Toast.LENGTH_LONG, true);
            else
                makeToast(context, apiResponse.message, Toast.LENGTH_LONG, true);
        }
    }

    /**
     * Minutes from finishDate to startDate (start minus finish), truncated toward zero, so
     * 10:30:00 against 10:00:00 on the same day gives 30. Returns -1 when either string fails to
     * parse, the same value as a gap of minus one minute.
     */
    public static long minDifferenceBetweenDates(String startDate, String finishDate) {
        SimpleDateFormat format = new SimpleDateFormat(serverDateFormat);
        Date d1 = null;
        Date d2 = null;
        long diffSeconds = 0;
        try {

            d1 = format.parse(startDate);
            d2 = format.parse(finishDate);

            long diff = d1.getTime() - d2.getTime();

            diffSeconds = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

        return diffSeconds;
    }

    /**
     * Restarts the app at MainActivity: NEW_TASK with CLEAR_TASK drops the existing back stack so
     * MainActivity becomes its root, and then the current activity finishes. Does nothing for a
     * null activity.
     */
    public static void openMainActivity(Activity currentActivity) {
        if (currentActivity != null) {
            Intent i = new Intent(currentActivity, MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            currentActivity.startActivity(i);
            currentActivity.finish();
        }
    }

    /**
     * Draws the resId drawable onto the bgId background with its top-left at (262, 304) in
     * background pixels, saves the result as JPEG to a new file from createImageFile() and returns
     * that file. Returns null if resId doesn't decode, if saving fails, or on any exception, such
     * as a null file.
     */
    public static File prepareCommentShareImage(Activity target, int resId, int bgId) {
        try {
            Bitmap commentBitmap = BitmapFactory.decodeResource(target.getResources(), resId);
            if (commentBitmap != null) {

                File imagePath = Utils.createImageFile();

                Bitmap backroundBitmap = BitmapFactory.decodeResource(target.getResources(), bgId);

                Bitmap combinedBitmap = combine(backroundBitmap, commentBitmap, 262, 304);

                // The background can be recycled as soon as combine() has drawn it into its own
                // bitmap.
                backroundBitmap.recycle();

                if (saveBitmapToFile(imagePath.toString(), combinedBitmap)) {
                    commentBitmap.recycle();
                    combinedBitmap.recycle();
                    return imagePath;
                }
                commentBitmap.recycle();
                combinedBitmap.recycle();
            }
        } catch (Exception e) {
            return null;
        }

        return null;
    }

    /**
     * Shorthand that keeps the hour part.
     */
    public static String prepareRemaningTImeString(long secondsDifference) {
        return prepareRemaningTImeString(secondsDifference, false);
    }

    /**
     * Shows the dialog on FalApp's current activity, skipping it when that activity is flagged
     * isDead.
     */
    public static void showAlertDialogWithMessage(String title, String message, DialogInterface.OnClickListener onClickListener) {
        if (!FalApp.getInstance().currentActivity.isDead)
            showAlertDialogWithMessage(FalApp.getInstance().currentActivity, title, message, onClickListener);
    }

    /**
     * Shows the generic an_error_ocured string through the String-based toast path.
     */
    public static void showGeneralErrorMessage() {
        makeToast(FalApp.getInstance().getString(R.string.an_error_ocured), true);
    }

    /**
     * Writes bm as JPEG at quality 70 to filePath, creating or overwriting the file and closing
     * the stream in every case. True means that opening and compressing threw no exception.
     */
    public static boolean saveBitmapToFile(String filePath, Bitmap bm) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filePath);
            bm.compress(Bitmap.CompressFormat.JPEG, 70, out);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null)
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }

        return false;
    }

    /**
     * Seconds from finishDate to startDate (start minus finish), with both parsed using format;
     * "00:01:30" against "00:00:00" with pattern HH:mm:ss gives 90. Returns -1 if either string
     * fails to parse.
     */
    public static long secondsDifferenceBetweenDates(
            String startDate, String finishDate, String format) {
        SimpleDateFormat f = new SimpleDateFormat(format);
        Date d1 = null;
        Date d2 = null;
        long diffSeconds = 0;
        try {

            d1 = f.parse(startDate);
            d2 = f.parse(finishDate);

            long diff = d1.getTime() - d2.getTime();

            diffSeconds = TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

        return diffSeconds;
    }

    public static long secondsDifferenceBetweenDates(String startDate, String finishDate) {
        return secondsDifferenceBetweenDates(startDate, finishDate, serverDateFormat);
    }

    /**
     * Modal dialog: setCancelable(false) blocks back-press and outside-tap dismissal, so the
     * single R.string.tamam button is the only way to close it, and that button dismisses the
     * dialog even with a null listener.
     */
    public static void showAlertDialogWithMessage(Context context, String title, String message,
                                                  DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.tamam, onClickListener);
        builder.show();
    }

    /**
     * Same dialog as the String overload, with the title and message given as string resource ids.
     */
    public static void showAlertDialogWithMessage(Context context, int titleMessage, int message,
                                                  DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        builder.setTitle(titleMessage);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.tamam, onClickListener);
        builder.show();
    }

    /**
     * Formats a count of seconds as HH:MM:SS with two-digit fields. sliceHourPart drops the first
     * three characters (the hour and its colon) only in the minute and hour branches. Examples: 5
     * gives 00:00:05 in both modes, and 75 gives 00:01:15, or 01:15 when sliced.
     */
    public static String prepareRemaningTImeString(long secondsDifference, boolean sliceHourPart) {
        if (secondsDifference < 60) {
            if (secondsDifference < 10)
                return "00:00:0" + secondsDifference;
            else
                return "00:00:" + secondsDifference;
        } else if (secondsDifference < 3600) {
            long minuteFark = secondsDifference / 60;
            String minuteFarkstr = "";
            long secondsFark = secondsDifference % 60;
            String secondsFarkstr;

            if (minuteFark < 10)
                minuteFarkstr += "00:0" + minuteFark + ":";
            else
                minuteFarkstr += "00:" + minuteFark + ":";

            if (secondsFark < 10)
                secondsFarkstr = minuteFarkstr + "0" + secondsFark;
            else
                secondsFarkstr = minuteFarkstr + secondsFark;

            if (sliceHourPart) {
                secondsFarkstr = secondsFarkstr.substring(3);
            }

            return secondsFarkstr;
        } else {
            // Minutes are what remains after whole hours. Example: 3725 gives hour 1, minute (3725
            // - 3600) / 60 = 2 and second 3725 % 60 = 5, so 01:02:05, or 02:05 when sliced.
            long hourFark = secondsDifference / 3600;
            long minuteFark = (secondsDifference - (3600 * hourFark)) / 60;
            long secondsFark = secondsDifference % 60;
            String hourFarkstr = "";
            String minuteFarkstr = "";
            String secondsFarkstr;


            if (hourFark < 10)
                hourFarkstr += "0" + hourFark + ":";
            else
                hourFarkstr += hourFark + ":";

            if (minuteFark < 10)
                minuteFarkstr = hourFarkstr + "0" + minuteFark + ":";
            else
                minuteFarkstr = hourFarkstr + minuteFark + ":";

            if (secondsFark < 10)
                secondsFarkstr = minuteFarkstr + "0" + secondsFark;
            else
                secondsFarkstr = minuteFarkstr + secondsFark;

            if (sliceHourPart) {
                secondsFarkstr = secondsFarkstr.substring(3);
            }

            return secondsFarkstr;

        }

    }

    /**
     * Current time in serverDateFormat, the form the difference helpers parse.
     */
    public static String getCurrentDate() {
        return getCurrentDate(serverDateFormat);
    }

    /**
     * Resolves resourceId through pActivity and, when errorCode is non-zero, appends the code on a
     * new line after a label.
     */
    public static void makeToast(Context pActivity, int resourceId, int errorCode, int duration, boolean success) {

        if (errorCode != 0) {
            makeToast(pActivity, pActivity.getString(resourceId) + "\nHata Kodu : " + errorCode, duration, success);
        } else
            makeToast(pActivity, pActivity.getString(resourceId), duration, success);
    }

    public static void makeToast(Context pContext, String str, int duration, boolean success) {
        Utils.showToast(pContext, str, duration, success);
    }

    /**
     * Shows a full-width toast at the top of the screen, with the success or error background
     * chosen by success. Returns at once for a null context, and otherwise tries three styles in
     * turn, each catching the failure of the one before.
     */
    public static void showToast(Context pContext, String str, int duration, boolean success) {
        if (pContext == null) {
            return;
        }
        try {

            // The custom layout is inflated through FalApp's current activity rather than
            // pContext, so a missing current activity throws here and drops to the fallback.
            LayoutInflater inflater = FalApp.getInstance().currentActivity.getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast_layout,
                    (ViewGroup) FalApp.getInstance().currentActivity.findViewById(R.id.toast_layout_root));
            if (success)
                layout.setBackgroundResource(R.drawable.toast_success_bg);
            else
                layout.setBackgroundResource(R.drawable.toast_error_bg);

            TextView text = layout.findViewById(R.id.text);
            text.setText(str);
            Toast toast = new Toast(pContext);
            toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
            toast.setDuration(duration);
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            try {
                // The fallback restyles the platform toast's default view; if that view is absent
                // or not a LinearLayout, the resulting exception drops to a plain toast.
                Toast toast = Toast.makeText(pContext, str, duration);
                toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
                LinearLayout toastLayout = (LinearLayout) toast.getView();
                if (success)
                    toastLayout.setBackgroundResource(R.drawable.toast_success_bg);
                else
                    toastLayout.setBackgroundResource(R.drawable.toast_error_bg);
                toast.setView(toastLayout);
                toast.show();

            } catch (Exception exception) {
                Toast.makeText(pContext, str, duration).show();
            }
        }


    }

    /**
     * Two-button modal dialog; the negative button is added only when pNoListener is non-null, and
     * otherwise cancelButtonString is ignored and only the confirm button shows.
     */
    public static void showAlertDialogWithMessage(Context context, int titleMessage, int message,
                                                  int confirmButtonString, int cancelButtonString,
                                                  DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener pNoListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        builder.setTitle(titleMessage);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(confirmButtonString, onClickListener);
        if (pNoListener != null) {
            builder.setNegativeButton(cancelButtonString, pNoListener);
        }
        builder.show();
    }

    /**
     * Applies the same isDead guard as the String overload, then delegates with the current
     * activity as the context.
     */
    public static void showAlertDialogWithMessage(int titleMessageId, int messageId,
                                                  int confirmButtonString, int cancelButtonString,
                                                  DialogInterface.OnClickListener pOnClickListener, DialogInterface.OnClickListener pNoListener) {
        if (!FalApp.getInstance().currentActivity.isDead)
            showAlertDialogWithMessage(FalApp.getInstance().currentActivity, titleMessageId, messageId, confirmButtonString, cancelButtonString, pOnClickListener, pNoListener);
    }

    /**
     * Status 500 shows the server error text for LENGTH_LONG, and any other status shows the
     * generic error for LENGTH_SHORT, with the status appended on a new line in both cases.
     */
    public static void toastHataMesaji(Context context, int status) {
        if (status == 500)
            makeToast(context, context.getString(R.string.server_error_message) + "\n" + status, Toast.LENGTH_LONG, true);
        else
            makeToast(context, context.getString(R.string.an_error_ocured) + "\n" + status, Toast.LENGTH_SHORT, true);
    }

    /**
     * Same as createImageFile() but with the prefix IMG_ plus postfixName instead of a timestamp;
     * createTempFile still appends random digits, and a null postfixName gives the prefix
     * IMG_null.
     */
    public static File createImageFile(String postfixName) {
        // Create an image file name
        String timeStamp = postfixName;
        File p = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                MasterFragment.IMAGE_DIRECTORY_NAME);
        if (!p.exists()) {
            if (!p.mkdirs()) {
                return null;
            }
        }

        try {
            return File.createTempFile("IMG_" + timeStamp,  /* prefix */
                    ".jpg", /* suffix */
                    p /* directory */);
        } catch (Exception e) {
            CrashlyticsReporter.sendExeptionEvent("createImageFile", e, "");

            return null;
        }
    }
}
