/*
 * Runs one level of a side-scrolling shooter. The constructor builds the scenery, level script,
 * player, collision checker and on-screen display (HUD). doMe is the per-frame update and drawMe
 * the render. doMe runs a small state machine (fade in, play, three kinds of fade-out) and, unless
 * a sync or pause dialog is open, steps the level, scenery, player, every object list, the boss
 * and then collisions. Spawn methods add to shared lists that doMe prunes of finished objects and
 * drawMe paints shifted by the scenery's view position. When a fade-out ends, doMe sets the next
 * panel state in the global game variables and raises m_Finished for the owner to poll.
 */
package com.obrevex;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.ArrayList;

public class GamePlay {

	/**
	 * These are the values of m_State. FADEIN raises m_Alpha to 255 and then switches to PLAY,
	 * while the other three lower it to 0 and finish with different next states.
	 */
	public static final int STATE_FADEIN = 1;
	public static final int STATE_PLAY = 2;
	public static final int STATE_FADEOUT = 3;
	public static final int STATE_WINLEVEL = 4;
	public static final int STATE_FADEOUTLOOSE = 5;

	LevelScenery m_Scenery;
	Level m_Level;

	/**
	 * Scene opacity, from 0 (black) to 255 (fully visible). It moves 5 per frame, so a full fade
	 * takes 51 frames.
	 */
	int m_Alpha;

	int m_Timer;
	int m_State;

	/**
	 * While either dialog is non-null, doMe updates only the dialogs and the world stays frozen,
	 * and touches go only to the pause dialog.
	 */
	SyncDialog m_SyncDialog;
	PauseDialog m_PauseDialog;

	boolean m_Finished;

	Character m_Player;
	ArrayList<Explosion> m_ExplosionList;
	ArrayList<Smoke> m_SmokeList;
	ArrayList<Bullet> m_BulletList;
	ArrayList<Bullet> m_EnemyBulletList;
	ArrayList<Enemy> m_EnemyList;
	ArrayList<Machine> m_MachineList;
	ArrayList<ShurikenSparkle> m_ShurikenSparkleList;
	ArrayList<PowerUp> m_PowerUpList;

	/**
	 * Tilt offsets written by recieveSensorEvent. doMe ignores magnitudes up to 0.25 and otherwise
	 * moves the player by twice the value each frame.
	 */
	float m_MoveXVal;
	float m_MoveYVal;

	int m_ScreenWidth;
	int m_ScreenHeight;

	/**
	 * True from a touch-down that missed the pause button until the touch is lifted; while true,
	 * the player is asked to shoot every frame.
	 */
	boolean m_TouchDown;

	GraphicalObject m_PauseButtonGraphic;
	GraphicalObject m_ScoreBackGraphic;
	GraphicalObject m_ScoreGraphic;
	GraphicalObject m_ShurikenButtonGraphic;
	Numbers m_ScoreNumber;

	/**
	 * Tracks whether the current touch lies over the shuriken button, updated on touch-down and
	 * every move.
	 */
	boolean	m_ShurikenDown;

	Boss m_Boss;

	CollisionControl m_CollisionControl;
	
	/**
	 * Frames between restarts of the level music; m_TimeLeftUntilMusic counts down to zero and is
	 * then reloaded from this.
	 */
	int m_MusicCycleTime;
	int m_TimeLeftUntilMusic;

	Panel m_Panel;
	ObreVex m_Context;

