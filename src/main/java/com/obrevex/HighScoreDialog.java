/*
 * Shows the stored high score in a dialog. The title label and score number are laid out once from
 * the back graphic the base dialog holds. They are drawn over the base dialog only while it is in
 * STATE_WAIT. The first touch in that state plays a click and starts the fade-out.
 */
package com.obrevex;

import android.graphics.Canvas;

//HighScoreDialog
//---------------------------------------------------------------------------------------------------------------
public class HighScoreDialog extends Dialog
{
	public HighScoreDialog(float startx,float starty,Panel pan)
	{
		super(startx,starty,pan);
		m_Panel = pan;
		// Must run after super, since the layout reads m_DialogBackGraphic from the base dialog.
		initGraphics();
	}
	
	/**
	 * Centres the title across the back graphic, 20 pixels below its top. With the back at x=100
	 * and 400 wide and a label 200 wide, the title goes at 100+200-100=200.
	 */
	public void initGraphics()
	{
		//graphics init
		m_TitleGraphic = new GraphicalObject((m_DialogBackGraphic.getX() + (m_DialogBackGraphic.getWidth()/2)) - (ObreVex.m_HighScoreLabelBmp.getWidth()/2), m_DialogBackGraphic.getY()+20, ObreVex.m_HighScoreLabelBmp);
	
		m_HighScoreNumber = new Numbers(ObreVex.m_GameVariables.m_HighScore, m_DialogBackGraphic.getX()+(m_DialogBackGraphic.getWidth()/2),m_DialogBackGraphic.getY() + (m_DialogBackGraphic.getHeight()/2), 0,Numbers.TYPE_NORMAL);
	}                           
	
	public void doMe()//override dialog doMe.
	{
		super.doMe();//call base do
	}
	
	public void drawMe(Canvas canvas)//override.
	{
		super.drawMe(canvas);//draw base dialog first
	
		if (m_State==STATE_WAIT)
		{
			//draw title and score
			m_TitleGraphic.drawMe(canvas);
			
			m_HighScoreNumber.drawMe(canvas);
				
		}
		
	}
	
	public void recieveMouseDown(int x,int y)//mouse down capture
	{
		if (m_State == STATE_WAIT)
		{
			ObreVex.playButtonSound();
			initFadeOut();
			// Leaving STATE_WAIT stops the title and score drawing, and further touches do nothing
			// here.
			m_State=STATE_FADEOUT;
		}	
	}

	
	//Members
	GraphicalObject m_TitleGraphic;
	Numbers m_HighScoreNumber;
	Panel m_Panel=null;
	int m_Result=0;
	
}

//HighScoreDialog
//---------------------------------------------------------------------------------------------------------------
