/*
 * Checks the single rules beneath those jobs, calling the game's objects directly wherever it can
 * and using play or newGame only where an object needs a running GamePlay. Most assertions trace
 * exact numbers: how many calls finish an animation or a fade, which timer tick spawns what, how
 * much health a hit or a lit laser takes, and which state follows the end of a fade.
 */
package com.obrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The rules the jobs rest on. */
public class RulesTest extends GameHost
{
	@Test
	public void rectsCollideWhenTheyOverlapOrTouchAndNotWhenApart()
	{
		// Overlap and a shared corner both count: point 10,10 belongs to both of the first two
		// rects.
		assertTrue(CollisionDetection.isInRects(new Rect(0, 0, 10, 10), new Rect(5, 5, 15, 15)));
		assertTrue(CollisionDetection.isInRects(new Rect(0, 0, 10, 10), new Rect(10, 10, 20, 20)));
		// A wide one across a tall one: no corner of either lies inside the other
		assertTrue(CollisionDetection.isInRects(new Rect(0, 10, 30, 20), new Rect(10, 0, 20, 30)));
		// A one-pixel gap, from 10 to 11, keeps them apart on either axis.
		assertFalse(CollisionDetection.isInRects(new Rect(0, 0, 10, 10), new Rect(11, 0, 20, 10)));
		assertFalse(CollisionDetection.isInRects(new Rect(0, 0, 10, 10), new Rect(0, 11, 10, 20)));
	}

	@Test
	public void numbersLayTheirDigitsRightToLeftAroundTheCentre()
	{
		launch();
		int w = ObreVex.m_0Bmp.getWidth();
		// 305 centred on x 100: digits are stored units first, so index 0 holds 5, index 1 holds 0
		// and index 2 holds 3.
		Numbers n = new Numbers(305, 100, 50, 0, Numbers.TYPE_NORMAL);
		assertEquals(3, n.m_DecimalPlaces);
		assertSame(ObreVex.m_5Bmp, n.m_NumbersObject[0].getBitmap());
		assertSame(ObreVex.m_0Bmp, n.m_NumbersObject[1].getBitmap());
		assertSame(ObreVex.m_3Bmp, n.m_NumbersObject[2].getBitmap());
		// Three digits of width w centred on 100 start at 100 - 3w/2, and the units digit sits two
		// widths right of that.
		assertEquals(100 - 3 * w / 2, n.m_NumbersObject[2].getX());
		assertEquals(n.m_NumbersObject[2].getX() + 2 * w, n.m_NumbersObject[0].getX());
		// Zero still takes one digit.
		assertEquals(1, new Numbers(0, 100, 50, 0, Numbers.TYPE_NORMAL).m_DecimalPlaces);
	}

	@Test
	public void animationsStepFinishAndReverse()
	{
		// A 90x60 sheet gives 30x30 frames.
		Bitmap sheet = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
		AnimatedGraphicObject loop = new AnimatedGraphicObject(0, 0, sheet, 5, 3, 2, false);
		assertEquals(30, loop.getWidth());
		assertEquals(30, loop.getHeight());
		// The first call stays on frame 0 and the second moves to 1; after ten calls the run has
		// finished and wrapped back to 0.
		loop.animateMe();
		assertEquals(0, loop.m_Frame);
		loop.animateMe();
		assertEquals(1, loop.m_Frame);
		for (int i = 0; i < 8; i++)
			loop.animateMe();
		assertTrue(loop.getFinished());
		assertEquals(0, loop.m_Frame);

		// Reversing: five calls finish on the last frame, 4; once unfinished it plays back down to
		// 0 and then forward again.
		AnimatedGraphicObject back = new AnimatedGraphicObject(0, 0, sheet, 5, 3, 1, true);
		for (int i = 0; i < 5; i++)
			back.animateMe();
		assertTrue(back.getFinished());
		assertEquals(4, back.m_Frame);
		back.setFinished(false);
		back.animateMe();
		assertEquals(3, back.m_Frame);
		for (int i = 0; i < 4; i++)
			back.animateMe();
		assertTrue(back.getFinished());
		assertEquals(0, back.m_Frame);
		back.animateMe();
		assertEquals(1, back.m_Frame);
	}

