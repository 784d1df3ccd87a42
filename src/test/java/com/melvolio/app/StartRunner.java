/*
 * Boots the app under Robolectric outside a test suite: main turns command-line options into
 * system properties, starts the REST and social servers and runs the nested Run class through
 * JUnitCore. Run launches one intent, then advances the main looper in 100 ms steps, launching
 * each activity the app starts, destroying finished ones and saving a screenshot whenever the top
 * screen changes. launch, closeFinished and snapshot share one stack of activity controllers, top
 * last.
 */
package com.melvolio.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import socialserver.SocialServer;
import stubserver.RestServer;

/**
 * The start under Robolectric (see README): does the host's part and no more. It starts the
 * replacement servers (REST and social), creates the application from the manifest, launches the launcher activity
 * by its intent (or the intent given on the command line), runs the main looper so that the app
 * goes where its own code sends it (starting each activity the app starts), prints the log and
 * writes a PNG of each screen that opens.
 *
 * <pre>
 * mvn -B -q test-compile exec:java@start -Dexec.args="[--activity CLASS] [--data URI]
 *     [--extra KEY=VALUE]... [--seconds N] [--out DIR]"
 * </pre>
 * CLASS may start with "." (relative to com.melvolio.app); an extra's value true/false is a
 * boolean, digits an int, anything else a string. Screens go to target/start-screens unless
 * --out says otherwise; N is how many seconds of the app's clock to run (default 20).
 */
public final class StartRunner {
    static final String PACKAGE = "com.melvolio.app";
    static final String LAUNCHER = PACKAGE + ".ui.launcher.LauncherActivity";

    public static void main(String[] args) throws Exception {
        // Every option takes one value, read before the switch, so an option given last is
        // reported as missing its value even when it is unknown; the i++ below skips the value, so
        // --seconds 5 reads args[0] and args[1] and leaves i at 2.
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            String v = i + 1 < args.length ? args[i + 1] : null;
            if (v == null) usage("missing value after " + a);
            switch (a) {
                case "--activity": System.setProperty("start.activity", v); break;
                case "--data": System.setProperty("start.data", v); break;
                case "--extra": {
                    String old = System.getProperty("start.extras", "");
                    // Repeated --extra options are joined with newlines into one property, which
                    // Run splits again.
                    System.setProperty("start.extras", old.isEmpty() ? v : old + "\n" + v);
                    break;
                }
                case "--seconds": System.setProperty("start.seconds", v); break;
                case "--out": System.setProperty("start.out", v); break;
                default: usage("unknown option " + a);
            }
            i++;
        }
        // This default only serves the class check; Run builds the launcher intent itself when
        // start.activity is unset.
        String activity = activityName(System.getProperty("start.activity", LAUNCHER));
        for (String name : new String[] {PACKAGE + ".MainApplication", activity}) {
            try {
                // Loads each class without initializing it, so no static code of the app runs
                // before the sandbox exists; exit status 1 if either cannot be found.
                Class.forName(name, false, StartRunner.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                System.err.println("The start is not ready: " + name
                        + " is not in the build yet (see left-out.txt).");
                System.exit(1);
            }
        }

        RestServer rest = new RestServer().start(0);
        // The server addresses go into system properties before JUnitCore runs, so they are set
        // for the whole run.
        System.setProperty("melvolio.api.baseUrl", rest.baseUrl());
        System.out.println("REST stand-in: " + rest.baseUrl());
        SocialServer social = new SocialServer();
        social.start(0);
        System.setProperty("melvolio.social.apiUrl", social.apiUrl());
        System.setProperty("melvolio.social.wsUrl", social.wsUrl());
        // Each server gets the other's user-id lookup: REST is handed the social server's, and the
        // social server is handed REST's lookup by key.
        rest.chatAuth(social::melvolioUserIdOf);
        social.coreAuth(rest::userIdOfKey);
        System.out.println("Social stand-in: " + social.apiUrl() + " " + social.wsUrl());
        int code;
        try {
            // JUnitCore honours Run's RobolectricTestRunner, so the app runs in Robolectric's
            // sandbox; each failure is printed with its trace and gives exit status 1, while usage
            // errors give 2.
            Result result = new JUnitCore().run(Run.class);
            for (Failure f : result.getFailures()) {
                System.err.println("The start failed: " + f.getMessage());
                System.err.println(f.getTrace());
            }
            code = result.wasSuccessful() ? 0 : 1;
        } finally {
            rest.stop();
            social.stop();
        }
        System.exit(code);
    }

    private static void usage(String problem) {
        System.err.println(problem + "\nusage: [--activity CLASS] [--data URI] [--extra KEY=VALUE]... [--seconds N] [--out DIR]");
        System.exit(2);
    }

    static String activityName(String name) {
        return name.startsWith(".") ? PACKAGE + name : name;
    }

    /** Runs in Robolectric's sandbox; the options come as system properties from main. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public static class Run {
        /**
         * Length of one looper step in ms; --seconds N gives N * 1000 / 100 steps, 200 for the
         * default 20.
         */
        private static final long STEP_MS = 100;

        /**
         * Controllers of the activities still alive, in launch order with the top activity last.
         */
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        private File out;
        /**
         * Name of the last screen considered, so an unchanged screen is not written twice.
         */
        private String lastScreen = "";
        private int shots;

        @Test
        public void start() throws Exception {
            out = new File(System.getProperty("start.out", "target/start-screens"));
            out.mkdirs();
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());

