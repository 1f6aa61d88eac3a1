/*
 * Drives each menu, dialog and gameplay job through GameHost: launch starts the activity, step
 * runs a given number of Panel updates, tap and hold touch screen points in the 800x480 landscape
 * layout, and tilt sends accelerometer readings. Most tests count updates exactly, so an assertion
 * moved one step earlier or later checks the state before or after a transition. Results are read
 * from the panel, its GamePlay and the static ObreVex fields, which tests also set directly to
 * stage a starting value.
 */
package com.obrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;

import org.junit.Test;

/** One test for each job the game offers, driven as a player drives it. */
public class JobsTest extends GameHost
{
	/**
	 * Uses isInstance, so subclasses of kind are counted too.
	 */
	int count(Iterable<?> list, Class<?> kind)
	{
		int n = 0;
		for (Object o : list)
			if (kind.isInstance(o))
				n++;
		return n;
	}

	/**
	 * Compares pixels with a freshly decoded copy of the resource, so it holds only if the shown
	 * bitmap matches that resource exactly.
	 */
	boolean shows(Bitmap shown, int res)
	{
		return shown.sameAs(BitmapFactory.decodeResource(m_Game.getResources(), res));
	}

	@Test
	public void startBuildsTheMenuAndFadesItIn()
	{
		launch();
		assertEquals(Panel.STATE_MENU, m_Panel.m_State);
		// Launch loads six sounds and registers one accelerometer listener.
		assertEquals(6, ObreVex.m_SoundPoolMap.size());
		assertEquals(1, shadowOf(sensors()).getListeners().size());
		// The fade-in lasts 51 updates: after 50 the menu is still fading, and the 51st puts it in
		// WAIT.
		step(50);
		assertEquals(Menu.STATE_FADEIN, m_Panel.m_Menu.m_State);
		step(1);
		assertEquals(Menu.STATE_WAIT, m_Panel.m_Menu.m_State);
	}

	@Test
	public void newGameOpensTheFirstIntroWithThreeLives()
	{
		launch();
		// Leftovers from an earlier game, which New Game must reset to level 1, three lives and
		// score 0.
		ObreVex.m_GameVariables.m_Level = 4;
		ObreVex.m_GameVariables.m_Lives = 1;
		ObreVex.m_GameVariables.m_Score = 70;
		step(51);
		tap(400, 210);
		// The tap starts a 26-update transition: still MENU after 25, LEVELINTRO after the 26th.
		step(25);
		assertEquals(Panel.STATE_MENU, m_Panel.m_State);
		step(1);
		assertEquals(Panel.STATE_LEVELINTRO, m_Panel.m_State);
		assertEquals(1, ObreVex.m_GameVariables.m_Level);
		assertEquals(3, ObreVex.m_GameVariables.m_Lives);
		assertEquals(0, ObreVex.m_GameVariables.m_Score);
	}

	@Test
	public void instructionsOpenAndATapClosesThem()
	{
		launch();
		step(51);
		tap(400, 312);
		assertNotNull(m_Panel.m_Menu.m_InstructionsDialog);
		// Forty updates run before and after the closing tap; the tap at 10,10 is away from the
		// buttons at x 400.
		step(40);
		tap(10, 10);
		step(40);
		assertNull(m_Panel.m_Menu.m_InstructionsDialog);
	}

	@Test
	public void highScoreDialogShowsTheSavedScore() throws Exception
	{
		// Written before launch, because launch reads the file; the dialog must show exactly this
		// number.
		writeHighScore("1250");
		launch();
		step(51);
		tap(400, 414);
		assertEquals(1250, m_Panel.m_Menu.m_HighScoreDialog.m_HighScoreNumber.m_Number);
		step(40);
		tap(10, 10);
		step(40);
		assertNull(m_Panel.m_Menu.m_HighScoreDialog);
	}

