package com.obrevex;

import android.graphics.Canvas;

/**
 * Base for bosses. doMe and drawMe do nothing, and a size of 0 means subclasses must override
 * getWidth and getHeight.
 */
public class Boss {

	float m_x,m_y;
	int m_ScreenWidth,m_ScreenHeight;
	int m_Health;
	int m_StartHealth;
	Panel m_Panel;
	
	boolean m_ExplodeMe;
	boolean m_RemoveMe;
	
	public Boss(float x,float y,int health, Panel pan){
		m_x=x;
		m_y=y;
		m_Panel=pan;
		m_Health=health;
		m_StartHealth=health;
		// Screen size is read once, at construction.
		m_ScreenWidth=pan.getWidth();
		m_ScreenHeight=pan.getHeight();
		m_ExplodeMe=false;
		m_RemoveMe=false;
	}
	
	public void doMe(float offx){
		
	}
	public void drawMe(Canvas canvas,float offset){
		
	}
	public void explodeMe(){
		m_ExplodeMe=true;
		m_RemoveMe=true;
	}
	
	public boolean getExplodeMe(){
		return m_ExplodeMe;
	}
	public boolean getRemoveMe(){
		return m_RemoveMe;
	}
	
	/**
	 * Health stops at 0. Reaching it adds 400 to the score and flags the boss both to explode and
	 * to be removed. Later hits on a destroyed boss do nothing, so the 400 is added once.
	 */
	public void getHit(int damage){
		if(m_ExplodeMe) return;
		m_Health -= damage;
		if(m_Health <=0){
			m_Health=0;
			ObreVex.m_GameVariables.m_Score +=400;
			explodeMe();
		}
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
}
