package com.obrevex;

import android.graphics.Canvas;

/**
 * Robot4 is a non-firing enemy with 50 health and is worth 40 points. On each doMe tick it spins 5
 * degrees about its own centre. drawMe draws it with the rotation applied and flags it for removal
 * once it is past the left edge.
 */
public class Robot4  extends Enemy 
{
	GraphicalObject m_Graphic;
	GamePlay m_GamePlay;
	float m_Speed;
	int m_Timer;
	boolean m_DoneShoot;
	float m_Rot;
	
	public Robot4(float x, float y,Panel pan,GamePlay gp) 
	{
		super(x,y,pan);
		m_GamePlay=gp;
		m_Health = 50;
		m_StartHealth = 50;
		m_Speed = 0.0f;
		m_Timer = 0;		
		m_DoneShoot = false;
		m_Rot = 0.0f;
		
		m_Graphic=new GraphicalObject((int)x,(int)y,ObreVex.m_Robot4Bmp);
		// Setting the pivot to half the width and height makes drawMeOffsetRot spin the sprite in
		// place instead of around its corner.
		m_Graphic.setRotPoint(m_Graphic.getWidth() / 2,m_Graphic.getHeight() / 2);
	}
	
	public void setSpeed(float speed)
	{
		m_Speed = speed;
		
		if(m_Panel.getWidth() < 700)
			m_Speed *= 0.65f;
	}
	
    public void syncPos()
    {
		int xval = (int)m_x;
		int yval = (int)m_y;

		m_Graphic.setX(xval);
		m_Graphic.setY(yval);
    }
	
	public void explodeMe()  
	{
		super.explodeMe();
		ObreVex.m_GameVariables.m_Score += 40;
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
		// The angle grows without bound, so one full turn takes 72 ticks.
		m_Rot += 5.0f;
		m_Graphic.setRot(m_Rot);
	}
	
	public void drawMe(Canvas canvas, float offset)   
	{
		if(m_x + offset < -m_Graphic.getWidth())
		{
			super.m_RemoveMe = true;
		}
		
		m_Graphic.drawMeOffsetRot(canvas, (int)offset, 0); //shouldn't need to check for state has we have only one state
	}

}