	@Test
	public void levelIntroShowsTheLevelThenATapStartsPlay()
	{
		launch();
		step(51);
		tap(400, 210);
		step(26);
		assertTrue(shows(ObreVex.m_LevelTitleBmp, R.drawable.level1));
		assertTrue(shows(ObreVex.m_LevelDescBmp, R.drawable.lev1desc));
		tap(400, 240);
		// One update after the intro is touched is enough to enter gameplay.
		step(1);
		assertEquals(Panel.STATE_GAMEPLAY, m_Panel.m_State);
	}

	@Test
	public void syncCapturesTheRestPositionAndTiltMovesThePlayer()
	{
		// newGame returns with the sync dialog open, so the reading sent next is the one it
		// captures.
		GamePlay gp = newGame();
		assertNotNull(gp.m_SyncDialog);
		tilt(9.8f, 0.5f, 1.0f);
		// The rest position is taken on the 250th update and not before: after 249 the captured y
		// is still 0.
		step(249);
		assertEquals(0.0f, ObreVex.m_GameVariables.m_CapturedSensorY, 0.0f);
		step(1);
		assertEquals(0.5f, ObreVex.m_GameVariables.m_CapturedSensorY, 0.0f);
		assertTrue(ObreVex.m_GameVariables.m_UseZVal);
		// Forty more updates close the sync before the player is steered by tilt.
		step(40);
		float x = gp.m_Player.getX();
		tilt(9.8f, 1.5f, 1.0f);
		step(1);
		// Two for the scroll, two for the tilt
		assertEquals(x + 4.0f, gp.m_Player.getX(), 0.001f);
		// 0.7 is only 0.2 from the captured 0.5 and adds no tilt movement, so x grows by the
		// scroll alone, to x + 6.
		tilt(9.8f, 0.7f, 1.0f);
		step(1);
		assertEquals(x + 6.0f, gp.m_Player.getX(), 0.001f);
	}

	@Test
	public void touchesShootBulletsAndShurikens()
	{
		GamePlay gp = play();
		// Holding the upper part of the screen for 10 updates fires one normal bullet.
		hold(400, 100, 10);
		assertEquals(1, count(gp.m_BulletList, NormalBullet.class));
		// createPowerUp takes a screen x, so subtracting the view offset drops the blast power-up
		// on the player, who has it by the next hold.
		gp.createPowerUp(gp.m_Player.getX() - gp.m_Scenery.getViewFromX(), gp.m_Player.getY(), ObreVex.POWERUP_BLAST);
		step(20);
		gp.m_BulletList.clear();
		hold(400, 100, 10);
		assertEquals(2, count(gp.m_BulletList, NormalBullet.class));
		step(20);
		// A hold near the lower left throws a shuriken instead and takes one from the stock,
		// leaving 24.
		hold(50, 380, 10);
		assertEquals(1, count(gp.m_BulletList, ShurikenBullet.class));
		assertEquals(24, gp.m_Player.m_ShurikensLeft);
		gp.m_Player.m_ShurikensLeft = 0;
		step(20);
		// With an empty stock the test expects the shuriken count to stay at 1.
		touch(MotionEvent.ACTION_DOWN, 50, 380);
		step(20);
		assertEquals(1, count(gp.m_BulletList, ShurikenBullet.class));
	}

	@Test
	public void levelSpawnsItsFirstWaveAndScrollsTheScenery()
	{
		GamePlay gp = play();
		// The first wave arrives on the 250th update after play returns, with two Robot1 and the
		// view 500 pixels along.
		step(249);
		assertEquals(0, gp.m_EnemyList.size());
		step(1);
		assertEquals(2, count(gp.m_EnemyList, Robot1.class));
		assertEquals(500.0f, gp.m_Scenery.getViewFromX(), 0.001f);
		assertEquals(1, gp.m_Scenery.m_CloudList.size());
		assertNotNull(gp.m_Scenery.m_MoonGraphic);
	}

