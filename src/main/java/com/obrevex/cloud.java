package com.obrevex;

import android.graphics.Canvas;

/**
 * cloud is a background cloud of a given type placed just beyond the right edge at y = 10. Each
 * doMe tick it moves by m_Speed, and it flags itself for removal once it is off either side.
 */
public class cloud 
{
	int m_Type;
	GraphicalObject m_Graphic;
	float m_x;
	float m_y;
	boolean m_RemoveMe;
	float m_Speed;
	
	int m_ScreenWidth;
	int m_ScreenHeight;
	
    public cloud(int type, float offsetx,Panel pan)
    {
		m_ScreenWidth = pan.getWidth();
		m_ScreenHeight = pan.getHeight();

		m_RemoveMe = false;
		
		m_Type = type;
		
		// offsetx pushes the spawn point further right, past the screen width.
		m_x = m_ScreenWidth + offsetx;
		m_y = 10;
		
		m_Graphic = new GraphicalObject(0,0,ObreVex.m_CloudBmps[m_Type]);
		syncPos();
    }

    public boolean getRemoveMe() {return m_RemoveMe;}
    
    public void syncPos()
    {
		int xval = (int)m_x;
		int yval = (int)m_y;
		
		m_Graphic.setX(xval);
		m_Graphic.setY(yval);
    }
    
    public void doMe()
    {
    	m_x += m_Speed;
    	syncPos();
    }
    
    public void drawMe(Canvas canvas,float offsetx)
    {
    	// Removal happens when the cloud is a full width past the left edge, or more than 50 +
    	// offsetx beyond the right edge.
    	if(m_x + offsetx < -m_Graphic.getWidth() || 
		    m_x > m_ScreenWidth + 50 + offsetx)
		m_RemoveMe = true;
    	
		m_Graphic.drawMeOffset(canvas, (int)offsetx, 0);
		
		
				
    }


}
