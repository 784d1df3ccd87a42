/*
 * Holds the log tag string for NSFW content management.
 */
package com.melvolio.app.social.util;

public final class NSFWContentManagerKt {
   public static final String TAG = "NSFWContentManager";
}