	public GamePlay(Panel pan,ObreVex cont)
	{
		m_Panel = pan;
		m_Context =	cont;
		m_Finished = false;
		m_ScreenWidth = m_Panel.getWidth();
		m_ScreenHeight = m_Panel.getHeight();
		m_MoveXVal = 0.0f;
		m_MoveYVal = 0.0f;

		m_Alpha = 0;
		m_Timer = 0;

		m_SmokeList = new ArrayList<Smoke>();
		m_ExplosionList = new ArrayList<Explosion>();
		m_BulletList = new ArrayList<Bullet>();
		m_EnemyBulletList = new ArrayList<Bullet>();
		m_ShurikenSparkleList = new ArrayList<ShurikenSparkle>();
		m_EnemyList = new ArrayList<Enemy>();
		m_PowerUpList = new ArrayList<PowerUp>();
    	m_MachineList = new ArrayList<Machine>();

		m_TouchDown = false;
		m_ScoreNumber	= null;
		m_PauseDialog = null;

		m_ShurikenDown = false;

		m_Boss = null;
		
		// Even levels use the first music with an 800-frame cycle and odd levels the second with
		// 730; either way, the music first starts after 10 frames.
		if (ObreVex.m_GameVariables.m_Level % 2 == 0)
		{
			m_MusicCycleTime = 800;
			m_TimeLeftUntilMusic = 10;
		}
		else
		{
			m_MusicCycleTime = 730;
			m_TimeLeftUntilMusic = 10;
		}

		m_State = GamePlay.STATE_FADEIN;
		m_Scenery = new LevelScenery(pan,10000);
		m_Level = new Level(this);
		// The sync dialog is opened at construction, so the world stays frozen until it finishes,
		// while the fade-in still advances because the state machine runs regardless of dialogs.
		showSyncDialog();
		m_Player = new Character(m_Panel,this);
		m_CollisionControl = new CollisionControl(this);
		
		// initGraphics must come first, because initScoreNumber centres the number on
		// m_ScoreBackGraphic.
		initGraphics();
		initScoreNumber();
	}

	public void WinLevel()
	{
		m_State = GamePlay.STATE_WINLEVEL;
	}
	
	public void Loose()
	{
		m_State = GamePlay.STATE_FADEOUTLOOSE;
	}
	
	public void checkWin()
	{
		// The level is won only after the level script has finished its boss, the boss object has
		// been removed and every smoke cloud has ended, so the last explosion's smoke plays out
		// before the fade begins.
		if (m_Level.m_DoneBoss && (m_Boss == null) && (m_SmokeList.size() == 0))
		{
			WinLevel();
		}
	}
	
	public void showSyncDialog()
	{
		m_SyncDialog = new SyncDialog(m_ScreenWidth/2,m_ScreenHeight/2,m_Panel);
	}
	
	public void showPauseDialog()
	{
		m_PauseDialog = new PauseDialog(m_ScreenWidth/2,m_ScreenHeight/2,m_Panel,this);		
	}

	public void initScoreNumber()
    {
    	// Rebuilds the score display from the current global score, centred on the score backing.
    	// doMe calls this only on frames where an enemy or the boss was removed, so the shown
    	// score refreshes only then.
    	m_ScoreNumber = new Numbers(ObreVex.m_GameVariables.m_Score, m_ScoreBackGraphic.getX() + m_ScoreBackGraphic.getWidth()/2, m_ScoreBackGraphic.getY() + m_ScoreBackGraphic.getHeight()/2, 0, Numbers.TYPE_NORMAL);    	
    }

	/**
	 * These getters return the live lists, so anything a caller adds or removes changes what doMe
	 * and drawMe iterate.
	 */
	public ArrayList<Enemy> getEnemyList()
	{
		return m_EnemyList;
	}
	
	public ArrayList<Bullet> getBulletList()
	{
		return m_BulletList;
	}
	
	public ArrayList<Bullet> getEnemyBulletList()
	{
		return m_EnemyBulletList;
	}
	
	public ArrayList<PowerUp> getPowerUpList()
	{
		return m_PowerUpList;
	}

	public ArrayList<Machine> getMachineList()
	{
		return m_MachineList;
	}

	public void createBoss1()
	{
		// Each boss is given the view's current world X and registered with collision control;
		// assigning m_Boss replaces any earlier boss.
		m_Boss = new Boss1(m_Scenery.getViewFromX(),2,m_Panel,this);
		m_CollisionControl.setBoss(m_Boss);
	}

	public void createBoss2()
	{
		m_Boss = new Boss2(m_Scenery.getViewFromX(),2,m_Panel,this);
		m_CollisionControl.setBoss(m_Boss);
	}

	public void createBoss3()
	{
		m_Boss = new Boss3(m_Scenery.getViewFromX(),2,m_Panel,this);
		m_CollisionControl.setBoss(m_Boss);
	}

	public void createBoss4()
	{
		m_Boss = new Boss4(m_Scenery.getViewFromX(),2,m_Panel,this);
		m_CollisionControl.setBoss(m_Boss);
	}

