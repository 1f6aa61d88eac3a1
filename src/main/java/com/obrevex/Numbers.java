/*
 * Shows an integer as a row of digit bitmaps centred on a given x, with an optional fade-in,
 * fade-out or grow-and-fade effect. The constructor counts the digits, and initNumberPictures lays
 * them out once, with the least significant digit at index 0 on the right. animateMe must then run
 * each frame to step alpha and scale until m_Finished is set. drawMe reads the current effect to
 * decide how each digit is painted.
 */
package com.obrevex;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Numbers 
{
	// Special effect
	public static final int NUMBERANI_FADEIN = 1;
	public static final int NUMBERANI_SCALEANDFADE = 2;
	public static final int NUMBERANI_FADEOUT = 3;	
	public static final int TYPE_NORMAL = 1;
	public static final int TYPE_WHITE = 2;
	
	int m_Number;
	int m_Type;
	int m_DecimalPlaces;
	GraphicalObject[] m_NumbersObject;
	int [] m_NumbersX;	// The X co-ordinates of each of the numbers images
	int m_y;
	int m_TotalWidth;
	int m_LeftX;
	int m_CenterX;
	int m_AniType;
	int m_Alpha;
	float m_Scale;
	boolean m_Finished;		// Whether the animation is finished
	public Numbers(int num, int x, int y, int anitype, int type)
	{
		// Initialize variables		
		int decimalplaces = 1;
		m_Number = num;
		// The first division is done before the loop, so 0 counts as one digit; 1234 goes 123, 12,
		// 1, 0 for a count of 4.
		num = num/10;
		m_Type = type;
		while (num > 0)
		{
			decimalplaces ++;
			num = num/10;
		}		
		m_DecimalPlaces = decimalplaces;
		m_NumbersObject = new GraphicalObject[decimalplaces];
		m_NumbersX = new int[decimalplaces];
		m_CenterX = x;
		m_LeftX = 0;		
		m_y = y;
		// The two fading-out effects start opaque; fade-in and any other type start transparent.
		if (anitype == Numbers.NUMBERANI_SCALEANDFADE || anitype == Numbers.NUMBERANI_FADEOUT)
			m_Alpha = 255;
		else
			m_Alpha = 0;
		m_Scale = 1.0f;
		m_AniType = anitype;
		m_Finished = false;
		initNumberPictures();
	}
	
	public static int getHeight()
	{
		return ObreVex.m_0Bmp.getHeight();
	}	
	public void animateMe()
	{
		// When an effect ends, m_AniType drops to 0, and drawMe then draws the digits plainly with
		// no alpha.
		switch(m_AniType)
		{
			case NUMBERANI_FADEIN:
				m_Alpha += 5;
				if (m_Alpha >= 255)
				{
					m_Alpha = 255;
					m_AniType = 0;
					m_Finished = true;
				}
				break;
			case NUMBERANI_SCALEANDFADE:
				// Over the 51 frames it takes alpha to fall from 255, the scale grows to about
				// 2.02.
				m_Scale += 0.02f;
				m_Alpha -= 5;
				if (m_Alpha <= 0)
				{
					m_Alpha = 0;
					m_AniType = 0;
					m_Finished = true;
				}
				break;
			case NUMBERANI_FADEOUT:
				m_Alpha -= 5;
				if (m_Alpha <= 0)
				{
					m_Alpha = 0;
					m_AniType = 0;
					m_Finished = true;
				}
				break;
		}
	}
	public boolean getFinished()
	{		
		return m_Finished;
	}		
	public void setFinished(boolean fin)
	{
		m_Finished = fin;
	}
	public void setAniType(int anitype)
	{
		m_AniType = anitype;
		m_Finished = false;
	}
	public void setAlpha(int a)
	{
		m_Alpha = a;
	}
	public int getAniType()
	{
		return m_AniType;
	}
	public int getAlpha()
	{
		return m_Alpha;
	}
	public void drawMeOffset(Canvas canvas, int x, int y)
	{
		// m_CenterX and m_y are shifted only while drawMe runs and are restored afterwards, so the
		// stored values stay unchanged.
		m_CenterX += x;
		m_y += y;
		drawMe(canvas);
		m_CenterX -= x;
		m_y -= y;
	}
	public void drawMe(Canvas canvas)
	{		
		int i;
		// Digits are drawn from the highest index, the leftmost, down to index 0.
		for (i = m_DecimalPlaces-1; i >= 0; i--)
		{
			if (m_AniType > 0)
			{
				if (m_AniType == Numbers.NUMBERANI_FADEOUT || m_AniType == Numbers.NUMBERANI_FADEIN || m_AniType == Numbers.NUMBERANI_SCALEANDFADE)
				{
					int centx = m_CenterX ;
					int centy = m_y+(m_NumbersObject[i].getHeight()/2);
					if (m_AniType == Numbers.NUMBERANI_SCALEANDFADE)
						canvas.scale(m_Scale, m_Scale, centx, centy);
					m_NumbersObject[i].drawMeAlpha(canvas, m_Alpha);
					if (m_AniType == Numbers.NUMBERANI_SCALEANDFADE)
						canvas.scale((1.0f/m_Scale), (1.0f/m_Scale), centx, centy);
					
				}								
			}
			else
			{
				m_NumbersObject[i].drawMe(canvas);
			}
		}
	}
	public void initNumberPictures()
	{
		// The first pass only sums the digit widths so the row can be centred.
		int totalwidth = 0;
		int tempnum = m_Number;
		int i;
		for (i  = 0; i < m_DecimalPlaces; i ++)
		{
			totalwidth += getNumberBitmap((tempnum%10),false).getWidth();
			tempnum = tempnum/10;
		}
		m_TotalWidth = totalwidth;
		
		//	Initialize
		m_LeftX = m_CenterX-(m_TotalWidth/2);
		int newx = m_LeftX+m_TotalWidth;
		tempnum = m_Number;
		for (i  = 0; i < m_DecimalPlaces; i ++)
		{
			newx -= getNumberBitmap((tempnum%10),false).getWidth();
			m_NumbersObject[i] = new GraphicalObject(newx, m_y, 
					getNumberBitmap(tempnum%10, false));
			m_NumbersX[i] = newx;
			tempnum = tempnum/10;
			
		}
		
	}
	public Bitmap getNumberBitmap(int num, boolean ani)
	{		
		Bitmap res = null;
		switch (num)
		{
			case 0:
				// Both branches pick the same bitmap, so m_Type does not change the result, and
				// ani is never read; values outside 0-9 return null.
				if (m_Type == TYPE_WHITE)
					res = ObreVex.m_0Bmp;
				else
					res = ObreVex.m_0Bmp;
				break;
			case 1:
				if (m_Type == TYPE_WHITE)
					res = ObreVex.m_1Bmp;
				else
					res = ObreVex.m_1Bmp;
				break;
			case 2:
				if (m_Type == TYPE_WHITE)
					res = ObreVex.m_2Bmp;
				else
					res = ObreVex.m_2Bmp;
				break;
			case 3:
				if (m_Type == TYPE_WHITE)
					res = ObreVex.m_3Bmp;
				else
					res = ObreVex.m_3Bmp;
				break;
			case 4:
				if (m_Type == TYPE_WHITE)
					res = ObreVex.m_4Bmp;
				else
					res = ObreVex.m_4Bmp;
				break;
			case 5:
				if (m_Type == TYPE_WHITE)
					res = ObreVex.m_5Bmp;
				else
					res = ObreVex.m_5Bmp;
				break;
			case 6:
				if (m_Type == TYPE_WHITE)
					res = ObreVex.m_6Bmp;
				else
					res = ObreVex.m_6Bmp;
				break;
			case 7:
				if (m_Type == TYPE_WHITE)
					res = ObreVex.m_7Bmp;
				else
					res = ObreVex.m_7Bmp;
				break;
			case 8:
				if (m_Type == TYPE_WHITE)
					res = ObreVex.m_8Bmp;
				else
					res = ObreVex.m_8Bmp;
				break;
			case 9:
				if (m_Type == TYPE_WHITE)
					res = ObreVex.m_9Bmp;
				else
					res = ObreVex.m_9Bmp;
				break;
		}
		return res;
	}
}
