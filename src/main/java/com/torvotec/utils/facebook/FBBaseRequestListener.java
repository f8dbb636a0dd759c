package com.torvotec.utils.facebook;

import android.util.Log;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.FacebookError;

/**
 * A request listener that logs facebook errors, so that a subclass only writes onComplete.
 */
public abstract class FBBaseRequestListener implements AsyncFacebookRunner.RequestListener
{
	/**
	 * The error only goes to the log. The subclass's onComplete is not called for it.
	 */
	public void onFacebookError(FacebookError e, Object state)
	{
		Log.e(FBUtils.LOG_TAG, "FBBaseRequestListener onFacebookError", e);
	}
}
