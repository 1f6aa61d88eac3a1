/*
 * Runs one collision pass per frame between the player, the boss, machines, power-ups, enemies and
 * both bullet lists, which it takes from GamePlay at construction. It removes nothing itself: it
 * applies damage, sets m_ExplodeMe and m_RemoveMe on bullets, calls removeMe on power-ups that are
 * picked up, and asks GamePlay for explosions. The boss is checked first, so a bullet spent on it
 * is skipped in the enemy pass. Boss checks run only after setBoss, and the boss is dropped once
 * it explodes.
 */
package com.obrevex;

import android.graphics.Rect;

import java.util.ArrayList;

public class CollisionControl
{
	ArrayList <Enemy> m_EnemyList;
	ArrayList <Machine> m_MachineList;
	ArrayList <Bullet> m_BulletList;
	ArrayList <Bullet> m_EnemyBulletList;
	ArrayList <PowerUp> m_PowerUpList;
	
	Character m_Player;
	Boss m_Boss;
	
	GamePlay m_GamePlay;
	/**
	 * Frame counter that paces machine damage.
	 */
	int m_Timer;
	
	public CollisionControl (GamePlay gp)
	{
		m_EnemyList = null;
		m_MachineList = null;
		m_BulletList = null;
		m_EnemyBulletList = null;
		m_PowerUpList = null;
		m_Player = null;
		m_Boss = null;
		
		m_GamePlay = gp;
		
		m_EnemyList = m_GamePlay.getEnemyList();
		m_MachineList = m_GamePlay.getMachineList();
		m_BulletList = m_GamePlay.getBulletList();
		m_EnemyBulletList = m_GamePlay.getEnemyBulletList();
		m_PowerUpList = m_GamePlay.getPowerUpList();
		m_Player = m_GamePlay.getPlayer();
		
		m_Timer = 0;
	}
	
	public void setBoss (Boss boss)
	{
		m_Boss = boss;
	}
	
