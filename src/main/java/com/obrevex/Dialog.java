/*
 * Runs a dialog backdrop through three states. While fading in, a ScalenFadeObject is advanced and
 * drawn each tick. When it finishes, the object is dropped and the static GraphicalObject is drawn
 * at alpha 180 in its place. A fade-out starts only after initFadeOut is called and m_State is set
 * to STATE_FADEOUT; m_Finished turns true when that fade ends.
 */
package com.obrevex;

import android.graphics.Canvas;

public class Dialog
{
	GraphicalObject m_DialogBackGraphic;
	ScalenFadeObject m_DialogBackScalenFade;
	
	float m_StartX;
	float m_StartY;
	float m_x;
	float m_y;
	
	int m_State;
	public static final int STATE_FADEIN = 1;
	public static final int STATE_WAIT = 2;
	public static final int STATE_FADEOUT = 3;
	
	boolean m_Finished;

	public Dialog(float startx, float starty, Panel pan)
	{
		m_State = STATE_FADEIN;
		
		m_StartX = startx;
		m_StartY = starty;
		if (ObreVex.m_DialogBackBmp != null)
		{
			// Centres the bitmap on the panel with integer division, so an 800x480 panel and a
			// 400x200 bitmap give 200, 140. With no bitmap the target stays at 0, 0.
			m_x = ((pan.getWidth() / 2) - (ObreVex.m_DialogBackBmp.getWidth() / 2));
			m_y = ((pan.getHeight() / 2) - (ObreVex.m_DialogBackBmp.getHeight() / 2));
		}
		
		m_Finished = false;
		
		initFadeIn();
		initGraphic();
	}
	
	public boolean getFinished()
	{
		return m_Finished;
	}
	
	public void initFadeIn()
	{
		// initFadeOut passes these same values in reverse order, so the fade-out retraces this
		// path back to the start point.
		m_DialogBackScalenFade = new ScalenFadeObject(m_StartX, m_StartY, m_x, m_y, 0.02f, 1.0f, 0, 180, ObreVex.m_DialogBackBmp);		
	}
	
	public void initGraphic()
	{
		m_DialogBackGraphic = new GraphicalObject((int)m_x, (int)m_y, ObreVex.m_DialogBackBmp);
	}
	
	public void initFadeOut()
	{
		m_DialogBackScalenFade = new ScalenFadeObject(m_x, m_y, m_StartX, m_StartY, 1.0f, 0.02f, 180, 0, ObreVex.m_DialogBackBmp);
	}
	
	public void doMe()
	{
		switch (m_State)
		{
		case STATE_FADEIN:
			m_DialogBackScalenFade.doMe();
			if (m_DialogBackScalenFade.getFinished())
			{
				m_State = STATE_WAIT;
				// drawMe draws only the static graphic in STATE_WAIT, so this object is no longer
				// needed.
				m_DialogBackScalenFade = null;
			}
			break;
			
		case STATE_FADEOUT:
			m_DialogBackScalenFade.doMe();
			if (m_DialogBackScalenFade.getFinished())
			{
				// The state stays STATE_FADEOUT and the fade object is kept, so drawMe goes on
				// drawing its last frame.
				m_Finished = true;
			}
			break;
		}
	}
	
	public void recieveMouseDown(int x, int y)
	{
	
		
	}
	
	public void recieveMouseMove(int x, int y)
	{
		
	}
	
	public void recieveMouseUp(int x, int y)
	{
	}
	
	public void drawMe(Canvas canvas)
	{
		if (m_State == STATE_WAIT)
		{
			m_DialogBackGraphic.drawMeAlpha(canvas, 180);			
		}
		else
		{
			m_DialogBackScalenFade.drawMe(canvas);
		}
	}
}