	@Test
	public void bulletsKillRobotsEnemyShotsHurtAndPowerUpsHeal()
	{
		GamePlay gp = play();
		float vfx = gp.m_Scenery.getViewFromX();
		// The bullets start 10 pixels left of the robot, so each hits on the next update.
		gp.addRobot1wx(vfx + 500, 100, 0);
		// Robot1 takes 15, a bullet gives 10
		gp.createNormalBullet(vfx + 490, 110);
		// After the first hit the robot has 5 left and nothing is scored.
		step(1);
		assertEquals(0, ObreVex.m_GameVariables.m_Score);
		gp.createNormalBullet(vfx + 490, 110);
		step(1);
		assertEquals(10, ObreVex.m_GameVariables.m_Score);
		assertFalse(gp.m_ExplosionList.isEmpty());
		// The kill adds an explosion at once; the robot leaves the enemy list one update later.
		step(1);
		assertTrue(gp.m_EnemyList.isEmpty());
		Character player = gp.m_Player;
		// An enemy shot on the player takes 10 of its 300 health.
		gp.createEnemyBullet(player.getX() + 20, player.getY() + 10);
		step(1);
		assertEquals(290, player.m_Health);
		gp.createPowerUp(player.getX() - gp.m_Scenery.getViewFromX(), player.getY(), ObreVex.POWERUP_HEALTH);
		step(1);
		assertEquals(300, player.m_Health);
	}

	@Test
	public void destroyingTheBossWinsTheLevel()
	{
		GamePlay gp = play();
		// One tick short of the boss tick, so the next update spawns the boss.
		gp.m_Level.m_Timer = 11799;
		step(1);
		assertTrue(gp.m_Level.m_DoneBoss);
		Boss boss = gp.m_Boss;
		boss.m_Health = 1;
		// With 1 health left a single bullet destroys it and scores 400.
		gp.createNormalBullet(boss.getX() + 10, boss.getY() + 10);
		step(1);
		assertEquals(400, ObreVex.m_GameVariables.m_Score);
		step(136 + 51);
		assertEquals(Panel.STATE_LEVELINTRO, m_Panel.m_State);
		assertEquals(2, ObreVex.m_GameVariables.m_Level);
		assertTrue(shows(ObreVex.m_LevelTitleBmp, R.drawable.level2));
	}

	@Test
	public void fallingCostsALifeAndRestartsTheLevel()
	{
		GamePlay gp = play();
		// Five health against a 10-point enemy shot drops the player into HURT, the fall.
		gp.m_Player.m_Health = 5;
		gp.createEnemyBullet(gp.m_Player.getX() + 20, gp.m_Player.getY() + 10);
		step(1);
		assertEquals(Character.STATE_HURT, gp.m_Player.m_State);
		// After 200 updates the level restarts in a new GamePlay, one life fewer, same level.
		step(200);
		assertEquals(Panel.STATE_GAMEPLAY, m_Panel.m_State);
		assertNotSame(gp, m_Panel.m_GamePlay);
		assertEquals(2, ObreVex.m_GameVariables.m_Lives);
		assertEquals(1, ObreVex.m_GameVariables.m_Level);
	}

	@Test
	public void pauseResumesSyncsAndExitsToTheMenu()
	{
		GamePlay gp = play();
		// 755,450 is the pause button in the lower right corner.
		tap(755, 450);
		assertNotNull(gp.m_PauseDialog);
		// The level timer stands still while paused: 40 updates leave it unchanged.
		int timer = gp.m_Level.m_Timer;
		step(40);
		assertEquals(timer, gp.m_Level.m_Timer);
		// 275 resumes; no sync follows, and each update advances the timer by one again.
		tap(400, 275);
		step(40);
		assertNull(gp.m_PauseDialog);
		assertNull(gp.m_SyncDialog);
		step(1);
		assertEquals(timer + 1, gp.m_Level.m_Timer);
		tap(755, 450);
		step(40);
		// 198 restarts the sync, which then needs its full 290 updates.
		tap(400, 198);
		step(40);
		assertNotNull(gp.m_SyncDialog);
		step(290);
		tap(755, 450);
		step(40);
		// 352 exits: gameplay fades out and the menu is back 51 updates later.
		tap(400, 352);
		step(40);
		assertEquals(GamePlay.STATE_FADEOUT, gp.m_State);
		step(51);
		assertEquals(Panel.STATE_MENU, m_Panel.m_State);
	}

