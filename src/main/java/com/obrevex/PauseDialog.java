/*
 * Builds a pause dialog on the Dialog base. initGraphics lays out a title and three buttons
 * centred on m_DialogBackGraphic, which the base constructor must already have set. drawMe shows
 * them only once the base reaches STATE_WAIT. recieveMouseDown turns a press into a code in
 * m_Result and starts the base fade-out.
 */
package com.obrevex;

import android.graphics.Canvas;

public class PauseDialog extends Dialog
{
	GamePlay m_GamePlay = null;
	
	// Buttons
	GraphicalObject m_TitleGraphic;
	GraphicalObject m_SyncButtonGraphic;
	GraphicalObject m_ResumeButtonGraphic;
	GraphicalObject m_ExitButtonGraphic;
	
	/**
	 * Choice code: 0 means resume (also the default before any press), 1 means sync, 2 means exit.
	 */
	int m_Result = 0;
	
	Panel m_Panel;
	
	public PauseDialog(float startx, float starty, Panel pan, GamePlay gp)
	{
		super(startx, starty, pan);
		
		m_GamePlay = gp;
		m_Panel = pan;
		
		initGraphics();
	}
	
	public void initGraphics()
	{
		// The background height is split into 14 bands. Sync sits at band 4, resume at 7.5 and
		// exit at 11, so a 280 px background gives divy 20 and y offsets of 80, 150 and 220. Each
		// button is centred by taking half its bitmap width from the background's midpoint.
		int divy = m_DialogBackGraphic.getHeight()/14;
		
		// Create graphics
		m_TitleGraphic = new GraphicalObject(m_DialogBackGraphic.getX()+m_DialogBackGraphic.getWidth()/2-
										     ObreVex.m_PausedBmp.getWidth()/2, m_DialogBackGraphic.getY()+20, 
										     ObreVex.m_PausedBmp);
		m_SyncButtonGraphic = new GraphicalObject(m_DialogBackGraphic.getX()+m_DialogBackGraphic.getWidth()/2-
			     								  ObreVex.m_SyncDeviceButtonBmp.getWidth()/2, m_DialogBackGraphic.getY()+divy*4, 
			     								  ObreVex.m_SyncDeviceButtonBmp);
		m_ResumeButtonGraphic = new GraphicalObject(m_DialogBackGraphic.getX()+m_DialogBackGraphic.getWidth()/2-
					     							 ObreVex.m_ResumeButtonBmp.getWidth()/2, m_DialogBackGraphic.getY()+(int)(divy*7.5), 
					     							 ObreVex.m_ResumeButtonBmp);
		m_ExitButtonGraphic = new GraphicalObject(m_DialogBackGraphic.getX()+m_DialogBackGraphic.getWidth()/2-
					    						  ObreVex.m_ExitButtonBmp.getWidth()/2, m_DialogBackGraphic.getY()+divy*11, 
					    						  ObreVex.m_ExitButtonBmp);
	}
	
	public void doMe()
	{
		super.doMe();
	}
	
	public void drawMe(Canvas canvas)
	{
		// Buttons are drawn and clickable only while m_State is STATE_WAIT.
		super.drawMe(canvas);
		
		// Dialog is fully on screen
		if(m_State == STATE_WAIT){
			// Draw buttons
			m_TitleGraphic.drawMe(canvas);
			m_SyncButtonGraphic.drawMe(canvas);
			m_ResumeButtonGraphic.drawMe(canvas);
			m_ExitButtonGraphic.drawMe(canvas);
		}
	}
	
	public void recieveMouseDown(int x, int y)
	{
		// Resume is tested first, so it wins where bounds overlap. Moving to STATE_FADEOUT stops
		// any further press from registering during the fade.
		if(m_State == STATE_WAIT){
			if(m_ResumeButtonGraphic.getIsInBounds(x, y)){
				m_Result = 0;
				initFadeOut();
				m_State = STATE_FADEOUT;
				ObreVex.playButtonSound();
			}else if(m_SyncButtonGraphic.getIsInBounds(x, y)){
				m_Result = 1;
				initFadeOut();
				m_State = STATE_FADEOUT;
				ObreVex.playButtonSound();
			}else if(m_ExitButtonGraphic.getIsInBounds(x, y)){
				m_Result = 2;
				initFadeOut();
				m_State = STATE_FADEOUT;
				ObreVex.playButtonSound();
			}
		}
	}
}
