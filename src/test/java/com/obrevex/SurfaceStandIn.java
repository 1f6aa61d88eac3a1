package com.obrevex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the device's surface, for the Robolectric host only. Robolectric never creates a
 * surface and its holder lends no canvas, so this holder keeps the callbacks, lends a canvas over
 * an 800x480 bitmap and takes it back. create and destroy do what the system does when the
 * surface comes and goes.
 */
@Implements(SurfaceView.class)
public class SurfaceStandIn extends ShadowSurfaceView
{
	final Holder m_Holder = new Holder();

	@Implementation
	protected SurfaceHolder getHolder()
	{
		return m_Holder;
	}

	public static class Holder implements SurfaceHolder
	{
		final Set<Callback> m_Callbacks = new CopyOnWriteArraySet<Callback>();
		final Bitmap m_Screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		volatile int m_Posted = 0;

		public void create()
		{
			for (Callback c : m_Callbacks)
				c.surfaceCreated(this);
		}

		public void destroy()
		{
			for (Callback c : m_Callbacks)
				c.surfaceDestroyed(this);
		}

		// A copy of the last posted frame; the lock keeps it from being taken mid-draw
		public Bitmap shot()
		{
			synchronized (this)
			{
				return m_Screen.copy(Bitmap.Config.ARGB_8888, false);
			}
		}

		public void addCallback(Callback callback) { m_Callbacks.add(callback); }
		public void removeCallback(Callback callback) { m_Callbacks.remove(callback); }
		public Canvas lockCanvas() { return new Canvas(m_Screen); }
		public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
		public void unlockCanvasAndPost(Canvas canvas) { m_Posted++; }
		public boolean isCreating() { return false; }
		public void setType(int type) {}
		public void setFixedSize(int width, int height) {}
		public void setSizeFromLayout() {}
		public void setFormat(int format) {}
		public void setKeepScreenOn(boolean screenOn) {}
		public Rect getSurfaceFrame() { return new Rect(0, 0, 800, 480); }
		public Surface getSurface() { return null; }
	}
}
