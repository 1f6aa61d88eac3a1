/*
 * Draws a full-height laser column at the machine's x that repeats a 300-frame cycle. doMe sets
 * the beam's alpha from the timer, drawMe tiles the laser bitmap down the screen at that alpha,
 * and getDamageRect reports a hit area only while the beam is bright.
 */
package com.obrevex;

import android.graphics.Canvas;
import android.graphics.Rect;

public class Machine2 extends Machine 
{
	
	int m_Timer = 0;
	GraphicalObject m_LaserGraphic;
	int m_Alpha = 0;
	
	public Machine2 (float x, float y, Panel pan) 
	{
		super(x, y, pan);
		m_LaserGraphic = new GraphicalObject((int) x,0,ObreVex.m_LaserBmp);
	}
	public void doMe()
	{
		m_Timer++;
		// Frames 0-30 ramp up as tm*8 to 240. Frames 31-119 are fully on at 255. Frames 120-149
		// fall from 240 to 8, and frames 150-299 are off.
		int tm = m_Timer%300;
		if (tm < 150)
		{
			if (tm > 30)
			{
				if (tm < 120)
					m_Alpha = 255;
				else
					m_Alpha = (30-(tm-120))*8;
			}
			else
				m_Alpha = tm*8;
		}
		else
			m_Alpha = 0;
	}
	Rect m_ARect = new Rect(0,0,0,0);
	public Rect getDamageRect(int bn)
	{
		// Only an alpha above 100 hurts, and the box then covers the full screen height.
		if (m_Alpha > 100)
		{
			m_ARect.left = (int) m_x;
			m_ARect.right = (int) m_x + m_LaserGraphic.getWidth();
			m_ARect.top = 0;
			m_ARect.bottom = m_ScreenHeight;
		}
		else
		{
			// When the beam is dim, a zero-size box is parked off-screen so nothing can overlap
			// it.
			m_ARect.left = -10;
			m_ARect.right = -10;
			m_ARect.top = -10;
			m_ARect.bottom = -10;
		}
		return m_ARect;
	}
	public void drawMe(Canvas canvas, float offx)
	{
		int ox = (int) offx;
		if ((m_x+offx) < -250) // If offscreen remove self
		m_RemoveMe = true;
						
		int graphheight = m_LaserGraphic.getHeight()-1;
				
		// Stepping by the bitmap height places the copies edge to edge until the screen height is
		// covered.
		for (int i = 0; i < m_ScreenHeight; i += graphheight+1)
		{
			m_LaserGraphic.setY(i);
			
			m_LaserGraphic.drawMeOffsetAlpha(canvas, m_Alpha, ox, 0);
		}
	}
	public int getInterval()
	{
		return 1; 
	}
	public int getNumDamageRects()
	{
		return 1;
	}
	public int getDamage()
	{
		return 2;
	}
}