	public Character getPlayer()
	{
		return m_Player;
	}

	public void addRobot1(float y, float speed)
	{
		// Robot1 and Robot2 start at the world X of the view's right edge, for example view 3000
		// plus width 800 gives 3800. addRobot1wx takes an absolute world X instead.
		Enemy tempen = new Robot1(m_Scenery.getViewFromX() + m_ScreenWidth,y,m_Panel);
		tempen.setSpeed(speed);
		m_EnemyList.add(tempen);
	}

	public void addRobot1wx(float x,float y, float speed)
	{
		Enemy tempen = new Robot1(x,y,m_Panel);
		tempen.setSpeed(speed);
		m_EnemyList.add(tempen);
	}

	public void addRobot2(float y, float speed)
	{
		Enemy tempen = new Robot2(m_Scenery.getViewFromX() + m_ScreenWidth,y,m_Panel,this);
		tempen.setSpeed(speed);
		m_EnemyList.add(tempen);
	}

	public void addRobot3(float x, float y)
	{
		// Robots 3 to 5, machines and power-ups take x relative to the view's left edge and
		// convert it to world X; these robots get speed 0.
		Enemy tempen = new Robot3(m_Scenery.getViewFromX() + x, y, m_Panel,this);
		tempen.setSpeed(0);
		m_EnemyList.add(tempen);
	}

	public void addRobot4(float x, float y)
	{
		Enemy tempen = new Robot4(m_Scenery.getViewFromX() + x, y, m_Panel,this);
		tempen.setSpeed(0);
		m_EnemyList.add(tempen);
	}

	public void addRobot5(float x, float y)
	{
		Enemy tempen = new Robot5(m_Scenery.getViewFromX() + x, y, m_Panel,this);
		tempen.setSpeed(0);
		m_EnemyList.add(tempen);
	}

	public void addMachine1(float x, float y, float speed)
	{
		Machine tempm = new Machine1(m_Scenery.getViewFromX() + x,y,m_Panel);
		tempm.setSpeed(speed);
		m_MachineList.add(tempm);
	}

	public void addMachine2(float x, float speed)
	{
		Machine tempm = new Machine2(m_Scenery.getViewFromX() + x,0,m_Panel);
		m_MachineList.add(tempm);
	}

	public void addMachine3(float x, float y)
	{
		Machine tempm = new Machine3(m_Scenery.getViewFromX() + x,y,m_Panel, this);
		m_MachineList.add(tempm);
	}

	public void initGraphics()
	{
		// HUD positions are screen pixels. The pause button sits 5 px in from the bottom-right
		// corner, and the score label is centred horizontally over the score backing, 5 px below
		// its top. The shuriken button sits 5 px from the left at 70% of the height, e.g. y 336 on
		// a 480-pixel screen.
		m_PauseButtonGraphic = new GraphicalObject(m_ScreenWidth - ObreVex.m_PauseButtonBmp.getWidth() - 5,m_ScreenHeight - ObreVex.m_PauseButtonBmp.getHeight() - 5,ObreVex.m_PauseButtonBmp);
		m_ScoreBackGraphic = new GraphicalObject(m_ScreenWidth/2, m_ScreenHeight - ObreVex.m_ScoreBackBmp.getHeight() - 5, ObreVex.m_ScoreBackBmp);
		m_ScoreGraphic = new GraphicalObject(m_ScoreBackGraphic.getX() + m_ScoreBackGraphic.getWidth()/2 - ObreVex.m_ScoreBmp.getWidth()/2, m_ScoreBackGraphic.getY() + 5, ObreVex.m_ScoreBmp);
		m_ShurikenButtonGraphic = new GraphicalObject(5,(int)(m_ScreenHeight * 0.7f),ObreVex.m_ShurikenButtonBmp);
	}

    public boolean getFinished()
	{
    	return  m_Finished;
    }

