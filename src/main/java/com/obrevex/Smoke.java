package com.obrevex;

import android.graphics.Canvas;

/**
 * Smoke is a puff that plays the cloud animation once while drifting a small random amount each
 * tick. It reports finished when the animation ends.
 */
public class Smoke 
{
	AnimatedGraphicObject m_Ani;
	float m_x;
	float m_y;
	float m_SpeedY;
	float m_SpeedX;
	boolean m_Finished;
	
	public Smoke(float x, float y)
	{
		m_x = x;
		m_y = y;
		
		// Each speed is uniform in [-0.5, 0.5), so puffs spread slowly in random directions.
		m_SpeedX = (float)(Math.random() * 1.0) - 0.5f;
		m_SpeedY = (float)(Math.random() * 1.0) - 0.5f;
		
		m_Finished = false;
		
		m_Ani = new AnimatedGraphicObject(0,0,ObreVex.m_CloudBmp,9,9,15,false);
		
		syncPos();
			
	}
	
	boolean getFinished() {return m_Finished;}
	
    public void syncPos()
    {
		m_Ani.setX((int)m_x);
		m_Ani.setY((int)m_y);
    }

    public void doMe()
    {
    	m_Ani.animateMe();
    	
    	// The puff still moves on the tick the animation finishes; the owner decides when to drop
    	// it.
    	if(m_Ani.getFinished() == true)
    		m_Finished = true;
    	
    	m_x += m_SpeedX;
    	m_y += m_SpeedY;
    	
    	syncPos();
    }
    
    public void drawMe(Canvas canvas, float offsetx)
    {    	
    	m_Ani.drawMeOffset(canvas, (int)offsetx, 0);
    }

}
