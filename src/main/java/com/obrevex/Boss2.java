/*
 * Runs the second boss, with 900 health. Like Boss1 it slides in to a right-hand stop, bounces
 * vertically and charges left, here every 200 ticks, while m_Rot grows by 4 each tick and spins
 * the sprite. Once in place it fires an eight-way ring of bullets every 50 ticks.
 */
package com.obrevex;

import android.graphics.Canvas;

public class Boss2  extends Boss{

	GraphicalObject m_BossGraphic;
	GamePlay m_GamePlay=null;
	float m_Rot=0;
	float m_STimes;
	float m_ScrollSpeed;
	int m_Timer;
	float m_Direction;
	boolean m_GoForward;
	boolean m_ComeIn;

	public Boss2(float offx,float scrollspeed,Panel pan,GamePlay gp){
		super(pan.getWidth()+offx,20,900,pan);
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
		syncPos();
	}
	
	public int getWidth(){
		return m_BossGraphic.getWidth();
	}
	public int getHeight(){
		return m_BossGraphic.getHeight();
	}
	
	public void initGraphics(){
		m_BossGraphic= new GraphicalObject(0,0,ObreVex.m_Boss2Bmp);
		// Pivot at the sprite's centre, so the rotation turns it in place.
		m_BossGraphic.setRotPoint(m_BossGraphic.getWidth()/2, m_BossGraphic.getHeight()/2);
	}
	
	public void syncPos(){
		m_BossGraphic.setX((int)m_x);
		m_BossGraphic.setY((int)m_y);
		m_BossGraphic.setRot(m_Rot);
	}

	/**
	 * Eight bullets from the centre: four along the axes at speed 4 and four diagonals at 2.8 on
	 * each axis, about 3.96 overall, so the ring spreads almost evenly. The last argument steps by
	 * 45 with the direction.
	 */
	public void doShoot(){
		float centx=m_x + (m_BossGraphic.getWidth()/2);
		float centy= m_y + (m_BossGraphic.getHeight()/2);
		m_GamePlay.createEnemyBulletR(centx,centy,-4,0,0);
		m_GamePlay.createEnemyBulletR(centx,centy,4,0,180);
		m_GamePlay.createEnemyBulletR(centx,centy,0,-4,90);
		m_GamePlay.createEnemyBulletR(centx,centy,0,4,270);
		m_GamePlay.createEnemyBulletR(centx,centy,-2.8f,-2.8f,45);
		m_GamePlay.createEnemyBulletR(centx,centy,-2.8f,2.8f,315);
		m_GamePlay.createEnemyBulletR(centx,centy,2.8f,-2.8f,135);
		m_GamePlay.createEnemyBulletR(centx,centy,2.8f,2.8f,225);
			
	}

	@Override
	public void doMe(float offx) {
		super.doMe(offx);
	
		m_x +=m_ScrollSpeed;
		m_Rot +=4;
		// get onto screen fist
		if(m_ComeIn){
			m_x -=(4 * m_STimes);
			if(m_x <=(m_ScreenWidth - m_BossGraphic.getWidth()) + offx){
				m_x = (m_ScreenWidth - m_BossGraphic.getWidth()) + offx;
				m_ComeIn=false;
			}
		}else{
		

			// The timer stays at 1 while coming in, so 1 % 50 and 1 % 200 keep shots and charges
			// off until arrival.
			m_Timer ++;
		}


		if(!m_GoForward){
			m_y += (m_Direction * 4 * m_STimes);
			
			if(m_y >(m_ScreenHeight - (m_BossGraphic.getHeight() + 20))){
				m_Direction=-1;
			}else if(m_y <20){
				m_Direction=1;
			}
		}else{
			// m_Direction is shared with the vertical bounce. A charge starts at -1 and ends back
			// at the right stop.
			m_x += (m_Direction * 6 * m_STimes);
			
			if(m_x < (20 + offx)){
				m_Direction=1;
			}else if(m_x >= (((m_ScreenWidth - m_BossGraphic.getWidth()) + offx))){
				m_x =((m_ScreenWidth - m_BossGraphic.getWidth()) + offx);
				m_GoForward=false;
			}
		}
		
		// A charge starts every 200 ticks after arrival. A return already under way is not
		// reversed.
		if(m_Timer % 200 == 0){
			if(!m_GoForward){
				m_Direction=-1;
			}
			m_GoForward=true;
		}

					
		// Unlike Boss1 there is no quiet window, so firing goes on during charges.
		if(m_Timer % 50 == 0){
			doShoot();
		}
			
		
		syncPos();
	}

	@Override
	public void drawMe(Canvas canvas,float offset) {
		super.drawMe(canvas,offset);
		m_BossGraphic.drawMeOffsetRot(canvas,(int)offset, 0);
	}

}