	//	 This creates an explosion at this point
    public void createExplosion(float x, float y)
    {
    	// Subtracting an eighth of the bitmap's width and height offsets the stored position from
    	// the requested point. Every explosion also adds a smoke cloud, which checkWin waits on.
    	Explosion tempexp = new Explosion(x - (ObreVex.m_ExplosionBmp.getWidth()/8), y - (ObreVex.m_ExplosionBmp.getHeight()/8));
    	m_ExplosionList.add(tempexp);

        createSmoke(x,y);
    }

//	 This creates an smoke at this point
    public void createSmoke(float x, float y)
    {
    	// Smoke is offset by one eighteenth of the cloud bitmap's width and half its height.
    	Smoke tempsmoke = new Smoke(x - (ObreVex.m_CloudBmp.getWidth()/18), y - (ObreVex.m_CloudBmp.getHeight()/2));
    	m_SmokeList.add(tempsmoke);
    }

//	 This creates a normal bullet at this spot
	public void 		createNormalBullet(float x, float y)
	{
		Bullet tempb = new NormalBullet(x, y, m_Panel);
		m_BulletList.add(tempb);
	}

	//	 This creates a shuriken bullet at this spot
	public void 		createShurikenBullet(float x, float y)
	{
		Bullet tempb = new ShurikenBullet(x,y, m_Panel,this);
		m_BulletList.add(tempb);
	}

    public void createPowerUp(float x, float y, int type)
    {
    	PowerUp tempp = new PowerUp(m_Scenery.getViewFromX() + x, y, type);
    	m_PowerUpList.add(tempp);
    }

    public void createShurikenSparkle(float x, float y)
    {
    	// Centres the sparkle bitmap on the point; a 32-pixel-wide bitmap requested at x 100
    	// starts at 84.
    	x -= ObreVex.m_ShurikenSparkleBmp.getWidth()/2;
    	y -= ObreVex.m_ShurikenSparkleBmp.getHeight()/2;

    	ShurikenSparkle tempss = new ShurikenSparkle(x,y);
    	m_ShurikenSparkleList.add(tempss);
    }

    //	 This creates an enemy bullet at this spot
    public void 		createEnemyBullet(float x, float y)
    {
    	Bullet tempb = new EnemyRedBullet(x,y, m_Panel);
    	m_EnemyBulletList.add(tempb);
    }

    //	 This creates an enemy bullet at this spot with the given speed and rotation
    public void 		createEnemyBulletR(float x, float y, float xspeed, float yspeed, float rot)
    {
    	// Unlike createEnemyBullet, this passes the speed and rotation explicitly instead of
    	// leaving them to the bullet's own constructor.
    	Bullet tempb = new EnemyRedBullet(x,y,xspeed,yspeed,rot,m_Panel);
    	m_EnemyBulletList.add(tempb);
    }

