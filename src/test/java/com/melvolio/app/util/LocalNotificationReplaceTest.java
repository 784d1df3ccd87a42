/*
 * Calls the companion's replaceTextController directly with a message template and a JSON array of
 * key/value pairs, covering substitution and the cases where the keys cannot be used.
 */
package com.melvolio.app.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The text of a push or inbox notification, with the keys the server sends put in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalNotificationReplaceTest {

    @Test
    public void putsEachKeyInOrderAndDropsTheBraces() {
        // Each element names a placeholder by its key without braces, so {name} becomes Ada and
        // {count} becomes 3.
        String keys = "[{\"key\":\"name\",\"value\":\"Ada\"},{\"key\":\"count\",\"value\":\"3\"}]";
        assertEquals("Ada, 3 readings are ready",
                LocalNotificationReplace.Companion.replaceTextController("{name}, {count} readings are ready", keys));
    }

    @Test
    public void leavesTheMessageAloneWithoutKeysOrWithBadKeys() {
        // An empty key string and one that is not JSON both give back the template with its
        // placeholder untouched.
        assertEquals("Hello {name}", LocalNotificationReplace.Companion.replaceTextController("Hello {name}", ""));
        assertEquals("Hello {name}", LocalNotificationReplace.Companion.replaceTextController("Hello {name}", "not json"));
    }
}
