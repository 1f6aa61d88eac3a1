/*
 * Runs the first boss, with 500 health. It slides in from just past the right edge to a right-hand
 * stop, bounces up and down, fires three-bullet volleys through GamePlay and charges left every
 * 700 ticks. doMe is the per-tick step and copies the position into m_BossGraphic through syncPos;
 * drawMe draws it shifted by the scroll offset.
 */
package com.obrevex;

import android.graphics.Canvas;

public class Boss1 extends Boss{

	GraphicalObject m_BossGraphic;
	GamePlay m_GamePlay=null;
	float m_STimes=1.0f;
	float m_ScrollSpeed;
	int m_Timer;
	float m_Direction;
	boolean m_GoForward;
	boolean m_ComeIn;

	public Boss1(float offx,float scrollspeed,Panel pan,GamePlay gp){
		super(pan.getWidth()+offx,20,500,pan);
		if(pan.getWidth()<700){
			m_STimes=0.65f;
		}else{
			m_STimes=1.0f;
		}
		m_GamePlay=gp;
		m_ScrollSpeed=scrollspeed;
		m_Timer=1;
		m_Direction=1;
		m_GoForward=false;
		m_ComeIn=true;
		initGraphics();
		// syncPos reads m_BossGraphic, so initGraphics must run first.
		syncPos();
	}
	
	public int getWidth(){
		return m_BossGraphic.getWidth();
	}
	public int getHeight(){
		return m_BossGraphic.getHeight();
	}
	
	public void initGraphics(){
		m_BossGraphic= new GraphicalObject(0,0,ObreVex.m_Boss1Bmp);
	}
	
	public void syncPos(){
		m_BossGraphic.setX((int)m_x);
		m_BossGraphic.setY((int)m_y);
	}

	/**
	 * Three bullets: one from the front edge at mid-height, and two 25 px further right at 10% and
	 * 90% of the height.
	 */
	public void doShoot(){
		m_GamePlay.createEnemyBullet(m_x, m_y + (m_BossGraphic.getHeight()/2));
		m_GamePlay.createEnemyBullet(m_x + 25, m_y + (m_BossGraphic.getHeight() * 0.1f));
		m_GamePlay.createEnemyBullet(m_x + 25, m_y + (m_BossGraphic.getHeight() * 0.9f));
	}

	@Override
	public void doMe(float offx) {
		super.doMe(offx);
	
		m_x += m_ScrollSpeed;
		// get onto screen fist
		if(m_ComeIn){
			m_x -=(2 * m_STimes);
			if(m_x <=(m_ScreenWidth - m_BossGraphic.getWidth()) + offx){
				m_x = (m_ScreenWidth - m_BossGraphic.getWidth()) + offx;
				m_ComeIn=false;
			}
		}else{
		

			// The timer only runs after arrival, so no charge or volley starts while the boss is
			// coming in.
			m_Timer ++;
		}

		if(!m_GoForward){
			m_y += (m_Direction * 2 * m_STimes);
			
			if(m_y >(m_ScreenHeight - (m_BossGraphic.getHeight() + 20))){
				m_Direction=-1;
			}else if(m_y <20){
				m_Direction=1;
			}
		}else{
			// m_Direction is shared with the vertical bounce. A charge starts at -1, towards the
			// player, turns at the left stop and ends back at the right stop.
			m_x += (m_Direction * 6 * m_STimes);
			
			if(m_x < (20 + offx)){
				m_Direction=1;
			}else if(m_x >= (((m_ScreenWidth - m_BossGraphic.getWidth()) + offx))){
				m_x =((m_ScreenWidth - m_BossGraphic.getWidth()) + offx);
				m_GoForward=false;
			}
		}
		
		if(m_Timer % 700 == 0){
			if(!m_GoForward){
				m_Direction=-1;
			}
			m_GoForward=true;
		}
		if(!m_GoForward){
			// Volleys fire at timer values 100, 150 and so on up to 600 of each 700-tick cycle: 11
			// volleys of three bullets, none during a charge.
			if((m_Timer % 700 >= 100) && (m_Timer % 700 <=600)){
				if(m_Timer % 50 == 0){
					doShoot();
				}
			
			}
		}
		
		syncPos();
	}

	@Override
	public void drawMe(Canvas canvas,float offset) {
		super.drawMe(canvas,offset);
		m_BossGraphic.drawMeOffset(canvas,(int)offset, 0);
	}
}
