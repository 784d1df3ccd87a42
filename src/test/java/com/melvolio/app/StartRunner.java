package com.melvolio.app;

/**
 * The start under Robolectric (see README). The application and the launcher activity are not in
 * the build yet, so it says so and fails.
 */
public final class StartRunner {
    public static void main(String[] args) {
        System.err.println("The start is not ready: MainApplication and ui/launcher/LauncherActivity are still left out of the build (left-out.txt).");
        System.exit(1);
    }
}
