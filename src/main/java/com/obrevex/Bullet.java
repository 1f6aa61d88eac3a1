/*
 * Holds a bullet's position, speed, damage and remove/explode flags, which are read through
 * getters. Here doMe and drawMe do nothing and the size getters return 0. Speed starts at 2 along
 * x, or 1.3 on screens narrower than 700.
 */
package com.obrevex;

import android.graphics.Canvas;

public class Bullet {

	float m_x,m_y;
	float m_XSpeed,m_YSpeed;
	boolean m_RemoveMe;
	boolean m_ExplodeMe;
	int m_Damage;
	int m_ScreenWidth,m_ScreenHeight;
	
	public Bullet(float x,float y,Panel pan){
		m_x=x;
		m_y=y;
		m_RemoveMe=false;
		m_ExplodeMe=false;
		m_Damage=1;
		m_XSpeed=2;
		m_YSpeed=0;
		if(pan.getWidth()<700){
			m_XSpeed *=0.65f;
		}
		m_ScreenWidth=pan.getWidth();
		m_ScreenHeight=pan.getHeight();
	}
	
	public float getX(){
		return m_x;
	}
	public float getY(){
		return m_y;
	}
	public int getWidth(){
		return 0;
	}
	public int getHeight(){
		return 0;
	}
	
	public boolean getRemoveMe(){
		return m_RemoveMe;
	}
	
	public boolean getExplodeMe(){
		return m_ExplodeMe;
	}
	
	public void doMe(){
		
	}
	
	public void drawMe(Canvas canvas, float offsetx){
		
	}


}
