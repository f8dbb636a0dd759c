/*
 * Tests the FBUtils singleton against Facebook stubs that answer synchronously, so every listener
 * callback has landed in heard before the call returns. Each test starts logged in with heard
 * cleared. logged() searches the log lines Robolectric captured under FBUtils' tag, which is where
 * the default listeners write when the caller passes none.
 */
package com.torvotec.utils.facebook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** FBUtils' calls, through the Facebook stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FBUtilsTest {

    static final String[] PERMISSIONS = {"publish_stream"};

    /**
     * getInstance returns one shared object, so session state made by one test can remain for the
     * next; loggedIn() resets it by logging in.
     */
    FBUtils fb = FBUtils.getInstance();
    Activity activity = Robolectric.setupActivity(Activity.class);
    /** What the caller's listeners heard. */
    List<String> heard = new ArrayList<>();

    FBBaseRequestListener requestListener = new FBBaseRequestListener() {
        public void onComplete(String response, Object state) { heard.add(response); }
    };

    Facebook.DialogListener dialogListener = new Facebook.DialogListener() {
        public void onComplete(Bundle values) { heard.add("complete"); }
        public void onFacebookError(FacebookError e) { heard.add("facebook error"); }
        public void onError(DialogError e) { heard.add("error"); }
        public void onCancel() { heard.add("cancel"); }
    };

    @Before
    public void loggedIn() {
        // The stub's authorize completes at once, so heard is cleared to drop that "complete".
        fb.login(activity, PERMISSIONS, dialogListener);
        heard.clear();
    }

    boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(FBUtils.LOG_TAG)) {
            if (item.msg.contains(text)) return true;
        }
        return false;
    }

    Bundle message() {
        Bundle params = new Bundle();
        params.putString("message", "Hello");
        return params;
    }

    @Test
    public void instanceAndLoginState() {
        assertSame(fb, FBUtils.getInstance());
        fb.logout(activity, requestListener);
        assertFalse(fb.isLoggedIn());
        fb.login(activity, PERMISSIONS, dialogListener);
        assertTrue(fb.isLoggedIn());
    }

    @Test
    public void loginAsksForThePermissionsAndLogoutEndsIt() {
        fb.login(activity, new String[] {"publish_stream", "email"}, dialogListener);
        assertArrayEquals(new String[] {"publish_stream", "email"}, fb.facebook.permissions);
        fb.logout(activity, requestListener);
        assertFalse(fb.isLoggedIn());
        // "complete" comes from the login and "true" from the stub's logout answer.
        assertEquals(Arrays.asList("complete", "true"), heard);
    }

    @Test
    public void postToWall() throws Exception {
        Bundle params = message();
        fb.postToWall(params, requestListener);
        // postToWall adds the app id into the caller's own bundle. The stub answers with the
        // request as JSON, so the path and message can be read back.
        assertEquals(FBUtils.FACEBOOK_APP_ID, params.getString("app_id"));
        JSONObject answer = new JSONObject(heard.get(0));
        assertEquals("me/feed", answer.getString("path"));
        assertEquals("Hello", answer.getString("message"));

        // With a null listener, FBUtils uses its own, which logs the response.
        fb.postToWall(message(), null);
        assertTrue(logged("FBBaseRequestListener onComplete response="));
    }

    @Test
    public void postWithoutSessionReportsTheError() {
        fb.logout(activity, requestListener);
        heard.clear();
        // Without a session the stub reports an error. It reaches FBBaseRequestListener's logging
        // onFacebookError, not heard.
        fb.postToWall(message(), requestListener);
        assertTrue(heard.isEmpty());
        assertTrue(logged("FBBaseRequestListener onFacebookError"));
    }

    @Test
    public void postPicture() throws Exception {
        fb.postPicture(message(), requestListener);
        assertEquals("me/photos", new JSONObject(heard.get(0)).getString("path"));
    }

    @Test
    public void getUserPictureLogsTheAnswer() {
        // The log holds the request as JSON text, with the slash escaped as the assertion spells
        // it.
        fb.getUserPicture(new Bundle());
        assertTrue(logged("Will request the user's picture"));
        assertTrue(logged("\"path\":\"me\\/picture\""));
        assertTrue(logged("\"method\":\"GET\""));
    }

    @Test
    public void showWallPostDialog() {
        List<Bundle> posts = fb.facebook.posts;
        int before = posts.size();
        // A null activity must neither post nor call the listener.
        fb.showWallPostDialog(null, message(), dialogListener);
        assertEquals(before, posts.size());
        assertTrue(heard.isEmpty());

        // Null parameters still post, in a bundle FBUtils makes with the app id, and the caller's
        // listener hears "complete".
        fb.showWallPostDialog(activity, null, dialogListener);
        assertEquals(FBUtils.FACEBOOK_APP_ID, posts.get(before).getString("app_id"));
        assertEquals("complete", heard.get(0));

        // With a null listener, FBUtils' own dialog listener logs the values.
        fb.showWallPostDialog(activity, message(), null);
        assertTrue(logged("DialogListener onComplete values="));
    }
}