	public void doMe()
	{
		boolean updscore = false;

		// The music countdown runs before the state switch and outside the dialog check, so music
		// keeps cycling while paused and during fades.
		m_TimeLeftUntilMusic -= 1;
		if (m_TimeLeftUntilMusic == 0)
		{
			m_TimeLeftUntilMusic = m_MusicCycleTime;
			if (ObreVex.m_GameVariables.m_Level % 2 == 0)
				ObreVex.playMusic1Sound();
			else
				ObreVex.playMusic2Sound();
		}
		
		switch(m_State)
    	{
    	case GamePlay.STATE_FADEIN:
    		m_Alpha+=5;
    		if (m_Alpha >= 255)
    		{
    			m_Alpha = 255;
    			m_State = GamePlay.STATE_PLAY;
    		}
    		break;
    	case GamePlay.STATE_PLAY:
    		// checkWin runs before the player check, so if both happen on one frame Loose
    		// overwrites the win state.
    		checkWin();
    		if (m_Player.getFinished() == true)
    			Loose();
    		break;
    	case GamePlay.STATE_FADEOUT:
    		// FADEOUT is entered only from the pause dialog's quit result and ends back at the
    		// menu.
    		m_Alpha-=5;
    		if (m_Alpha <= 0)
    		{
    			m_Alpha = 0;
    			ObreVex.m_GameVariables.m_NextState = Panel.STATE_MENU;
    			m_Finished = true;
    			ObreVex.m_GameVariables.checkHighScores();
    		}
    		break;
    	case GamePlay.STATE_FADEOUTLOOSE:
    		m_Alpha-=5;
    		if (m_Alpha <= 0)
    		{
    			m_Alpha = 0;
    			// A life is taken only once the fade completes. The next state is game over when the
    			// count reaches exactly 0, and gameplay again otherwise.
    			ObreVex.m_GameVariables.m_Lives -= 1;
    			if (ObreVex.m_GameVariables.m_Lives == 0)
        			ObreVex.m_GameVariables.m_NextState = Panel.STATE_GAMEOVER;
    			else
    				ObreVex.m_GameVariables.m_NextState = Panel.STATE_GAMEPLAY;
    			m_Finished = true;
    			ObreVex.m_GameVariables.checkHighScores();
    		}
    		break;
    	case GamePlay.STATE_WINLEVEL:
    		m_Alpha-=5;
    		if (m_Alpha <= 0)
    		{
    			m_Alpha = 0;
    			// The level number is advanced before the level intro, so the intro and the next
    			// GamePlay see the new level.
    			ObreVex.m_GameVariables.m_Level+=1;
    			ObreVex.m_GameVariables.m_NextState = Panel.STATE_LEVELINTRO;
    			m_Finished = true;
    			ObreVex.m_GameVariables.checkHighScores();
    		}
    		break;
    	default:
    		break;
    	}

		// While a dialog exists the world is not stepped at all, so objects, timers in the level
		// script and collisions all pause.
		if (m_SyncDialog != null || m_PauseDialog != null)
		{
		    if (m_SyncDialog != null)
			{
				m_SyncDialog.doMe();
				if (m_SyncDialog.getFinished())
					m_SyncDialog = null;
			}

			if (m_PauseDialog != null)
			{
				m_PauseDialog.doMe();

				if (m_PauseDialog.getFinished())
				{
					// Result 1 resumes through a fresh sync dialog, so play restarts only after it
					// finishes. Result 2 starts the quit fade, and any other result simply closes
					// the dialog.
					if (m_PauseDialog.m_Result == 1)
						showSyncDialog();
					else if (m_PauseDialog.m_Result == 2)
					{
						m_State = GamePlay.STATE_FADEOUT;
						ObreVex.m_GameVariables.checkHighScores();
					}

					m_PauseDialog = null;
				}
			}
		}
		else
    	{
	        // The level script and scroll run first, then the player and objects, and collisions
	        // last, so collisions test this frame's positions.
	        m_Level.doMe();
	    	m_Scenery.doMe();
	
	    	if (m_TouchDown)
	    	{
	    		m_Player.doShoot();
	    	}
	    	m_Player.doMe();
	
	    	// Dead zone: a tilt offset of 0.2 is ignored, while 0.5 moves the player by 1.0.
	    	if ((m_MoveXVal > 0.25f) || (m_MoveXVal < -0.25f))
	    	{
	    		m_Player.moveX(m_MoveXVal * 2.0f, m_Scenery.getViewFromX());
	    	}
	
	    	if ((m_MoveYVal > 0.25f) || (m_MoveYVal < -0.25f))
	        	m_Player.moveY(m_MoveYVal * 2.0f);

	    	// Removing index i shifts later items down, so i and len are both decremented to
	    	// revisit that index. len is fixed before the loop, so items appended during this pass
	    	// are skipped until the next frame.
	    	int len = m_ExplosionList.size();
	        Explosion tempexp;
	        for (int i = 0; i < len; i++)
	        {
	        	tempexp = m_ExplosionList.get(i);
	        	tempexp.doMe();
	        	if (tempexp.getFinished())
	        	{
	        		m_ExplosionList.remove(i);
	        		i-=1;
	        		len-=1;
	        	}
	        }

	    	len = m_SmokeList.size();
	        Smoke tempsmoke;
	        for (int i = 0; i < len; i++)
	        {
	        	tempsmoke = m_SmokeList.get(i);
	        	tempsmoke.doMe();
	        	if (tempsmoke.getFinished())
	        	{
	        		m_SmokeList.remove(i);
	        		i-=1;
	        		len-=1;
	        	}
	        }

	    	len = m_ShurikenSparkleList.size();
	        ShurikenSparkle tempss;
	        for (int i = 0; i < len; i++)
	        {
	        	tempss = m_ShurikenSparkleList.get(i);
	        	tempss.doMe();
	        	if (tempss.getFinished())
	        	{
	        		m_ShurikenSparkleList.remove(i);
	        		i-=1;
	        		len-=1;
	        	}
	        }

	         len = m_BulletList.size();
	        Bullet tempbul;
	        for (int i = 0; i < len; i++)
	        {
	        	tempbul = m_BulletList.get(i);
	            tempbul.doMe();
	            if (tempbul.getRemoveMe())
	            {
	                m_BulletList.remove(i);
	                i-=1;
	                len-=1;
	            }
	        }

	         len = m_EnemyBulletList.size();
	        for (int i = 0; i < len; i++)
	        {
	        	tempbul = m_EnemyBulletList.get(i);
	            tempbul.doMe();
	            if (tempbul.getRemoveMe())
	            {
	                m_EnemyBulletList.remove(i);
	                i-=1;
	                len-=1;
	            }
	        }

	        len = m_EnemyList.size();
	        Enemy tempen;
	        for (int i = 0; i < len; i++)
	        {
	        	tempen = m_EnemyList.get(i);
	            tempen.doMe();
	            if (tempen.getRemoveMe())
	            {
	                m_EnemyList.remove(i);
	                i-=1;
	                len-=1;
	                // Any enemy removal marks the score for refresh.
	                updscore = true;
	            }
	        }

	        len = m_MachineList.size();
	        Machine tempm;
	        for (int i = 0; i < len; i++)
	        {
	        	tempm = m_MachineList.get(i);
	            tempm.doMe();
	            if (tempm.getRemoveMe())
	            {
	                m_MachineList.remove(i);
	                i-=1;
	                len-=1;
	            }
	        }

	        // Power-ups get no doMe call here; they are only pruned once flagged for removal.
	        len = m_PowerUpList.size();
	        PowerUp tempp;
	        for (int i = 0; i < len; i++)
	        {
	        	tempp = m_PowerUpList.get(i);
	            if (tempp.getRemoveMe())
	            {
	                m_PowerUpList.remove(i);
	                i-=1;
	                len-=1;
	            }
	        }

	        if (m_Boss != null)
	        {
	        	m_Boss.doMe(m_Scenery.getViewFromX());
	        	if (m_Boss.getRemoveMe())
	        	{
	        		m_Boss = null;
	                updscore = true;
	        	}
	        }

	        m_CollisionControl.doMe();
	
	        if (updscore == true)
	        	initScoreNumber();
    	}
	}

