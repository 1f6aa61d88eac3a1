/*
 * Replays two situations met in play and checks their outcome by exact numbers: two bullets
 * hitting an enemy on its killing update, and an enemy shot placed left of the view. Both start
 * from play so the sync is over.
 */
package com.obrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;

/** Slips once seen in play: a kill scored twice, and enemy shots never leaving by the left. */
public class SlipsTest extends GameHost
{
	@Test
	public void aKillByBothBulletsOfOnePassScoresOnce()
	{
		GamePlay gp = play();
		float vfx = gp.m_Scenery.getViewFromX();
		gp.addRobot1wx(vfx + 500, 100, 0);
		// With 5 health the first of two bullets kills it; the second must not score it again, so
		// 10 in all.
		gp.m_EnemyList.get(0).m_Health = 5;
		gp.createNormalBullet(vfx + 490, 105);
		gp.createNormalBullet(vfx + 490, 125);
		step(1);
		assertEquals(10, ObreVex.m_GameVariables.m_Score);
		step(1);
		gp.createBoss1();
		// The boss likewise scores its 400 once, taking the total from 10 to 410.
		gp.m_Boss.m_Health = 10;
		gp.createNormalBullet(gp.m_Boss.getX() + 10, gp.m_Boss.getY() + 10);
		gp.createNormalBullet(gp.m_Boss.getX() + 10, gp.m_Boss.getY() + 40);
		step(1);
		assertEquals(410, ObreVex.m_GameVariables.m_Score);
	}

	@Test
	public void enemyShotsPastTheLeftEdgeAreRemoved()
	{
		GamePlay gp = play();
		step(100);
		gp.createEnemyBullet(gp.m_Scenery.getViewFromX() - 30, 100);
		step(1);
		// One update, a full draw and another update make up the sequence after which the shot
		// must be gone.
		m_Panel.onDraw(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)));
		step(1);
		assertTrue(gp.m_EnemyBulletList.isEmpty());
	}
}
