package com.obrevex;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the game in its host: mvn -B test -Dtest=GameStart [-Dtaps=x,y;x,y]. The activity is
 * launched as Android does, the surface stand-in is created, and the game's own GameThread runs;
 * each tap is a touch, 1.5 s apart. What the screen shows last lands in target/screen.png.
 */
public class GameStart extends GameHost
{
	@Test
	public void start() throws Exception
	{
		launch();
		SurfaceStandIn.Holder holder = (SurfaceStandIn.Holder)m_Panel.getHolder();
		holder.create();
		Thread.sleep(1500);
		String taps = System.getProperty("taps", "");
		for (String tap : taps.split(";"))
		{
			if (tap.trim().isEmpty())
				continue;
			String[] xy = tap.split(",");
			int x = Integer.parseInt(xy[0].trim()), y = Integer.parseInt(xy[1].trim());
			// A finger rests about 100 ms, long enough for a shot in play
			touch(MotionEvent.ACTION_DOWN, x, y);
			Thread.sleep(100);
			touch(MotionEvent.ACTION_UP, x, y);
			Thread.sleep(1400);
		}
		Bitmap shot = holder.shot();
		holder.destroy();
		File out = new File("target/screen.png");
		FileOutputStream fos = new FileOutputStream(out);
		shot.compress(Bitmap.CompressFormat.PNG, 100, fos);
		fos.close();
		System.out.println("GameStart: panel " + m_Panel.getWidth() + "x" + m_Panel.getHeight() + ", state " + m_Panel.m_State
			+ ", " + holder.m_Posted + " frames, screen saved to " + out.getAbsolutePath());
	}
}
