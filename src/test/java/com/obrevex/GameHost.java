package com.obrevex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Launches the game as Android does and acts as its thread, touch screen and accelerometer:
 * step runs Panel.updateScene, tap touches the panel, tilt sends an accelerometer reading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land", shadows = SurfaceStandIn.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameHost
{
	ObreVex m_Game;
	Panel m_Panel;
	Sensor m_Accelerometer;

	SensorManager sensors()
	{
		return (SensorManager)RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	void launch()
	{
		m_Accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors()).addSensor(m_Accelerometer);
		m_Game = Robolectric.buildActivity(ObreVex.class).setup().get();
		m_Panel = m_Game.m_MainPanel;
	}

	void step(int updates)
	{
		for (int i = 0; i < updates; i++)
			m_Panel.updateScene();
	}

	void touch(int action, int x, int y)
	{
		long t = SystemClock.uptimeMillis();
		m_Panel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	void tap(int x, int y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A finger held at x,y for some updates, as for shooting. */
	void hold(int x, int y, int updates)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		step(updates);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void tilt(float x, float y, float z)
	{
		shadowOf(sensors()).sendSensorEventToListeners(
			SensorEventBuilder.newBuilder().setSensor(m_Accelerometer).setValues(new float[] { x, y, z }).build());
	}

	static void writeHighScore(String text) throws Exception
	{
		FileOutputStream fos = RuntimeEnvironment.getApplication().openFileOutput("SRHighScore", Context.MODE_PRIVATE);
		fos.write(text.getBytes());
		fos.close();
	}

	static String readHighScore() throws Exception
	{
		FileInputStream fin = RuntimeEnvironment.getApplication().openFileInput("SRHighScore");
		byte[] data = new byte[16];
		int n = fin.read(data);
		fin.close();
		return new String(data, 0, n);
	}

	boolean played(int res)
	{
		return sounds().wasResourcePlayed(res);
	}

	ShadowSoundPool sounds()
	{
		return shadowOf(ObreVex.m_SoundPool);
	}

	GamePlay newGame()
	{
		launch();
		return startGame();
	}

	/** Menu faded in, New Game, and the level intro touched: gameplay starts with its sync. */
	GamePlay startGame()
	{
		step(51);
		tap(400, 210);
		step(26 + 51);
		tap(400, 240);
		step(51);
		return m_Panel.m_GamePlay;
	}

	/** Runs out the opening sync: 40 updates in, the capture at 250, 40 out. */
	GamePlay play()
	{
		GamePlay gp = newGame();
		step(290);
		return gp;
	}
}
