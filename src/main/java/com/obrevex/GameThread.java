package com.obrevex;

import android.graphics.Canvas;

import java.util.Date;

/**
 * This is a fixed-step loop: each pass runs one 17 ms update per whole frame elapsed, then draws
 * once.
 */
public class GameThread extends Thread
{

    Panel     m_Panel;
    // Set from the UI thread and read by the loop, so each pass sees the latest value
    volatile boolean m_Running;
    long m_LastTime;
    long m_FrameTime;

    long m_CurTime;
    long m_LeftOver;
    
    public GameThread(Panel panel) {
        m_Running = false;
        m_FrameTime = 17;
        m_LeftOver = 0;
        m_Panel = panel;
        m_Running = false;
        
        m_LastTime = (new Date()).getTime();
    }
    
    /**
     * Call this after a stall, or the whole gap counts as elapsed and the next pass runs many
     * updates at once.
     */
    public void resetTimer()
    {
    	m_LastTime = (new Date()).getTime();    	
    }
    
    public void run() {
        int iterrations;
    	while (m_Running) {
            
            m_CurTime = (new Date()).getTime();
            
            long dif = m_CurTime - m_LastTime;
            dif += m_LeftOver;
            m_LeftOver = 0;

            if (dif < m_FrameTime)
            {
                try { Thread.currentThread().sleep(m_FrameTime-dif); } catch(Exception error) { }
                // After the sleep this pass has used exactly one frame
                dif = m_FrameTime;
            }
            
            m_LastTime = (new Date()).getTime();
            
            
            Canvas canvas = null;
            try 
            {
                canvas = m_Panel.getHolder().lockCanvas();
                synchronized (m_Panel.getHolder()) 
                {
                    // Run one scene update per elapsed frame, carrying the remainder over
                    iterrations = (int)(dif/m_FrameTime);
                    m_LeftOver = dif%m_FrameTime;
                    // For example, 40 ms gives 2 updates with 6 ms carried over. A shorter pass
                    // slept out its frame above, so it runs exactly one.
                        
                    for (int i = 0; i < iterrations; i++)
                    {
                        m_Panel.updateScene();
                    }
                    // Updates continue while m_Paused is set. Only drawing is skipped, and the
                    // canvas is still posted.
                    if (!ObreVex.m_Paused)
                        m_Panel.onDraw(canvas);
                }
            } 
            finally 
            {
                // lockCanvas can return null, so only a canvas that was actually locked is
                // unlocked.
                if (canvas != null) 
                {
                    m_Panel.getHolder().unlockCanvasAndPost(canvas);
                }
            }
        }
    }
    
    public void setRunning(boolean running) {
        m_Running = running;
    }
}
