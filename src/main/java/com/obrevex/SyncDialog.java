/*
 * SyncDialog shows a "hold the device level" prompt for 250 ticks. It then records the current
 * accelerometer readings as the calibration baseline and starts fading out. It also chooses which
 * axis steers the game.
 */
package com.obrevex;

import android.graphics.Canvas;

public class SyncDialog extends Dialog {
	Panel m_Panel;
	GraphicalObject m_SyncGraphic;
	GraphicalObject m_HoldDeviceGraphic;
	int m_Timer = 0;
	
	public SyncDialog(float startx,float starty,Panel pan) 
	{
		super(startx,starty,pan);
		m_Panel=pan;
		
		// Both prompt images are centred horizontally on the dialog background. One sits 40 pixels
		// from the top and the other sits at half height.
		m_SyncGraphic=new GraphicalObject((int)(m_x + (m_DialogBackGraphic.getWidth() / 2)) - (ObreVex.m_SyncingDeviceBmp.getWidth() / 2),
		                                  (int)m_y + 40,
										  ObreVex.m_SyncingDeviceBmp);

		m_HoldDeviceGraphic=new GraphicalObject((int)(m_x + (m_DialogBackGraphic.getWidth() / 2)) - (ObreVex.m_HoldLevelBmp.getWidth() / 2),
												(int)m_y + (m_DialogBackGraphic.getHeight() / 2),
												ObreVex.m_HoldLevelBmp);
	
		m_Timer = 0;
	}

	@Override
	public void doMe()
	{
		super.doMe();
		m_Timer++;
		
		// The equality test fires only once, because the timer keeps counting past 250 afterwards.
		if(m_Timer == 250)
		{
			initFadeOut();
			m_State = STATE_FADEOUT;
			ObreVex.m_GameVariables.m_CapturedSensorX = m_Panel.m_CurrentSensorX;
			ObreVex.m_GameVariables.m_CapturedSensorY = m_Panel.m_CurrentSensorY;
			ObreVex.m_GameVariables.m_CapturedSensorZ = m_Panel.m_CurrentSensorZ;
			
			// determine axis to use for controls
			if(Math.abs(m_Panel.m_CurrentSensorZ) < Math.abs(m_Panel.m_CurrentSensorX))
				ObreVex.m_GameVariables.m_UseZVal = true;
			else
				ObreVex.m_GameVariables.m_UseZVal = false;  // use x value
		}
	}
	
	public void drawMe(Canvas canvas)
	{
		super.drawMe(canvas);
		
		// The prompt graphics appear only while waiting, not once the fade-out has begun.
		if(m_State == STATE_WAIT)
		{
			m_SyncGraphic.drawMe(canvas);
			m_HoldDeviceGraphic.drawMe(canvas);
		}
		
				
	}

}
