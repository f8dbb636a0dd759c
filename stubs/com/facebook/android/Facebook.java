// Stand-in for the Facebook SDK, a sign-in service that is not rebuilt: sessions and posts stay in memory.
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Facebook {
    public interface DialogListener {
        void onComplete(Bundle values);

        void onFacebookError(FacebookError e);

        void onError(DialogError e);

        void onCancel();
    }

    boolean session;
    /** The permissions the session was opened with. */
    public String[] permissions;
    /** Everything posted, through a dialog or a POST request. */
    public final List<Bundle> posts = new ArrayList<Bundle>();

    /**
     * The app id is ignored here, unlike the real constructor, which throws on a null one.
     */
    public Facebook(String appId) {
    }

    public boolean isSessionValid() {
        return session;
    }

    /** Opens a session with the permissions asked for and completes the listener. */
    public void authorize(Activity activity, String[] permissions, DialogListener listener) {
        session = true;
        this.permissions = permissions;
        listener.onComplete(new Bundle());
    }

    /** Keeps the post the dialog makes and completes with its id. */
    public void dialog(Context context, String action, Bundle parameters, DialogListener listener) {
        posts.add(parameters);
        Bundle values = new Bundle();
        values.putString("post_id", String.valueOf(posts.size()));
        listener.onComplete(values);
    }
}
