/*
 * Drives the activity as the native engine would, by calling Renderer methods on the test thread
 * and then idling the main looper so the posted Runnables run. Shadows replace the native methods
 * of GameGLSurfaceView and Renderer and append a text for each call to the static engine list.
 * launch() clears that list after setup, so a test sees only the calls it causes. surface() plays
 * the GL thread's surface callbacks, which a test needs before any renderer job. Billing, ads,
 * Facebook and OpenFeint come from in-memory stubs whose static state can outlive one test.
 */
package com.belsarel.Superrope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chartboost.Chartboost;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.ui.Dashboard;
import com.torvotec.utils.facebook.FBUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowGLSurfaceView;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The game's jobs, run as the native engine would run them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SuperropeTest.ShadowGameGLSurfaceView.class, SuperropeTest.ShadowRenderer.class})
public class SuperropeTest {

    /** What reached the native engine, in order. */
    static final List<String> engine = new ArrayList<>();

    // The touch methods record their coordinates, and onPause and onResume record the call instead
    // of pausing or resuming a GL thread.
    @Implements(GameGLSurfaceView.class)
    public static class ShadowGameGLSurfaceView extends ShadowGLSurfaceView {
        @Implementation protected static void nativeTouchBegin(float x, float y) { engine.add("begin " + x + "," + y); }
        @Implementation protected static void nativeTouchMove(float x, float y) { engine.add("move " + x + "," + y); }
        @Implementation protected static void nativeTouchEnd(float x, float y) { engine.add("end " + x + "," + y); }
        @Implementation @Override protected void onPause() { engine.add("view paused"); }
        @Implementation @Override protected void onResume() { engine.add("view resumed"); }
    }

    // nativeSendObject is the one instance method here; the rest are static. glSurface compares
    // their recorded texts in order.
    @Implements(Renderer.class)
    public static class ShadowRenderer {
        @Implementation protected static void nativeInit(String sourceDir) { engine.add("init " + sourceDir); }
        @Implementation protected void nativeSendObject() { engine.add("object"); }
        @Implementation protected static void nativeResize(int x, int y) { engine.add("resize " + x + "," + y); }
        @Implementation protected static void nativeRender() { engine.add("render"); }
    }

    ActivityController<Superrope> controller;
    Superrope game;

    @Before
    public void launch() {
        // Reset before every launch because purchaseOnlyWhenBillingIsSupported sets the static
        // flag to true.
        BillingHelper.billingSupported = false;
        // Gives every media source a duration of 1000 ms and no preparation delay, so the
        // renderer's player can be prepared and played under the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Launches through the app's own launcher intent; setup() takes the activity through
        // create, start and resume.
        controller = Robolectric.buildActivity(Superrope.class, launch).setup();
        game = controller.get();
        // Drops the calls made while launching, so assertions see only what the test itself
        // triggered.
        engine.clear();
    }

    /** What the GL thread does once the surface exists. */
    Renderer surface() {
        game.mRenderer.onSurfaceCreated(null, null);
        // The 1x1 size is ignored by the renderer: glSurface shows the resize is recorded with
        // Renderer.screenSizeX and screenSizeY.
        game.mRenderer.onSurfaceChanged(null, 1, 1);
        // Returns the static instance, which glSurface checks is the renderer the activity
        // created.
        return Renderer.instance;
    }

    void idle() {
        // Runs everything posted to the main looper, which is how a renderer request reaches the
        // activity's Runnables in these tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent mailStarted() {
        // getNextStartedActivity removes the entry it returns. The mail intent is the one wrapped
        // in the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        return mail;
    }

