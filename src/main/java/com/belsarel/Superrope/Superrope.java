/*
 * Launches the game as an Android activity and carries out the UI side of the native engine's
 * requests. The native library is loaded when the class is initialised. onCreate stores the
 * display size in the static fields of the renderer and the touch view. It then stacks the GL
 * view, a hidden ad banner at the bottom and a hidden code field at the top in one FrameLayout.
 * Each public Runnable field does one UI job (ads, quit dialog, mail, Facebook, code entry) and
 * touches views, so it must run on the main thread, through mHandler. The field mutates shared
 * state such as mCode's text and visibility.
 */
package com.belsarel.Superrope;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.chartboost.Chartboost;
import com.tapjoy.TapjoyBanner;
import com.torvotec.utils.facebook.FBUtils;

/**
 * The launcher activity: shows the game's GL view and runs, on the main thread, the UI work that
 * the renderer posts from the GL thread.
 */
public class Superrope extends Activity {

    /**
     * Static, and reassigned on each onCreate, so it refers to the most recently created activity.
     */
    public static Superrope instance;
    /**
     * Bound to the main looper, so a Runnable posted from any thread, the GL thread included, runs
     * where views may be changed.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /** Set by the renderer once native init is done; before that the music player does not exist. */
    public boolean pauseAllowed = false;
    GameGLSurfaceView mGLView;
    Renderer mRenderer;
    TapjoyBanner mTapjoyAd;
    EditText mCode;

    static {
        // Runs once, when the class is first initialised, so the native methods of the renderer
        // and view can bind before onCreate uses them.
        System.loadLibrary("superrope");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // The sizes must be known before the first touch and before the surface changes.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Renderer.screenSize(dm.widthPixels, dm.heightPixels);
        GameGLSurfaceView.screenSize(dm.widthPixels, dm.heightPixels);

        mGLView = new GameGLSurfaceView(this);
        mRenderer = new Renderer(this);
        // setRenderer must come before the view is shown; it starts the GL thread that calls the
        // renderer's surface and frame callbacks.
        mGLView.setRenderer(mRenderer);

        FrameLayout layout = new FrameLayout(this);
        layout.addView(mGLView);
        mTapjoyAd = new TapjoyBanner(this);
        mTapjoyAd.setVisibility(View.GONE);
        // The height is 50 density-independent pixels turned into pixels, truncated; at density
        // 1.5 that is 75 px. The banner spans the full width and sits at the bottom, GONE until
        // mEnableTapjoyAd runs.
        layout.addView(mTapjoyAd, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (int) (50 * dm.density), Gravity.BOTTOM));
        mCode = new EditText(this);
        mCode.setSingleLine();
        mCode.setVisibility(View.GONE);
        // Overlays the top of the game and stays GONE, taking no space, until mKeyboard shows it.
        layout.addView(mCode, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setContentView(layout);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // super.onPause always runs. The GL view and music are paused only once the renderer has
        // set pauseAllowed, so an early pause leaves the GL view running.
        if (pauseAllowed) {
            mGLView.onPause();
            mRenderer.pauseMusic();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the GL view on every resume, even when the matching pause skipped it. Music is
        // not restarted here.
        mGLView.onResume();
    }

    /**
     * Opens a chooser for a mail with the app name as subject and as chooser title. A null text
     * adds no body extra: mSendEmail passes null, while mSendCode passes the code field's text.
     */
    private void sendMail(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        if (text != null) intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
    }

    /** A touch brings the navigation back, so it is hidden again after every one. */
    public Runnable mEvsaVio = new Runnable() {
        public void run() {
            mGLView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    };

    public Runnable mDisableTapjoyAd = new Runnable() {
        public void run() {
            mTapjoyAd.setVisibility(View.GONE);
        }
    };

    public Runnable mEnableTapjoyAd = new Runnable() {
        public void run() {
            mTapjoyAd.setVisibility(View.VISIBLE);
        }
    };

    public Runnable mChartboost = new Runnable() {
        public void run() {
            Chartboost.showInterstitial();
        }
    };

    public Runnable mQuitGame = new Runnable() {
        public void run() {
            new AlertDialog.Builder(Superrope.this)
                    .setMessage(R.string.dialog_quit)
                    .setPositiveButton(R.string.button_positive, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setNegativeButton(R.string.button_negative, null)
                    .show();
        }
    };

    public Runnable mSendEmail = new Runnable() {
        public void run() {
            sendMail(null);
        }
    };

    public Runnable mFacebook = new Runnable() {
        public void run() {
            FBUtils fb = FBUtils.getInstance();
            // Logs in only when there is no session, with fb itself as the login listener. The
            // wall-post dialog is then opened either way, with null parameters and a null
            // listener.
            if (!fb.isLoggedIn()) fb.login(Superrope.this, new String[] {"publish_stream"}, fb);
            fb.showWallPostDialog(Superrope.this, null, null);
        }
    };

    public Runnable mKeyboard = new Runnable() {
        public void run() {
            // The field is made visible and focused first, so that showSoftInput targets a
            // focused, shown view.
            mCode.setVisibility(View.VISIBLE);
            mCode.requestFocus();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(mCode, InputMethodManager.SHOW_IMPLICIT);
        }
    };

    public Runnable mSubmit = new Runnable() {
        public void run() {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(mCode.getWindowToken(), 0);
            mCode.setVisibility(View.GONE);
        }
    };

    public Runnable mSendCode = new Runnable() {
        public void run() {
            // Reads the field at run time, so it sends whatever the field holds, even while the
            // field is hidden.
            sendMail(mCode.getText().toString());
        }
    };
}
