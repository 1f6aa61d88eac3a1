/*
 * Shows the instructions picture in a dialog. The title and instructions bitmaps are placed once
 * from the back graphic. While waiting, this class draws the back, title and instructions itself
 * instead of the base drawing. The first touch in that state plays a click and starts the
 * fade-out.
 */
package com.obrevex;

import android.graphics.Canvas;

//---------------------------------------------------------------------------------------------------------------
public class InstructionsDialog extends Dialog
{
	public InstructionsDialog(float startx,float starty,Panel pan)
	{
		super(startx,starty,pan);
		m_Panel = pan;
		initGraphics();
	}
	
	public void initGraphics()
	{
		//graphics init
		m_TitleGraphic = new GraphicalObject((m_DialogBackGraphic.getX() + (m_DialogBackGraphic.getWidth()/2)) - (ObreVex.m_InstructionsTitleBmp.getWidth()/2), m_DialogBackGraphic.getY(),ObreVex.m_InstructionsTitleBmp);
	
		// Centred across the back, with its top half-way down the title. A title at y=50 and 80
		// high puts the instructions at 50+40=90, so the picture covers the lower half of the
		// title, being drawn after it.
		m_InstructionsGraphic = new GraphicalObject(m_DialogBackGraphic.getX() + (m_DialogBackGraphic.getWidth()/2) - (ObreVex.m_TheInstructionsBmp.getWidth()/2)/*in center*/,(m_TitleGraphic.getY()+(int)(m_TitleGraphic.getHeight()*0.5f)),ObreVex.m_TheInstructionsBmp);
	}                           
	
	public void doMe()//override dialog doMe.
	{
		super.doMe();//call base do
	}
	
	public void drawMe(Canvas canvas)//override.
	{
		
		// The base drawMe is skipped while waiting, so the back is drawn here. In other states
		// only the base drawing runs, so the title and instructions are not shown while fading.
		if (m_State==STATE_WAIT)
		{
			//draw back, title and instructions
			m_DialogBackGraphic.drawMe(canvas);
			m_TitleGraphic.drawMe(canvas);
			m_InstructionsGraphic.drawMe(canvas);
		}else
		{
			super.drawMe(canvas);//base draw while fading
		}
	}
	
	public void recieveMouseDown(int x,int y)//mouse down capture
	{
		if (m_State == STATE_WAIT)
		{
			ObreVex.playButtonSound();
			initFadeOut();
			m_State=STATE_FADEOUT;
		}	
	}
	
	//Members
	GraphicalObject m_TitleGraphic;
	GraphicalObject m_InstructionsGraphic;
	Panel m_Panel=null;
	int m_Result=0;
	
}

//InstructionsDialog
//---------------------------------------------------------------------------------------------------------------