    @Test
    public void start() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof OpenFeintApplication);
        assertSame(game, Superrope.instance);
        // The statics are nulled and onCreate is run again, so the assertions prove that the
        // application's onCreate sets them.
        OpenFeint.settings = null;
        OpenFeintApplication.achievements = null;
        OpenFeintApplication.leaderboards = null;
        app.onCreate();
        assertEquals("SuperRope", OpenFeint.settings.name);
        assertNotNull(OpenFeintApplication.achievements);
        assertNotNull(OpenFeintApplication.leaderboards);

        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        assertEquals(width, Renderer.screenSizeX);
        assertEquals(height, Renderer.screenSizeY);
        assertEquals(width, GameGLSurfaceView.screenSizeX);
        assertEquals(height, GameGLSurfaceView.screenSizeY);
        // Reads the view's private mRenderer field to check that setRenderer received the
        // activity's own renderer.
        assertSame(game.mRenderer, ReflectionHelpers.getField(game.mGLView, "mRenderer"));
        assertTrue(game.mGLView.isShown());
    }

    @Test
    public void glSurface() {
        Renderer renderer = surface();
        renderer.onDrawFrame(null);
        assertSame(game.mRenderer, renderer);
        // After one surface and frame, the player loops, pausing is allowed, and the engine got
        // init with the APK path, the object, the resize and a render, in that order.
        assertTrue(renderer.mediaPlayer.isLooping());
        assertTrue(game.pauseAllowed);
        String apk = RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir;
        assertEquals(Arrays.asList("init " + apk, "object",
                "resize " + Renderer.screenSizeX + "," + Renderer.screenSizeY, "render"), engine);

        // A new surface, as after a resume, releases the player it replaces.
        MediaPlayer first = renderer.mediaPlayer;
        // Switching the view's context and recreating the surface must hand the new context to the
        // renderer and release the first player, which shows as the END state.
        game.mGLView.setContext(RuntimeEnvironment.getApplication());
        renderer.onSurfaceCreated(null, null);
        assertSame(RuntimeEnvironment.getApplication(), renderer.getContext());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(renderer.mediaPlayer.isLooping());
    }

    @Test
    public void touchFlipsYAndHidesNavigation() {
        int height = GameGLSurfaceView.screenSizeY;
        // obtain takes downTime, eventTime, action, x, y and metaState. x passes through unchanged
        // while y is flipped: on an 800-pixel-high screen, y 30 reaches the engine as 770.0.
        game.mGLView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 30, 0));
        game.mGLView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 20, 40, 0));
        game.mGLView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 25, 50, 0));
        assertEquals(Arrays.asList("begin 10.0," + (height - 30f), "move 20.0," + (height - 40f),
                "end 25.0," + (height - 50f)), engine);
        // The navigation flag is checked only after idling, since the touch view posts its hiding
        // to the main looper.
        idle();
        assertTrue((game.mGLView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
    }

    @Test
    public void pausesOnlyOncePausingIsAllowed() {
        // Before any surface, pauseAllowed is false, so the activity's pause must not reach the
        // view.
        controller.pause();
        assertFalse(engine.contains("view paused"));
        controller.resume();

        Renderer renderer = surface();
        // Music must be playing first, so the assertion shows that the pause stopped it.
        renderer.playMusic();
        controller.pause();
        assertTrue(engine.contains("view paused"));
        assertFalse(renderer.mediaPlayer.isPlaying());
        controller.resume();
        // engine still holds the earlier entries, so contains is used rather than a full list.
        assertTrue(engine.contains("view resumed"));
    }

    @Test
    public void music() {
        Renderer renderer = surface();
        renderer.playMusic();
        assertTrue(renderer.mediaPlayer.isPlaying());
        renderer.pauseMusic();
        assertFalse(renderer.mediaPlayer.isPlaying());
    }

    @Test
    public void purchaseOnlyWhenBillingIsSupported() {
        Renderer renderer = surface();
        BillingHelper.requested.clear();
        // With billing unsupported, nothing is requested. After enabling it, item 3 is asked for
        // as "10000_funkystars".
        renderer.callInApp(1);
        assertTrue(BillingHelper.requested.isEmpty());
        BillingHelper.billingSupported = true;
        renderer.callInApp(3);
        assertEquals(Arrays.asList("10000_funkystars"), BillingHelper.requested);
    }

    @Test
    public void openFeint() {
        Renderer renderer = surface();
        renderer.openFeint();
        assertTrue(Dashboard.isOpen);

        // Level 2 with 700 lands on leaderboard 951546 with high score 700, and achievement 42 on
        // resource 42. containsAll is used because the stubs' static maps may keep entries from
        // other tests.
        renderer.sendLeaderboards(2, 700);
        renderer.sendAchievements(42);
        List<String> found = new ArrayList<>();
        Leaderboard.list(new Leaderboard.ListCB() {
            @Override public void onSuccess(List<Leaderboard> leaderboards) {
                for (Leaderboard l : leaderboards) found.add(l.resourceID + "=" + l.highScore);
            }
        });
        Achievement.list(new Achievement.ListCB() {
            @Override public void onSuccess(List<Achievement> achievements) {
                for (Achievement a : achievements) found.add(a.resourceID);
            }
        });
        assertTrue(found.toString(), found.containsAll(Arrays.asList("951546=700", "42")));
    }

    @Test
    public void leaderboardOfAnUnknownLevelFailsWithoutHarm() {
        // Level 9 has no leaderboard here. The call must not throw, and the stub Score refuses an
        // empty id, so no listed leaderboard may have one.
        surface().sendLeaderboards(9, 100);
        Leaderboard.list(new Leaderboard.ListCB() {
            @Override public void onSuccess(List<Leaderboard> leaderboards) {
                for (Leaderboard l : leaderboards) assertFalse(l.resourceID.isEmpty());
            }
        });
    }

    @Test
    public void ads() {
        Renderer renderer = surface();
        renderer.setVisibleTapjoyAd();
        idle();
        assertEquals(View.VISIBLE, game.mTapjoyAd.getVisibility());
        renderer.setInvisibleTapjoyAd();
        idle();
        assertEquals(View.GONE, game.mTapjoyAd.getVisibility());

        // The static counter is read first. The first two calls after launch show nothing, and the
        // third shows one interstitial.
        int shown = Chartboost.interstitials;
        renderer.callChartboost();
        renderer.callChartboost();
        idle();
        assertEquals(shown, Chartboost.interstitials);
        renderer.callChartboost();
        idle();
        assertEquals(shown + 1, Chartboost.interstitials);
    }

    @Test
    public void quitAsksFirst() {
        Renderer renderer = surface();
        renderer.quitGame();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(game.getString(R.string.dialog_quit), shadowOf(dialog).getMessage().toString());
        // The negative button only dismisses. The second dialog is fetched anew before its
        // positive button is clicked.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());

        renderer.quitGame();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void email() {
        // Mail without a body, whose subject must be the app name.
        surface().sendEmail();
        idle();
        assertEquals(game.getString(R.string.app_name), mailStarted().getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void facebookLogsInAndPosts() {
        // The stub logs in at once. The post still gets an app_id although the activity passes
        // null parameters, so FBUtils builds the bundle itself.
        surface().facebook();
        idle();
        assertTrue(FBUtils.getInstance().isLoggedIn());
        // Reads FBUtils' private facebook field to reach the stub's list of posts.
        com.facebook.android.Facebook facebook = ReflectionHelpers.getField(FBUtils.getInstance(), "facebook");
        Bundle post = facebook.posts.get(facebook.posts.size() - 1);
        assertEquals(FBUtils.FACEBOOK_APP_ID, post.getString("app_id"));
    }

    @Test
    public void codeEntry() {
        Renderer renderer = surface();
        InputMethodManager keyboard = (InputMethodManager) game.getSystemService(Context.INPUT_METHOD_SERVICE);
        renderer.keyboard();
        idle();
        assertEquals(View.VISIBLE, game.mCode.getVisibility());
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        // The text is set directly, as typing would. After submit hides the field, sendCode must
        // still mail that text.
        game.mCode.setText("ROPE42");
        renderer.submitCode();
        idle();
        assertEquals(View.GONE, game.mCode.getVisibility());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        renderer.sendCode();
        idle();
        assertEquals("ROPE42", mailStarted().getStringExtra(Intent.EXTRA_TEXT));
    }
}