	public void drawMe(Canvas canvas) {
		// World objects are drawn with offset -vfx to turn world X into screen X, e.g. an object
		// at 3500 with the view at 3000 draws at 500. The draw order sets layering, from scenery
		// at the back through the HUD, dialogs and finally the fade overlay.
		float vfx = m_Scenery.getViewFromX();

		m_Scenery.drawMe(canvas);

		m_Player.drawMe(canvas, -vfx);
		

		int len = m_BulletList.size();
        Bullet tempbul;
        for (int i = 0; i < len; i++)
        {
        	tempbul = m_BulletList.get(i);
            tempbul.drawMe(canvas, -vfx);
        }

        len = m_EnemyBulletList.size();
        for (int i = 0; i < len; i++)
        {
        	tempbul = m_EnemyBulletList.get(i);
            tempbul.drawMe(canvas, -vfx);
        }

        len = m_SmokeList.size();
    	Smoke tempsmoke;
        for (int i = 0; i < len; i++)
        {
        	tempsmoke = m_SmokeList.get(i);
        	tempsmoke.drawMe(canvas, -vfx);
        }

        len = m_ShurikenSparkleList.size();
    	ShurikenSparkle tempss;
        for (int i = 0; i < len; i++)
        {
        	tempss = m_ShurikenSparkleList.get(i);
        	tempss.drawMe(canvas, -vfx);
        }

        len = m_ExplosionList.size();
        Explosion tempexp;
        for (int i = 0; i < len; i++)
        {
        	tempexp = m_ExplosionList.get(i);
        	tempexp.drawMe(canvas, -vfx);
        }

        len = m_MachineList.size();
        Machine tempm;
        for (int i = 0; i < len; i++)
        {
        	tempm = m_MachineList.get(i);
            tempm.drawMe(canvas, -vfx);
        }

        len = m_EnemyList.size();
        Enemy tempen;
        for (int i = 0; i < len; i++)
        {
        	tempen = m_EnemyList.get(i);
            tempen.drawMe(canvas, -vfx);
        }

        if (m_Boss != null)
            m_Boss.drawMe(canvas, -vfx);

        len = m_PowerUpList.size();
        PowerUp tempp;
        for (int i = 0; i < len; i++)
        {
        	tempp = m_PowerUpList.get(i);
            tempp.drawMe(canvas, -vfx);
        }

        m_Scenery.drawMeClouds(canvas);

		m_PauseButtonGraphic.drawMe(canvas);
		m_ScoreBackGraphic.drawMe(canvas);
		m_ScoreGraphic.drawMe(canvas);
        m_ScoreNumber.drawMe(canvas);
        m_ShurikenButtonGraphic.drawMe(canvas);
        m_Player.drawMyHealth(canvas);

		if (m_PauseDialog != null)
			m_PauseDialog.drawMe(canvas);
			
		if (m_SyncDialog != null)
			m_SyncDialog.drawMe(canvas);
			
		// Darken the screen while fading in or out
		if (m_Alpha < 255)
		{
			Paint tp = new Paint();
			// Only the alpha byte is set, giving black with alpha 255 - m_Alpha; for example
			// m_Alpha 155 gives alpha 100.
			tp.setColor((255-m_Alpha) << 24);
			canvas.drawRect(new Rect(0,0,m_ScreenWidth,m_ScreenHeight),tp);
		}
	}

