/*
 * Base for machines: it holds a float position, the panel and its screen size, and a removal flag.
 * Every behaviour method here does nothing or returns zero or null. A plain Machine therefore
 * draws nothing, has no damage areas and reports zero size.
 */
package com.obrevex;

import android.graphics.Canvas;
import android.graphics.Rect;

//---------------------------------------------------------------------------------------------------------------
//Base class for machines.
public class Machine
{
	public Machine(float x, float y, Panel pan)
	{
		m_Panel = pan;
		
		m_x = x;
		m_y = y;
		
		m_RemoveMe=false;
		m_ScreenWidth=m_Panel.getWidth();
		m_ScreenHeight=m_Panel.getHeight();
	}
	
	public void doMe(){}
	public void drawMe(Canvas canvas,float offset){}

	/**
	 * Matches getNumDamageRects, which is zero here, so the base has no rectangles to return.
	 */
	public Rect getDamageRect(int bladenum)
	{
		return null;//no damage area in the base class
	}
	
	public int getInterval(){return 0;}
	public int getDamage(){return 0;}
	
	public int getNumDamageRects(){return 0;}
	
	public boolean getRemoveMe(){return m_RemoveMe;}
	
	public float getX(){return m_x;}
	public float getY(){return m_y;}
	
	public int getWidth(){return 0;}
	public int getHeight(){return 0;}
	
	public void setSpeed(float speed){}
	
	//Members
	float m_x,m_y;
	Panel m_Panel;
	boolean m_RemoveMe;//removed by panel etc
	int m_ScreenWidth,m_ScreenHeight;
	
}

//---------------------------------------------------------------------------------------------------------------
