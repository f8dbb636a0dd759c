/*
 * Connects a GL surface to native game code and to the rest of the app. The surface callbacks pass
 * native setup, resizing and drawing on to native methods. When a surface is created, the music
 * player is rebuilt and the static instance is set. The public methods serve the game: music,
 * purchases, leaderboard scores, achievements and activity actions, which are posted to the
 * Superrope activity's handler. The music methods need onSurfaceCreated to have run first, because
 * they use the player made there without a null check.
 */
package com.belsarel.Superrope;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;
import com.openfeint.api.ui.Dashboard;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class Renderer implements GLSurfaceView.Renderer {

    /**
     * Set in onSurfaceCreated, not in the constructor, so it stays null until a surface exists and
     * then points to the renderer whose surface was created last.
     */
    public static Renderer instance;
    public MediaPlayer mediaPlayer;
    public int mscore;
    /**
     * Written by screenSize and read in onSurfaceChanged; being static, a size set through any
     * renderer is seen by all of them.
     */
    static int screenSizeX, screenSizeY;
    int SDK_VERSION;
    String CPU_ABI;
    private Context context;
    boolean loaded = false;
    /**
     * Counts calls to callChartboost and stays between 0 and 2, because it resets on reaching 3.
     */
    public int chartboostCounter = 0;
    public Renderer(Context cntx) {
        super();
        mscore = 10000;
        Log.d("onSurface", "renderer init 1");
        context = cntx;
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Log.d("onSurface", "onSurface view 1");
        instance = this;
        // A surface made again, as after a resume, replaces the player, so the old one is released.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(context, R.raw.theme);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setLooping(true);

        String sourceDir;
        PackageManager pkgMgr = context.getPackageManager();
        try {
            // sourceDir is the path of the installed package file, which nativeInit receives; if
            // the package is not found, surface creation fails with a RuntimeException.
            ApplicationInfo ai = pkgMgr.getApplicationInfo("com.belsarel.Superrope", 0);
            sourceDir = ai.sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            throw new RuntimeException("Unable to locate assets, aborting...");
        }
        Log.d("onSurface", "onSurface view 2");

        long time = System.currentTimeMillis();
        nativeInit(sourceDir);
        long timeFinal = System.currentTimeMillis() - time;
        callSetObject();
        // Pausing is allowed only after native setup and the object hand-off have finished on this
        // surface.
        Superrope.instance.pauseAllowed = true;
    }

    public void setNewContext(Context newContext) {
        context = newContext;
    }

    public Context getContext() {
        return context;
    }

    public void callSetObject(){
        nativeSendObject();
    }

    /**
     * The width and height given here are not used; the native side is sized with the values last
     * passed to screenSize.
     */
    public void onSurfaceChanged(GL10 gl, int width, int height) {

        nativeResize(screenSizeX, screenSizeY);
    }

    public void onDrawFrame(GL10 gl) {

        nativeRender();
    }

    public static void screenSize(int x, int y) {

        screenSizeX = x;
        screenSizeY = y;
    }
    public native void nativeSendObject();

    void callTapjoyOffers() {

    }

    void callTapjoyFullscreen() {


    }

    /**
     * Maps codes 1 to 6 to product ids; any other code leaves productId null, which is still
     * passed to requestPurchase when billing is supported.
     */
    void callInApp(int inapp) {

        String productId = null;
        if (inapp == 1) productId = "1000_funkystars";
        else if (inapp == 2) productId = "5000_funkystars";
        else if (inapp == 3) productId = "10000_funkystars";
        else if (inapp == 4) productId = "25000_funkystars";
        else if (inapp == 5) productId = "60000_funkystars";
        else if (inapp == 6) productId = "110000_funkystars";


        if (BillingHelper.isBillingSupported()) {
            Log.i("inapp", "purchase on this device");
            BillingHelper.requestPurchase(context, productId);
        } else {
            Log.i("inapp", "Can't purchase on this device");
        }
    }

    /**
     * Only IllegalStateException is caught, for a player that is not in a startable state.
     */
    public void playMusic() {
        try {
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            Log.d("play music", "error 1");
        }
    }

    /**
     * Checks isPlaying first, so calling this on a player that is not playing does nothing.
     */
    public void pauseMusic() {

        if (mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.pause();
            } catch (IllegalStateException e) {
                Log.d("play music", "error 2");
            }
        }
    }

    public void openFeint() {

        Dashboard.open();
    }

    /**
     * This method and the similar ones below post runnables held by the Superrope activity to its
     * handler, so the work runs on that handler's thread instead of the caller's.
     */
    public void setInvisibleTapjoyAd() {

        Superrope.instance.mHandler.post(Superrope.instance.mDisableTapjoyAd);
    }

    public void setVisibleTapjoyAd() {

        Superrope.instance.mHandler.post(Superrope.instance.mEnableTapjoyAd);
    }

    public void callChartboost() {

        // Example: the first and second calls only count up; the third posts the runnable and
        // resets to 0, so it runs on every third call.
        chartboostCounter++;
        if (chartboostCounter == 3) {
            Log.d("chartboost klik", "chartboost klik 1");
            Superrope.instance.mHandler.post(Superrope.instance.mChartboost);

            Log.d("chartboost klik", "chartboost klik 1");
            chartboostCounter = 0;
        }
    }

    /**
     * Levels 1 to 5 each choose a fixed leaderboard id; the score is submitted with a null display
     * text, and both results of the submission are ignored.
     */
    public void sendLeaderboards(int level, int score) {

        StringBuilder sb = new StringBuilder();
        if (level == 1) sb.append("951536");
        else if (level == 2) sb.append("951546");
        else if (level == 3) sb.append("951556");
        else if (level == 4) sb.append("951566");
        else if (level == 5) sb.append("951576");
        String leaderboard = sb.toString();
        Score s = new Score(score, null);
        Leaderboard l = new Leaderboard(leaderboard);
        s.submitTo(l, new Score.SubmitToCB() {

            @Override
            public void onSuccess(boolean newHighScore) {

            }

            @Override
            public void onFailure(String exceptionMessage) {

            }
        });
    }

    public void sendAchievements(int achievementNumber) {

        StringBuilder sb = new StringBuilder();
        // The number is used in decimal form as the achievement id; success and failure of the
        // unlock are both ignored.
        sb.append(achievementNumber);
        String achievementId = sb.toString();

        Achievement a = new Achievement(achievementId);
        a.unlock(new Achievement.UnlockCB() {

            @Override
            public void onSuccess(boolean newUnlock) {

            }

            @Override
            public void onFailure(String exceptionMessage) {

            }
        });
    }

    public void quitGame() {

        Superrope.instance.mHandler.post(Superrope.instance.mQuitGame);
    }

    public void sendEmail() {

        Superrope.instance.mHandler.post(Superrope.instance.mSendEmail);
    }

    public void facebook() {

        Superrope.instance.mHandler.post(Superrope.instance.mFacebook);
    }

    public void keyboard() {

        Superrope.instance.mHandler.post(Superrope.instance.mKeyboard);
    }

    public void submitCode() {

        Superrope.instance.mHandler.post(Superrope.instance.mSubmit);
    }

    public void sendCode() {
        Superrope.instance.mHandler.post(Superrope.instance.mSendCode);
    }

    private static native void nativeTime(long time);

    private static native void nativeScreenSize(int x, int y);

    private static native void nativeInit(String sourceDir);

    private static native void nativeResize(int screenSizeX, int screenSizeY);

    private static native void nativeRender();

}