	public void doMe ()
	{
		++m_Timer;
		// Sizes are read once, so each loop covers the objects present when the pass began.
		int enlen = m_EnemyList.size();
		int bullen = m_BulletList.size();
		int enbullen = m_EnemyBulletList.size(); 
		int puplen = m_PowerUpList.size();
		int machlen = m_MachineList.size(); 
		
		// Set by any bullet explosion in this pass, so the hit sound plays once rather than once
		// per bullet.
		boolean bulexp = false;
		
		Rect enrect = new Rect (0,0,0,0);
		Rect bulrect = new Rect (0,0,0,0);
		Rect puprect = new Rect (0,0,0,0);
		Rect bossrect = new Rect (0,0,0,0);
		// The player box uses getWidth, 1.2 times the body width.
		Rect playerrect = new Rect ((int)m_Player.getX(),
				(int)m_Player.getY(),
			    (int)(m_Player.getX()+m_Player.getWidth()),
				(int)(m_Player.getY()+m_Player.getHeight()));
		
		Enemy tempen;
		Bullet tempbul;
		
		//BOSS COLLISIONS
		if (m_Boss != null)
		{
			bossrect.left = (int)m_Boss.getX();
			bossrect.top = (int)m_Boss.getY();
			bossrect.right = (int)(m_Boss.getX()+m_Boss.getWidth());
			bossrect.bottom = (int)(m_Boss.getY()+m_Boss.getHeight());
			
			if (CollisionDetection.isInRects (bossrect, playerrect))
			{
				// Touching the boss costs 1 health on every frame of overlap.
				m_Player.getHit (1); //contact damage		
			}
			
			for (int a = 0; a < bullen; ++a)
			{
				Bullet tempbul2 = m_BulletList.get (a);
	
				bulrect.left = (int)tempbul2.getX();
				bulrect.top = (int)tempbul2.getY();
				bulrect.right = bulrect.left+tempbul2.getWidth();
				bulrect.bottom = bulrect.top+tempbul2.getHeight();	
				
				if (CollisionDetection.isInRects (bossrect, bulrect))
				{
					m_Boss.getHit (tempbul2.m_Damage);
					tempbul2.m_ExplodeMe = true; //for effect
					tempbul2.m_RemoveMe = true; //bullet thats all
					bulexp = true;
				}
				
				// Checked for every bullet, not just those that hit the boss in this pass, so a
				// bullet already flagged also gets its explosion here.
				if (tempbul2.getExplodeMe())
				{
					m_GamePlay.createExplosion (tempbul2.m_x+tempbul2.getWidth()/2, tempbul2.m_y+tempbul2.getHeight()/2);
					bulexp = true; //sound
				}
			}
			
			// Five explosions go off, at the centre and at four quarter points, and then the boss
			// is dropped so later frames skip this block.
			if (m_Boss.getExplodeMe())
			{
				//extra explosions
				m_GamePlay.createExplosion (m_Boss.m_x+m_Boss.getWidth()/2, m_Boss.m_y+m_Boss.getHeight()/2);				
				m_GamePlay.createExplosion (m_Boss.m_x+m_Boss.getWidth()/4, m_Boss.m_y+m_Boss.getHeight()/4);
				m_GamePlay.createExplosion (m_Boss.m_x+m_Boss.getWidth()/4, m_Boss.m_y+m_Boss.getHeight()*.75f);
				m_GamePlay.createExplosion (m_Boss.m_x+m_Boss.getWidth()*.75f, m_Boss.m_y+m_Boss.getHeight()/4);
				m_GamePlay.createExplosion (m_Boss.m_x+m_Boss.getWidth()*.75f, m_Boss.m_y+m_Boss.getHeight()*.75f);
				
				m_Boss = null; //BOSS BEATEN!
				ObreVex.playShipExplodeSound ();
			}
		}
		
		//MACHINE COLLISIONS
		for (int i = 0; i < machlen; ++i)
		{
			Machine tempm = m_MachineList.get (i);
			
			int numdamrects = tempm.getNumDamageRects ();
			
			// A machine hurts only on frames where the timer is a multiple of its interval;
			// interval 30, for example, hurts once every 30 frames. Each overlapping damage rect
			// deals its damage separately.
			if (m_Timer % tempm.getInterval() == 0)
			{
				for (int a = 0; a < numdamrects; ++a)
				{
					Rect machrect = tempm.getDamageRect (a);
					
					if (CollisionDetection.isInRects (playerrect, machrect))
					{
						m_Player.getHit (tempm.getDamage ());
					}
				}
			}
		}
		
		//POWERUP COLLISIONS
		for (int i = 0; i < puplen; ++i)
		{
			PowerUp tempp = m_PowerUpList.get (i);
			
			//calc player/powerup collision
			puprect.left = (int)(tempp.getX());
			puprect.top = (int)(tempp.getY());
			puprect.right = puprect.left+tempp.getWidth();
			puprect.bottom = puprect.top+tempp.getHeight();
			
			if (CollisionDetection.isInRects (puprect, playerrect))
			{
				// Types other than these three are ignored, and the power-up stays.
				switch (tempp.getType())
				{
				case ObreVex.POWERUP_HEALTH:
					tempp.removeMe();
					m_Player.getHealthPup();
					break;
				case ObreVex.POWERUP_SHURIKEN:
					tempp.removeMe();
					m_Player.getShurikenPup ();
					break;
				case ObreVex.POWERUP_BLAST:
					tempp.removeMe();
					m_Player.getBlastPup ();
					break;
				}
			}
		}
		
		//ENEMY COLLISIONS
		for (int i = 0; i < enlen; ++i)
		{
			tempen = m_EnemyList.get (i);
			
			enrect.left = (int)tempen.getX();
			enrect.top = (int)tempen.getY();
			enrect.right = enrect.left+tempen.getWidth();
			enrect.bottom = enrect.top+tempen.getHeight();

			//PLAYER BULLET/ENEMY COLLISIONS
			for (int a = 0; a < bullen; ++a)
			{
				tempbul = m_BulletList.get (a);
				// A bullet spent on the boss or an earlier enemy this pass hurts nothing more and
				// has already made its explosion
				if (tempbul.getRemoveMe())
					continue;

				bulrect.left = (int)tempbul.getX();
				bulrect.top = (int)tempbul.getY();
				bulrect.right = bulrect.left+tempbul.getWidth();
				bulrect.bottom = bulrect.top+tempbul.getHeight();	
				
				if (CollisionDetection.isInRects (enrect, bulrect))
				{
					tempen.getHit (tempbul.m_Damage);
					tempbul.m_ExplodeMe = true; //for effect
					tempbul.m_RemoveMe = true; //bullet thats all
				}
				
				if (tempbul.getExplodeMe())
				{
					m_GamePlay.createExplosion (tempbul.m_x+tempbul.getWidth()/2, tempbul.m_y+tempbul.getHeight()/2);
					
					bulexp = true; //sound
				}
			}

			// Ramming trades health: the player loses the enemy's health, and the enemy loses the
			// player's health from before the hit. Player 300 against enemy 50 leaves the player
			// at 250 and hits the enemy for 300.
			if (CollisionDetection.isInRects (enrect, playerrect))
			{
				int phealth = m_Player.m_Health;
				m_Player.getHit (tempen.m_Health);
				tempen.getHit (phealth);
			}
			
			if (tempen.getExplodeMe())
			{
				m_GamePlay.createExplosion (tempen.m_x+tempen.getWidth()/2, tempen.m_y+tempen.getHeight()/2);
				ObreVex.playShipExplodeSound ();
			}
		}
		
		//ENEMY BULLET/PLAYER COLLISIONS
		for (int a = 0; a < enbullen; ++a)
		{
			tempbul = m_EnemyBulletList.get (a);

			bulrect.left = (int)tempbul.getX();
			bulrect.top = (int)tempbul.getY();
			bulrect.right = bulrect.left+tempbul.getWidth();
			bulrect.bottom = bulrect.top+tempbul.getHeight();	

			// An enemy bullet that overlaps the player deals its damage and is flagged in the same
			// way as player bullets.
			if (CollisionDetection.isInRects (playerrect, bulrect))
			{
				m_Player.getHit (tempbul.m_Damage);
				tempbul.m_ExplodeMe = true; //for effect
				tempbul.m_RemoveMe = true; //bullet thats all
			}
			
			if (tempbul.getExplodeMe())
			{
				m_GamePlay.createExplosion (tempbul.m_x+tempbul.getWidth()/2, tempbul.m_y+tempbul.getHeight()/2);
				
				bulexp = true; //sound
			}
		}
		
		if (bulexp)
		{
			ObreVex.playHitExplosionSound (); //only once
		}
	}
}
