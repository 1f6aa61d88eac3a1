/*
 * Places an explosion animation at a point and advances it each tick until it reports done.
 * Drawing shifts only horizontally, by the scroll offset.
 */
package com.obrevex;

import android.graphics.Canvas;

public class Explosion
{
	float m_x;
	float m_y;
	
	AnimatedGraphicObject m_Ani;
	
	boolean m_Finished;
	
	public Explosion(float x, float y)
	{
		m_x = x;
		m_y = y;
		
		m_Finished = false;
		
		m_Ani = new AnimatedGraphicObject((int)m_x, (int)m_y, ObreVex.m_ExplosionBmp, 16, 4, 2, false);
	}
	
	public void doMe()
	{
		m_Ani.animateMe();
		if (m_Ani.getFinished())
		{
			m_Finished = true;
		}
	}
	
	boolean getFinished()
	{
		return m_Finished;
	}
	
	public void drawMe(Canvas canvas, float offsetx)
	{
		m_Ani.drawMeOffset(canvas,(int)offsetx,0);
	}
	
}
