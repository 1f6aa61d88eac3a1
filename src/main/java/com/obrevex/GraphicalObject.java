package com.obrevex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

//GraphicalObject
//---------------------------------------------------------------------------------------------------------------

/**
 * <h1>GraphicalObject</h1>
 *<p>A class to hold a Bitmap, and also methods to draw it in different modes, eg: normal, alpha, rotation, scaling...etc
 */
public class GraphicalObject
{
	/**
	 * Rotation point starts at 0,0, the bitmap's top-left, so drawMeRot and drawMeScale pivot
	 * there until setRotPoint is called.
	 */
	public GraphicalObject(int x,int y,Bitmap bmp)
	{
		m_Bitmap=bmp;
		m_x=x;
		m_y=y;
		m_Rot=0.0f;
		m_RotPointX=0.0f;
		m_RotPointY=0.0f;
		m_RotPointXi=0;
		m_RotPointYi=0;
	}
	
	public Bitmap getBitmap(){return m_Bitmap;}
	public int getX(){return m_x;}
	public int getY(){return m_y;}
	public void setX(int x){m_x=x;}
	public void setY(int y){m_y=y;}
	public void setRot(float rot){m_Rot=rot;}
	public float getRot(){return m_Rot;}
	public float getRotPointX(){return m_RotPointX;}
	public float getRotPointY(){return m_RotPointY;}
	
	//gotta use float but also fast int for drawing.
	public void setRotPoint(int x,int y)
	{
		m_RotPointX=x;
		m_RotPointY=y;
		m_RotPointXi=x;
		m_RotPointYi=y;
	}
	
	public void drawMe(Canvas canvas)//draws the bitmap of the object in its current state at its stored x,y positions
	{
		canvas.drawBitmap(m_Bitmap, m_x,m_y,null);
	}
	
	public void drawMePart(Canvas canvas,int sx,int sy,int swid,int shei)
	{
		// Source always starts at the bitmap's top-left; sx,sy only place the destination. Both
		// rects are swid by shei, so nothing is scaled.
		Rect srect=new Rect(0,0,swid,shei);
		Rect drect=new Rect(sx,sy,sx+swid,sy+shei);
		canvas.drawBitmap(m_Bitmap,srect,drect,null);
		//(image,source,destination,paint)
	}
	
	public void drawMeParams(Canvas canvas,int fromx,int fromy,int tox,int toy,int destx,int desty)//draws part or all of the bitmap of the object in its current state onto the dest
	{
		// A tox below fromx or past the width becomes the full width, so -1 means "to the right
		// edge". fromx and fromy are never clamped.
		if ((tox<fromx)||(tox>this.getWidth()))
			tox=this.getWidth();
		if ((toy<fromy)||(toy>this.getHeight()))
			toy=this.getHeight();
		Rect srcrect=new Rect(fromx,fromy,tox,toy);
		// Destination is the same size as the source, so the part is drawn unscaled: fromx 10, tox
		// 60, destx 100 gives 100..160 minus 10, i.e. 100..150.
		Rect destrect=new Rect(destx,desty,(tox-fromx)+destx,(toy-fromy)+desty);
		//use whole bitmap if no tox or toy params.
		canvas.drawBitmap(m_Bitmap, srcrect,destrect,null);
	}
	
	public void drawMeParamsAlpha(Canvas canvas,int fromx,int fromy,int tox,int toy,int destx,int desty,int alpha)//draws part or all of the bitmap of the object in its current state onto the dest, with alpha
	{
		if ((tox<fromx)||(tox>this.getWidth()))
			tox=this.getWidth();
		if ((toy<fromy)||(toy>this.getHeight()))
			toy=this.getHeight();
		Paint p=new Paint();//new paint with alpha color
		// Puts alpha in the top byte of an ARGB colour with RGB zero, e.g. 200 gives 0xC8000000.
		// Only the low 8 bits survive the shift, so 256 becomes 0.
		p.setColor(alpha<<24);//keep same room for alpha
		Rect srcrect=new Rect(fromx,fromy,tox,toy);
		Rect destrect=new Rect(destx,desty,(tox-fromx)+destx,(toy-fromy)+desty);
		//use whole bitmap if no tox or toy params.
		canvas.drawBitmap(m_Bitmap, srcrect,destrect,p);
	}
	
	public void drawMeRot(Canvas canvas)//draws the bitmap of the object in its current state at its stored x,y positions, rotated by m_Rot around its rotation point
	{
		// Translate to the pivot, rotate, then translate back so the turn is about m_x+RotPointX,
		// m_y+RotPointY rather than the canvas origin.
		canvas.translate((m_x+m_RotPointX),(m_y+m_RotPointY));
		canvas.rotate(m_Rot);
		canvas.translate(-(m_x+m_RotPointX),-(m_y+m_RotPointY));
		canvas.drawBitmap(m_Bitmap, m_x,m_y,null);
		// Undoes the three steps in reverse so the canvas matrix is left as it was for later
		// draws.
		canvas.translate((m_x+m_RotPointX),(m_y+m_RotPointY));
		canvas.rotate(-m_Rot);
		canvas.translate(-(m_x+m_RotPointX),-(m_y+m_RotPointY));
		//translate back infront of rotation
	}
	
