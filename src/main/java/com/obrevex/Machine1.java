/*
 * Builds a spinning cross centred on the machine's position. Four sticks and four blades all start
 * pointing straight up from the centre, and arm i is turned a further i*90 so that together they
 * form a cross. Each frame, doMe lowers m_Rot by m_Speed and syncPos passes the new angle to every
 * arm. drawMe draws the arms shifted by the scroll offset, and getDamageRect gives one small box
 * per blade by rotating that blade's centre by the same angle.
 */
package com.obrevex;

import android.graphics.Canvas;
import android.graphics.Rect;

public class Machine1 extends Machine 
{
	GraphicalObject [] m_StickGraphics;
	GraphicalObject [] m_BladeGraphics;
	GraphicalObject m_CenterGraphic;
	
	float m_Rot = 0;
	float m_Radius = 100;
	float m_Speed = 1.0f;
	
	public Machine1 (float x, float y, Panel pan) 
	{
		super(x, y, pan);
		initGraphics();
		syncPos();
	}
	public void initGraphics()
	{
		// The centre bitmap is placed so that its middle sits on (m_x, m_y), and it pivots on its
		// own middle.
		m_CenterGraphic = new GraphicalObject((int)(m_x - (ObreVex.m_Robot5CenterBmp.getWidth()/2)), (int)(m_y-(ObreVex.m_Robot5CenterBmp.getHeight()/2)), ObreVex.m_Robot5CenterBmp);
		m_CenterGraphic.setRotPoint(m_CenterGraphic.getWidth()/2, m_CenterGraphic.getHeight()/2);
		m_StickGraphics = new GraphicalObject[4];
		m_BladeGraphics = new GraphicalObject[4];
		for (int i = 0; i < 4; i ++)
		{
			// The stick's bottom edge sits 10 pixels above the centre, and its pivot (half width,
			// height+10) is exactly the machine centre, so every stick swings around (m_x, m_y).
			m_StickGraphics[i] = new GraphicalObject((int)(m_x-(ObreVex.m_Robot5StickBmp.getWidth()/2)), (int)(m_y-(ObreVex.m_Robot5StickBmp.getHeight()+10)), ObreVex.m_Robot5StickBmp);
			m_StickGraphics[i].setRotPoint(m_StickGraphics[i].getWidth()/2, ObreVex.m_Robot5StickBmp.getHeight()+10);
			// The blade's right edge lines up with the stick's right edge and it is centred on the
			// stick's top; its pivot works out to the machine centre in the blade's own
			// coordinates.
			m_BladeGraphics[i] = new GraphicalObject((int) (m_x-(ObreVex.m_Robot5BladeBmp.getWidth()-(ObreVex.m_Robot5StickBmp.getWidth()/2))), m_StickGraphics[i].getY()-(ObreVex.m_Robot5BladeBmp.getHeight()/2), ObreVex.m_Robot5BladeBmp);
			m_BladeGraphics[i].setRotPoint(ObreVex.m_Robot5BladeBmp.getWidth()-(ObreVex.m_Robot5StickBmp.getWidth()/2), (int)(m_y-m_BladeGraphics[i].getY()));
		}
	}
	public int getNumDamageRects()
	{
		return 4;
	}
	/**
	 * One Rect is reused by every call, so callers must read it before asking for the next blade.
	 */
	Rect m_ARect = new Rect(0,0,0,0);
	public Rect getDamageRect(int bladenum)
	{
		// The blade's unrotated centre is taken relative to the machine centre, rotated by the
		// same angle that syncPos gives this blade, then moved back, so the box follows the drawn
		// blade.
		float cx = GameMaths.rotatePointX(m_BladeGraphics[bladenum].getX()-m_x+(m_BladeGraphics[bladenum].getWidth()/2), m_BladeGraphics[bladenum].getY()-m_y+(m_BladeGraphics[bladenum].getHeight()/2), m_Rot+(bladenum*90))+m_x;
		float cy = GameMaths.rotatePointY(m_BladeGraphics[bladenum].getX()-m_x+(m_BladeGraphics[bladenum].getWidth()/2), m_BladeGraphics[bladenum].getY()-m_y+(m_BladeGraphics[bladenum].getHeight()/2), m_Rot+(bladenum*90))+m_y;
		// The box is two thirds of the blade's size; for example, a 60x30 blade gives tw 20 and th
		// 10, a 40x20 box.
		int tw = m_BladeGraphics[bladenum].getWidth()/3;
		int th = m_BladeGraphics[bladenum].getHeight()/3;
		m_ARect.left = (int) cx-tw;		
		m_ARect.right = (int) cx+tw;
		m_ARect.top = (int) cy-th;
		m_ARect.bottom = (int) cy+th;
		
		return m_ARect;
	}
	public int getInterval()
	{
		return 1; 
	}
	public int getDamage()
	{
		return 1;
	}
	public void syncPos()
	{
		for (int i = 0; i < 4; i ++)
		{
			m_StickGraphics[i].setRot(m_Rot+(i*90));
			m_BladeGraphics[i].setRot(m_Rot+(i*90));
		}
	}
	public void setSpeed(float speed)
	{
		m_Speed = speed;
	}
	public void doMe()
	{
		m_Rot -= m_Speed;
		syncPos();
	}
	public void drawMe(Canvas canvas, float offset)
	{
		int oval = (int) offset;
		// The removal flag is set during drawing, and the machine is still drawn this frame.
		if ((m_x+offset) < -250) // If offscreen remove self
		m_RemoveMe = true;
		for (int i = 0; i < 4; i ++)
		{
			m_StickGraphics[i].drawMeOffsetRot(canvas,oval,0);
			m_BladeGraphics[i].drawMeOffsetRot(canvas,oval,0);
		}
		m_CenterGraphic.drawMeOffset(canvas, oval, 0);
	}
}
