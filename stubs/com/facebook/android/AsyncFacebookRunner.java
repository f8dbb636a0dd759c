// Stand-in for the Facebook SDK's request runner: it answers at once, from the request itself.
package com.facebook.android;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AsyncFacebookRunner {
    public interface RequestListener {
        void onComplete(String response, Object state);

        void onFacebookError(FacebookError e, Object state);
    }

    private final Facebook facebook;

    public AsyncFacebookRunner(Facebook facebook) {
        this.facebook = facebook;
    }

    /** Ends the session and completes. */
    public void logout(Context context, RequestListener listener) {
        // The real runner calls back from a new thread; this stub calls back on the caller's
        // thread.
        facebook.session = false;
        listener.onComplete("true", null);
    }

    /** Without a session answers onFacebookError; a POST is kept as a post; the answer is JSON of the request. */
    public void request(String graphPath, Bundle parameters, String httpMethod, RequestListener listener, Object state) {
        if (!facebook.session) {
            listener.onFacebookError(new FacebookError("No valid session"), state);
            return;
        }
        Map<String, Object> answer = new HashMap<String, Object>();
        for (String key : parameters.keySet()) answer.put(key, parameters.get(key));
        answer.put("path", graphPath);
        answer.put("method", httpMethod);
        if ("POST".equals(httpMethod)) {
            facebook.posts.add(parameters);
            answer.put("id", String.valueOf(facebook.posts.size()));
        }
        listener.onComplete(new JSONObject(answer).toString(), state);
    }
}