	public void drawMeAlpha(Canvas canvas,int aval)//draws the bitmap of the object in its current state at its stored x,y positions, with alpha value, 0-255, slow cos of allocating a paint though...
	{
		//draw us with current paintalpha value
		Paint p=new Paint();
		p.setColor(aval<<24);//keep same room for alpha
		canvas.drawBitmap(m_Bitmap,m_x,m_y,p);
	}
	
	public void drawMeScale(Canvas canvas,float scale)
	{
		//drawme bigger or small centered around own rotation point
		canvas.translate((m_x+m_RotPointX),(m_y+m_RotPointY));
		canvas.scale(scale,scale);
		canvas.translate(-(m_x+m_RotPointX),-(m_y+m_RotPointY));
		canvas.drawBitmap(m_Bitmap,m_x,m_y,null);
		canvas.translate((m_x+m_RotPointX),(m_y+m_RotPointY));
		// A scale of 0 makes this 1/0, which is infinity in float, and the canvas is not restored.
		canvas.scale(1/scale,1/scale);
		canvas.translate(-(m_x+m_RotPointX),-(m_y+m_RotPointY));
	}
	
	public void drawMeScaleAlpha(Canvas canvas,float scale,int aval)
	{
		//draw scaled with alpha, allocates a paint
		canvas.translate((m_x+m_RotPointX),(m_y+m_RotPointY));
		canvas.scale(scale,scale);
		canvas.translate(-(m_x+m_RotPointX),-(m_y+m_RotPointY));
		// drawMeAlpha draws at m_x,m_y, so it lands inside the scaled matrix set up above.
		drawMeAlpha(canvas,aval);
		canvas.translate((m_x+m_RotPointX),(m_y+m_RotPointY));
		canvas.scale(1/scale,1/scale);
		canvas.translate(-(m_x+m_RotPointX),-(m_y+m_RotPointY));
	}
	
	public void drawMeOffset(Canvas canvas,int offx,int offy)//draws the bitmap of the object in its current state at its x,y+offset positions
	{
		// The offset is applied to the stored position only for this draw and taken off
		// afterwards, so getX and getY are unchanged on return.
		m_x+=offx;//add offset
		m_y+=offy;
		drawMe(canvas);
		m_x-=offx;//remove offset
		m_y-=offy;
	}
	
	public void drawMeOffsetRot(Canvas canvas,int offx,int offy)//draws the bitmap of the object in its current state with rotation at its x,y+offset positions
	{
		m_x+=offx;//add offset
		m_y+=offy;
		drawMeRot(canvas);
		m_x-=offx;//remove offset
		m_y-=offy;
	}
	
	public void drawMeOffsetAlpha(Canvas canvas,int alpha,int offx,int offy)//draws the bitmap of the object in its current state with AlphaValue
	{
		m_x+=offx;//add offset
		m_y+=offy;
		drawMeAlpha(canvas,alpha);
		m_x-=offx;//remove offset
		m_y-=offy;
	}
	
	//--Below, size and simple collision code-----------------------------------------------------------------------------------
	public int getWidth(){return m_Bitmap.getWidth();}
	public int getHeight(){return m_Bitmap.getHeight();}
	
	//Simple boolean function that returns true if x , y are inside our bitmap
	public boolean getIsInBounds(int x,int y)
	{
		// Strict comparisons, so points exactly on an edge count as outside.
		return ((x>m_x)&&(x<m_x+m_Bitmap.getWidth())&&(y>m_y)&&(y<m_y+m_Bitmap.getHeight()));
	}
	
	//Larger than image bounds
	public boolean getIsInLargerBounds(int x,int y)
	{
		// Widens by a quarter of the width each side and half the height each side: 100x40 at 0,0
		// accepts x in -25..125 and y in -20..60, both exclusive.
		return ((x>m_x-(m_Bitmap.getWidth()/4))&&(x<m_x+(int)(m_Bitmap.getWidth()*1.25))&&(y>m_y-(m_Bitmap.getHeight()/2))&&(y<m_y+(int)(m_Bitmap.getHeight()*1.5)));
	}
	
	//Members
	Bitmap m_Bitmap;
	int m_x,m_y;//integral x,y for std drawing of this object
	float m_Rot;//if rotation needed by drawMeRot
	float m_RotPointX,m_RotPointY;//for rotation point of center of object
	
	/**
	 * Kept equal to the float pair by setRotPoint.
	 */
	int m_RotPointXi,m_RotPointYi;//int mirrors of the rotation point
	
}

//GraphicalObject
//---------------------------------------------------------------------------------------------------------------