	@Test
	public void scaleAndFadeEndsOnItsEndValues()
	{
		ScalenFadeObject f = new ScalenFadeObject(0, 0, 100, 40, 0.02f, 1.0f, 0, 180, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		// Forty calls take it from 0,0 to 100,40, scale 0.02 to 1.0 and alpha 0 to 180, finishing
		// on the 40th exactly on the end values.
		for (int i = 0; i < 39; i++)
			f.doMe();
		assertFalse(f.getFinished());
		f.doMe();
		assertTrue(f.getFinished());
		assertEquals(100, f.m_Graphic.getX());
		assertEquals(40, f.m_Graphic.getY());
		assertEquals(1.0f, f.m_CurScale, 0.0001f);
		assertEquals(180, f.m_CurAlpha);
	}

	@Test
	public void highScoreFileIsParsedMissingIsZeroAndATieIsNotWritten() throws Exception
	{
		// The leading zero is parsed away, giving 500.
		writeHighScore("0500");
		launch();
		assertEquals(500, ObreVex.m_GameVariables.m_HighScore);
		ObreVex.m_GameVariables.m_Score = 500;
		// A score equal to the record leaves the file as it was: still "0500", not a rewritten
		// "500".
		ObreVex.m_GameVariables.checkHighScores();
		assertEquals("0500", readHighScore());
		// With the file gone, loading gives a record of 0.
		assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "SRHighScore").delete());
		m_Game.LoadHighScore();
		assertEquals(0, ObreVex.m_GameVariables.m_HighScore);
	}

	@Test
	public void characterHealthPowerUpsAndTheFall()
	{
		Character c = play().m_Player;
		// 50 damage then a health power-up returns to 300; two shuriken power-ups reach the
		// maximum.
		c.getHit(50);
		c.getHealthPup();
		assertEquals(300, c.m_Health);
		c.getShurikenPup();
		c.getShurikenPup();
		assertEquals(c.m_MaxShuriken, c.m_ShurikensLeft);
		// 300 less 300 leaves health 0 but still flying; one more point puts it in HURT with
		// health held at 0.
		c.getHit(300);
		assertEquals(Character.STATE_FLY, c.m_State);
		c.getHit(1);
		assertEquals(Character.STATE_HURT, c.m_State);
		assertEquals(0, c.m_Health);
		float y = c.getY();
		// Once hurt, moveY and doShoot leave the state alone, and one doMe moves y down by 4.8 in
		// total.
		c.moveY(4);
		c.doShoot();
		assertEquals(Character.STATE_HURT, c.m_State);
		c.doMe();
		assertEquals(y + 4.8f, c.getY(), 0.001f);
		// The fall goes on until y passes 480, the bottom of the screen, and only then is the
		// character finished.
		while (c.getY() <= 480)
		{
			assertFalse(c.getFinished());
			c.doMe();
		}
		assertTrue(c.getFinished());
	}

	@Test
	public void contactAndALitLaserHurtThePlayer()
	{
		GamePlay gp = play();
		Character c = gp.m_Player;
		// A Robot1 20 pixels ahead touches the player: contact takes 15 of 300 and sets the robot
		// to explode.
		gp.addRobot1wx(c.getX() + 20, c.getY(), 0);
		step(1);
		assertEquals(285, c.m_Health);
		assertTrue(gp.m_EnemyList.get(0).getExplodeMe());
		step(1);
		// The laser hurts 2 a tick once it is lit past alpha 100, from its 13th tick
		gp.addMachine2(c.getX() + 100 - gp.m_Scenery.getViewFromX(), 0);
		// Over 30 updates the laser is lit on ticks 13 to 30, 18 ticks at 2 each: 285 - 36 = 249.
		step(30);
		assertEquals(285 - 2 * 18, c.m_Health);
	}

	@Test
	public void gamePlayPicksTheNextStateWhenItEnds()
	{
		GamePlay gp = play();
		// Each row sets a state at alpha 5, where one doMe ends the fade, then checks the next
		// Panel state and the level and lives left.
		int[][] cases = {
			// state at the end of its fade, lives before, next state, level after, lives after
			{ GamePlay.STATE_WINLEVEL, 3, Panel.STATE_LEVELINTRO, 2, 3 },
			{ GamePlay.STATE_FADEOUTLOOSE, 3, Panel.STATE_GAMEPLAY, 1, 2 },
			{ GamePlay.STATE_FADEOUTLOOSE, 1, Panel.STATE_GAMEOVER, 1, 0 },
			{ GamePlay.STATE_FADEOUT, 3, Panel.STATE_MENU, 1, 3 } };
		for (int[] c : cases)
		{
			// Level and lives are reset for each row because a row changes them.
			ObreVex.m_GameVariables.m_Level = 1;
			ObreVex.m_GameVariables.m_Lives = c[1];
			gp.m_Finished = false;
			gp.m_State = c[0];
			gp.m_Alpha = 5;
			gp.doMe();
			assertTrue(gp.getFinished());
			assertEquals(c[2], ObreVex.m_GameVariables.m_NextState);
			assertEquals(c[3], ObreVex.m_GameVariables.m_Level);
			assertEquals(c[4], ObreVex.m_GameVariables.m_Lives);
		}
	}

	@Test
	public void eachRobotAndBossScoresWhenDestroyed()
	{
		GamePlay gp = play();
		Panel p = m_Panel;
		Enemy[] robots = { new Robot1(0, 0, p), new Robot2(0, 0, p, gp), new Robot3(0, 0, p, gp), new Robot4(0, 0, p, gp), new Robot5(0, 0, p, gp) };
		// A hit one short of a robot's health scores nothing; the last point scores these amounts.
		int[] scores = { 10, 20, 30, 40, 30 };
		for (int i = 0; i < robots.length; i++)
		{
			ObreVex.m_GameVariables.m_Score = 0;
			robots[i].getHit(robots[i].m_Health - 1);
			assertEquals(0, ObreVex.m_GameVariables.m_Score);
			robots[i].getHit(1);
			assertEquals(scores[i], ObreVex.m_GameVariables.m_Score);
			assertTrue(robots[i].getRemoveMe());
		}
		ObreVex.m_GameVariables.m_Score = 0;
		gp.createBoss1();
		// 500 destroys the boss and scores 400.
		gp.m_Boss.getHit(500);
		assertEquals(400, ObreVex.m_GameVariables.m_Score);
	}

	@Test
	public void levelSpawnsOnItsListedTicksAndTheBossTickEndsIt()
	{
		GamePlay gp = play();
		Level lev = gp.m_Level;
		// At 398 one doMe spawns nothing and the next spawns three; 1299 adds a Robot2 fourth, and
		// 11798 brings the boss only on the second call, which also marks the boss done.
		lev.m_Timer = 398;
		lev.doMe();
		assertTrue(gp.m_EnemyList.isEmpty());
		lev.doMe();
		assertEquals(3, gp.m_EnemyList.size());
		lev.m_Timer = 1299;
		lev.doMe();
		assertTrue(gp.m_EnemyList.get(3) instanceof Robot2);
		lev.m_Timer = 11798;
		lev.doMe();
		assertFalse(lev.m_DoneBoss);
		assertNull(gp.m_Boss);
		lev.doMe();
		assertTrue(lev.m_DoneBoss);
		assertTrue(gp.m_Boss instanceof Boss1);
	}

	@Test
	public void musicCyclesWithTheLevel()
	{
		GamePlay gp = newGame();
		step(10);
		assertEquals(1, sounds().getResourcePlaybacks(R.raw.music2).size());
		// music2 plays within the first 10 updates and again on the 740th, not the 739th.
		step(729);
		assertEquals(1, sounds().getResourcePlaybacks(R.raw.music2).size());
		step(1);
		assertEquals(2, sounds().getResourcePlaybacks(R.raw.music2).size());
		ObreVex.m_GameVariables.m_Level = 2;
		// A fresh GamePlay for level 2 plays music1 with a cycle time of 800.
		gp = new GamePlay(m_Panel, m_Game);
		for (int i = 0; i < 10; i++)
			gp.doMe();
		assertEquals(1, sounds().getResourcePlaybacks(R.raw.music1).size());
		assertEquals(800, gp.m_MusicCycleTime);
	}

	@Test
	public void syncOnAFlatDeviceSteersWithX()
	{
		GamePlay gp = newGame();
		// Lying flat, z carries gravity, so the sync clears m_UseZVal and x steers: a change of
		// 1.0 in x moves the player 2 down in y.
		tilt(0.5f, 0.0f, 9.8f);
		step(290);
		assertFalse(ObreVex.m_GameVariables.m_UseZVal);
		float y = gp.m_Player.getY();
		tilt(1.5f, 0.0f, 9.8f);
		step(1);
		assertEquals(y + 2.0f, gp.m_Player.getY(), 0.001f);
	}

	@Test
	public void tapsOutsideEveryButtonDoNothing()
	{
		launch();
		step(51);
		tap(100, 100);
		assertNull(m_Panel.m_Menu.m_HighScoreDialog);
		assertNull(m_Panel.m_Menu.m_InstructionsDialog);
		// -1 means no next state has been chosen.
		assertEquals(-1, ObreVex.m_GameVariables.m_NextState);
		assertFalse(played(R.raw.buttonsoundn));
		GamePlay gp = startGame();
		step(290);
		tap(755, 450);
		step(40);
		sounds().clearPlayed();
		// In the pause dialog a tap away from its buttons keeps it waiting and plays no sound.
		tap(100, 100);
		assertEquals(Dialog.STATE_WAIT, gp.m_PauseDialog.m_State);
		assertFalse(played(R.raw.buttonsoundn));
	}
}