	@Test
	public void gameOverShowsTheScoreAndATapReturnsToTheMenu()
	{
		GamePlay gp = play();
		// With one life left, a hit of 400 exceeds full health and the fall ends the game.
		ObreVex.m_GameVariables.m_Lives = 1;
		ObreVex.m_GameVariables.m_Score = 120;
		gp.m_Player.getHit(400);
		step(200);
		assertEquals(Panel.STATE_GAMEOVER, m_Panel.m_State);
		assertEquals(120, m_Panel.m_GameOver.m_ScoreNumber.m_Number);
		step(51);
		tap(400, 240);
		step(51);
		assertEquals(Panel.STATE_MENU, m_Panel.m_State);
	}

	@Test
	public void aNewRecordIsSavedAndReadAtTheNextStart() throws Exception
	{
		GamePlay gp = play();
		assertEquals(0, ObreVex.m_GameVariables.m_HighScore);
		ObreVex.m_GameVariables.m_Score = 730;
		gp.m_Player.getHit(400);
		// Lives remain here, yet losing one is enough for 730 to be written; the next launch reads
		// it back.
		step(200);
		assertEquals("730", readHighScore());
		launch();
		assertEquals(730, ObreVex.m_GameVariables.m_HighScore);
	}

	@Test
	public void soundsPlayForButtonsMusicShotsAndHits()
	{
		GamePlay gp = newGame();
		// newGame has already pressed buttons, so the button sound has played.
		assertTrue(played(R.raw.buttonsoundn));
		step(10);
		assertTrue(played(R.raw.music2));
		step(280);
		hold(400, 100, 10);
		assertTrue(played(R.raw.shootsound));
		float vfx = gp.m_Scenery.getViewFromX();
		gp.addRobot1wx(vfx + 500, 100, 0);
		// One shuriken destroys a Robot1 outright, playing both the hit and the explosion sounds.
		gp.createShurikenBullet(vfx + 490, 110);
		step(1);
		assertTrue(played(R.raw.hitexplosion));
		assertTrue(played(R.raw.shipexploden));
	}

	@Test
	public void theLoopRunsOnTheSurfaceAndStopsWithIt() throws Exception
	{
		launch();
		SurfaceStandIn.Holder holder = (SurfaceStandIn.Holder)m_Panel.getHolder();
		// create calls surfaceCreated as the system would, starting a GameThread that updates on
		// its own clock.
		long start = System.currentTimeMillis();
		holder.create();
		GameThread first = m_Panel.m_Thread;
		assertTrue(first.isAlive());
		// Polls for up to 10 seconds until the thread has run the 51-update fade-in.
		while (m_Panel.m_Menu.m_State != Menu.STATE_WAIT && System.currentTimeMillis() < start + 10000)
			Thread.sleep(2);
		assertEquals(Menu.STATE_WAIT, m_Panel.m_Menu.m_State);
		// 51 updates of 17 ms, less at most one frame, never quicker
		long took = System.currentTimeMillis() - start;
		assertTrue("fade-in took " + took + " ms", took >= 50 * 17);
		assertTrue(holder.m_Posted > 0);
		// The thread must have stopped by the time destroy returns, as isAlive is checked at once.
		holder.destroy();
		assertFalse(first.isAlive());
		// The accelerometer stops with the surface and starts again with it
		tilt(1.0f, 0, 0);
		assertEquals(0.0f, m_Panel.getSensorX(), 0.0f);
		holder.create();
		// A fresh surface gets a new thread, since a finished Java thread cannot be started again.
		assertNotSame(first, m_Panel.m_Thread);
		assertTrue(m_Panel.m_Thread.isAlive());
		tilt(1.0f, 0, 0);
		assertEquals(1.0f, m_Panel.getSensorX(), 0.0f);
		holder.destroy();
	}
}
