/*
 * Red enemy bullet that moves by a fixed speed each tick and carries a spinning sparkle drawn
 * under it. Speeds shrink to 65% on panels narrower than 700 px, so -7 becomes -4.55. syncPos must
 * follow every change of m_x, m_y or rotation to keep both graphics in place. The bullet marks
 * itself for removal while being drawn.
 */
package com.obrevex;

import android.graphics.Canvas;

public class EnemyRedBullet extends Bullet
{
	GraphicalObject m_BulletGraphic;
	GraphicalObject m_SparkleGraphic;
	
	float m_SparkleRot;
	
	public EnemyRedBullet(float x, float y, Panel pan)
	{
		super(x, y, pan);
		m_Damage = 10;
		
		m_XSpeed = -7.0f;
		m_YSpeed = 0.0f;
		
		m_SparkleRot = 0.0f;
		
		if (pan.getWidth() < 700)
		{
			m_XSpeed *= 0.65f;
		}		
		
		m_BulletGraphic = new GraphicalObject(0,0,ObreVex.m_RedShootBulletBmp);
		m_SparkleGraphic = new GraphicalObject(0,0,ObreVex.m_RedShootSparkleBmp);
		// Only the sparkle gets a centred pivot here, since this bullet is never rotated.
		m_SparkleGraphic.setRotPoint(m_SparkleGraphic.getWidth() / 2, m_SparkleGraphic.getHeight() / 2);
		
		syncPos();
	}
	
	public EnemyRedBullet(float x, float y, float xs, float ys, float rot, Panel pan)
	{
		super(x, y, pan);
		m_Damage = 10;
		
		m_XSpeed = xs;
		m_YSpeed = ys;
		
		m_SparkleRot = 0.0f;
		
		if (pan.getWidth() < 700)
		{
			m_XSpeed *= 0.65f;
			m_YSpeed *= 0.65f;
		}
		
		m_BulletGraphic = new GraphicalObject(0,0,ObreVex.m_RedShootBulletBmp);
		// The bullet pivots on its centre, and syncPos relies on that pivot to place the sparkle.
		m_BulletGraphic.setRotPoint(m_BulletGraphic.getWidth() / 2, m_BulletGraphic.getHeight() / 2);
		m_BulletGraphic.setRot(rot);
		m_SparkleGraphic = new GraphicalObject(0,0,ObreVex.m_RedShootSparkleBmp);
		m_SparkleGraphic.setRotPoint(m_SparkleGraphic.getWidth() / 2, m_SparkleGraphic.getHeight() / 2);
		
		syncPos();
	}
	
	public void syncPos()
	{
		m_BulletGraphic.setX((int)m_x);
		m_BulletGraphic.setY((int)m_y);
		
		// A rotated bullet has its sparkle point, 20% along its width on the pivot's row, rotated
		// about the pivot. For a 40 px wide bullet, tx is 8 - 20 = -12; at 180 degrees that turns
		// to +12, so the sparkle centres 32 px right of the bullet's x and level with the pivot.
		if (m_BulletGraphic.getRot() != 0.0f)
		{
			float tx, ty;
			float rx, ry;
			tx = (m_BulletGraphic.getX() + (int)(m_BulletGraphic.getWidth() * 0.2f)) - (m_BulletGraphic.getX() + m_BulletGraphic.getRotPointX());
			ty = 0.0f;
			rx = (m_BulletGraphic.getX() + m_BulletGraphic.getRotPointX()) + GameMaths.rotatePointX(tx, ty, m_BulletGraphic.getRot());
			ry = (m_BulletGraphic.getY() + m_BulletGraphic.getRotPointY()) + GameMaths.rotatePointY(tx, ty, m_BulletGraphic.getRot());
			m_SparkleGraphic.setX((int)rx - (m_SparkleGraphic.getWidth() / 2));
			m_SparkleGraphic.setY((int)ry - (m_SparkleGraphic.getHeight() / 2));
		}
		else
		{
			// Unrotated, the sparkle centres 20% along the bullet's width and halfway down its
			// height.
			m_SparkleGraphic.setX(m_BulletGraphic.getX() + (int)(m_BulletGraphic.getWidth() * 0.2f) - (m_SparkleGraphic.getWidth() / 2));
			m_SparkleGraphic.setY(m_BulletGraphic.getY() + (m_BulletGraphic.getHeight() / 2) - (m_SparkleGraphic.getHeight() / 2));
		}
		
		m_SparkleGraphic.setRot(m_SparkleRot);
	}
	
	public void doMe()
	{
		m_x += m_XSpeed;
		m_y += m_YSpeed;

		// The sparkle spins 5 degrees per tick and is turned about its own centre.
		m_SparkleRot += 5.0f;
		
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
		
		// Sparkle is drawn first, so the bullet sits on top of it.
		m_SparkleGraphic.drawMeOffsetRot(canvas, offval, 0);
		
		if (m_BulletGraphic.getRot() != 0.0f)
		{
			m_BulletGraphic.drawMeOffsetRot(canvas, offval, 0);	
		}
		else
		{
			m_BulletGraphic.drawMeOffset(canvas, offval, 0);			
		}
		
		// Removal is only checked while drawing and only on x. The bullet must be fully off the
		// left edge or over 50 px past the right. offsetx is the negated scroll, so it is added.
		if (m_x + offsetx < -m_BulletGraphic.getWidth() || m_x > m_ScreenWidth + 50 - offsetx)
		{
			m_RemoveMe = true;
		}
	}
}