            Intent intent = new Intent(Intent.ACTION_MAIN);
            String activity = System.getProperty("start.activity");
            // Without --activity the intent is the launcher's MAIN/LAUNCHER one; with it the
            // action becomes VIEW and the given class is named directly.
            if (activity == null) {
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setClassName(app, LAUNCHER);
            } else {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName(app, activityName(activity));
            }
            String data = System.getProperty("start.data");
            if (data != null) {
                intent.setData(Uri.parse(data));
            }
            for (String extra : System.getProperty("start.extras", "").split("\n")) {
                if (extra.isEmpty()) continue;
                // Extras are typed by their text: "flag=true" gives a boolean, "count=12" an int,
                // and "name" with no '=' the empty string; the limit of nine digits keeps
                // Integer.parseInt from overflowing, so "1234567890" stays a string.
                int eq = extra.indexOf('=');
                String key = eq < 0 ? extra : extra.substring(0, eq);
                String value = eq < 0 ? "" : extra.substring(eq + 1);
                if (value.equals("true") || value.equals("false")) {
                    intent.putExtra(key, Boolean.parseBoolean(value));
                } else if (value.matches("-?\\d{1,9}")) {
                    intent.putExtra(key, Integer.parseInt(value));
                } else {
                    intent.putExtra(key, value);
                }
            }

            try {
                launch(intent);
                // A non-numeric --seconds makes parseLong throw, which fails the run; the finally
                // block still prints the log.
                long rounds = Long.parseLong(System.getProperty("start.seconds", "20")) * 1000 / STEP_MS;
                for (long i = 0; i < rounds; i++) {
                    // idleFor advances the looper's clock by one step and runs what falls due; the
                    // plain idle after the sleep runs whatever background threads posted
                    // meanwhile.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
                    // Lets the app's background work (network, disk) answer before the next step.
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idle();
                    Intent next;
                    // Activities started during the step are launched in order; each launch idles
                    // and snapshots on its own, so it may start further ones that this loop also
                    // drains.
                    while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                        launch(next);
                    }
                    Intent service;
                    // Started services are only reported, never created.
                    while ((service = shadowOf(app).getNextStartedService()) != null) {
                        System.out.println("Service started: " + service);
                    }
                    closeFinished();
                    snapshot();
                }
            } finally {
                for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                    // Maps the log priority to its letter, e.g. 6 (Log.ERROR) to E; the clamp
                    // keeps an unexpected type inside the string.
                    System.out.println("??VDIWEA".charAt(Math.max(0, Math.min(7, item.type))) + "/" + item.tag + ": " + item.msg
                            + (item.throwable == null ? "" : " " + item.throwable));
                }
                System.out.println("Screens written to " + out.getAbsolutePath() + ": " + shots);
            }
        }

        /** Starts the activity an intent names, as Android would (the one below is paused). */
        @SuppressWarnings("unchecked")
        private void launch(Intent intent) throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            ComponentName component = intent.getComponent();
            // An implicit intent is resolved through the package manager; one that resolves to no
            // activity or to another package is only reported.
            if (component == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
                if (info == null || !info.activityInfo.packageName.equals(app.getPackageName())) {
                    System.out.println("Intent to outside the app: " + intent);
                    return;
                }
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
            System.out.println("Activity started: " + component.getClassName() + " " + intent);
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(component.getClassName());
            // Follows Android's order: the activity below pauses, setup creates, starts and
            // resumes the new one, then the one below stops; one that is already finishing is left
            // to closeFinished.
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (below != null && !below.get().isFinishing()) {
                below.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            controller.setup();
            if (below != null && !below.get().isFinishing()) {
                below.stop();
            }
            // Running posted work and closing finished activities here means an activity that
            // finishes while starting is gone before the screenshot is taken.
            shadowOf(Looper.getMainLooper()).idle();
            closeFinished();
            snapshot();
        }

        /** Destroys the activities that finished; the one that comes to the top resumes. */
        private void closeFinished() {
            // Walks from the top down, so removing index i does not shift entries still to be
            // visited; only the top one can still be resumed, so only it is paused first.
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (!c.get().isFinishing()) continue;
                boolean top = i == stack.size() - 1;
                stack.remove(i);
                if (top) {
                    c.pause();
                }
                c.stop().destroy();
                if (top && !stack.isEmpty()) {
                    // restart then resume bring the new top back to the foreground.
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }

        /** Writes a PNG when the screen on top (activity and shown fragment) is a new one. */
        private void snapshot() throws Exception {
            if (stack.isEmpty()) return;
            Activity activity = stack.get(stack.size() - 1).get();
            // A screen is named by activity and shown fragment, e.g. MainActivity-HomeFragment; as
            // the third screenshot it becomes 03-MainActivity-HomeFragment.png.
            String screen = activity.getClass().getSimpleName();
            if (activity instanceof FragmentActivity) {
                String fragment = shownFragment(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
                if (fragment != null) screen += "-" + fragment;
            }
            if (screen.equals(lastScreen)) return;
            // lastScreen is updated before the size check, so a screen first seen with zero size
            // is not retried until the top screen changes.
            lastScreen = screen;
            View root = activity.getWindow().getDecorView().getRootView();
            if (root.getWidth() == 0 || root.getHeight() == 0) return;
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(out, String.format("%02d-%s.png", ++shots, screen));
            try (OutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screen: " + screen + " -> " + file);
        }

        /** The innermost fragment that is resumed and shown, by class name. */
        private static String shownFragment(List<Fragment> fragments) {
            // Among sibling fragments the last resumed and visible one in list order wins, and a
            // shown child inside it wins over the fragment itself.
            String found = null;
            for (Fragment f : fragments) {
                if (!f.isResumed() || !f.isVisible()) continue;
                // Child fragments are only asked for when the fragment is added, since
                // getChildFragmentManager needs it attached.
                String inner = f.isAdded() ? shownFragment(f.getChildFragmentManager().getFragments()) : null;
                found = inner != null ? inner : f.getClass().getSimpleName();
            }
            return found;
        }
    }
}
