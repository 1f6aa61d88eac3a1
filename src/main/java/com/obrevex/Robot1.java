/*
 * An enemy with 15 health that steps left by m_Speed on each doMe. syncPos keeps its animation at
 * that position, and it adds 10 to the score when exploded.
 */
package com.obrevex;

import android.graphics.Canvas;

public class Robot1 extends Enemy
{
	AnimatedGraphicObject m_Ani = null;
	
	float m_Speed;
	
	public Robot1(float x, float y, Panel pan)
	{
		super(x,y,pan);
		
		m_Health = 15;
		m_StartHealth = 15;
		
		m_Speed = 1;
		
		// Create ani
		m_Ani = new AnimatedGraphicObject(0, 0, ObreVex.m_Robot1AniBmp, 7, 7, 4, false);
		
		syncPos();
	}
	
	public void explodeMe(){
		super.explodeMe();
		
		// Add to score
		ObreVex.m_GameVariables.m_Score += 10;
	}
	
	public void setSpeed(float speed){
		m_Speed = speed;
		
		// Screens narrower than 700 px get 65% of the requested speed, so 2 becomes 1.3.
		if(m_Panel.getWidth() < 700){
			m_Speed *= .65f;
		}
	}
	
	public void syncPos()
	{
		m_Ani.setX((int)m_x);
		m_Ani.setY((int)m_y);
	}
	
	public int getWidth()
	{
		return m_Ani.getWidth();
	}
	public int getHeight()
	{
		return m_Ani.getHeight();
	}
	
	public void doMe()
	{
		super.doMe();
		
		m_Ani.animateMe();
		
		m_x -= m_Speed;
		
		syncPos();
	}
	
	public void drawMe(Canvas canvas, float offset)
	{
		// It is flagged for removal once fully past the left edge; with width 40, that is when x
		// plus offset drops below -40.
		if(m_x+offset < -m_Ani.getWidth()){
			m_RemoveMe = true;
		}
		
		m_Ani.drawMeOffset(canvas, (int)offset, 0);
	}
}
