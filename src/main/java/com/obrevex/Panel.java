package com.obrevex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Hosts the game's state machine: m_State picks which of the four state objects is updated, drawn
 * and given touches. Only the current state's object is expected to be non-null.
 */
public class Panel extends SurfaceView implements SurfaceHolder.Callback
{  
	public static boolean m_SurfaceAvailable = false;
	
	// Game states
	public static final int STATE_MENU = 1;
	public static final int STATE_GAMEPLAY = 2;
	public static final int STATE_LEVELINTRO = 3;
	public static final int STATE_GAMEOVER = 4;
	
	public GameThread m_Thread = null;
	
	Menu m_Menu = null;
	GamePlay m_GamePlay = null;
	LevelIntro m_LevelIntro = null;
	GameOver m_GameOver = null;
	
	int m_State;
	
	// Used to get sensor data
	SensorManager m_SensorManager;
   
	ObreVex m_Context;

	public Panel(ObreVex context)
	{
	    super(context);
	    
	    getHolder().addCallback(this);
	    
	    // sets activity context
	    m_Context = context;
	    
	    // Created here but not started; surfaceCreated replaces this thread with a new one before
	    // starting.
	    m_Thread = new GameThread(this);
	    
	    // Load menu
	    m_Menu = new Menu(this, context);
	    
	    // Get sensor service and register our sensor class to listen
	    m_SensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
	    // m_SensorListener is a field initializer, so it already exists when the constructor body
	    // runs.
	    m_SensorManager.registerListener( m_SensorListener, m_SensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
	                                	  SensorManager.SENSOR_DELAY_GAME);
	    
	    m_GamePlay = null;
	    m_LevelIntro = null;
	    m_GameOver = null;
	    
	    m_State = STATE_MENU;
	    
	    // Allow the view to take focus
	    setFocusable(true);
	} 

	// resuming from paused state
	public void resume()
	{
		// Allow the view to take focus
	    setFocusable(true);
	} 
	
	// Initialize the objects for a state
	public void loadState(int statenum)
	{
		// Preload assets
				switch(statenum){
				case STATE_MENU: 
					m_Context.loadMenuBitmaps();
					
					// Blocks the calling thread, polling every 50 ms, until the bitmaps report
					// loaded. Interrupts are swallowed, so only the load flag ends the wait.
					while(!m_Context.getIsMenuBitmapsLoaded()){
						try{
							Thread.sleep(50);
						}catch(Exception e){}
					}
					// reset timer
					m_Thread.resetTimer();
					
					// A state number with no case here creates nothing. updateScene would still
					// switch to it, and then no case would run.
					m_Menu = new Menu(this, m_Context); 
					break;
				case STATE_GAMEPLAY: 
					m_Context.loadGamePlayBitmaps();
					
					while(!m_Context.getIsGamePlayBitmapsLoaded()){
						try{
							Thread.sleep(50);
						}catch(Exception e){}
					}
					// reset timer
					m_Thread.resetTimer();
					
					m_GamePlay = new GamePlay(this, m_Context);
					break;
				case STATE_LEVELINTRO: 
					m_Context.loadLevelIntroBmps();
					
					while(!m_Context.getIsLevelIntrosLoaded()){
						try{
							Thread.sleep(50);
						}catch(Exception e){}
					}
					// reset timer
					m_Thread.resetTimer();
					
					m_LevelIntro = new LevelIntro(this, m_Context);
					break;
				case STATE_GAMEOVER: 
					m_Context.loadGameOverBmps();
					
					while(!m_Context.getIsGameOverBmpsLoaded()){
						try{
							Thread.sleep(50);
						}catch(Exception e){}
					}
					// reset timer
					m_Thread.resetTimer();
					
					m_GameOver = new GameOver(this, m_Context);
					break;
				}
	}
	
