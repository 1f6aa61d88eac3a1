/*
 * Runs the fourth boss, with 900 health, drawn as a looping animation. It moves like Boss3, with
 * an independent vertical bounce and a charge every 120 ticks after arrival. It launches robots
 * through GamePlay instead of bullets, and times them by the animation frame rather than the tick
 * counter.
 */
package com.obrevex;

import android.graphics.Canvas;

public class Boss4  extends Boss{

	//Boss4 shoots robot 1s
	
	AnimatedGraphicObject m_BossGraphic;
	GamePlay m_GamePlay=null;
	float m_Rot=0;
	float m_STimes;
	float m_ScrollSpeed;
	int m_Timer;
	float m_XDirection;
	float m_YDirection;
	boolean m_GoForward;
	boolean m_ComeIn;
	boolean m_DoneShoot;

	public Boss4(float offx,float scrollspeed,Panel pan,GamePlay gp){
		super(pan.getWidth()+offx,20,900,pan);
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
		m_DoneShoot=false;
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
		// 7 frames, all in one row, 3 ticks per frame and no reverse, so one loop takes 21 ticks.
		m_BossGraphic= new AnimatedGraphicObject(0,0,ObreVex.m_Boss4Bmp,7,7,3,false);
		m_BossGraphic.setRotPoint(m_BossGraphic.getWidth()/2, m_BossGraphic.getHeight()/2);
	}
	
	public void syncPos(){
		m_BossGraphic.setX((int)m_x);
		m_BossGraphic.setY((int)m_y);
		m_BossGraphic.setRot(m_Rot);
	}

	public void doShoot(){
	
		// The robot starts at the boss's front edge at mid-height.
		m_GamePlay.addRobot1wx(m_x,m_y + (m_BossGraphic.getHeight()/2),6);
	}

	@Override
	public void doMe(float offx) {
		super.doMe(offx);
	
		// The animation advances from the first tick, so it does not wait for arrival as m_Timer
		// does.
		m_BossGraphic.animateMe();
		
		m_x += m_ScrollSpeed;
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
		
		if(m_Timer % 120 == 0){
			if(!m_GoForward){
				m_XDirection=-1;
			}
			m_GoForward=true;
		}

		// Frame 3 lasts 3 ticks. m_DoneShoot limits it to one robot per pass and frame 4 re-arms
		// it, giving one robot per 21-tick loop, even while the boss is still coming in.
		if(m_BossGraphic.m_Frame ==3){
			if(!m_DoneShoot){
				doShoot();
				m_DoneShoot=true;
			}
		}
		if(m_BossGraphic.m_Frame ==4){
			m_DoneShoot=false;
		}
		
		syncPos();
	}

	@Override
	public void drawMe(Canvas canvas,float offset) {
		super.drawMe(canvas,offset);
		m_BossGraphic.drawMeOffsetRot(canvas,(int)offset, 0);
	}

}
