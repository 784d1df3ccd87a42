/*
 * Produces a device identifier that persists across launches by keeping it in a file under the
 * external storage root and in preferences. generateDeviceID tries its sources in a fixed order:
 * the file, the "deviceID" preference, a DeviceUuidFactory UUID with a random suffix, the
 * advertising id, and finally a locally generated UUID-shaped string. The result is written back
 * to the file and saved with DefaultPref.setDeviceID. The singleton binds to FalApp's current
 * activity on the first getInstance call. File failures are reported through GAHelper.sendEvent
 * instead of being thrown.
 */
package com.melvolio.app.Utils;

import android.app.Activity;
import android.os.Environment;
import android.util.Log;

import com.melvolio.app.FalApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.security.SecureRandom;

public class DeviceIdManager {

    /**
     * Set only by getInstance, so the activity captured on that first call stays in this instance.
     */
    public static DeviceIdManager mInstance;
    Activity activity;
    DeviceUuidFactory deviceUuidFactory;
    String deviceId = null;

    /**
     * With a null activity the factory stays null, and generateDeviceUuid tries again later with
     * FalApp's current activity.
     */
    public DeviceIdManager(Activity activity) {
        this.activity = activity;
        if (this.activity != null)
            deviceUuidFactory = new DeviceUuidFactory(activity);
    }

    /**
     * Synchronized so that concurrent first calls build a single instance; FalApp's
     * currentActivity may still be null at that point.
     */
    public static synchronized DeviceIdManager getInstance() {
        if (mInstance == null)
            mInstance = new DeviceIdManager(FalApp.getInstance().currentActivity);
        return mInstance;
    }

    /**
     * Both names are appended to the external storage root and are shared by the write,
     * force-write and read methods.
     */
    static String secretFolderPath = "/Android/data/com.sys.visual";
    static String secretFileName = "graph0.dat";

    /**
     * The result of mkdirs is ignored, so a folder that can't be created shows up as the
     * FileNotFoundException below, reported with the ID in the label.
     */
    public static void writeDeviceIdToSecretFile(String ID) {
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + secretFolderPath);
        folder.mkdirs();
        File file = new File(folder, secretFileName);

