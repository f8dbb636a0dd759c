package com.torvotec.utils.facebook;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

/**
 * 
 * A utility class that manages a facebook instance and provides methods to login into facebook or to post 
 * things on user's wall.  
 *
 */
public class FBUtils extends FBBaseRequestListener implements Facebook.DialogListener
{
	/**
	 * The logging tag for this class
	 */
	public static final String LOG_TAG = "FBUtils";
	
	/**
	 * The facebook app id.
	 */
	public static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";

	/**
	 * A static instance of this class. 
	 */
	private static FBUtils utils = null;
	
	/**
	 * The facebook instance whose connection this class manages.
	 */
	Facebook facebook = null;
	
	/**
	 * Creates a facebook instance associated with this apps.
	 */
	private FBUtils()
	{
	
		// One Facebook object per process, since the constructor is only reached through
		// getInstance().
		facebook = new Facebook(FACEBOOK_APP_ID);
	}
	
	/**
	 * Returns the singleton of this class.
	 * @return
	 */
	public static FBUtils getInstance()
	{
		// Lazy creation with no locking, so the first call should come from one thread.
		if(utils == null) utils = new FBUtils();
		return utils;
	}
	
	/**
	 * Returns whether or not the user has logged in to this facebook instance.
	 * @return
	 */
	public boolean isLoggedIn()
	{
		return facebook.isSessionValid();
	}
	
	/**
	 * Will open the login dialog.
	 * @param mActivity The android activity that shows the dialog.
	 * @param permissions The permissions to ask the user for.
	 * @param listener A method callback you can use to be notified of login status results.
	 */
	public void login(Activity mActivity, String[] permissions, Facebook.DialogListener listener)
	{
		Log.d("facebook","facebook 10");
		// The session is opened with the permissions asked for.
		facebook.authorize(mActivity, permissions, listener);
	}

	/**
	 * Will log out.
	 * @param context
	 * @param listener
	 */
	public void logout(Context context, AsyncFacebookRunner.RequestListener listener)
	{
		getFb().logout(context, listener);
	}
	
	/**
	 * Will return an asynchronous runner for the facebook instance.
	 * @return
	 */
	private AsyncFacebookRunner getFb()
	{
		// A new async runner wraps the shared Facebook object on every call; runners hold no state
		// of their own here.
		return new AsyncFacebookRunner(facebook);
	}
	
	/**
	 * Will post to the user's wall.
	 * @param Bundle params The key-value pair of data sent to the graph api.
	 * @param FBBaseRequestListener listener The listener to be notified once we know whether or not the
	 * post to wall was successful.
	 */
	public void postToWall(Bundle params, FBBaseRequestListener listener)
	{		
		Log.d(LOG_TAG, "Will post to FB wall using these params:");
		Log.d(LOG_TAG, params.toString());
		// Adds the app id to the caller's Bundle in place, so the caller sees it afterwards.
		params.putString("app_id", FACEBOOK_APP_ID);
		
		// Without a listener, results go to this class's logging onComplete.
		if(listener == null) listener = this;
		
		try
		{
			// Any exception thrown while starting the request is only logged; the caller is not
			// told.
			getFb().request("me/feed", params, "POST", listener, null);
		}
		catch (Exception e)
		{
			Log.e(LOG_TAG, "", e);
		}
	}
	
	/**
	 * Will post a photo to the user's timeline
	 * @param params
	 *            The key-value pair of data sent to the graph api.
	 * @param FBBaseRequestListener
	 *            listener The listener to be notified once we know whether or
	 *            not the post was successful.
	 */
	public void postPicture(Bundle params, FBBaseRequestListener listener) {

		Log.d(LOG_TAG, "Will post a photo to the user's profile.");

		if (listener == null)
			listener = this;

		try {
			getFb().request("me/photos", params, "POST", listener, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Will request the user's facebook profile picture and log the response.
	 * @param Bundle params The key-value pair of data sent to the graph api.
	 */
	public void getUserPicture(Bundle params)
	{		
		Log.d(LOG_TAG, "Will request the user's picture using these params:");
		Log.d(LOG_TAG, params.toString());

		try
		{
			// The response is only logged, not returned to the caller.
			getFb().request("me/picture", params, "GET", new FBBaseRequestListener(){

				public void onComplete(String response, Object state)
				{
					Log.i(LOG_TAG, response);
				}}, null);
		}
		catch (Exception e)
		{
			Log.e(LOG_TAG, "", e);
		}
	}
	
	/**
	 * Will show a dialog to post on the user's facebook wall.
	 * @param context An android activity context.
	 * @param params The key-value pair of data to include in the the dialog.
	 * @param listener A callback method that you can ge notified when the dialog result.
	 */
	public void showWallPostDialog(Context context, Bundle params, Facebook.DialogListener listener)
	{
		Log.d("facebook","kokot facebook 1");
		// A null context makes this a silent no-op; a null params gets an empty Bundle so the app
		// id can still be added.
		if(context == null) return;
		if(params == null) params = new Bundle();
		Log.d("facebook","kokot facebook 2");
		params.putString("app_id", FACEBOOK_APP_ID);
		Log.d("facebook","kokot facebook 3");
		Log.d("facebook","kokot facebook 4");
		if(listener == null) listener = this;
		Log.d("facebook","kokot facebook 5");
		// Dialog results reach the given listener, or this class's logging callbacks when none was
		// passed.
		facebook.dialog(context, "Stream.publish", params, listener);
		Log.d("facebook","kokot facebook 6");
	}

	/**
	 * Default request listener used when callers pass none; it only logs.
	 */
	public void onComplete(String response, Object state)
	{
		Log.d(LOG_TAG, "FBBaseRequestListener onComplete response="+response);
	}

	/**
	 * Default dialog callbacks, likewise only logging the outcome.
	 */
	public void onComplete(Bundle values)
	{
		Log.d(LOG_TAG, "DialogListener onComplete values="+values);
	}

	public void onFacebookError(FacebookError e)
	{
		Log.d(LOG_TAG, "DialogListener onFacebookError FacebookError="+e);
	}

	public void onError(DialogError e)
	{
		Log.d(LOG_TAG, "DialogListener onError DialogError="+e);
	}

	public void onCancel()
	{
		Log.d(LOG_TAG, "DialogListener onCancel");		
	}
}
