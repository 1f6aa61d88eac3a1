package com.obrevex;

import android.graphics.Canvas;

import java.util.ArrayList;

//Scenery stuff
//---------------------------------------------------------------------------------------------------------------
public class LevelScenery//holds 3 layers and moon, and clouds
{
	public LevelScenery(Panel pan,float levwidth)
	{
		m_Panel=pan;
		m_ScreenWidth=m_Panel.getWidth();
		m_ScreenHeight=m_Panel.getHeight();
		m_LevelWidth = levwidth;
		m_ViewFromX = 0.0f;
		m_ScrollSpeed=2.0f;
		m_CloudList=new ArrayList<cloud>();
		m_Timer = 0;
		// Narrow screens scroll at 65%: 2.0 becomes 1.3 px per frame.
		if (m_ScreenWidth<700)
			m_ScrollSpeed*=0.65f;
		
		//check screen size and multiply scroll speed
		
		initGraphics();
	}
	
	public float getViewFromX(){return m_ViewFromX;}
	
	public void initGraphics()
	{
		m_BackLayerGraphic = new GraphicalObject(0,0,ObreVex.m_LevelBackLayerBmp);
		m_MidLayerGraphic = new GraphicalObject(0,m_ScreenHeight-ObreVex.m_LevelMidLayerBmp.getHeight(),ObreVex.m_LevelMidLayerBmp);
		m_FrontLayerGraphic = new GraphicalObject(0,m_ScreenHeight-ObreVex.m_LevelFrontLayerBmp.getHeight(),ObreVex.m_LevelFrontLayerBmp);
		
		//only if supplied.
		if (ObreVex.m_MoonBmp!=null)
			m_MoonGraphic = new GraphicalObject(20,20,ObreVex.m_MoonBmp);
		else
			m_MoonGraphic=null;
		
		// Pivot at the middle so drawMeRot spins the moon in place.
		if (m_MoonGraphic!=null)
			m_MoonGraphic.setRotPoint(m_MoonGraphic.getWidth()/2,m_MoonGraphic.getHeight()/2);//around middle
		
		//custom mid layer positioning for some levels
		if ((ObreVex.m_GameVariables.m_Level==2)||(ObreVex.m_GameVariables.m_Level==6))
		{
			// Levels 2 and 6 raise the mid layer 40 px.
			m_MidLayerGraphic.setY(m_MidLayerGraphic.getY()-40);
		}else if ((ObreVex.m_GameVariables.m_Level==4)||(ObreVex.m_GameVariables.m_Level==8))
		{
				// Levels 4 and 8 halve its y, e.g. 300 becomes 150.
				m_MidLayerGraphic.setY(m_MidLayerGraphic.getY() - (m_MidLayerGraphic.getY()/2));
		}
	}
	
	public void doMe()
	{
		m_Timer++;
		
		//scroll by the current speed
		m_ViewFromX+=m_ScrollSpeed;
		
		//Rotate moon except on levels 1 and 5
		if ((ObreVex.m_GameVariables.m_Level!=1)&&(ObreVex.m_GameVariables.m_Level!=5))
		{
			// Advances 2 degrees a frame even when there is no moon.
			m_MoonRot+=2;
			if (m_MoonGraphic!=null)
				m_MoonGraphic.setRot(m_MoonRot);
		}
		
		//every so often add a cloud
		if ((m_Timer%150)==0)
		{
			// Every 150 frames; Math.random()*2.9 truncates to 0, 1 or 2.
			cloud tc=new cloud((int)(Math.random()*2.9f),m_ViewFromX,m_Panel);
			m_CloudList.add(tc);
		}
	}
	