    public void recieveMouseEvent(MotionEvent event)
    {
    	boolean       touchused = false;
    	
    	int x = (int)event.getX();
    	int y = (int)event.getY();
    	// Touches reach the game only when no dialog is open; while only the sync dialog is open,
    	// touches are ignored.
    	if ((m_SyncDialog == null) && (m_PauseDialog == null))
    	{
			if (event.getAction() == MotionEvent.ACTION_DOWN)
			{
				// A touch on the pause button does not set m_TouchDown, so it never fires. A touch
				// on the shuriken button sets both m_TouchDown and m_ShurikenDown.
				if (m_PauseButtonGraphic.getIsInBounds(x,y))
				{
	    			touchused = true;
	    			showPauseDialog();
				}
	
				if (!touchused)
				{
					m_TouchDown = true;
				}
				
				if (m_ShurikenButtonGraphic.getIsInBounds(x,y))
				{
					m_ShurikenDown = true;
				}
				else
				{
					m_ShurikenDown = false;
				}
			}
			else if (event.getAction() == MotionEvent.ACTION_MOVE)
			{
				// The shuriken flag follows the finger as it slides on or off the button.
				if (m_ShurikenButtonGraphic.getIsInBounds(x,y))
				{
					m_ShurikenDown = true;
				}
				else
				{
					m_ShurikenDown = false;
				}
			}
			else if (event.getAction() == MotionEvent.ACTION_UP)
			{
				// Lifting the finger clears both flags; any other action leaves them as they were.
				m_TouchDown = false;
				m_ShurikenDown = false;
			}
    	}
    	else if (m_PauseDialog != null)
    	{
    		m_PauseDialog.recieveMouseDown(x, y);
    	}
    }

    public void recieveSensorEvent(float xval, float yval, float zval)
    {
    	// Horizontal movement comes from the device Y axis, measured against the captured
    	// calibration value. For example, a captured value of 1.0 and a reading of 1.6 give 0.6,
    	// so the player moves 1.2 per frame.
    	float xdif = yval - ObreVex.m_GameVariables.m_CapturedSensorY;
    	float ydif;

    	// Vertical movement uses the Z offset or the reversed X offset, depending on m_UseZVal,
    	// and is then negated. For example, with the X path, captured 5 and reading 4 give a ydif
    	// of 1 and a stored m_MoveYVal of -1.
    	if (ObreVex.m_GameVariables.m_UseZVal == true)
    		ydif = zval - ObreVex.m_GameVariables.m_CapturedSensorZ;
    	else
    		ydif = ObreVex.m_GameVariables.m_CapturedSensorX - xval;

    	m_MoveXVal = xdif;
    	m_MoveYVal = -ydif;
    }

}
