/*
 * Places a stationary object with a pulsing glow that bursts after a random delay. doMe counts
 * frames and sets the glow alpha. Once m_TotalTime is reached, doExplode fires eight enemy bullets
 * outward through the GamePlay that was passed in, adds an explosion and flags itself for removal.
 * It reports no damage rectangles, so touching it does nothing.
 */
package com.obrevex;

import android.graphics.Canvas;
import android.graphics.Rect;

public class Machine3 extends Machine 
{
	GraphicalObject m_BaseGraphic;
	GraphicalObject m_GlowGraphic;
	int m_Alpha = 0;
	int m_Timer;
	int m_TotalTime;
	GamePlay m_GamePlay = null;
	
	public Machine3 (float x, float y, Panel pan, GamePlay gp) 
	{
		super(x, y, pan);
		m_GamePlay = gp;
		// The delay falls in 0-399 frames; a delay of 0 bursts on the first doMe.
		m_TotalTime = (int) (Math.random()*400.0f);
		m_Timer = 0;
		m_Alpha = 0;
		m_BaseGraphic = new GraphicalObject((int) x,(int)y,ObreVex.m_Robot7Bmp);		
		// The glow bitmap is centred over the base bitmap.
		m_GlowGraphic = new GraphicalObject(m_BaseGraphic.getX()+(m_BaseGraphic.getWidth()/2)-(ObreVex.m_Robot7GlowBmp.getWidth()/2),m_BaseGraphic.getY()+(m_BaseGraphic.getHeight()/2)-(ObreVex.m_Robot7GlowBmp.getHeight()/2),ObreVex.m_Robot7GlowBmp);
	}
	public void doExplode()
	{
		// The burst starts from the centre of the base bitmap, not from its top-left corner.
		float centx = m_x+(m_BaseGraphic.getWidth()/2);
		float centy = m_y+(m_BaseGraphic.getHeight()/2);
		// There are four straight shots at speed 3 and four diagonal shots at 2 per axis; the last
		// argument steps by 45 from one direction to the next.
		m_GamePlay.createEnemyBulletR(centx, centy, -3, 0, 0);
		m_GamePlay.createEnemyBulletR(centx, centy, 3, 0, 180);
		
		m_GamePlay.createEnemyBulletR(centx, centy, 0, -3, 90);
		m_GamePlay.createEnemyBulletR(centx, centy, 0, 3, 270);
		
		m_GamePlay.createEnemyBulletR(centx, centy, -2, -2, 45);
		m_GamePlay.createEnemyBulletR(centx, centy, -2, 2, 315);
		
		m_GamePlay.createEnemyBulletR(centx, centy, 2, -2, 135);
		m_GamePlay.createEnemyBulletR(centx, centy, 2, 2, 225);
		m_GamePlay.createExplosion(centx, centy);
		m_RemoveMe = true;
	}
	public int getNumDamageRects()
	{
		return 0;
	}
	public Rect getDamageRect(int bladenum)
	{
		return null;
	}
	public int getInterval()
	{
		return 1; 
	}
	public int getDamage()
	{
		return 0;
	}
	public void doMe()
	{
		m_Timer++;
		// Glow pulses over a 100 frame cycle
		int tm = m_Timer%100;
		// This is a triangle wave: tm 0-49 rises from 0 to 245, tm 50 jumps to 255, and tm 99
		// falls to 10.
		if (tm < 50)
			m_Alpha = tm*5;
		else
			m_Alpha = 255-((tm-50)*5);
		if (m_Timer >= m_TotalTime)
		{
			doExplode();
		}
	}
	public void drawMe(Canvas canvas, float offx)
	{
		int ox = (int) offx;
		if ((m_x+offx) < -250) // If offscreen remove self
		m_RemoveMe = true;
		m_BaseGraphic.drawMeOffset(canvas, ox, 0);
		m_GlowGraphic.drawMeOffsetAlpha(canvas, m_Alpha, ox, 0);
	}
}