	public void drawMe(Canvas canvas)
	{
		// Parallax: back moves at a third and mid at half the front speed.
		float backviewfrom=m_ViewFromX/3.0f;//scale from middle to back etc
		float midviewfrom=m_ViewFromX/2.0f;
	
		//Draws back,mid,front, each layer tiled across the screen width
		int drawn=0;
		// E.g. width 480 and view 1500: backviewfrom 500 gives dfx 20, so the first tile draws
		// source 20..480 at x 0, drawn becomes 460, and whole tiles follow until the screen is
		// covered.
		int dfx = ((int)backviewfrom)%m_BackLayerGraphic.getWidth();
		while(drawn<m_ScreenWidth)
		{ 
		//first tile starts part way in, the rest are whole
		if(dfx>0)
		{
			m_BackLayerGraphic.drawMeParams(canvas, dfx, 0, m_BackLayerGraphic.getWidth(), m_BackLayerGraphic.getHeight(), drawn, m_BackLayerGraphic.getY());
			drawn+=(m_BackLayerGraphic.getWidth()-dfx);
			dfx = 0;
		}
		else
		{
			// dfx is 0 here, so the whole tile is drawn.
			m_BackLayerGraphic.drawMeParams(canvas, dfx, 0, m_BackLayerGraphic.getWidth(), m_BackLayerGraphic.getHeight(), drawn, m_BackLayerGraphic.getY());
			drawn+=m_BackLayerGraphic.getWidth();
		}
		}
		
		drawn=0;
		dfx = ((int)midviewfrom)%m_MidLayerGraphic.getWidth();
		while(drawn<m_ScreenWidth)
		{ 
		//first tile starts part way in, the rest are whole
		if(dfx>0)
		{
			m_MidLayerGraphic.drawMeParams(canvas, dfx, 0, m_MidLayerGraphic.getWidth(), m_MidLayerGraphic.getHeight(), drawn, m_MidLayerGraphic.getY());
			drawn+=(m_MidLayerGraphic.getWidth()-dfx);
			dfx = 0;
		}
		else
		{
			m_MidLayerGraphic.drawMeParams(canvas, dfx, 0, m_MidLayerGraphic.getWidth(), m_MidLayerGraphic.getHeight(), drawn, m_MidLayerGraphic.getY());
			drawn+=m_MidLayerGraphic.getWidth();
		}
		}
		
		drawn=0;
		dfx = ((int)m_ViewFromX)%m_FrontLayerGraphic.getWidth();
		while(drawn<m_ScreenWidth)
		{ 
		//first tile starts part way in, the rest are whole
		if(dfx>0)
		{
			m_FrontLayerGraphic.drawMeParams(canvas, dfx, 0, m_FrontLayerGraphic.getWidth(), m_FrontLayerGraphic.getHeight(), drawn, m_FrontLayerGraphic.getY());
			drawn+=(m_FrontLayerGraphic.getWidth()-dfx);
			dfx = 0;
		}
		else
		{
			m_FrontLayerGraphic.drawMeParams(canvas, dfx, 0, m_FrontLayerGraphic.getWidth(), m_FrontLayerGraphic.getHeight(), drawn, m_FrontLayerGraphic.getY());
			drawn+=m_FrontLayerGraphic.getWidth();
		}
		}
		
		//Draw moon
		if (m_MoonGraphic!=null)
		{
			//no rotation on levels 1 and 5
			if ((ObreVex.m_GameVariables.m_Level==1)||(ObreVex.m_GameVariables.m_Level==5))
				m_MoonGraphic.drawMe(canvas);
			else
				m_MoonGraphic.drawMeRot(canvas);
		}
		
		//clouds are drawn separately in drawMeClouds
	}

	public void drawMeClouds(Canvas canvas)
	{
		//draw clouds
		int len=m_CloudList.size();
		for (int i=0;i<len;i++)
		{
			cloud tempc=m_CloudList.get(i);
			// Each cloud gets the negated scroll position.
			tempc.drawMe(canvas,-m_ViewFromX);
		}
		
	}
	
	//Members
	Panel m_Panel;
	float m_LevelWidth,m_ViewFromX;
	float m_ScrollSpeed;
	
	//Graphics
	//level graphics
	GraphicalObject m_BackLayerGraphic;
	GraphicalObject m_MidLayerGraphic;
	GraphicalObject m_FrontLayerGraphic;
	GraphicalObject m_MoonGraphic;

	//clouds
	ArrayList<cloud> m_CloudList;
	
	int m_ScreenWidth,m_ScreenHeight;
	float m_MoonRot;
	int m_Timer;
	
}

//Scenery stuff
//---------------------------------------------------------------------------------------------------------------
