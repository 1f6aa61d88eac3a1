/*
 * Draws a straight bullet worth 10 damage that moves right 7 pixels per frame, with a spinning
 * sparkle near its front. doMe advances x and the sparkle angle, and syncPos moves both graphics
 * to match. drawMe draws them with the scroll offset and flags the bullet for removal once it
 * leaves the screen.
 */
package com.obrevex;

import android.graphics.Canvas;

public class NormalBullet extends Bullet
{
	
	GraphicalObject m_BulletGraphic;
	GraphicalObject m_SparkleGraphic;	
	float m_SparkleRot;
	
	public NormalBullet(float x, float y, Panel pan) 
	{
		super(x, y, pan);
		m_Damage = 10;
		m_XSpeed = 7;
		m_YSpeed = 0;
		m_SparkleRot = 0;
		m_BulletGraphic = new GraphicalObject(0,0,ObreVex.m_ShootBulletBmp);
		m_SparkleGraphic = new GraphicalObject(0,0,ObreVex.m_ShootSparkleBmp);
		m_SparkleGraphic.setRotPoint(m_SparkleGraphic.getWidth()/2, m_SparkleGraphic.getHeight()/2);
		syncPos();
	}
	public void syncPos()
	{
		m_BulletGraphic.setX((int)m_x);
		m_BulletGraphic.setY((int)m_y);
		
		// The sparkle is centred at 80% of the bullet's width and at its vertical middle; for a
		// bullet 20 wide and a sparkle 10 wide, that is x+16-5 = x+11.
		m_SparkleGraphic.setX(m_BulletGraphic.getX()+(int)(m_BulletGraphic.getWidth()*0.8f)-(m_SparkleGraphic.getWidth()/2));
		m_SparkleGraphic.setY(m_BulletGraphic.getY()+(m_BulletGraphic.getHeight()/2)-(m_SparkleGraphic.getHeight()/2));
		
		m_SparkleGraphic.setRot(m_SparkleRot);		
	}
	public void doMe()
	{
		m_x += m_XSpeed;
		// The sparkle turns 5 per frame, independent of the bullet's speed.
		m_SparkleRot += 5;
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
	public void drawMe(Canvas canvas, float offsetx)
	{
		int offval = (int)offsetx;
		// The sparkle is drawn first so that the bullet body covers it.
		m_SparkleGraphic.drawMeOffsetRot(canvas, offval, 0);
		m_BulletGraphic.drawMeOffset(canvas, offval, 0);
		// The bullet is removed once its right edge passes the left side of the view, or once it
		// is more than 50 pixels past the screen width.
		if (m_x+offsetx < -m_BulletGraphic.getWidth() || m_x > m_ScreenWidth+50-offsetx)
			m_RemoveMe = true;
	}
}
