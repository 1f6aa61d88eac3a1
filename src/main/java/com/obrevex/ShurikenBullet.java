/*
 * ShurikenBullet is a spinning player bullet that deals 50 damage. Its centre drifts right at half
 * of m_XSpeed while it swings about that centre. Each doMe tick it spawns four sparkles at the
 * rotated tips of the sprite, turns 8 degrees, and syncs the graphic. drawMe flags it for removal
 * once it leaves either side of the screen.
 */
package com.obrevex;

import android.graphics.Canvas;

public class ShurikenBullet extends Bullet 
{
	GraphicalObject m_BulletGraphic;
	float m_CentY;
	float m_CentX;
	float m_Rot;
	float m_Rot2;
	float m_Rad;
	int m_Timer;
	GamePlay m_GamePlay;
	
	public ShurikenBullet(float x, float y,Panel pan,GamePlay gp)   
	{
		super(x,y,pan);
		m_CentY = 0;
		m_CentX = 0;
		m_Timer = 0;
		m_GamePlay = gp;
		m_CentY = y;
		m_CentX = x;
		m_Damage = 50;
		m_XSpeed = 7;
		m_YSpeed = 0;
		m_Rot = 0.0f;
		m_Rot2 = 0.0f;
		m_Rad = 100.0f;
		m_Timer = 0;
		
		m_BulletGraphic = new GraphicalObject(0,0,ObreVex.m_ShurikenBmp);
		// Pivoting on the centre makes drawMeOffsetRot spin the shuriken in place, and the tip
		// offsets below assume this same pivot.
		m_BulletGraphic.setRotPoint(m_BulletGraphic.getWidth() / 2,m_BulletGraphic.getHeight() / 2);
		
		syncPos();
	}
	
    public void syncPos()
    {
		m_BulletGraphic.setX((int)m_x);
		m_BulletGraphic.setY((int)m_y);
		
		m_BulletGraphic.setRot(m_Rot);
    }
	
	public void doMe()  
	{
		
		
		m_Timer++;

		// oscillate around a centre point that drifts forward
		m_CentX += m_XSpeed / 2.0f; 
		// Both axes use the same sine offset, so the bullet swings along a diagonal up to 100
		// pixels from the centre. At 2 degrees per tick, one full swing takes 180 ticks.
		m_x = m_CentX + (float)Math.sin(Math.toRadians(m_Rot2)) * m_Rad;
		m_y = m_CentY + (float)Math.sin(Math.toRadians(m_Rot2)) * m_Rad;
		m_Rot2 += 2.0f;
		
		if(m_Timer % 1 == 0)
		{		
			//top
			float x=0,y=-(m_BulletGraphic.getHeight() / 2);
			float nx,ny;
			// Each tip is half the height or half the width from the centre. It is rotated by the
			// current angle, then shifted by the position plus the pivot. The angle used is the
			// one from before this tick's 8-degree turn.
			nx = GameMaths.rotatePointX(x,y,m_Rot) + m_x + m_BulletGraphic.getRotPointX();
			ny = GameMaths.rotatePointY(x,y,m_Rot) + m_y + m_BulletGraphic.getRotPointY();
			m_GamePlay.createShurikenSparkle(nx,ny);
						
			//bottom
			x=0;y=(m_BulletGraphic.getHeight() / 2);
			nx = GameMaths.rotatePointX(x,y,m_Rot) + m_x + m_BulletGraphic.getRotPointX();
			ny = GameMaths.rotatePointY(x,y,m_Rot) + m_y + m_BulletGraphic.getRotPointY();
			m_GamePlay.createShurikenSparkle(nx,ny);
			
			//left
			x=-(m_BulletGraphic.getWidth() / 2);y=0;
			nx = GameMaths.rotatePointX(x,y,m_Rot) + m_x + m_BulletGraphic.getRotPointX();
			ny = GameMaths.rotatePointY(x,y,m_Rot) + m_y + m_BulletGraphic.getRotPointY();
			m_GamePlay.createShurikenSparkle(nx,ny);
			
			//right
			x=(m_BulletGraphic.getWidth() / 2);y=0;
			nx = GameMaths.rotatePointX(x,y,m_Rot) + m_x + m_BulletGraphic.getRotPointX();
			ny = GameMaths.rotatePointY(x,y,m_Rot) + m_y + m_BulletGraphic.getRotPointY();
			m_GamePlay.createShurikenSparkle(nx,ny);
		}
		
		m_Rot += 8.0f;
		
		syncPos();
	}

	
	public int getWidth()  
	{
		return m_BulletGraphic.getWidth();
	}
	
	public int getHeight()  
	{
		return m_BulletGraphic.getHeight();
	}
	
	public void drawMe(Canvas canvas,float offsetx)   
	{	
		int offval = (int)offsetx;
		
		m_BulletGraphic.drawMeOffsetRot(canvas, offval, 0);
		
		// The bullet is dropped when it is a full width past the left edge, or more than 50 pixels
		// past the right edge.
		if(m_x + offsetx < -m_BulletGraphic.getWidth() || 
		   m_x > m_ScreenWidth + 50 - offsetx)
			m_RemoveMe = true;
	}

}
