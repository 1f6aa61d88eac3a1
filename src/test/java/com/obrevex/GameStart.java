package com.obrevex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the game in its host: mvn -B test -Dtest=GameStart [-Dtaps=x,y;x,y]. The activity is
 * launched as Android does, the surface stand-in is created, and the game's own GameThread runs;
 * each tap is a touch, 1.5 s apart. What the screen shows last lands in target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land", shadows = SurfaceStandIn.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameStart
{
	@Test
	public void start() throws Exception
	{
		// A device has an accelerometer; the host has none until one is added
		shadowOf((SensorManager)org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
			.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		ObreVex game = Robolectric.buildActivity(ObreVex.class).setup().get();
		Panel panel = game.m_MainPanel;
		SurfaceStandIn.Holder holder = (SurfaceStandIn.Holder)panel.getHolder();
		holder.create();
		Thread.sleep(1500);
		String taps = System.getProperty("taps", "");
		for (String tap : taps.split(";"))
		{
			if (tap.trim().isEmpty())
				continue;
			String[] xy = tap.split(",");
			float x = Float.parseFloat(xy[0].trim()), y = Float.parseFloat(xy[1].trim());
			// A finger rests about 100 ms, long enough for a shot in play
			long t = SystemClock.uptimeMillis();
			panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
			Thread.sleep(100);
			panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
			Thread.sleep(1400);
		}
		Bitmap shot = holder.shot();
		holder.destroy();
		File out = new File("target/screen.png");
		FileOutputStream fos = new FileOutputStream(out);
		shot.compress(Bitmap.CompressFormat.PNG, 100, fos);
		fos.close();
		System.out.println("GameStart: panel " + panel.getWidth() + "x" + panel.getHeight() + ", state " + panel.m_State
			+ ", " + holder.m_Posted + " frames, screen saved to " + out.getAbsolutePath());
	}
}
