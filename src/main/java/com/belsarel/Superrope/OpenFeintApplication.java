/*
 * Configures and starts the OpenFeint SDK when the application process starts, using the game
 * credentials below and a cloud storage compression option. It then asks the SDK for the game's
 * achievement and leaderboard lists. Both lists arrive asynchronously and are kept in static
 * fields for the rest of the app.
 */
package com.belsarel.Superrope;

import android.app.Application;
import android.util.Log;

import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintDelegate;
import com.openfeint.api.OpenFeintSettings;
import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.Leaderboard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenFeintApplication extends Application {
	/**
	 * Both lists stay null until their onSuccess callbacks in onCreate() run, so any code that
	 * reads them must allow for null.
	 */
	public static List<Achievement> achievements = null;
	public static List<Leaderboard> leaderboards = null;	
	
    static final String gameName	= "SuperRope";
    static final String gameKey		= "YOUR_GAME_KEY";
    static final String gameSecret	= "YOUR_GAME_SECRET";
    static final String gameID		= "YOUR_GAME_ID";
    
    @Override
    public void onCreate() {
        super.onCreate();

    	Log.d("onreate openfeint", "openfeint oncreate 1");
    			
        Map<String,Object> options = new HashMap<String,Object>();      // create options
    	options.put("SettingCloudStorageCompressionStrategy",
    			"CloudStorageCompressionStrategyDefault");
    	Log.d("onreate openfeint", "openfeint oncreate 2");
    		
        OpenFeintSettings settings = new OpenFeintSettings(gameName, gameKey, gameSecret, gameID, options);
        // The delegate is an empty anonymous subclass, so the SDK keeps its default delegate
        // behaviour.
        OpenFeint.initialize(this, settings, new OpenFeintDelegate(){});
        
        Log.d("onreate openfeint", "openfeint oncreate 3");

        // Only success is handled, so if the request fails the list is never assigned here and
        // stays null.
        Achievement.list(new Achievement.ListCB() {
			
			@Override
			public void onSuccess(List<Achievement> _achievements) {
				achievements = _achievements;
			}
		});
        
        
        Leaderboard.list(new Leaderboard.ListCB() {
			
			@Override
			public void onSuccess(List<Leaderboard> _leaderboards) 
			{
				leaderboards = _leaderboards;
			}
		});
        
        Log.d("onreate openfeint", "openfeint oncreate 4");

		
    }
}