        // An existing id is never overwritten here
        if (file.exists() == false) {
            try {

                // PrintWriter does not throw on write errors, so the IOException branch can only
                // come from os.close.
                FileOutputStream os = new FileOutputStream(file);
                PrintWriter pw = new PrintWriter(os);
                pw.print(ID);
                pw.flush();
                pw.close();
                os.close();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                GAHelper.sendEvent("EXCEPTION","FileNotFoundException ID = "+ID ,Log.getStackTraceString(e));
            } catch (IOException e) {
                e.printStackTrace();
                GAHelper.sendEvent("EXCEPTION","IOException ID = "+ID ,Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Same as writeDeviceIdToSecretFile, but it truncates and replaces any existing file.
     */
    public static void forceWriteDeviceIdToSecretFile(String ID) {
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + secretFolderPath);
        folder.mkdirs();
        File file = new File(folder, secretFileName);

        try {

            FileOutputStream os = new FileOutputStream(file);
            PrintWriter pw = new PrintWriter(os);
            pw.print(ID);
            pw.flush();
            pw.close();
            os.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            GAHelper.sendEvent("EXCEPTION","FileNotFoundException ID = "+ID ,Log.getStackTraceString(e));

        } catch (IOException e) {
            e.printStackTrace();
            GAHelper.sendEvent("EXCEPTION","IOException ID = "+ID ,Log.getStackTraceString(e));

        }
    }

    /**
     * Returns null when the file is missing or can't be read; lines are joined without separators,
     * so "abc" and "def" on two lines read back as "abcdef", and an empty file gives "".
     */
    public static String readDeviceIdFromSecretFile() {
        String ID = null;
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + secretFolderPath);
        File file = new File(folder, secretFileName);
        if (file.exists()) {
            StringBuilder text = new StringBuilder();
            try {
                BufferedReader br = new BufferedReader(new FileReader(file));
                String line;

                while ((line = br.readLine()) != null) {
                    text.append(line);
                }
                br.close();
                ID = text.toString();
            } catch (IOException e) {
                GAHelper.sendEvent("EXCEPTION","CAN NOT READ DEVICE ID" ,Log.getStackTraceString(e));
            }
        }
        return ID;
    }

    /**
     * Appends one character per pass until the string reaches length; each index comes from
     * SecureRandom.nextInt(35), so it falls in 0..34 of chars.
     */
    String randomString(int length){
        String chars = "abcdefghjklmnoprstuivyxw0123456789xas";
        SecureRandom rand = new SecureRandom();
        String N = "";
        while (N.length()<length){
            N += chars.charAt(rand.nextInt(35));
        }
        return N;
    }

    /**
     * Hyphen-joined groups of 8, 4, 4, 4 and 14 random characters give 34 characters plus 4
     * hyphens, a 38-character string.
     */
    String generateRandomUuid(){
        String a = randomString(8);
        String b = randomString(4);
        String c = randomString(4);
        String d = randomString(4);
        String e = randomString(14);
        return a+"-"+b+"-"+c+"-"+d+"-"+e;
    }

    public String generateDeviceID() {
        deviceId = readDeviceIdFromSecretFile();
        if (deviceId == null || deviceId.isEmpty()) {
            // Reached when the file is missing, unreadable or empty.
            deviceId = DefaultPref.getPreferencesValues("deviceID", null);
            if (deviceId == null || deviceId.isEmpty())
                deviceId = generateDeviceUuid();
            // When the file already exists, this write does nothing, and the id is kept only
            // through setDeviceID below.
            if (deviceId != null && !deviceId.isEmpty()) {
                writeDeviceIdToSecretFile(deviceId);
            } else {
                // Reached only when no factory UUID could be made because there was no activity.
                String adId = DefaultPref.getAdVertisementId();
                if (adId != null) {
                    deviceId = adId;
                    writeDeviceIdToSecretFile(deviceId);
                    if (deviceId == null || deviceId.isEmpty()){
                        GAHelper.sendEvent("ERROR","DeviceIdManager","USING ADID");
                    }
                }

            }
        }

        // Last resort: generateRandomUuid never returns null or empty, so deviceId is always
        // usable after this block, and the equalsIgnoreCase call below can't hit null.
        if (deviceId == null || deviceId.isEmpty()) {
            GAHelper.sendEvent("ERROR","DeviceIdManager","GENERATE DEVICE ID IS NULL");
            if (deviceId == null || deviceId.isEmpty()) {
                GAHelper.sendEvent("ERROR","DeviceIdManager","OPTUGUMUN IDSI URETILEMEDI :( KENDIM URETCEM");
                deviceId = generateRandomUuid();
                writeDeviceIdToSecretFile(deviceId);
            }
        }

        // This id is shared by many devices, so it is made unique
        if (deviceId.equalsIgnoreCase("422ecb11-d52c-3d86-b5e9-dc22bed72bc5")) {
            // Adds a hyphen and 7 random characters, then uses the forced write because the plain
            // write would leave the existing file unchanged.
            deviceId = deviceId + "-" + randomString(7);
            forceWriteDeviceIdToSecretFile(deviceId);
        }
        // Every path ends here, so the preference always holds the id that is returned.
        DefaultPref.setDeviceID(deviceId);
        return deviceId;
    }

    /**
     * Creates the factory lazily from FalApp's current activity and returns null if there is still
     * none, which sends generateDeviceID on to the advertising id. The 7-character random suffix
     * makes two devices with the same factory UUID get different ids.
     */
    String generateDeviceUuid() {
        if (deviceUuidFactory == null && FalApp.getInstance().currentActivity != null)
            deviceUuidFactory = new DeviceUuidFactory(FalApp.getInstance().currentActivity);
        if (deviceUuidFactory == null)
            return null;
        return deviceUuidFactory.getDeviceUuid().toString() + "-" + randomString(7);
    }
}