	// Run the current state
	public void updateScene()
	{
		switch(m_State)
		{
		case STATE_MENU: 
			m_Menu.doMe();
			
			// Exit menu
			if(m_Menu.getFinished()){
				// -1 means no transition is pending. A finished state keeps running until a next
				// state is set.
				if(ObreVex.m_GameVariables.m_NextState != -1){
					// Clean up
					m_Context.unloadMenuBitmaps();
					
					// Order matters: unload the old bitmaps, load the new state, then switch
					// m_State. m_State changes only after the new object exists, so drawing never
					// reaches a null object. m_NextState is cleared last so the transition fires
					// once.
					m_Menu = null;
					
					// Initialize next state
					loadState(ObreVex.m_GameVariables.m_NextState);
					
					m_State = ObreVex.m_GameVariables.m_NextState;
					ObreVex.m_GameVariables.m_NextState = -1;
				}
			}
			break;
		case STATE_GAMEPLAY: 
			m_GamePlay.doMe();
			
			// Exit gameplay
			if(m_GamePlay.getFinished()){
				if(ObreVex.m_GameVariables.m_NextState != -1){
					// Clean up
					m_Context.unloadGamePlayBitmaps();
					
					m_GamePlay = null;
					
					// Initialize next state
					loadState(ObreVex.m_GameVariables.m_NextState);
					
					m_State = ObreVex.m_GameVariables.m_NextState;
					ObreVex.m_GameVariables.m_NextState = -1;
				}
			}
			break;
		case STATE_LEVELINTRO: 
			m_LevelIntro.doMe();
			
			// Exit level intro
			if(m_LevelIntro.getFinished()){
				if(ObreVex.m_GameVariables.m_NextState != -1){
					// Clean up
					m_Context.unloadLevelIntroBmps();
					
					m_LevelIntro = null;
					
					// Initialize next state
					loadState(ObreVex.m_GameVariables.m_NextState);
					
					m_State = ObreVex.m_GameVariables.m_NextState;
					ObreVex.m_GameVariables.m_NextState = -1;
				}
			}
			break;
		case STATE_GAMEOVER: 
			m_GameOver.doMe();
			
			// Exit game over
			if(m_GameOver.getFinished()){
				if(ObreVex.m_GameVariables.m_NextState != -1){
					// Clean up
					m_Context.unloadGameOverBmps();
					
					m_GameOver = null;
					
					// Initialize next state
					loadState(ObreVex.m_GameVariables.m_NextState);
					
					m_State = ObreVex.m_GameVariables.m_NextState;
					ObreVex.m_GameVariables.m_NextState = -1;
				}
			}
			break;
		}
	}

	// sets display for current state
	@Override
	public void onDraw(Canvas canvas) 
	{
		// Clears the whole frame, since states draw over whatever the surface held before.
		canvas.drawColor(Color.BLACK);

		switch(m_State)
		{
		case STATE_MENU: 
			m_Menu.drawMe(canvas);
			break;
		case STATE_GAMEPLAY: 
			m_GamePlay.drawMe(canvas);
			break;
		case STATE_LEVELINTRO: 
			m_LevelIntro.drawMe(canvas);
			break;
		case STATE_GAMEOVER: 
			m_GameOver.drawMe(canvas);
			break;
		}
	}

	// Pass touch events to the current state
	@Override
	public boolean onTouchEvent(MotionEvent event) 
	{
		// Touches arrive on the UI thread. Locking the holder keeps this from interleaving with
		// other code that locks the same holder.
		synchronized (getHolder())  
		{
			switch(m_State)
			{
			case STATE_MENU: 
				m_Menu.recieveMouseEvent(event);
				break;
			case STATE_GAMEPLAY: 
				m_GamePlay.recieveMouseEvent(event);
				break;
			case STATE_LEVELINTRO: 
				m_LevelIntro.recieveMouseEvent(event);
				break;
			case STATE_GAMEOVER: 
				m_GameOver.recieveMouseEvent(event);
				break;
			}
		}

		return true;
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height){

	}

	public void surfaceDestroyed(SurfaceHolder holder){
		// The accelerometer rests with the screen; surfaceCreated starts it again
		m_SensorManager.unregisterListener(m_SensorListener);
		// Keep trying to stop thread
		boolean retry = true;
		m_Thread.setRunning(false);

		// join can be interrupted, so retry until the thread has really ended. Returning earlier
		// would let the surface go while the thread may still use it.
		while(retry){
			try{
				m_Thread.join();

				retry = false;
			}catch(InterruptedException e){
			}
		}
	}

	/**
	 * A Thread can be started only once. A never-started thread also reports not alive, so the
	 * constructor's thread is replaced here too.
	 */
	public void surfaceCreated(SurfaceHolder holder){
		// Thread has been destroyed so re-create/start
		if(!m_Thread.isAlive()){
			m_Thread = new GameThread(this);
		}

		m_Thread.setRunning(true);
		m_Thread.start();
		// Registering the listener the constructor already registered changes nothing
		m_SensorManager.registerListener( m_SensorListener, m_SensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
		                                	  SensorManager.SENSOR_DELAY_GAME);
	}

	// Sensor information
	float m_CurrentSensorX = 0, m_CurrentSensorY = 0, m_CurrentSensorZ = 0;
	
	// Listen and process for sensor data
	private final SensorEventListener m_SensorListener = new SensorEventListener() 
	{
		// Readings are stored for polling through the getters. They are forwarded only in
		// gameplay, and only once m_GamePlay exists.
		public void onSensorChanged(SensorEvent event){
			// grab acceleration information
			float xval = event.values[0];
			float yval = event.values[1];
			float zval = event.values[2];


			m_CurrentSensorX = xval;
			m_CurrentSensorY = yval;
			m_CurrentSensorZ = zval;
			
			if(m_State == STATE_GAMEPLAY && m_GamePlay != null){
				m_GamePlay.recieveSensorEvent(xval, yval, zval);
			}
		}

		public void onAccuracyChanged(Sensor event, int accuracy) 
		{

		}  
	};
	
	// Tells gamePlay class the current data
	public float getSensorX(){
		return m_CurrentSensorX;
	}
	public float getSensorY(){
		return m_CurrentSensorY;
	}
	public float getSensorZ(){
		return m_CurrentSensorZ;
	}
}
