/*
 * Passes touch-down, move and up events from the GL surface to native code, with the y coordinate
 * flipped against a screen height stored by screenSize(). After every touch event it posts
 * Superrope.instance.mEvsaVio to that object's handler.
 */
package com.belsarel.Superrope;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

class GameGLSurfaceView extends GLSurfaceView
{
	
	static int screenSizeX;
	/**
	 * Stays 0 until screenSize() runs, so earlier touches reach native code with y =
	 * -event.getY().
	 */
	static int screenSizeY;

	public GameGLSurfaceView(Context ctx)
	{
		super(ctx);
	}
	
	public void setContext(Context context)
	{
		Superrope.instance.mRenderer.setNewContext(context);
	}

@Override public boolean onTouchEvent(final MotionEvent event) 
{
    // Native side expects a bottom-left origin, so the y coordinate is flipped
    if (event.getAction() == MotionEvent.ACTION_DOWN) 
    {
    	// Example: with screenSizeY 800, a touch at y 100 is sent as 700.
    	nativeTouchBegin(event.getX(),screenSizeY-event.getY());
    }
    
    if (event.getAction() == MotionEvent.ACTION_MOVE) 
    {
    	nativeTouchMove(event.getX(),screenSizeY-event.getY());
    }
    if (event.getAction() == MotionEvent.ACTION_UP) 
    {
    	nativeTouchEnd(event.getX(),screenSizeY-event.getY());
    }
    
    // Posted for every event, including actions other than down, move and up.
    Superrope.instance.mHandler.post(Superrope.instance.mEvsaVio);

    // Returning true consumes the down event, so Android keeps delivering the gesture's move and
    // up events here.
    return true;
}
    
    private static native void nativeTouchBegin(float x, float y);
    private static native void nativeTouchMove(float x, float y);
    private static native void nativeTouchEnd(float x, float y);
    
    
    public static void screenSize(int x, int y)
    {
    	screenSizeX = x;
    	screenSizeY = y;
    }
}
