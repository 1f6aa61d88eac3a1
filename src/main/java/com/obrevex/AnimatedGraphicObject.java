/*
 * Plays a sprite-sheet animation: the bitmap is cut into equal cells, m_FramesperRow per row, and
 * animateMe, called once per tick, moves m_Frame every m_FrameTime calls, looping or bouncing
 * between the ends. drawMe copies the current cell to m_x, m_y. The rotated and scaled variants
 * wrap that call in a canvas transform that they undo afterwards.
 */
package com.obrevex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class AnimatedGraphicObject extends GraphicalObject {
	int m_Frame,m_NoofFrames,m_FrameTime,m_TimeSinceLastFrame;
	int m_Columns;
	int m_FramesperRow;
	int m_FrameWidth,m_FrameHeight;
	int m_FrameDirection;
	boolean m_DoReverse;
	
	/**
	 * Set on passing either end; only setToStart, setToLastFrame or setFinished clear it.
	 */
	boolean m_Finished=false;
	
	// dorev determines whether animation reverses once reach last frame
	// runs forwards, backwards, forwards etc.

	public AnimatedGraphicObject(int x, int y, Bitmap bmp,int noofframes, int framesperrow, int frametime,boolean dorev){
		super(x, y, bmp);
		m_NoofFrames=noofframes;
		m_FramesperRow=framesperrow;
		m_FrameTime=frametime;
		m_Frame=0;
		m_TimeSinceLastFrame=0;
		m_FrameWidth=bmp.getWidth()/m_FramesperRow;
		// Rows round up, so a partial last row still counts: 7 frames at 3 per row give 7/3 = 2
		// with remainder 1, so 3 rows. m_Columns holds this row count and divides the bitmap
		// height.
		int noofcols=m_NoofFrames/m_FramesperRow;
		if((m_NoofFrames % m_FramesperRow)!= 0){
			noofcols++;
		}
		m_Columns=noofcols;
		m_FrameHeight=bmp.getHeight()/noofcols;
		m_DoReverse=dorev;
		m_FrameDirection=1;
		m_Finished=false;
	}
	
	public boolean getFinished() {
		return m_Finished;
	}

	public void setFinished(boolean fin) {
		this.m_Finished = fin;
	}

	public void setToLastFrame(){
		m_Frame=m_NoofFrames-1;
		m_FrameDirection=-1;
		m_TimeSinceLastFrame=0;
		m_Finished=false;
	}
	public void setToStart(){
		m_Frame=0;
		m_FrameDirection=1;
		m_TimeSinceLastFrame=0;
		m_Finished=false;
	}
	public void animateMe(){
		
		m_TimeSinceLastFrame ++;

		// With a frame time of 3 the frame moves on every third call; 0 or 1 moves it on every
		// call.
		if(m_TimeSinceLastFrame >=m_FrameTime){
			m_Frame += m_FrameDirection;
			// Passing the last frame forwards either steps back onto it and reverses, or wraps to
			// 0.
			if((m_Frame >=m_NoofFrames) && (m_FrameDirection==1)){
				m_Finished=true;
				if(m_DoReverse){
					m_Frame --;
					m_FrameDirection=-1;
				}else{
					m_Frame=0;
				}
			}else if((m_Frame <0) && (m_FrameDirection==-1)){
				// Passing frame 0 backwards always turns forwards again, whatever m_DoReverse is.
				m_Finished=true;
				m_Frame ++;
				m_FrameDirection=1;
			}
			m_TimeSinceLastFrame =0;
		}
	}
	public void drawMe(Canvas canvas){
		int fx,fy;
		// Cell origin from the frame index: frame 4 at 3 per row sits in column 4 % 3 = 1 and row
		// 4 / 3 = 1.
		fx=((m_Frame % m_FramesperRow) *m_FrameWidth);
		fy=((m_Frame / m_FramesperRow) * m_FrameHeight);
		Rect srcrect= new Rect(fx,fy,fx + m_FrameWidth ,fy+m_FrameHeight);
		Rect destrect= new Rect(m_x,m_y,m_x+m_FrameWidth  ,m_y + m_FrameHeight);
		canvas.drawBitmap(m_Bitmap, srcrect, destrect, null);

	}
	public void drawMeRot(Canvas canvas){
		// The pivot is m_x+m_RotPointX, m_y+m_RotPointY; repeating the three steps with the
		// negated angle after drawing restores the canvas.
		canvas.translate(m_x+m_RotPointX, m_y+m_RotPointY);
		canvas.rotate(m_Rot);
		canvas.translate(-(m_x+m_RotPointX), -(m_y+m_RotPointY));
		drawMe(canvas);
		canvas.translate(m_x+m_RotPointX, m_y+m_RotPointY);
		canvas.rotate(-m_Rot);
		canvas.translate(-(m_x+m_RotPointX), -(m_y+m_RotPointY));
	}
	public void drawMeScale(Canvas canvas, float scale){
		canvas.translate(m_x+m_RotPointX, m_y+m_RotPointY);
		canvas.scale(scale, scale);
		canvas.translate(-(m_x+m_RotPointX), -(m_y+m_RotPointY));
		drawMe(canvas);
		canvas.translate(m_x+m_RotPointX, m_y+m_RotPointY);
		canvas.scale(1/scale, 1/scale);
		canvas.translate(-(m_x+m_RotPointX), -(m_y+m_RotPointY));
	}
	public int getWidth(){
		return m_Bitmap.getWidth()/m_FramesperRow;
	}
	public int getHeight(){
		return m_Bitmap.getHeight()/m_Columns;
	}

	public void setFrameDirection(int d) {
		m_FrameDirection=d;
	}
	
	public boolean getIsInBounds(int x,int y){
		return (x > m_x) && (x < (m_x + (m_Bitmap.getWidth()/m_FramesperRow))) && (y > m_y) && (y < (m_y + (m_Bitmap.getHeight()/m_Columns)));
	}
	
}
