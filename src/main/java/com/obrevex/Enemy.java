/*
 * Base enemy holding position, health and the flags that mark it for explosion and removal. Every
 * enemy starts at 100 health. Movement, drawing, size and speed are empty or return 0 here, for
 * types that extend Enemy to override.
 */
package com.obrevex;

import android.graphics.Canvas;

public class Enemy
{
	Panel m_Panel;
	
	float m_x;
	float m_y;
	int m_Health;
	int m_StartHealth;
	
	int m_ScreenWidth;
	int m_ScreenHeight;
	
	boolean m_ExplodeMe;
	boolean m_RemoveMe;

	public Enemy(float x, float y, Panel pan)
	{
		m_Panel = pan;
		m_x = x;
		m_y = y;
		m_StartHealth = 100;
		m_Health = 100;
		
		m_ExplodeMe = false;
		m_RemoveMe = false;
		
		// Panel size is read once here, so a later resize is not seen.
		m_ScreenWidth = m_Panel.getWidth();
		m_ScreenHeight = m_Panel.getHeight();
	}
	
	public void doMe()
	{
		
	}
	
	public void drawMe(Canvas canvas, float offset)
	{
		
	}

	public void explodeMe()
	{
		m_ExplodeMe = true;
		// An explosion always means removal as well.
		m_RemoveMe = true;
	}
	
	public boolean getExplodeMe()
	{
		return m_ExplodeMe;
	}
	
	public boolean getRemoveMe()
	{
		return m_RemoveMe;
	}
	
	public void getHit(int power)
	{
		// Only the hit that brings it down explodes it, so its score is added once.
		if (m_ExplodeMe)
			return;
		m_Health -= power;
		if (m_Health <= 0)
		{
			m_Health = 0;
			explodeMe();
		}
	}
	
	public float getX()
	{
		return m_x;
	}
	
	public float getY()
	{
		return m_y;
	}
	
	public int getWidth()
	{
		return 0;
	}
	
	public int getHeight()
	{
		return 0;
	}
	
	public void setSpeed(float speed)
	{
		
	}
}
