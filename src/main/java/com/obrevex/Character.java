/*
 * Drives the player ship. It holds position, health, weapon and shuriken ammo, advances them once
 * per frame in doMe, and draws the body, arm, face, muzzle blast and the health and ammo bars.
 * Every change to m_x or m_y ends in syncPos, which places each part relative to the body using
 * attach offsets chosen by screen width. A shot has two steps: doShoot only starts the arm
 * animation and a cooldown, and doMe spawns the bullet through GamePlay once that animation
 * reaches frame 4. Damage that takes health below zero switches to the hurt state, which blocks
 * moving and shooting and lets the ship fall until m_Finished is set.
 */
package com.obrevex;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class Character
{
	public  static final int STATE_FLY = 1;
	public  static final int STATE_SHOOT = 2;
	public  static final int STATE_HURT = 3;

	/**
	 * Set once a shot's bullet has been spawned, so one shoot animation fires at most once;
	 * doShoot clears it.
	 */
	boolean m_DoneShoot;
	float m_MaxSpeed;
	boolean m_DoShurikenShoot;
	int m_ShurikensLeft;
	int m_MaxShuriken;
	/**
	 * Frames the muzzle blast stays visible after a shot, and the divisor for its fade in drawMe.
	 */
	int m_TimeForBlast;
	AnimatedGraphicObject m_BodyAni;
	GraphicalObject m_ArmGraphic;
	AnimatedGraphicObject m_ArmShootAni;
	GraphicalObject[] m_FaceGraphics;
	GraphicalObject m_ShootBlastGraphic;
	GraphicalObject m_HealthFaceGraphic;
	Numbers m_LivesLeftNumber;
	GamePlay m_GamePlay;
	int m_State;
	float m_x, m_y;
	int m_Health;
	/**
	 * Frames before doShoot accepts another shot; doMe counts it down.
	 */
	int m_TimeUntilCanShoot;

	int m_Weapon;
	int m_ShowShootBlastTime; 
	float m_ScrollRate;

	int[] m_FaceAttachXs, m_FaceAttachYs;
	int m_ArmAttachX, m_ArmAttachY;
	int m_BodyArmX, m_BodyArmY,
	m_BodyFaceX, m_BodyFaceY;
	int m_ScreenWidth, m_ScreenHeight, m_Width, m_Height;
	Panel m_Panel;
	boolean m_Finished;

	/**
	 * initGraphics must run before m_Width and syncPos, since both read the graphics it creates.
	 */
	public Character (Panel panel, GamePlay gp)
	{
		m_MaxSpeed = 4;
		m_DoShurikenShoot = false;
		m_ShurikensLeft = 25;
		m_MaxShuriken = 50;
		m_TimeForBlast = 10;
		m_BodyAni = null;
		m_ArmGraphic = null;
		m_ArmShootAni = null;
		m_FaceGraphics = null;
		m_ShootBlastGraphic = null;
		m_HealthFaceGraphic = null;
		m_LivesLeftNumber = null;
		m_GamePlay = null;
		m_DoneShoot = false;
		m_Panel = panel;
		m_GamePlay = gp;
		m_ScreenWidth = m_Panel.getWidth();
		m_ScreenHeight = m_Panel.getHeight();
		m_State = STATE_FLY;
		m_x = 10;
		m_y = m_ScreenHeight / 2 - 80;
		m_Health = 300;
		m_TimeUntilCanShoot = 0;
		m_Weapon = 1; //normal bullet!
		m_ShowShootBlastTime = 0;
		m_ScrollRate = 2;
		m_DoneShoot = false; //for shooting
		m_FaceAttachXs = new int[ObreVex.NUMBER_OF_FACES];
		m_FaceAttachYs = new int[ObreVex.NUMBER_OF_FACES];
		m_ShurikensLeft = 25;
		m_MaxShuriken = 50;
		m_Finished = false;

		//Scale drop down if lower res
		if (m_ScreenWidth < 700)
		{
			// On screens narrower than 700 the auto-scroll slows, e.g. 2 * .65 = 1.3 pixels per
			// frame.
			m_ScrollRate *= .65f;
		}

		if (m_ScreenWidth > 700)
		{
			m_ArmAttachX = 7; m_ArmAttachY = 8; m_BodyArmX = 72;
			m_BodyArmY = 25; 

			m_FaceAttachXs[0] = 11; m_FaceAttachYs[0] = 28;
			m_FaceAttachXs[1] = 8; m_FaceAttachYs[1] = 26;
			m_FaceAttachXs[2] = 11; m_FaceAttachYs[2] = 28;

			m_BodyFaceX = 77; m_BodyFaceY = 22;
		}
		else
		{
			m_ArmAttachX = 5; m_ArmAttachY = 5; m_BodyArmX = 48;
			m_BodyArmY = 17;

			m_FaceAttachXs[0] = 7; m_FaceAttachYs[0] = 18;
			m_FaceAttachXs[1] = 5; m_FaceAttachYs[1] = 17;
			m_FaceAttachXs[2] = 7; m_FaceAttachYs[2] = 18;

			m_BodyFaceX = 51; m_BodyFaceY = 15;
		}

		//initGraphics
		initGraphics ();

		// Width used by moveX to keep the ship on screen: the body plus half the arm.
		m_Width = m_BodyAni.getWidth()+m_ArmGraphic.getWidth()/2;
		m_Height = m_BodyAni.getHeight();

		syncPos();
	}

	/**
	 * Truncates the float position and lays out each part from it as a body-relative point minus
	 * the part's own attach point. It also rebuilds the health face and lives counter from the
	 * current lives count on every call.
	 */
	public void syncPos()
	{
		//Ints for x and y
		int xp = (int)m_x;
		int yp = (int)m_y;
		m_BodyAni.setX (xp);
		m_BodyAni.setY (yp);

		m_ArmGraphic.setX (m_BodyArmX+xp-m_ArmAttachX);
		m_ArmGraphic.setY (m_BodyArmY+yp-m_ArmAttachY);

		m_ArmShootAni.setX (m_BodyArmX+xp-m_ArmAttachX);
		m_ArmShootAni.setY (m_BodyArmY+yp-m_ArmAttachY);

		for (int i = 0; i < ObreVex.NUMBER_OF_FACES; ++i)
		{
			m_FaceGraphics[i].setX (m_BodyFaceX+xp-m_FaceAttachXs[i]);
			m_FaceGraphics[i].setY (m_BodyFaceY+yp-m_FaceAttachYs[i]);
		}

		//Set shoot blast off
		m_ShootBlastGraphic.setX ((int)(m_ArmShootAni.getX()+m_ArmShootAni.getWidth()*.7f));
		m_ShootBlastGraphic.setY ((int)(m_ArmShootAni.getY()+m_ArmShootAni.getHeight()*.1f));

		//Health
		m_HealthFaceGraphic = new GraphicalObject (5, m_ScreenHeight-ObreVex.m_FaceBmps[1].getHeight(),
				ObreVex.m_FaceBmps[1]);
		// The lives number sits at the centre of the health face: half its width plus the same
		// 5-pixel margin, and half its height up from the bottom.
		m_LivesLeftNumber = new Numbers (ObreVex.m_GameVariables.m_Lives,
				ObreVex.m_FaceBmps[1].getWidth()/2+5, 
				m_ScreenHeight-ObreVex.m_FaceBmps[1].getHeight()/2, 0, Numbers.TYPE_NORMAL);
	}

	public void doShoot()
	{
		// Refused while the cooldown runs, while hurt, or for a weapon other than 1 or 2. The
		// cooldown is 20 frames for bullets and 40 for shurikens.
		if ((m_Weapon == 1 || m_Weapon == 2) && m_TimeUntilCanShoot == 0 && m_State != STATE_HURT)
		{
			m_DoneShoot = false;
			m_State = STATE_SHOOT;

			if (!m_GamePlay.m_ShurikenDown) //normal
			{
				m_TimeUntilCanShoot = 20;
			}
			else //shurikens
			{
				m_TimeUntilCanShoot = 40;
			}
		}
	}

	public void initGraphics ()
	{
		m_BodyAni = new AnimatedGraphicObject (0, 0, ObreVex.m_BodyFlyBmp,
				8, 8, 4, false);
		m_ArmShootAni = new AnimatedGraphicObject (0, 0, ObreVex.m_ArmShootBmp,
				9, 9, 2, false); 
		m_ArmGraphic = new GraphicalObject (0, 0, ObreVex.m_ArmStillBmp);

		m_FaceGraphics = new GraphicalObject[ObreVex.NUMBER_OF_FACES];
		for (int i = 0; i < ObreVex.NUMBER_OF_FACES; ++i)
		{
			m_FaceGraphics[i] = new GraphicalObject (0, 0, ObreVex.m_FaceBmps[i]);
		}

		m_ShootBlastGraphic = new GraphicalObject (0, 0, ObreVex.m_ShootBlastBmp); 
	}

	public float getX () { return m_x; }
	public boolean getFinished () { return m_Finished; }
	public float getY () { return m_y; }
	public float getWidth () { return m_BodyAni.getWidth()*1.2f; }
	public float getHeight () { return m_BodyAni.getHeight (); }



	/**
	 * Adds 100 health, capped at 300, e.g. 250 becomes 300.
	 */
	public void getHealthPup ()
	{
		m_Health += 100;
		if (m_Health > 300)
		{
			m_Health = 300;
		}
	}

	public void getShurikenPup ()
	{
		// Capped at m_MaxShuriken, so the bar in drawMyHealth stays within its length.
		m_ShurikensLeft += 20;
		if (m_ShurikensLeft > m_MaxShuriken)
		{
			m_ShurikensLeft = m_MaxShuriken;
		}
	}

	/**
	 * Upgrades the single shot to a double shot; later pickups change nothing.
	 */
	public void getBlastPup ()
	{
		if (m_Weapon == 1)
		{
			m_Weapon = 2;
		}
	}

	/**
	 * Animates the body, scrolls right with the level, runs down both timers, then handles the
	 * current state before resyncing the parts.
	 */
	public void doMe ()
	{
		m_BodyAni.animateMe();
		m_x += m_ScrollRate;

		if (m_TimeUntilCanShoot > 0)
		{
			--m_TimeUntilCanShoot;
		}
		if (m_ShowShootBlastTime > 0)
		{
			--m_ShowShootBlastTime;
		}

		switch (m_State)
		{  
		case STATE_FLY:
			break;
		case STATE_SHOOT:
			m_ArmShootAni.animateMe();
			if (!m_DoneShoot && m_ArmShootAni.m_Frame >= 4)
			{
				if (m_GamePlay.m_ShurikenDown)
				{
					// With no shurikens left nothing spawns and m_DoneShoot stays false, so each
					// later frame of the animation tries again, with no blast shown.
					if (m_ShurikensLeft > 0)
					{
						m_ShowShootBlastTime = m_TimeForBlast;
						m_GamePlay.createShurikenBullet (m_ArmShootAni.getX()+m_ArmShootAni.getWidth()*.8f, m_ArmShootAni.getY()+m_ArmShootAni.getHeight()*.1f);
						m_DoneShoot = true;
						--m_ShurikensLeft;
					}
				}
				else
				{
					m_ShowShootBlastTime = m_TimeForBlast;

					// Bullets leave at 80% across the arm; weapon 2 fires two, 20% of the arm's
					// height above its top and 50% below it.
					if (m_Weapon == 1)
					{
						m_GamePlay.createNormalBullet (m_ArmShootAni.getX()+m_ArmShootAni.getWidth()*.8f, m_ArmShootAni.getY()+m_ArmShootAni.getHeight()*.1f);						
					}
					else if (m_Weapon == 2)
					{
						//top one
						m_GamePlay.createNormalBullet (m_ArmShootAni.getX()+m_ArmShootAni.getWidth()*.8f, m_ArmShootAni.getY()-m_ArmShootAni.getHeight()*.2f);
						//bottom one
						m_GamePlay.createNormalBullet (m_ArmShootAni.getX()+m_ArmShootAni.getWidth()*.8f, m_ArmShootAni.getY()+m_ArmShootAni.getHeight()*.5f);
					}
					m_DoneShoot = true;
					
					ObreVex.playShootSound ();
				}
			}

			// Back to flying, with the arm rewound so the next doShoot starts from the beginning.
			if (m_ArmShootAni.getFinished())
			{
				m_State = STATE_FLY;
				m_ArmShootAni.setToStart();
			}
			break;
		case STATE_HURT:
			// Falls 1% of the screen height per frame, e.g. 4.8 pixels on a 480-pixel screen, and
			// finishes once its top passes the bottom edge.
			m_y += (m_ScreenHeight*0.01f);

			if (m_y > m_ScreenHeight)
			{
				m_Finished = true;
			}
			break;
		}

		syncPos();
	}

	/**
	 * Clamps val to ±m_MaxSpeed and keeps the ship inside the window that starts at offsetx. For
	 * example, with a screen 800 wide, offset 100 and m_Width 90, x stays within 100..810.
	 */
	public void moveX (float val, float offsetx)
	{
		if (m_State == STATE_HURT) { return; }

		if (val > m_MaxSpeed) { val = m_MaxSpeed; }
		else if (val < -m_MaxSpeed) { val = -m_MaxSpeed; }

		m_x += val;

		//Keep on screen

		//N.B Since the game scrolls from left to right as well
		//want to leave behind on the left.
		if (m_x < offsetx) { m_x = offsetx; }
		else if (m_x+m_Width > m_ScreenWidth+offsetx) { m_x = m_ScreenWidth+offsetx-m_Width; }

		syncPos();
	}

	/**
	 * Same clamp as moveX, but against the fixed screen height, e.g. height 480 and m_Height 60
	 * keep y within 0..420.
	 */
	public void moveY (float val)
	{
		if (m_State == STATE_HURT) { return; }

		if (val > m_MaxSpeed) { val = m_MaxSpeed; }
		else if (val < -m_MaxSpeed) { val = -m_MaxSpeed; }

		m_y += val;

		//Keep on screen
		if (m_y < 0) { m_y = 0; }
		else if (m_y+m_Height > m_ScreenHeight) { m_y = m_ScreenHeight-m_Height; }

		syncPos();
	}

	/**
	 * Face 0 shows while flying or shooting and face 2 when hurt; the shooting arm replaces the
	 * still arm only in STATE_SHOOT.
	 */
	public void drawMe (Canvas canvas, float offsetx)
	{
		int roff = (int)offsetx;

		m_BodyAni.drawMeOffset (canvas, roff, 0);

		switch (m_State)
		{
		case STATE_FLY:
			m_FaceGraphics[0].drawMeOffset (canvas, roff, 0);
			m_ArmGraphic.drawMeOffset (canvas, roff, 0);
			break;
		case STATE_SHOOT:
			m_FaceGraphics[0].drawMeOffset (canvas, roff, 0);
			m_ArmShootAni.drawMeOffset (canvas, roff, 0);
			break;
		case STATE_HURT:
			m_FaceGraphics[2].drawMeOffset (canvas, roff, 0);
			m_ArmGraphic.drawMeOffset (canvas, roff, 0);
			break;
		}

		if (m_ShowShootBlastTime > 0) //fade the blast out as its time runs down
		{
			 // Alpha fades linearly with remaining time. 10 gives 255 and 5 gives 127.
			 int aval = (int)(255*((float)m_ShowShootBlastTime/m_TimeForBlast));
			 m_ShootBlastGraphic.drawMeOffsetAlpha (canvas, aval, roff, 0); 
		}
	}

	/**
	 * Health stops at 0, and the ship enters STATE_HURT only when the damage would take it below
	 * zero.
	 */
	public void getHit (int damage)
	{
		m_Health -= damage;
		if (m_Health < 0)
		{
			m_Health = 0;
			m_State = STATE_HURT;
		}
	}

	/**
	 * Both bars are 40% of the screen width when full. On an 800-wide screen, 150 health gives a
	 * 160-pixel red bar, and 25 of 50 shurikens a 160-pixel orange one.
	 */
	public void drawMyHealth (Canvas canvas)
	{
		m_HealthFaceGraphic.drawMe (canvas);
		m_LivesLeftNumber.drawMe (canvas);

		float hperc = (float)m_Health/300;
		float sperc = (float)m_ShurikensLeft/m_MaxShuriken;
		
		Paint tp = new Paint ();
		tp.setColor (Color.RED);
		canvas.drawRect (new Rect (m_HealthFaceGraphic.getX()+m_HealthFaceGraphic.getWidth()+5,
				m_HealthFaceGraphic.getY()+(int)(m_HealthFaceGraphic.getHeight()*.4f),
				m_HealthFaceGraphic.getX()+m_HealthFaceGraphic.getWidth()+5+
				(int)((m_ScreenWidth*.4f)*hperc),
				m_HealthFaceGraphic.getY()+(int)(m_HealthFaceGraphic.getHeight()*.4f)+5), tp);
	
		// The orange ammo bar sits 10 pixels below the 5-pixel red health bar.
		tp.setColor (0xFFFFAA33);//ORANGE
		canvas.drawRect (new Rect (m_HealthFaceGraphic.getX()+m_HealthFaceGraphic.getWidth()+5,
				m_HealthFaceGraphic.getY()+10+(int)(m_HealthFaceGraphic.getHeight()*.4f),
				m_HealthFaceGraphic.getX()+m_HealthFaceGraphic.getWidth()+5+(int)((m_ScreenWidth*.4f)*sperc),
				m_HealthFaceGraphic.getY()+(int)(m_HealthFaceGraphic.getHeight()*.4f)+15), tp);
	}
}
