/*
 * Shows the game-over image and the final score under a black overlay. The overlay clears by 5
 * alpha per tick, taking 51 ticks from black. Any touch-down starts a fade back to black from the
 * current alpha. At full black it sets m_Finished and sets the game's next state to the menu.
 */
package com.obrevex;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

public class GameOver
{
	GraphicalObject m_BackGraphic;
	Numbers m_ScoreNumber;
	Panel m_Panel;
	ObreVex m_Context;
	
	int m_Alpha;
	int m_Timer;
	int m_State;
	public static final int STATE_FADEIN = 1;
	public static final int STATE_WAIT = 2;
	public static final int STATE_FADEOUT = 3;
	
	boolean m_Finished;
	
	int m_ScreenWidth;
	int m_ScreenHeight;
	
	public GameOver(Panel pan, ObreVex cont)
	{
		m_Context = cont;
		m_Panel = pan;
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
		// The image is centred horizontally and sits at the top edge.
		m_BackGraphic = new GraphicalObject(m_ScreenWidth / 2 - ObreVex.m_GameOverBmp.getWidth() / 2,0,ObreVex.m_GameOverBmp);
		// The score is read once here, so later score changes are not shown.
		m_ScoreNumber = new Numbers(ObreVex.m_GameVariables.m_Score, m_ScreenWidth / 2, m_ScreenHeight / 2, 0, Numbers.TYPE_NORMAL);
	}
	
	public void doMe()
	{
		m_Timer++;
		
		switch (m_State)
		{
		case STATE_FADEIN:
			m_Alpha += 5;
			// 51 steps of 5 land exactly on 255, and the clamp guards other step sizes.
			if (m_Alpha >= 255)
			{
				m_Alpha = 255;
				m_State = STATE_WAIT;
			}
			break;
			
		case STATE_FADEOUT:
			m_Alpha -= 5;
			if (m_Alpha <= 0)
			{
				m_Alpha = 0;
				m_Finished = true;
				
				ObreVex.m_GameVariables.m_NextState = Panel.STATE_MENU;
			}
			break;
		}
	}
	
	public void drawMe(Canvas canvas)
	{
		m_BackGraphic.drawMe(canvas);
		
		m_ScoreNumber.drawMe(canvas);
		
		// Black overlay that fades with m_Alpha
		if (m_Alpha < 255)
		{
			Paint tp = new Paint();
			// Only the alpha byte is set, giving black with opacity 255 - m_Alpha: fully black at
			// 0, invisible at 255.
			tp.setColor((255 - m_Alpha) << 24);
			canvas.drawRect(new Rect(0,0,m_ScreenWidth,m_ScreenHeight), tp);
		}
	}

	public boolean getFinished()
	{
		return m_Finished;
	}
	
	public void recieveMouseEvent(MotionEvent ev)
	{
		if (ev.getAction() == MotionEvent.ACTION_DOWN)
		{
			// This can also interrupt the fade-in, and the fade-out then starts from whatever
			// alpha it has reached.
			m_State = STATE_FADEOUT;
			ObreVex.playButtonSound();
		}
	}
}
