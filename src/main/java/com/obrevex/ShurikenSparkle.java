package com.obrevex;

import android.graphics.Canvas;

/**
 * ShurikenSparkle is a fixed trail mark that fades from alpha 200 by 3 per doMe tick. It reports
 * finished when the alpha reaches 0, which takes 67 ticks (200 − 3×67 = −1, clamped to 0).
 */
public class ShurikenSparkle 
{
	GraphicalObject m_Graphic;
	float m_x,m_y;
	int m_Alpha;
	
	boolean m_Finished;
	
	public ShurikenSparkle(float x,float y)
	{
		m_x = x;
		m_y = y;
		
		m_Alpha = 200;
		
		m_Finished = false;
		
		// The graphic is positioned once here, because the sparkle never moves.
		m_Graphic = new GraphicalObject((int)m_x,(int)m_y,ObreVex.m_ShurikenSparkleBmp);
		
		
	}
	
    public boolean getFinished() {return m_Finished;}
	
	public void doMe()
	{
		m_Alpha -= 3;
		
		if(m_Alpha <= 0)
		{
			m_Alpha = 0;
			m_Finished = true;
		}
	}
	
	public void drawMe(Canvas canvas,float offsetx)
	{
		m_Graphic.drawMeOffsetAlpha(canvas, m_Alpha, (int)offsetx, 0);
	}
}
