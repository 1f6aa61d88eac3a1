/*
 * Robot5 is a stationary enemy with 50 health, worth 30 points and drawn with the m_Robot8Bmp
 * image. Every 90th doMe tick it fires through createEnemyBulletR from its bottom edge, passing
 * the fixed values -5, 5 and 315. Once its scrolled x passes the left edge it sets m_RemoveMe.
 */
package com.obrevex;

import android.graphics.Canvas;

public class Robot5 extends Enemy 
{
	GraphicalObject m_Graphic;
	GamePlay m_GamePlay;
	float m_Speed;
	int m_State;
	int m_Timer;
	boolean m_DoneShoot;
	public Robot5(float x, float y,Panel pan,GamePlay gp) 
	{
		super(x,y,pan);
		m_GamePlay=gp;
		m_Health = 50;
		m_StartHealth = 50;
		m_Speed = 0.0f;
		m_Timer = 0;		
		m_DoneShoot = false;
		m_Graphic=new GraphicalObject((int)x,(int)y,ObreVex.m_Robot8Bmp);
	}
	
	public void setSpeed(float speed)
	{
		m_Speed = speed;
		if(m_Panel.getWidth() < 700)
			m_Speed *= 0.65f;		
	}
	
	public void explodeMe()  
	{
		super.explodeMe();
		ObreVex.m_GameVariables.m_Score += 30;
	}
	
    public void syncPos()
    {
		int xval = (int)m_x;
		int yval = (int)m_y;
		m_Graphic.setX(xval);
		m_Graphic.setY(yval);
    }
	
	public int getWidth()  
	{
		return m_Graphic.getWidth();
	}
	
	public int getHeight()  
	{
		return m_Graphic.getHeight();
	}
		
	public void doMe()  
	{
		super.doMe();
		m_Timer++;
		if(m_Timer % 90 == 0)
		{
			// The bullet starts at m_y plus the sprite height, which is the bottom edge, unlike
			// Robot3's point 10 pixels below the top.
			m_GamePlay.createEnemyBulletR(m_x,m_y + m_Graphic.getHeight(),-5,5,315);
		}
	}
	
	public void drawMe(Canvas canvas, float offset)   
	{
		if(m_x + offset < -m_Graphic.getWidth())
		{
			super.m_RemoveMe = true;
		}
		
		m_Graphic.drawMeOffset(canvas, (int)offset, 0); //shouldn't need to check for state has we have only one state
	}

}
