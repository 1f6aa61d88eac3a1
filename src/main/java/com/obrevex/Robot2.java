/*
 * Robot2 is an enemy that drifts left along a sine wave and shoots on a timer. Every 80th doMe
 * tick, startShoot switches it to the shooting state, and its animation fires one bullet on frame
 * 5 before it returns to flying. drawMe chooses the animated or still graphic from m_State.
 */
package com.obrevex;

import android.graphics.Canvas;

public class Robot2 extends Enemy 
{
	public static final int STATE_FLYING = 1;
	public static final int STATE_SHOOTING = 2;
	AnimatedGraphicObject m_Ani;
	GraphicalObject m_Graphic;
	GamePlay m_GamePlay;
	float m_Speed;
	int m_State;
	float m_Theta;
	float m_Rad;
	int m_Timer;
	float m_BaseY;
	boolean m_DoneShoot;
	
	public Robot2(float x, float y,Panel pan,GamePlay gp) 
	{
		super(x,y,pan);
		m_GamePlay=gp;
		m_Health = 15;
		m_StartHealth = 15;
		m_Speed = 1.0f;
		m_Timer = 0;
		m_Theta = 0.0f;
		m_Rad = 50.0f;
		m_BaseY = y;
		m_DoneShoot = false;
		m_Ani=new AnimatedGraphicObject(0,0,ObreVex.m_Robot2AniBmp,11,11,3,false);
		m_Graphic=new GraphicalObject(0,0,ObreVex.m_Robot2StillBmp);
		syncPos();
	}
	
	/**
	 * On panels narrower than 700 pixels the speed is cut to 65%, so 2.0 becomes 1.3.
	 */
	public void setSpeed(float speed)
	{
		m_Speed = speed;
		if(m_Panel.getWidth() < 700)
			m_Speed *= 0.65f;
		
	}

	public void explodeMe()  
	{
		super.explodeMe();
		ObreVex.m_GameVariables.m_Score += 20;
	}
	
    public void syncPos()
    {
		int xval = (int)m_x;
		int yval = (int)m_y;
		m_Graphic.setX(xval);
		m_Graphic.setY(yval);
		m_Ani.setX(xval);
		m_Ani.setY(yval);
    }
	
	public int getWidth()  
	{
		return m_Ani.getWidth();
	}
	
	public int getHeight()  
	{
		return m_Ani.getHeight();
	}
	
	public void startShoot()
	{
		m_Ani.setToStart();
		m_State = STATE_SHOOTING;
		m_DoneShoot = false;
	}
	
	
	public void doMe()  
	{
		super.doMe();
		 
		m_Timer++;
		
		if(m_Timer % 80 == 0)
		{
			startShoot();
		}
		
		if(m_State == STATE_SHOOTING)
		{
			m_Ani.animateMe();
			
			// m_DoneShoot allows only one bullet per animation run, even if the frame stays at 5
			// for several ticks.
			if(m_Ani.m_Frame == 5 && m_DoneShoot == false)
			{
				m_GamePlay.createEnemyBullet(m_x,m_y + 10);
				m_DoneShoot = true;
			}
			
			if(m_Ani.getFinished() == true)
			{
				m_State = STATE_FLYING;
			}
		}

		// At speed 1 the phase rises by 0.05 per tick, so one full wave takes about 126 ticks and
		// y swings up to 50 above and below m_BaseY.
		m_Theta += m_Speed * 0.05f;
		m_x -= m_Speed;
		m_y = m_BaseY + (float)(Math.sin(m_Theta) * m_Rad);
		syncPos();
	}
	
	public void drawMe(Canvas canvas, float offset)   
	{
		// The robot is flagged once its scrolled x is a full width past the left edge.
		if(m_x + offset < -m_Ani.getWidth())
		{
			super.m_RemoveMe = true;
		}
		
		if(m_State == STATE_SHOOTING)
			m_Ani.drawMeOffset(canvas, (int)offset, 0);
		else
			m_Graphic.drawMeOffset(canvas, (int)offset, 0);
	}

}
