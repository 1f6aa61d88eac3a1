/*
 * Holds a collectible at a float position. m_Type indexes ObreVex.m_PowerUpBmps to pick its
 * bitmap, and its size comes from that graphic. removeMe only sets a flag that other code reads
 * through getRemoveMe.
 */
package com.obrevex;

import android.graphics.Canvas;

public class PowerUp
{
	float m_x;
	float m_y;
	
	int m_Type;
	
	boolean m_RemoveMe;
	
	GraphicalObject m_Graphic;
	
	public PowerUp(float x, float y, int type)
	{
		m_x = x;
		m_y = y;
		
		m_Type = type;
		
		m_RemoveMe = false;
		
		// The position is cut to whole pixels once, here; the graphic is never moved afterwards.
		m_Graphic = new GraphicalObject((int)m_x, (int)m_y, ObreVex.m_PowerUpBmps[type]);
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
		return m_Graphic.getWidth();
	}
	public int getHeight()
	{
		return m_Graphic.getHeight();
	}
	
	public boolean getRemoveMe()
	{
		return m_RemoveMe;
	}
	
	public int getType()
	{
		return m_Type;
	}
	
	public void removeMe()
	{
		m_RemoveMe = true;
	}
	
	/**
	 * Only the horizontal scroll offset is applied, cut to an int.
	 */
	public void drawMe(Canvas canvas, float offsetx)
	{
		m_Graphic.drawMeOffset(canvas, (int)offsetx, 0);
	}
}
