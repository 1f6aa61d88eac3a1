package com.obrevex;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

//LevelIntro
//---------------------------------------------------------------------------------------------------------------
public class LevelIntro
{

	public LevelIntro(Panel pan,ObreVex cont)
	{
		m_Context = cont;
		
		m_Panel = pan;
		// Screen size is read once here; a later size change is not picked up.
		m_ScreenWidth = pan.getWidth();
		m_ScreenHeight = pan.getHeight();
		m_Alpha = 0;
		m_Timer = 0;
		m_State = STATE_FADEIN;
		m_Finished = false;
		
		initGraphics();
	}
	
	public void initGraphics()
	{
		//graphics init
		m_BackGraphic = new GraphicalObject(((m_ScreenWidth/2)-(ObreVex.m_LevelIntroBackBmp.getWidth()/2)),0,ObreVex.m_LevelIntroBackBmp);
		
		m_TitleGraphic = new GraphicalObject(10,10,ObreVex.m_LevelTitleBmp);
	
		// Sits 10% of its own size in from the bottom-right corner: a 200 px wide image on an 800
		// px screen gives x 580.
		m_TouchGraphic = new GraphicalObject(m_ScreenWidth-(int)(ObreVex.m_TouchScreenBmp.getWidth()*1.1f),m_ScreenHeight-(int)(ObreVex.m_TouchScreenBmp.getHeight()*1.1f),ObreVex.m_TouchScreenBmp);
	
		m_DescGraphic = new GraphicalObject(m_ScreenWidth-(int)(ObreVex.m_LevelDescBmp.getWidth()*1.1f),m_ScreenHeight/14,ObreVex.m_LevelDescBmp);
	}
	
	public void doMe()
	{
		m_Timer++;
		
		//State machine
		switch(m_State)
		{
			case STATE_FADEIN:
				//add to m_Alpha until full
				m_Alpha+=5;
				if (m_Alpha>=255)
				{
						m_Alpha=255;
						m_State=STATE_WAIT;
				}
			break;
			
			case STATE_WAIT:
				//wait until act on touchdown only
			break;
			
			case STATE_FADEOUT:
				//deduct from m_Alpha until 0
				m_Alpha-=5;
				if (m_Alpha<=0)
				{
						m_Alpha=0;
						//we're done..let panel know
						m_Finished = true;				
						//set the game's next state
						ObreVex.m_GameVariables.m_NextState = Panel.STATE_GAMEPLAY;
				}
			break;
		}
		
	}

	public void drawMe(Canvas canvas)
	{
		//Draw stuff in order
		m_BackGraphic.drawMe(canvas);
		
		m_TouchGraphic.drawMe(canvas);
		
		m_DescGraphic.drawMe(canvas);
		
		m_TitleGraphic.drawMe(canvas);
		
		//add fade rectangle accordingly (reverse of alpha)
		if (m_Alpha<255)
		{
			//fade that many
			Paint tp = new Paint();
			// Overlay is black with alpha 255-m_Alpha, so m_Alpha 55 gives a 200-alpha overlay; at
			// 255 no overlay is drawn.
			tp.setColor((255-m_Alpha) << 24);
			canvas.drawRect(new Rect(0,0,m_ScreenWidth,m_ScreenHeight),tp);
		}
	}
	
	public boolean getFinished(){return m_Finished;}
	
	public void recieveMouseEvent(MotionEvent ev)
	{
		// Any touch-down starts the fade out, even mid fade-in, and it fades from the current
		// alpha. Every touch replays the sound.
		if (ev.getAction()==MotionEvent.ACTION_DOWN)
		{
			//next state from here for fadeout etc
			m_State=STATE_FADEOUT;
			ObreVex.playButtonSound();//pop click sound too yeah
		}
	}
	
	//Members
	ObreVex m_Context;
	Panel m_Panel;
	int m_ScreenWidth,m_ScreenHeight;
	int m_Alpha;
	int m_Timer;
	int m_State;
	boolean m_Finished;
	
	//Graphics
	GraphicalObject m_BackGraphic;
	GraphicalObject m_TouchGraphic;
	GraphicalObject m_TitleGraphic;
	GraphicalObject m_DescGraphic;
	
	public static final int STATE_FADEIN = 1;
	public static final int STATE_WAIT = 2;
	public static final int STATE_FADEOUT = 3;
	
}

//LevelIntro
//---------------------------------------------------------------------------------------------------------------
