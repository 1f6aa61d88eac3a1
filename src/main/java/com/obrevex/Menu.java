/*
 * Runs the title screen. It fades in from black, waits for taps on three buttons, and fades out
 * once New Game is pressed, after which getFinished becomes true for the caller. doMe must run
 * every frame to step the fade and any open dialog. drawMe paints the buttons, then any dialog,
 * then a black overlay that fades as m_Alpha rises. While a high-score or instructions dialog is
 * open, taps go to that dialog instead of the buttons, and the dialog is dropped once it reports
 * finished.
 */
package com.obrevex;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

public class Menu 
{
	GraphicalObject m_BackGraphic = null;
	GraphicalObject m_NewGameGraphic = null;
	GraphicalObject m_InstructionsButtonGraphic = null;
	GraphicalObject m_HighScoreGraphic = null;
	HighScoreDialog m_HighScoreDialog = null;
	InstructionsDialog m_InstructionsDialog = null;
	Panel m_Panel = null;
	ObreVex m_Context = null;
	public static final int STATE_FADEIN = 1;
	public static final int STATE_WAIT = 2;
	public static final int STATE_FADEOUT = 3;	
	
	int m_State;
	int m_Alpha;
	int m_ScreenWidth;
	int m_ScreenHeight;
	boolean m_Finished;
	public Menu(Panel pan, ObreVex cont)
	{
		m_Panel = pan;
		m_Context = cont;
		m_Finished = false;
		m_State = STATE_FADEIN;
		m_Alpha = 0;
		// The screen size is taken from the menu background bitmap, so the layout follows that
		// bitmap's size.
		m_ScreenWidth = ObreVex.m_MenuBackBmp.getWidth();
		m_ScreenHeight = ObreVex.m_MenuBackBmp.getHeight();
		m_HighScoreDialog = null;
		m_InstructionsDialog = null;
		initGraphics();
	}
	public void initGraphics()
	{
		// The height is split into 14 rows, with buttons on rows 5, 8 and 11; a height of 480
		// gives divy 34 and y values 170, 272 and 374.
		int divy = m_ScreenHeight/14;
		m_BackGraphic = new GraphicalObject(0,0,ObreVex.m_MenuBackBmp);
		m_NewGameGraphic = new GraphicalObject((m_ScreenWidth/2)-(ObreVex.m_NewGameBmp.getWidth()/2),divy*5,ObreVex.m_NewGameBmp);
		m_InstructionsButtonGraphic = new GraphicalObject(  (m_ScreenWidth/2)-(ObreVex.m_InstructionsButtonBmp.getWidth()/2),divy*8,ObreVex.m_InstructionsButtonBmp);
		m_HighScoreGraphic = new GraphicalObject(  (m_ScreenWidth/2)-(ObreVex.m_HighScoreBmp.getWidth()/2),divy*11,ObreVex.m_HighScoreBmp);		
	}
	public boolean getFinished()
	{
		return m_Finished;
	}
	public void doMe()
	{
		switch(m_State)
		{
			case STATE_FADEIN:
				// At 5 per frame the fade-in takes 51 frames to reach 255.
				m_Alpha += 5;
				if (m_Alpha >= 255)
				{
					m_Alpha = 255;
					m_State = STATE_WAIT;
				}
				break;
			case STATE_WAIT:
				break;
			case STATE_FADEOUT:		
				// At 10 per frame the fade-out reaches zero in 26 steps, clamping from -5.
				m_Alpha -= 10;
				if (m_Alpha <= 0)
				{
					m_Alpha = 0;
					m_Finished = true;
				}
				break;
		}		
		// A finished dialog is set to null, which sends touches back to the buttons.
		if (m_HighScoreDialog != null)
		{
			m_HighScoreDialog.doMe();
			if (m_HighScoreDialog.getFinished())
				m_HighScoreDialog = null;
		}
		if (m_InstructionsDialog != null)
		{
			m_InstructionsDialog.doMe();
			if (m_InstructionsDialog.getFinished())
				m_InstructionsDialog = null;
		}
	}
	public void drawMe(Canvas canvas)
	{
	
		m_BackGraphic.drawMe(canvas);
		m_NewGameGraphic.drawMe(canvas);
		m_InstructionsButtonGraphic.drawMe(canvas);
		m_HighScoreGraphic.drawMe(canvas);
		if (m_HighScoreDialog != null)
			m_HighScoreDialog.drawMe(canvas);
		if (m_InstructionsDialog != null)
			m_InstructionsDialog.drawMe(canvas);
	
		//	Do fade
		if (m_Alpha < 255)
		{
			Paint tp = new Paint();
			// Shifting into the top byte gives pure black with that alpha; for example, m_Alpha 55
			// gives an overlay alpha of 200. It is drawn last, so it dims the dialogs too.
			tp.setColor((255-m_Alpha) << 24);
			canvas.drawRect(new Rect(0,0,m_ScreenWidth,m_ScreenHeight), tp);
		}
	
	}
	public void recieveMouseEvent(MotionEvent event)
	{
		int xp = (int) event.getX();
		int yp = (int) event.getY();
	
		// Only presses are handled; moves and releases are ignored.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			// If no dialogs
			if (m_HighScoreDialog == null && m_InstructionsDialog == null)
			{
				if (m_NewGameGraphic.getIsInBounds(xp,yp))
				{
					// This only starts the fade-out. getFinished turns true later, when the alpha
					// reaches zero.
					m_State = Menu.STATE_FADEOUT;
					ObreVex.m_GameVariables.m_NextState = Panel.STATE_LEVELINTRO;
					ObreVex.m_GameVariables.newGameVars();
					ObreVex.playButtonSound();
				}
				else if (m_HighScoreGraphic.getIsInBounds(xp,yp))
				{
					m_HighScoreDialog = new HighScoreDialog(m_ScreenWidth/2, m_ScreenHeight/2, m_Panel);
					ObreVex.playButtonSound();
				}
				else if (m_InstructionsButtonGraphic.getIsInBounds(xp,yp))
				{
					m_InstructionsDialog = new InstructionsDialog(m_ScreenWidth/2, m_ScreenHeight/2, m_Panel);
					ObreVex.playButtonSound();
				}
			}
			else // If a dialog is showing
			{
				// A dialog can only open when none is showing, so at most one receives the tap.
				if (m_HighScoreDialog != null)
					m_HighScoreDialog.recieveMouseDown(xp, yp);
				else if (m_InstructionsDialog != null)
					m_InstructionsDialog.recieveMouseDown(xp, yp);
			}
		}
	}
	
}
