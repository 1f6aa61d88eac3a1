/*
 * ScalenFadeObject linearly interpolates a bitmap's position, scale and alpha from start to end
 * values over 40 frames. Each doMe advances the frame, clamps it at 40 and marks the object
 * finished there, then syncPos recomputes the current values. drawMe draws with the scale and
 * alpha that were stored last. Until the first doMe, those are 0 and the graphic sits at 0,0.
 */
package com.obrevex;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class ScalenFadeObject 
{
	GraphicalObject m_Graphic;
	float m_StartX,m_EndX; 
    float m_StartY,m_EndY; 
    float m_StartScale,m_EndScale; 
    int m_StartAlpha,m_EndAlpha; 
    float m_StartRot,m_EndRot;
    float m_CurScale; 
    int m_CurAlpha; 
	
	boolean m_DoRot;
	
	int m_TotalFrames;
	int m_FrameNum;
	
	boolean m_Finished;

	/**
	 * This form always ends at full size (scale 1) and full opacity (alpha 255).
	 */
	public ScalenFadeObject(float startx,float starty,float endx,float endy,float startscale,int startalpha,Bitmap thebmp)
	{
		m_StartX = startx;
		m_StartY = starty;
		m_EndX = endx;
		m_EndY = endy;
		m_StartScale = startscale;
		m_EndScale = 1.0f;
		m_StartAlpha = startalpha;
		m_EndAlpha = 255;
		m_EndRot = 0.0f;
		if(m_StartRot == m_EndRot) m_DoRot = false;
		else m_DoRot = true;
		
		m_Graphic = new GraphicalObject(0,0,thebmp);

		m_TotalFrames = 40;
		m_FrameNum = 0;
		
		m_Finished = false;
	}

	public ScalenFadeObject(float startx,float starty,float endx,float endy,float startscale,float endscale,int startalpha, int endalpha,Bitmap thebmp)
	{
		m_StartX = startx;
		m_StartY = starty;
		m_EndX = endx;
		m_EndY = endy;
		m_StartScale = startscale;
		m_EndScale = endscale;
		m_StartAlpha = startalpha;
		m_EndAlpha = endalpha;
		m_EndRot = 0.0f;
		if(m_StartRot == m_EndRot) m_DoRot = false;
		else m_DoRot = true;
		
		m_Graphic = new GraphicalObject(0,0,thebmp);

		m_TotalFrames = 40;
		m_FrameNum = 0;
		
		m_Finished = false;
	}
	
	/**
	 * Each value is start plus frame times one fortieth of the difference. For example, alpha
	 * going from 0 to 255 at frame 20 gives 0 + 20 × 6.375 = 127.5, which truncates to 127.
	 */
	public void syncPos()
	{
    	float difx = m_EndX - m_StartX;
    	float dify = m_EndY - m_StartY;
    	
    	float xinc = difx / m_TotalFrames;
    	float yinc = dify / m_TotalFrames;
    	
    	float xp = m_StartX + (m_FrameNum * xinc);
    	float yp = m_StartY + (m_FrameNum * yinc);

    	float scaledif = m_EndScale - m_StartScale;
    	float scaleinc = scaledif / m_TotalFrames;
    	float scale = m_StartScale + (m_FrameNum * scaleinc);

    	float alphadif = m_EndAlpha - m_StartAlpha;
    	float alphainc = alphadif / m_TotalFrames;
    	int alpha = (int)(m_StartAlpha + (m_FrameNum * alphainc));
		
    	m_Graphic.setX((int)xp);
    	m_Graphic.setY((int)yp);
    	
    	m_CurScale = scale;
    	m_CurAlpha = alpha;
    	
	}
	
    public void doMe()
    {
    	m_FrameNum++;
    	// Clamping to m_TotalFrames makes the final frame land exactly on the end values. Further
    	// calls then leave the object still, with m_Finished kept true.
    	if(m_FrameNum >= m_TotalFrames)
    	{
    		m_FrameNum = m_TotalFrames;
    		m_Finished = true;
    	}
    	syncPos();
    }
    
    public void drawMe(Canvas canvas)
    {
		m_Graphic.drawMeScaleAlpha(canvas, m_CurScale, m_CurAlpha);
    }
    
    
    public boolean getFinished() {return m_Finished;}	
}
