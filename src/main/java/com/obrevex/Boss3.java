/*
 * Runs the third boss, with 1200 health. Unlike Boss1 and Boss2 it keeps separate x and y
 * directions, so it goes on bouncing vertically while it charges, which gives diagonal runs. Once
 * in place it charges every 100 ticks and fires a six-bullet spread every 50, so every second
 * volley comes as a charge starts.
 */
package com.obrevex;

import android.graphics.Canvas;

public class Boss3  extends Boss{

	GraphicalObject m_BossGraphic;
	GamePlay m_GamePlay=null;
	float m_Rot=0;
	float m_STimes;
	float m_ScrollSpeed;
	int m_Timer;
	float m_XDirection;
	float m_YDirection;
	boolean m_GoForward;
	boolean m_ComeIn;

	public Boss3(float offx,float scrollspeed,Panel pan,GamePlay gp){
		super(pan.getWidth()+offx,20,1200,pan);
		if(pan.getWidth()<700){
			m_STimes=0.65f;
		}else{
			m_STimes=1.0f;
		}
		m_GamePlay=gp;
		m_ScrollSpeed=scrollspeed;
		m_Timer=1;
		m_XDirection=-1;
		m_YDirection=1;
		m_GoForward=false;
		m_ComeIn=true;
		initGraphics();
		syncPos();
	}
	
	public int getWidth(){
		return m_BossGraphic.getWidth();
	}
	public int getHeight(){
		return m_BossGraphic.getHeight();
	}
	
	public void initGraphics(){
		m_BossGraphic= new GraphicalObject(0,0,ObreVex.m_Boss3Bmp);
		m_BossGraphic.setRotPoint(m_BossGraphic.getWidth()/2, m_BossGraphic.getHeight()/2);
	}
	
	public void syncPos(){
		m_BossGraphic.setX((int)m_x);
		m_BossGraphic.setY((int)m_y);
	}

	/**
	 * Six bullets heading left: two straight from the centre and from 60 px below it, and up-left
	 * and down-left diagonal pairs from the centre and from 60 px right of it.
	 */
	public void doShoot(){
		
		float centx=m_x + (m_BossGraphic.getWidth()/2);
		float centy= m_y + (m_BossGraphic.getHeight()/2);
		float snd=60;
		m_GamePlay.createEnemyBulletR(centx,centy,-4,0,0);
		m_GamePlay.createEnemyBulletR(centx,centy+snd,-4,0,0);
	
		m_GamePlay.createEnemyBulletR(centx+snd,centy,-2.8f,-2.8f,45);
		m_GamePlay.createEnemyBulletR(centx+snd,centy,-2.8f,2.8f,315);
		m_GamePlay.createEnemyBulletR(centx,centy,-2.8f,-2.8f,45);
		m_GamePlay.createEnemyBulletR(centx,centy,-2.8f,2.8f,315);
	}

	@Override
	public void doMe(float offx) {
		super.doMe(offx);
	
		m_x += m_ScrollSpeed;
		m_Rot +=6;
		// get onto screen first
		if(m_ComeIn){
			m_x -=(4 * m_STimes);
			if(m_x <=(m_ScreenWidth - m_BossGraphic.getWidth()) + offx){
				m_x = (m_ScreenWidth - m_BossGraphic.getWidth()) + offx;
				m_ComeIn=false;
			}
		}else{
		

			m_Timer ++;
		}


		// The vertical bounce runs between 20 and the screen height less the sprite height and 20,
		// in every phase.
		m_y +=(m_YDirection * 4 * m_STimes);
			
		if(m_y >(m_ScreenHeight - (m_BossGraphic.getHeight() + 20))){
			m_YDirection=-1;
		}else if(m_y <20){
			m_YDirection=1;
		}
		
		if(m_GoForward){
			m_x += (m_XDirection * 6 * m_STimes);
			
			if(m_x < (20 + offx)){
				m_XDirection=1;
			}else if(m_x >= (((m_ScreenWidth - m_BossGraphic.getWidth()) + offx))){
				m_x =((m_ScreenWidth - m_BossGraphic.getWidth()) + offx);
				m_GoForward=false;
			}
		}
		
		// A charge already heading back keeps m_XDirection at 1 and does not turn again.
		if(m_Timer % 100 == 0){
			if(!m_GoForward){
				m_XDirection=-1;
			}
			m_GoForward=true;
		}


		if(m_Timer % 50 == 0){
			doShoot();
		}
	
		
		syncPos();
	}

	@Override
	public void drawMe(Canvas canvas,float offset) {
		super.drawMe(canvas,offset);
		m_BossGraphic.drawMeOffset(canvas,(int)offset, 0);
	}

}
