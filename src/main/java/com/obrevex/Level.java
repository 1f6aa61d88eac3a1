/*
 * Drives the schedule of robots, machines, power-ups and bosses for one play of a level. The
 * constructor picks an init routine from the global level number in ObreVex.m_GameVariables, and
 * each call to doMe advances a tick counter and runs that level's script. Each doLevelN script
 * compares the counter with fixed tick values and, on an exact match, asks the shared GamePlay to
 * add objects, placed from the current panel width and a vertical unit of one twentieth of the
 * panel height. Small fleet helpers bundle recurring formations so the scripts can reuse them.
 * Levels 1 to 8 follow fixed scripts, any other number uses doHigherLevel, which keeps fixed ticks
 * but draws most formations at random, and once the boss is created m_DoneBoss is set and later
 * ticks match no entry.
 */
package com.obrevex;

public class Level
{
  /**
   * Lower bound on m_Timer for doHigherLevel's spawn block, and read nowhere else in this class.
   * As an int field it starts at 0, and while it stays 0 the gate in doHigherLevel passes on every
   * call, because m_Timer is already at least 1 when it is compared.
   */
  int m_LevelTime;
  /**
   * Tick counter shared by every doLevelN script. It starts at Java's default 0, no method here
   * resets it, and each script increments it once per call before comparing, so the first call
   * sees 1 and an entry such as 250 fires on exactly the 250th call. Because entries test
   * equality, each one fires once per Level instance, and replaying a level from zero takes a new
   * instance.
   */
  int m_Timer;

  /**
   * Becomes true on the tick the boss is created (11800 in level 1, 13200 in the other scripts)
   * and is not cleared again by this class. The field initialiser and the constructor both start
   * it false.
   */
  boolean m_DoneBoss = false;
  /**
   * Supplies both the panel size used for every position and every add call. It is null until the
   * constructor runs, and each script and fleet helper dereferences it and its m_Panel, so the
   * GamePlay passed in must be non-null and already hold a panel.
   */
  GamePlay m_GamePlay = null;

  //-----------------------------------
  public Level(GamePlay gp)
  {
    m_DoneBoss = false;

    // Stored before the switch so that any init routine can reach the GamePlay; the initLevel
    // methods have empty bodies, so construction has no other effect beyond this and clearing the
    // flag.
    m_GamePlay = gp;
    // The level number is read here once, from the global game variables; doMe reads the same
    // global again on every tick, so init and script agree only if m_Level is not changed while
    // this Level is in use. Example: level 3 runs initLevel3 here and doLevel3 on each tick.
    switch(ObreVex.m_GameVariables.m_Level)
    {
      case 1:
        initLevel1();
        break;
      case 2:
        initLevel2();
        break;
      case 3:
        initLevel3();
        break;
      case 4:
        initLevel4();
        break;
      case 5:
        initLevel5();
        break;
      case 6:
        initLevel6();
        break;
      case 7:
        initLevel7();
        break;
      case 8:
        initLevel8();
        break;
      // Covers every value outside 1 to 8, so level 9 and above, and also 0 or a negative number,
      // go to the higher-level routines.
      default:
        initHigherLevel();
    }
  }

  //--------------------------------------------------------------------------
  public void addRobot1Fleet(float basespeed)
  {
    // Vertical unit of one twentieth of the panel height, truncated by integer division. At a
    // height of 480, divy is 24, so rows 1, 7, 14, 10 and 17 become 24, 168, 336, 240 and 408. A
    // height of 490 still yields 24, and a height under 20 gives 0 and puts all five at 0. The
    // five robots share the given speed and are handed to GamePlay in the listed order, not sorted
    // by row.
    int divy = m_GamePlay.m_Panel.getHeight()/20;
    m_GamePlay.addRobot1(divy*1, basespeed);
    m_GamePlay.addRobot1(divy*7, basespeed);
    m_GamePlay.addRobot1(divy*14, basespeed);
    m_GamePlay.addRobot1(divy*10, basespeed);
    m_GamePlay.addRobot1(divy*17, basespeed);
  }

  //--------------------------------------------------------------------------
  public void addRobot1Fleet2(float basespeed)
  {
    // Same five-robot formation shifted: rows 3, 8, 15, 11 and 18 are one or two units past
    // addRobot1Fleet's 1, 7, 14, 10 and 17, so scripts that alternate the two place robots on rows
    // between the first formation's.
    int divy = m_GamePlay.m_Panel.getHeight()/20;
    m_GamePlay.addRobot1(divy*3, basespeed);
    m_GamePlay.addRobot1(divy*8, basespeed);
    m_GamePlay.addRobot1(divy*15, basespeed);
    m_GamePlay.addRobot1(divy*11, basespeed);
    m_GamePlay.addRobot1(divy*18, basespeed);
  }

  //--------------------------------------------------------------------------
  public void addRobot2Fleet(float basespeed)
  {
    // Four robot2s on rows 5, 1, 10 and 15, all at the given speed. With a 600-pixel panel divy is
    // 30 and the positions are 150, 30, 300 and 450.
    int divy = m_GamePlay.m_Panel.getHeight()/20;
    m_GamePlay.addRobot2(divy*5, basespeed);
    m_GamePlay.addRobot2(divy*1, basespeed);
    m_GamePlay.addRobot2(divy*10, basespeed);
    m_GamePlay.addRobot2(divy*15, basespeed);
  }

  //--------------------------------------------------------------------------
  public void addRobot2Fleet2(float basespeed)
  {
    int divy = m_GamePlay.m_Panel.getHeight()/20;
    // Each row here is one unit past addRobot2Fleet's, 6, 2, 11 and 16 against 5, 1, 10 and 15,
    // with the same speed for all four.
    m_GamePlay.addRobot2(divy*6, basespeed);
    m_GamePlay.addRobot2(divy*2, basespeed);
    m_GamePlay.addRobot2(divy*11, basespeed);
    m_GamePlay.addRobot2(divy*16, basespeed);
  }

  //--------------------------------------------------------------------------
  public void addRobot3Fleet()
  {
    int sw = m_GamePlay.m_Panel.getWidth();
    int divy = m_GamePlay.m_Panel.getHeight()/20;
    // Four robot3s spaced horizontally rather than vertically: x is 1.4, 1.8, 2.2 and 2.6 panel
    // widths, so on an 800-pixel panel they sit at 1120, 1440, 1760 and 2080, 320 pixels apart and
    // all past x = 800, on the single row 13. The float product is passed as is, while the row
    // value stays an int.
    m_GamePlay.addRobot3(sw*1.4f, divy*13);
    m_GamePlay.addRobot3(sw*1.8f, divy*13);
    m_GamePlay.addRobot3(sw*2.2f, divy*13);
    m_GamePlay.addRobot3(sw*2.6f, divy*13);
  }

  //--------------------------------------------------------------------------
  public void addRobot5Fleet()
  {
    int sw = m_GamePlay.m_Panel.getWidth();
    int divy = m_GamePlay.m_Panel.getHeight()/20;
    // Uses the same four x positions as addRobot3Fleet but 0 as the second coordinate, so a script
    // that calls both fleets at one tick puts a robot5 in each column of the robot3 formation, at
    // 0 against row 13.
    m_GamePlay.addRobot5(sw*1.4f, 0);
    m_GamePlay.addRobot5(sw*1.8f, 0);
    m_GamePlay.addRobot5(sw*2.2f, 0);
    m_GamePlay.addRobot5(sw*2.6f, 0);
  }

  //--------------------------------------------------------------------------
  public void addRobot4Fleet()
  {
    int sw = m_GamePlay.m_Panel.getWidth();
    int divy = m_GamePlay.m_Panel.getHeight()/20;
    // Two robot4s at x equal to the panel width on rows 14 and 1, then two more 0.4 widths further
    // out on rows 18 and 6; at a width of 800 that gives x 800 for the first pair and 1120 for the
    // second.
    m_GamePlay.addRobot4(sw, divy*14);
    m_GamePlay.addRobot4(sw, divy*1);
    m_GamePlay.addRobot4(sw*1.4f, divy*18);
    m_GamePlay.addRobot4(sw*1.4f, divy*6);
  }

  //--------------------------------------------------------------------------
  public void addRobot4Fleet2()
  {
    int sw = m_GamePlay.m_Panel.getWidth();
    int divy = m_GamePlay.m_Panel.getHeight()/20;
    // Seven robot4s in one column at x equal to the panel width, on rows 10, 4, 1, 7, 13, 16 and
    // 19, which cover 1 to 19 in steps of three. At a height of 400 divy is 20, so the occupied
    // positions run from 20 to 380 in steps of 60.
    m_GamePlay.addRobot4(sw, divy*10);
    m_GamePlay.addRobot4(sw, divy*4);
    m_GamePlay.addRobot4(sw, divy*1);
    m_GamePlay.addRobot4(sw, divy*7);
    m_GamePlay.addRobot4(sw, divy*13);
    m_GamePlay.addRobot4(sw, divy*16);
    m_GamePlay.addRobot4(sw, divy*19);
  }

  //--------------------------------------------------
  // Past level 8 the waves come at fixed times but their content is chosen at random
  public void doHigherLevel()
  {
    // Panel width and height are read on every call, so a resize between ticks changes where later
    // waves appear. Like the fixed scripts, the method advances m_Timer by one and acts only when
    // it equals a listed tick, but at most of those ticks it draws a formation number instead of
    // naming one.
    int sw = m_GamePlay.m_Panel.getWidth();
    int sh = m_GamePlay.m_Panel.getHeight();
    int divy = m_GamePlay.m_Panel.getHeight()/20;

    // Incremented before any comparison, so the first call compares 1 and the 250 entry fires on
    // the 250th call.
    m_Timer++;

    // rnum stays 0 on any tick that is not listed below, which the guard further down treats as
    // adding nothing.
    int rnum = 0;

    // Every add in this method, the boss included, sits inside this gate, so ticks below
    // m_LevelTime only count.
    if(m_Timer >= m_LevelTime)
    {
      if(m_Timer == 250)
      {
        // Math.random returns a value in [0, 1), so scaling by 10 and truncating gives an integer
        // from 0 to 9 with equal chance; for example 0.47 becomes 4, which later calls
        // addRobot4Fleet, while any draw below 0.1 becomes 0 and leaves the tick empty. Each
        // listed tick makes a fresh, independent draw.
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 400)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 550)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 800)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 1020)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 1040)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 1060)
      {
        rnum =(int)(Math.random() * 10);
      }

      // A new if chain begins here, but since m_Timer holds one value per call, at most one branch
      // across all the chains can match, so the split never produces two draws on the same tick.
      if(m_Timer == 1200)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 1250)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 1500)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 1580)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 1750)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 2200)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 2250)
      {
        rnum =(int)(Math.random() * 10);
      }

      if(m_Timer == 2600)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 2800)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 3200)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 3400)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 3450)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 3500)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 3550)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 3600)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 3650)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 3700)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 3750)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 3800)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 3850)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 4200)
      {
        rnum =(int)(Math.random() * 10);
      }

      if(m_Timer == 4700)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 4850)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 4950)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 5050)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 5150)
      {
        rnum =(int)(Math.random() * 10);
      }

      if(m_Timer == 5550)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 5650)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 5800)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 5850)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 6300)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 6500)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 6900)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 7000)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 7100)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 7200)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 7300)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 7400)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 7500)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 7800)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 7900)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 8000)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 8200)
      {
        rnum =(int)(Math.random() * 10);
      }

      if(m_Timer == 8700)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 8900)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 9000)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 9200)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 9300)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 9700)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 9900)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 10100)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 10400)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 10600)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 10800)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 11000)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 11200)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 11400)
      {
        // The one fixed wave in this routine: rnum stays 0, so the switch below is skipped and the
        // tick gives a health power-up at the panel width on row 9 plus six machines. Their x
        // offsets of 300, 700, 1100, 1500, 2000 and 2500 past the panel width put them 400 to 500
        // pixels apart; the machine2 takes only x and 0, while the machine1s take a row and 1.
        m_GamePlay.createPowerUp(sw,divy*9,ObreVex.POWERUP_HEALTH);
        m_GamePlay.addMachine1(sw+300, divy*6, 1);
        m_GamePlay.addMachine1(sw+700, divy*12, 1);
        m_GamePlay.addMachine2(sw+1100, 0);
        m_GamePlay.addMachine1(sw+1500, divy*14, 1);
        m_GamePlay.addMachine1(sw+2000, divy*4, 1);
        m_GamePlay.addMachine1(sw+2500, divy*16, 1);
      }
      else if(m_Timer == 11600)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 12000)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 12400)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 12500)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 12600)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 12700)
      {
        rnum =(int)(Math.random() * 10);
      }
      else if(m_Timer == 12800)
      {
        rnum =(int)(Math.random() * 10);
      }

      // Zero comes either from a tick that is not listed or from a draw that landed on 0, and in
      // both cases nothing is added.
      if(rnum > 0)
      {
        // Values 1 to 5 pick a fleet helper, with robot1s at speed 2 and robot2s at 1.5; values 6
        // to 9 place a single machine: a machine2 at the panel width, a machine1 2000 pixels past
        // it on row 4 or row 16, or a machine3 at the panel width on row 10.
        switch(rnum)
        {
          case 1:   // Fleet of robot1s
            addRobot1Fleet(2);
            break;

          case 2:   // Fleet of robot2s
            addRobot2Fleet(1.5f);
            break;

          case 3:   // Fleet of robot3s
            addRobot3Fleet();
            break;

          case 4:   // Fleet of robot4s
            addRobot4Fleet();
            break;

          case 5:
            addRobot5Fleet();
            break;

          case 6:
            m_GamePlay.addMachine2(sw, 0);
            break;

          case 7:
            m_GamePlay.addMachine1(sw+2000, divy*4, 1);
            break;

          case 8:
            m_GamePlay.addMachine1(sw+2000, divy*16, 1);
            break;

          case 9:
            m_GamePlay.addMachine3(sw, divy*10);
            break;

          case 10:   // Fleet of robot1s
            addRobot1Fleet2(2);
            break;
        }
      }

      // Checked after the switch, and 13200 is not a draw tick, so this tick adds only the boss.
      // Past 13200 no comparison in this method can match again, so the counter keeps rising with
      // nothing more added.
      if(m_Timer == 13200)
      {
        // add boss 4
        m_GamePlay.createBoss4();
        m_DoneBoss = true;
      }
    }
  }

//----------------------------------------------------------------------------------
  public void initLevel1()
  {

  }

//----------------------------------------------------------------------------------
  public void doLevel1()
  {
    // Script for level 1: one if/else-if chain keyed on exact m_Timer values, followed by a
    // separate boss check, with positions taken from the panel width and divy just as in the fleet
    // helpers.
    int sw = m_GamePlay.m_Panel.getWidth();
    int sh = m_GamePlay.m_Panel.getHeight();
    int divy = m_GamePlay.m_Panel.getHeight()/20;

    // Advanced before the comparisons, so each entry's tick value equals the number of calls
    // needed to reach it.
    m_Timer++;

    if(m_Timer == 250)
    {
      // First wave at tick 250: two robot1s at speed 1 on rows 6 and 12.
      m_GamePlay.addRobot1(divy*6, 1);
      m_GamePlay.addRobot1(divy*12, 1);
    }
    else if(m_Timer == 400)
    {
      m_GamePlay.addRobot1(divy*3, 1);
      m_GamePlay.addRobot1(divy*9, 1);
      m_GamePlay.addRobot1(divy*15, 1);
    }
    else if(m_Timer == 550)
    {
      m_GamePlay.addRobot1(divy*6, 1);
      m_GamePlay.addRobot1(divy*12, 1);
    }
    else if(m_Timer == 800)
    {
      m_GamePlay.addRobot1(divy*9, 1);
    }
    else if(m_Timer == 1020)
    {
      // Ticks 1020 to 1080 send pairs 20 ticks apart that spread outward by two rows each time, 7
      // and 11, then 5 and 13, 3 and 15, 1 and 17, every pair summing to 18 and so mirrored about
      // row 9.
      m_GamePlay.addRobot1(divy*7, 1);
      m_GamePlay.addRobot1(divy*11, 1);
    }
    else if(m_Timer == 1040)
    {
      m_GamePlay.addRobot1(divy*5, 1);
      m_GamePlay.addRobot1(divy*13, 1);
    }
    else if(m_Timer == 1060)
    {
      m_GamePlay.addRobot1(divy*3, 1);
      m_GamePlay.addRobot1(divy*15, 1);
    }
    else if(m_Timer == 1080)
    {
      m_GamePlay.addRobot1(divy*1, 1);
      m_GamePlay.addRobot1(divy*17, 1);
    }
    else if(m_Timer == 1100)
    {
      m_GamePlay.addRobot1(divy*18, 1);
    }
    else if(m_Timer == 1120)
    {
      m_GamePlay.addRobot1(divy*5, 1);
      m_GamePlay.addRobot1(divy*13, 1);
    }
    else if(m_Timer == 1140)
    {
      m_GamePlay.addRobot1(divy*18, 1);
    }

    else if(m_Timer == 1300)
    {
      // First robot2 of the level, on row 10 between two robot1s on rows 1 and 18.
      m_GamePlay.addRobot2(divy*10, 1);
      m_GamePlay.addRobot1(divy*1, 1);
      m_GamePlay.addRobot1(divy*18, 1);
    }
    else if(m_Timer == 1350)
    {
      // First use of speed 2: the outer pair on rows 3 and 17 moves at 2 while the robot on row 10
      // keeps 1; tick 1400 repeats the same group.
      m_GamePlay.addRobot1(divy*3, 2);
      m_GamePlay.addRobot1(divy*17, 2);
      m_GamePlay.addRobot1(divy*10, 1);
    }
    else if(m_Timer == 1400)
    {
      m_GamePlay.addRobot1(divy*3, 2);
      m_GamePlay.addRobot1(divy*17, 2);
      m_GamePlay.addRobot1(divy*10, 1);
    }
    else if(m_Timer == 1600)
    {
      m_GamePlay.addRobot1(divy*15, 2);
      m_GamePlay.addRobot1(divy*5, 2);
    }
    else if(m_Timer == 1700)
    {
      m_GamePlay.addRobot1(divy*10, 1);
      m_GamePlay.addRobot2(divy*2, 1);
    }

    else if(m_Timer == 2100)
    {
      m_GamePlay.addRobot1(divy*3, 1);
      m_GamePlay.addRobot1(divy*9, 1);
      m_GamePlay.addRobot1(divy*15, 1);
      m_GamePlay.addRobot1(divy*1, 1);
      m_GamePlay.addRobot1(divy*18, 1);
    }
    else if(m_Timer == 2200)
    {
      m_GamePlay.addRobot2(divy*2, 1);
      m_GamePlay.addRobot2(divy*10, 1);
    }
    else if(m_Timer == 2300)
    {
      m_GamePlay.addRobot2(divy*15, 1);
    }
    else if(m_Timer == 2400)
    {
      m_GamePlay.addRobot2(divy*5, 1);
      m_GamePlay.addRobot1(divy*1, 1);
      m_GamePlay.addRobot1(divy*18, 1);
    }
    else if(m_Timer == 2500)
    {
      m_GamePlay.addRobot1(divy*3, 1);
      m_GamePlay.addRobot1(divy*9, 1);
      m_GamePlay.addRobot1(divy*15, 1);
      m_GamePlay.addRobot1(divy*1, 1);
      m_GamePlay.addRobot1(divy*18, 1);
    }
    else if(m_Timer == 2600)
    {
      m_GamePlay.addRobot1(divy*2, 1);
      m_GamePlay.addRobot1(divy*8, 1);
      m_GamePlay.addRobot1(divy*14, 1);
      m_GamePlay.addRobot1(divy*11, 1);
      m_GamePlay.addRobot1(divy*17, 1);
    }
    else if(m_Timer == 2700)
    {
      m_GamePlay.addRobot2(divy*5, 1);
      m_GamePlay.addRobot2(divy*14, 1);
      m_GamePlay.addRobot1(divy*1, 1);
      m_GamePlay.addRobot1(divy*18, 1);
    }
    else if(m_Timer == 2900)
    {
      m_GamePlay.addRobot2(divy*4, 1);
      m_GamePlay.addRobot2(divy*11, 1);
    }
    else if(m_Timer == 2950)
    {
      m_GamePlay.addRobot2(divy*1, 1);
      m_GamePlay.addRobot2(divy*13, 1);
      m_GamePlay.addRobot2(divy*17, 1);
    }
    else if(m_Timer == 3100)
    {
      // A health power-up placed at x equal to the panel width on row 7, sent with a line of five
      // robot1s.
      m_GamePlay.createPowerUp(sw,divy*7,ObreVex.POWERUP_HEALTH);
      m_GamePlay.addRobot1(divy*2, 1);
      m_GamePlay.addRobot1(divy*8, 1);
      m_GamePlay.addRobot1(divy*14, 1);
      m_GamePlay.addRobot1(divy*11, 1);
      m_GamePlay.addRobot1(divy*17, 1);
    }
    else if(m_Timer == 3250)
    {
      // From 3250 to 3950 one robot2 arrives every 50 ticks, each one row further than the last,
      // rows 1 through 15; with divy 24 that walks from 24 to 360 in 24-pixel steps over 700
      // ticks.
      m_GamePlay.addRobot2(divy*1, 1);
    }
    else if(m_Timer == 3300)
    {
      m_GamePlay.addRobot2(divy*2, 1);
    }
    else if(m_Timer == 3350)
    {
      m_GamePlay.addRobot2(divy*3, 1);
    }
    else if(m_Timer == 3400)
    {
      m_GamePlay.addRobot2(divy*4, 1);
    }
    else if(m_Timer == 3450)
    {
      m_GamePlay.addRobot2(divy*5, 1);
    }
    else if(m_Timer == 3500)
    {
      m_GamePlay.addRobot2(divy*6, 1);
    }
    else if(m_Timer == 3550)
    {
      m_GamePlay.addRobot2(divy*7, 1);
    }
    else if(m_Timer == 3600)
    {
      m_GamePlay.addRobot2(divy*8, 1);
    }
    else if(m_Timer == 3650)
    {
      m_GamePlay.addRobot2(divy*9, 1);
    }
    else if(m_Timer == 3700)
    {
      m_GamePlay.addRobot2(divy*10, 1);
    }
    else if(m_Timer == 3750)
    {
      m_GamePlay.addRobot2(divy*11, 1);
    }
    else if(m_Timer == 3800)
    {
      m_GamePlay.addRobot2(divy*12, 1);
    }
    else if(m_Timer == 3850)
    {
      m_GamePlay.addRobot2(divy*13, 1);
    }
    else if(m_Timer == 3900)
    {
      m_GamePlay.addRobot2(divy*14, 1);
    }
    else if(m_Timer == 3950)
    {
      m_GamePlay.addRobot2(divy*15, 1);
    }
    else if(m_Timer == 4000)
    {
      // After that run, single robot2s alternate between rows 2 and 14 up to tick 4250.
      m_GamePlay.addRobot2(divy*2, 1);
    }
    else if(m_Timer == 4050)
    {
    }
    else if(m_Timer == 4100)
    {
      m_GamePlay.addRobot2(divy*14, 1);
    }
    else if(m_Timer == 4150)
    {
    }
    else if(m_Timer == 4250)
    {
      m_GamePlay.addRobot2(divy*2, 1);
    }

    else if(m_Timer == 4570)
    {
      // First robot3, placed 1.4 panel widths out on row 13, the same point addRobot3Fleet uses
      // for its nearest member.
      m_GamePlay.addRobot3(sw*1.4f, divy*13);
    }
    else if(m_Timer == 4900)
    {
      m_GamePlay.addRobot3(sw*1.4f, divy*14);
      m_GamePlay.addRobot2(divy*5, 1);
    }
    else if(m_Timer == 5000)
    {
      m_GamePlay.addRobot3(sw*1.4f, divy*13);
    }
    else if(m_Timer == 5100)
    {
      m_GamePlay.addRobot3(sw*1.4f, divy*14);
      m_GamePlay.addRobot2(divy*9, 1);
    }
    else if(m_Timer == 5200)
    {
      m_GamePlay.addRobot1(divy*3, 1);
    }
    else if(m_Timer == 5400)
    {
      m_GamePlay.addRobot1(divy*9, 1);
      m_GamePlay.addRobot1(divy*15, 1);
      m_GamePlay.addRobot1(divy*1, 1);
    }
    else if(m_Timer == 5500)
    {
      m_GamePlay.addRobot2(divy*5, 1);
      m_GamePlay.addRobot2(divy*14, 1);
    }
    else if(m_Timer == 5600)
    {
      // First robot4s, at x equal to the panel width on rows 13 and 6.
      m_GamePlay.addRobot4(sw, divy*13);
      m_GamePlay.addRobot4(sw, divy*6);
    }

    else if(m_Timer == 6000)
    {
      // Second health power-up, on row 10, opening a stretch where each entry pairs a robot3 on
      // row 13 with one or two robot4s on varying rows.
      m_GamePlay.createPowerUp(sw,divy*10,ObreVex.POWERUP_HEALTH);
      m_GamePlay.addRobot3(sw*1.4f, divy*13);
      m_GamePlay.addRobot4(sw, divy*6);
    }
    else if(m_Timer == 6200)
    {
      m_GamePlay.addRobot3(sw*1.4f, divy*13);
      m_GamePlay.addRobot4(sw, divy*15);
    }
    else if(m_Timer == 6400)
    {
      m_GamePlay.addRobot3(sw*1.4f, divy*13);
      m_GamePlay.addRobot4(sw, divy*4);
    }
    else if(m_Timer == 6600)
    {
      m_GamePlay.addRobot3(sw*1.4f, divy*13);
      m_GamePlay.addRobot4(sw, divy*13);
      m_GamePlay.addRobot4(sw, divy*1);
    }
    else if(m_Timer == 6800)
    {
      m_GamePlay.addRobot4(sw, divy*16);
      m_GamePlay.addRobot4(sw, divy*3);
    }
    else if(m_Timer == 7000)
    {
      m_GamePlay.addRobot1(divy*2, 1);
      m_GamePlay.addRobot1(divy*8, 1);
    }
    else if(m_Timer == 7300)
    {
      m_GamePlay.addRobot1(divy*13, 2);
      m_GamePlay.addRobot1(divy*10, 2);
      m_GamePlay.addRobot1(divy*16, 2);
    }
    else if(m_Timer == 7500)
    {
      m_GamePlay.addRobot2(divy*5, 1);
      m_GamePlay.addRobot2(divy*1, 1);
      m_GamePlay.addRobot2(divy*15, 1);
    }
    else if(m_Timer == 7800)
    {
      m_GamePlay.addRobot2(divy*6, 1);
      m_GamePlay.addRobot2(divy*11, 1);
      m_GamePlay.addRobot2(divy*16, 1);
    }
    else if(m_Timer == 7900)
    {
      m_GamePlay.addRobot1(divy*2, 1);
      m_GamePlay.addRobot1(divy*8, 1);
      m_GamePlay.addRobot1(divy*14, 1);
      m_GamePlay.addRobot1(divy*11, 1);
      m_GamePlay.addRobot1(divy*17, 1);
    }
    else if(m_Timer == 8000)
    {
      m_GamePlay.addRobot1(divy*1, 2);
      m_GamePlay.addRobot1(divy*7, 2);
      m_GamePlay.addRobot1(divy*13, 2);
      m_GamePlay.addRobot1(divy*10, 2);
      m_GamePlay.addRobot1(divy*16, 2);
    }


    else if(m_Timer == 8500)
    {
      // First power-up of another type in this level, POWERUP_SHURIKEN, on row 7, sent with a
      // robot3 and a robot4.
      m_GamePlay.createPowerUp(sw,divy*7,ObreVex.POWERUP_SHURIKEN);
      m_GamePlay.addRobot3(sw*1.4f, divy*13);
      m_GamePlay.addRobot4(sw, divy*14);
    }
    else if(m_Timer == 8700)
    {
      m_GamePlay.addRobot3(sw*1.4f, divy*13);
      m_GamePlay.addRobot4(sw, divy*2);
    }
    else if(m_Timer == 8800)
    {
      m_GamePlay.addRobot3(sw*1.4f, divy*13);
      m_GamePlay.addRobot4(sw, divy*7);
    }
    else if(m_Timer == 8900)
    {
      m_GamePlay.addRobot4(sw, divy*16);
    }
    else if(m_Timer == 9000)
    {
      m_GamePlay.addRobot3(sw*1.4f, divy*13);
      m_GamePlay.addRobot4(sw, divy*7);
    }
    else if(m_Timer == 9100)
    {
      m_GamePlay.addRobot4(sw, divy*2);
    }
    else if(m_Timer == 9200)
    {
      m_GamePlay.addRobot4(sw, divy*1);
      m_GamePlay.addRobot4(sw, divy*8);
      m_GamePlay.addRobot4(sw, divy*16);
    }
    else if(m_Timer == 9300)
    {
      m_GamePlay.addRobot1(divy*2, 1);
      m_GamePlay.addRobot1(divy*8, 1);
      m_GamePlay.addRobot1(divy*14, 1);
    }
    else if(m_Timer == 9500)
    {
      m_GamePlay.addRobot4(sw, divy*1);
      m_GamePlay.addRobot4(sw, divy*16);
    }
    else if(m_Timer == 9600)
    {
      // Five robot1s at speed 2 on rows 1, 7, 13, 10 and 16, sent with a health power-up on row
      // 16.
      m_GamePlay.addRobot1(divy*1, 2);
      m_GamePlay.addRobot1(divy*7, 2);
      m_GamePlay.addRobot1(divy*13, 2);
      m_GamePlay.addRobot1(divy*10, 2);
      m_GamePlay.addRobot1(divy*16, 2);
      m_GamePlay.createPowerUp(sw,divy*16,ObreVex.POWERUP_HEALTH);
    }

    else if(m_Timer == 10000)
    {
      // From tick 10000 the script calls the fleet helpers, adding whole formations per entry;
      // 10000 and 10070 send the two robot1 formations 70 ticks apart.
      addRobot1Fleet(1);
    }
    else if(m_Timer == 10070)
    {
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 10200)
    {
      addRobot2Fleet(1);
      addRobot3Fleet();
    }
    else if(m_Timer == 10300)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 10700)
    {
      // The seven-robot4 column from addRobot4Fleet2, all at the panel width.
      addRobot4Fleet2();
    }
    else if(m_Timer == 11000)
    {
    }
    else if(m_Timer == 11200)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 11300)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 11400)
    {
      // The one entry of this closing run at speed 2, using the shifted robot1 formation.
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 11500)
    {
      addRobot2Fleet2(1);
    }

    // Kept outside the chain above; the last wave is at 11500, so 300 ticks pass before
    // createBoss1. Level 1 is the one script whose boss comes at 11800 instead of 13200.
    if(m_Timer == 11800)
    {
      m_GamePlay.createBoss1();
      // Set right after the boss call, so the flag turns true on the boss tick; no later tick
      // matches anything in this method.
      m_DoneBoss = true;
    }
  }


//------------------------------------------------------------
  public void initLevel2()
  {

  }

//----------------------------------------------------------------------------------
  public void doLevel2()
  {
    // Script for level 2, ending with createBoss2 at 13200. Its entries are split into several
    // if/else-if chains; because m_Timer holds one value per call, at most one entry across the
    // chains fires on a given tick.
    int sw = m_GamePlay.m_Panel.getWidth();
    int sh = m_GamePlay.m_Panel.getHeight();
    int divy = m_GamePlay.m_Panel.getHeight()/20;

    m_Timer++;

    if(m_Timer == 250)
    {
      m_GamePlay.addRobot1(divy*6, 1);
      m_GamePlay.addRobot1(divy*12, 1);
    }
    else if(m_Timer == 400)
    {
      m_GamePlay.addRobot1(divy*3, 1);
      m_GamePlay.addRobot1(divy*9, 1);
      m_GamePlay.addRobot1(divy*15, 1);
    }
    else if(m_Timer == 550)
    {
      m_GamePlay.addRobot1(divy*6, 1);
      m_GamePlay.addRobot1(divy*12, 1);
    }
    else if(m_Timer == 800)
    {
      // Robot2s join from tick 800, on rows 1 and 14 next to a robot1 on row 9.
      m_GamePlay.addRobot1(divy*9, 1);
      m_GamePlay.addRobot2(divy*1, 1);
      m_GamePlay.addRobot2(divy*14, 1);
    }
    else if(m_Timer == 1020)
    {
      m_GamePlay.addRobot1(divy*7, 1);
      m_GamePlay.addRobot1(divy*11, 1);
    }
    else if(m_Timer == 1040)
    {
      m_GamePlay.addRobot1(divy*5, 1);
      m_GamePlay.addRobot1(divy*13, 1);
      m_GamePlay.addRobot2(divy*16, 1);
    }
    else if(m_Timer == 1060)
    {
      m_GamePlay.addRobot1(divy*3, 1);
      m_GamePlay.addRobot1(divy*18, 1);
      m_GamePlay.addRobot2(divy*10, 1);
    }

    else if(m_Timer == 1200)
    {
      // From 1200 the entries add whole formations: robot3s at 1200, robot4s at 1250, then robot1s
      // at 1500.
      addRobot3Fleet();
    }
    else if(m_Timer == 1250)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 1500)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 1580)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 1750)
    {
      // First machines in level 2: two machine1s 400 pixels apart, at width + 300 on row 8 and
      // width + 700 on row 16.
      m_GamePlay.addMachine1(sw+300, divy*8, 1);
      m_GamePlay.addMachine1(sw+700, divy*16, 1);
    }
    else if(m_Timer == 2200)
    {
      // At 2200 and then 2250 the same robot1 rows are sent twice, first at speed 2 and then at
      // speed 1.
      addRobot1Fleet(2);
    }
    else if(m_Timer == 2250)
    {
      addRobot1Fleet(1);
    }

    if(m_Timer == 2600)
    {
      addRobot4Fleet2();
    }
    else if(m_Timer == 2800)
    {
      addRobot4Fleet();
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 3200)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 3400)
    {
      // From 3400 to 3850 pairs of speed-2 robot1s arrive every 50 ticks on rows that sum to 20,
      // so each pair is mirrored about row 10: 1 and 19, 3 and 17, 5 and 15, 7 and 13, 9 and 11,
      // then the same pairs in reverse order. The 9 and 11 pair is sent twice, at 3600 and 3650.
      m_GamePlay.addRobot1(divy*1, 2);
      m_GamePlay.addRobot1(divy*19, 2);
    }
    else if(m_Timer == 3450)
    {
      m_GamePlay.addRobot1(divy*3, 2);
      m_GamePlay.addRobot1(divy*17, 2);
    }
    else if(m_Timer == 3500)
    {
      m_GamePlay.addRobot1(divy*5, 2);
      m_GamePlay.addRobot1(divy*15, 2);
    }
    else if(m_Timer == 3550)
    {
      m_GamePlay.addRobot1(divy*7, 2);
      m_GamePlay.addRobot1(divy*13, 2);
    }
    else if(m_Timer == 3600)
    {
      m_GamePlay.addRobot1(divy*9, 2);
      m_GamePlay.addRobot1(divy*11, 2);
    }
    else if(m_Timer == 3650)
    {
      m_GamePlay.addRobot1(divy*9, 2);
      m_GamePlay.addRobot1(divy*11, 2);
    }
    else if(m_Timer == 3700)
    {
      m_GamePlay.addRobot1(divy*7, 2);
      m_GamePlay.addRobot1(divy*13, 2);
    }
    else if(m_Timer == 3750)
    {
      m_GamePlay.addRobot1(divy*5, 2);
      m_GamePlay.addRobot1(divy*15, 2);
    }
    else if(m_Timer == 3800)
    {
      m_GamePlay.addRobot1(divy*3, 2);
      m_GamePlay.addRobot1(divy*17, 2);
    }
    else if(m_Timer == 3850)
    {
      m_GamePlay.addRobot1(divy*1, 2);
      m_GamePlay.addRobot1(divy*19, 2);
    }

    else if(m_Timer == 4200)
    {
      addRobot2Fleet2(1);
      // Health power-up on row 3 at the panel width, sent with the shifted robot2 formation.
      m_GamePlay.createPowerUp(sw,divy*3,ObreVex.POWERUP_HEALTH);
    }

    if(m_Timer == 4700)
    {
      // Four machine1s 400 pixels apart, at width + 300, 700, 1100 and 1500 on rows 6, 12, 6 and
      // 14; on an 800-pixel panel that is x 1100, 1500, 1900 and 2300.
      m_GamePlay.addMachine1(sw+300, divy*6, 1);
      m_GamePlay.addMachine1(sw+700, divy*12, 1);
      m_GamePlay.addMachine1(sw+1100, divy*6, 1);
      m_GamePlay.addMachine1(sw+1500, divy*14, 1);
    }
    else if(m_Timer == 4850)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 4950)
    {
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 5050)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 5150)
    {
      addRobot1Fleet2(2);
      // A shuriken power-up on row 3 closes the run of robot1 formations from 4850 to 5150, which
      // goes from speed 1 to speed 2.
      m_GamePlay.createPowerUp(sw,divy*3,ObreVex.POWERUP_SHURIKEN);
    }

    else if(m_Timer == 5550)
    {
      // 400 ticks later a blast power-up appears at the same point, row 3 at the panel width, with
      // a robot2 formation.
      m_GamePlay.createPowerUp(sw,divy*3,ObreVex.POWERUP_BLAST);
      addRobot2Fleet(1);
    }
    else if(m_Timer == 5650)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 5800)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 5850)
    {
      addRobot1Fleet2(1);
      addRobot3Fleet();
    }
    else if(m_Timer == 6300)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 6500)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 6900)
    {
      addRobot2Fleet2(2);
    }
    else if(m_Timer == 7000)
    {
      addRobot2Fleet(2);
    }
    else if(m_Timer == 7100)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 7200)
    {
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 7300)
    {
    }
    else if(m_Timer == 7400)
    {
      m_GamePlay.addMachine1(sw+300, divy*10, 1);
    }
    else if(m_Timer == 7500)
    {
      addRobot4Fleet();
    }

    else if(m_Timer == 7800)
    {
      // Speed 1.5 first appears here and is used for the formations at 7800, 7900, 8000 and 8200.
      addRobot1Fleet(1.5f);
    }
    else if(m_Timer == 7900)
    {
      addRobot2Fleet2(1.5f);
    }
    else if(m_Timer == 8000)
    {
      addRobot1Fleet2(1.5f);
    }
    else if(m_Timer == 8200)
    {
      addRobot2Fleet(1.5f);
      // Health power-up on row 12, sent with the last of the speed-1.5 formations in this run.
      m_GamePlay.createPowerUp(sw,divy*12,ObreVex.POWERUP_HEALTH);
    }

    else if(m_Timer == 8700)
    {
      // Two machine1s at width + 300 on row 15 and width + 700 on row 5.
      m_GamePlay.addMachine1(sw+300, divy*15, 1);
      m_GamePlay.addMachine1(sw+700, divy*5, 1);
    }
    else if(m_Timer == 8900)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 9000)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 9200)
    {
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 9300)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 9700)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 9900)
    {
      addRobot1Fleet2(1.5f);
    }
    else if(m_Timer == 10100)
    {
      addRobot2Fleet(1.5f);
    }
    else if(m_Timer == 10400)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 10600)
    {
      addRobot1Fleet2(1.5f);
    }
    else if(m_Timer == 10800)
    {
      addRobot1Fleet(1.5f);
    }
    else if(m_Timer == 11000)
    {
      addRobot2Fleet2(1.5f);
    }
    else if(m_Timer == 11200)
    {
      // The seven-robot4 column at the panel width.
      addRobot4Fleet2();
    }
    else if(m_Timer == 11400)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 11600)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 12000)
    {
      // From 11400 to 12800 the script sends speed-1 formations, mostly the shifted robot1 line
      // from addRobot1Fleet2 alternating with addRobot2Fleet, at gaps of 100 to 400 ticks.
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 12400)
    {
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 12500)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 12600)
    {
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 12700)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 12800)
    {
      addRobot1Fleet2(1);
    }

    // createBoss2 comes 400 ticks after the last wave at 12800.
    if(m_Timer == 13200)
    {
      m_GamePlay.createBoss2();
      m_DoneBoss = true;
    }
  }

//----------------------------------------------------------------
  public void initLevel3()
  {

  }

//----------------------------------------------------------------
  public void doLevel3()
  {
    // Script for level 3, ending with createBoss3 at 13200. Its opening follows level 2's first
    // ticks with some robot1s replaced by robot2s, and machine2s, placed with 0 as the second
    // argument, recur through the level.
    int sw = m_GamePlay.m_Panel.getWidth();
    int sh = m_GamePlay.m_Panel.getHeight();
    int divy = m_GamePlay.m_Panel.getHeight()/20;

    m_Timer++;

    if(m_Timer == 250)
    {
      m_GamePlay.addRobot1(divy*6, 1);
      m_GamePlay.addRobot1(divy*12, 1);
    }
    else if(m_Timer == 400)
    {
      m_GamePlay.addRobot1(divy*3, 1);
      m_GamePlay.addRobot2(divy*9, 1);
      m_GamePlay.addRobot1(divy*15, 1);
    }
    else if(m_Timer == 550)
    {
      m_GamePlay.addRobot1(divy*6, 1);
      m_GamePlay.addRobot1(divy*12, 1);
    }
    else if(m_Timer == 800)
    {
      m_GamePlay.addRobot1(divy*9, 1);
      m_GamePlay.addRobot2(divy*1, 1);
      m_GamePlay.addRobot2(divy*14, 1);
    }
    else if(m_Timer == 1020)
    {
      m_GamePlay.addRobot1(divy*7, 1);
      m_GamePlay.addRobot1(divy*11, 1);
    }
    else if(m_Timer == 1040)
    {
      m_GamePlay.addRobot1(divy*5, 1);
      m_GamePlay.addRobot1(divy*13, 1);
      m_GamePlay.addRobot2(divy*16, 1);
    }
    else if(m_Timer == 1060)
    {
      m_GamePlay.addRobot1(divy*3, 1);
      m_GamePlay.addRobot1(divy*18, 1);
      m_GamePlay.addRobot2(divy*10, 1);
      // First machine2, at x equal to the panel width with 0 as its second argument.
      m_GamePlay.addMachine2(sw, 0);
    }

    if(m_Timer == 1200)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 1250)
    {
      // addRobot3Fleet runs at both 1200 and 1250, so two sets of four robot3s are placed at the
      // same x positions 50 ticks apart, the second together with the robot4 formation.
      addRobot3Fleet();
      addRobot4Fleet();
    }
    else if(m_Timer == 1500)
    {
      addRobot1Fleet(1);
      m_GamePlay.addMachine2(sw, 0);
    }
    else if(m_Timer == 1580)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 1750)
    {
      m_GamePlay.addMachine2(sw, 0);
      m_GamePlay.addMachine1(sw+300, divy*8, 1);
      m_GamePlay.addMachine1(sw+700, divy*16, 1);
    }
    else if(m_Timer == 2200)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 2250)
    {
      addRobot1Fleet(1);
    }

    if(m_Timer == 2600)
    {
      // A machine2 at the panel width alongside the seven-robot4 column.
      m_GamePlay.addMachine2(sw, 0);
      addRobot4Fleet2();
    }
    else if(m_Timer == 2800)
    {
      addRobot4Fleet();
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 3200)
    {
    }
    else if(m_Timer == 3400)
    {
      // From 3400 to 3600 a machine2 is placed every 50 ticks, five in all, with machine1s added
      // at 3450 on row 8 at width + 300 and at 3550 on row 17 at width + 600.
      m_GamePlay.addMachine2(sw, 0);
    }
    else if(m_Timer == 3450)
    {
      m_GamePlay.addMachine2(sw, 0);
      m_GamePlay.addMachine1(sw+300, divy*8, 1);
    }
    else if(m_Timer == 3500)
    {
      m_GamePlay.addMachine2(sw, 0);
    }
    else if(m_Timer == 3550)
    {
      m_GamePlay.addMachine2(sw, 0);
      m_GamePlay.addMachine1(sw+600, divy*17, 1);
    }
    else if(m_Timer == 3600)
    {
      m_GamePlay.addMachine2(sw, 0);
    }
    else if(m_Timer == 3650)
    {
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 3700)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 3750)
    {
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 3800)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 3850)
    {
    }
    else if(m_Timer == 4200)
    {
      addRobot2Fleet2(1);
      m_GamePlay.createPowerUp(sw,divy*3,ObreVex.POWERUP_HEALTH);
    }

    if(m_Timer == 4700)
    {
      m_GamePlay.addMachine1(sw+300, divy*6, 1);
      m_GamePlay.addMachine1(sw+700, divy*12, 1);
      // Mixed wave: machine1s at width + 300, 700 and 1500 on rows 6, 12 and 14, with a machine2
      // between them at width + 1100.
      m_GamePlay.addMachine2(sw+1100, 0);
      m_GamePlay.addMachine1(sw+1500, divy*14, 1);
    }
    else if(m_Timer == 4850)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 4950)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 5050)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 5150)
    {
      m_GamePlay.createPowerUp(sw,divy*3,ObreVex.POWERUP_SHURIKEN);
      addRobot3Fleet();
    }

    if(m_Timer == 5550)
    {
      // A blast power-up on row 3 with nothing else at that tick.
      m_GamePlay.createPowerUp(sw,divy*3,ObreVex.POWERUP_BLAST);
    }
    else if(m_Timer == 5650)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 5800)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 5850)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 6300)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 6500)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 6900)
    {
      // From here the machine2s are placed 100 pixels past the panel width rather than at it.
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 7000)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 7100)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 7200)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 7300)
    {
      addRobot4Fleet2();
    }
    else if(m_Timer == 7400)
    {
      m_GamePlay.addMachine1(sw+300, divy*10, 1);
    }
    else if(m_Timer == 7500)
    {
      addRobot4Fleet();
      addRobot3Fleet();
    }

    else if(m_Timer == 7800)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 7900)
    {
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 8000)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 8200)
    {
      m_GamePlay.createPowerUp(sw,divy*12,ObreVex.POWERUP_HEALTH);
    }

    if(m_Timer == 8700)
    {
      m_GamePlay.addMachine1(sw+300, divy*15, 1);
      m_GamePlay.addMachine1(sw+700, divy*5, 1);
    }
    else if(m_Timer == 8900)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 9000)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 9200)
    {
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 9300)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 9700)
    {
      addRobot4Fleet();
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 9900)
    {
      addRobot1Fleet2(1.5f);
    }
    else if(m_Timer == 10100)
    {
      addRobot2Fleet(1.5f);
    }
    else if(m_Timer == 10400)
    {
      addRobot3Fleet();
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 10600)
    {
      addRobot1Fleet2(1.5f);
    }
    else if(m_Timer == 10800)
    {
      addRobot1Fleet(1.5f);
    }
    else if(m_Timer == 11000)
    {
      addRobot2Fleet2(1.5f);
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 11200)
    {
      addRobot3Fleet();
      addRobot4Fleet2();
    }
    else if(m_Timer == 11400)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 11600)
    {
      addRobot1Fleet(1);
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 12000)
    {
      // From 12000 to 12700 a machine2 at width + 100 comes four times alongside robot formations.
      m_GamePlay.addMachine2(sw+100, 0);
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 12400)
    {
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 12500)
    {
      m_GamePlay.addMachine2(sw+100, 0);
      addRobot2Fleet(1);
    }
    else if(m_Timer == 12600)
    {
      // Three kinds at one tick: a machine2, the shifted robot1 formation and a robot3 formation.
      m_GamePlay.addMachine2(sw+100, 0);
      addRobot1Fleet2(1);
      addRobot3Fleet();
    }
    else if(m_Timer == 12700)
    {
      m_GamePlay.addMachine2(sw+100, 0);
      addRobot2Fleet(1);
    }
    else if(m_Timer == 12800)
    {
      addRobot1Fleet2(1);
    }

    if(m_Timer == 13200)
    {
      // createBoss3 comes 400 ticks after the last wave at 12800.
      m_GamePlay.createBoss3();
      m_DoneBoss = true;
    }
  }

//-----------------------------------------------------------
  public void initLevel4()
  {

  }

//----------------------------------------------------------------
  public void doLevel4()
  {
    int sw = m_GamePlay.m_Panel.getWidth();
    int sh = m_GamePlay.m_Panel.getHeight();
    int divy = m_GamePlay.m_Panel.getHeight()/20;

    m_Timer++;

    if(m_Timer == 250)
    {
      // Rows 6, 12, 3, 9 and 15, three units apart from 3 to 15; tick 400 repeats the same five.
      m_GamePlay.addRobot1(divy*6, 1);
      m_GamePlay.addRobot1(divy*12, 1);
      m_GamePlay.addRobot1(divy*3, 1);
      m_GamePlay.addRobot1(divy*9, 1);
      m_GamePlay.addRobot1(divy*15, 1);
    }
    else if(m_Timer == 400)
    {
      m_GamePlay.addRobot1(divy*6, 1);
      m_GamePlay.addRobot1(divy*12, 1);
      m_GamePlay.addRobot1(divy*3, 1);
      m_GamePlay.addRobot1(divy*9, 1);
      m_GamePlay.addRobot1(divy*15, 1);
    }
    else if(m_Timer == 550)
    {
      m_GamePlay.addRobot2(divy*6, 1);
      m_GamePlay.addRobot2(divy*12, 1);
    }
    else if(m_Timer == 800)
    {
      m_GamePlay.addRobot2(divy*9, 1);
      m_GamePlay.addRobot2(divy*1, 1);
      m_GamePlay.addRobot2(divy*14, 1);
    }
    else if(m_Timer == 1020)
    {
      m_GamePlay.addRobot2(divy*7, 1);
      m_GamePlay.addRobot2(divy*11, 1);
    }
    else if(m_Timer == 1040)
    {
      // A robot3 formation joins two robot1s and a robot2 at tick 1040.
      addRobot3Fleet();
      m_GamePlay.addRobot1(divy*5, 1);
      m_GamePlay.addRobot1(divy*13, 1);
      m_GamePlay.addRobot2(divy*16, 1);
    }
    else if(m_Timer == 1060)
    {
      m_GamePlay.addRobot1(divy*3, 1);
      m_GamePlay.addRobot1(divy*18, 1);
      m_GamePlay.addRobot2(divy*10, 1);
    }

    if(m_Timer == 1200)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 1250)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 1500)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 1580)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 1750)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 2200)
    {
      // First of three identical machine waves in this level, at 2200, 5800 and 10100: machine1s
      // at width + 300, 700 and 1500 on rows 6, 12 and 14, with a machine2 at width + 1100.
      m_GamePlay.addMachine1(sw+300, divy*6, 1);
      m_GamePlay.addMachine1(sw+700, divy*12, 1);
      m_GamePlay.addMachine2(sw+1100, 0);
      m_GamePlay.addMachine1(sw+1500, divy*14, 1);
    }
    else if(m_Timer == 2250)
    {
      addRobot3Fleet();
    }

    if(m_Timer == 2600)
    {
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 2800)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 3200)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 3400)
    {
      // First standalone machine2 in level 4, at the panel width.
      m_GamePlay.addMachine2(sw, 0);
    }
    else if(m_Timer == 3450)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 3500)
    {
      m_GamePlay.addMachine2(sw, 0);
      addRobot3Fleet();
    }
    else if(m_Timer == 3550)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 3600)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 3650)
    {
      m_GamePlay.addMachine2(sw, 0);
    }
    else if(m_Timer == 3700)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 3750)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 3800)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 3850)
    {
      addRobot3Fleet();
    }

    else if(m_Timer == 4200)
    {
      addRobot2Fleet(1);
      // Health power-up on row 12 with a robot2 formation.
      m_GamePlay.createPowerUp(sw,divy*12,ObreVex.POWERUP_HEALTH);
    }

    if(m_Timer == 4700)
    {
    }
    else if(m_Timer == 4850)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 4950)
    {
      m_GamePlay.addMachine2(sw, 0);
    }
    else if(m_Timer == 5050)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 5150)
    {
      m_GamePlay.addMachine2(sw, 0);
    }

    if(m_Timer == 5550)
    {
      // Blast power-up on row 12 with the shifted robot1 formation.
      m_GamePlay.createPowerUp(sw,divy*12,ObreVex.POWERUP_BLAST);
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 5650)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 5800)
    {
      m_GamePlay.addMachine1(sw+300, divy*6, 1);
      m_GamePlay.addMachine1(sw+700, divy*12, 1);
      m_GamePlay.addMachine2(sw+1100, 0);
      m_GamePlay.addMachine1(sw+1500, divy*14, 1);
    }
    else if(m_Timer == 5850)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 6300)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 6500)
    {
      m_GamePlay.addMachine2(sw, 0);
    }
    else if(m_Timer == 6900)
    {
      m_GamePlay.addMachine2(sw, 0);
      addRobot1Fleet(1);
    }
    else if(m_Timer == 7000)
    {
      m_GamePlay.addMachine2(sw, 0);
    }
    else if(m_Timer == 7100)
    {
      addRobot4Fleet2();
    }
    else if(m_Timer == 7200)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 7300)
    {
    }
    else if(m_Timer == 7400)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 7500)
    {
      addRobot1Fleet2(1);
    }

    else if(m_Timer == 7800)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 7900)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 8000)
    {
      m_GamePlay.addMachine2(sw, 0);
    }
    else if(m_Timer == 8200)
    {
      m_GamePlay.addMachine2(sw, 0);
      // Health power-up on row 4, sent with a machine2 at the panel width.
      m_GamePlay.createPowerUp(sw,divy*4,ObreVex.POWERUP_HEALTH);
    }

    if(m_Timer == 8700)
    {
    }
    else if(m_Timer == 8900)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 9000)
    {
      addRobot4Fleet2();
    }
    else if(m_Timer == 9200)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 9300)
    {
      // Shuriken power-up on row 12, sent with a machine2 at the panel width.
      m_GamePlay.createPowerUp(sw,divy*12,ObreVex.POWERUP_SHURIKEN);
      m_GamePlay.addMachine2(sw, 0);
    }
    else if(m_Timer == 9700)
    {
      m_GamePlay.addMachine2(sw, 0);
      addRobot4Fleet();
    }
    else if(m_Timer == 9900)
    {
      m_GamePlay.addMachine2(sw, 0);
    }
    else if(m_Timer == 10100)
    {
      m_GamePlay.addMachine1(sw+300, divy*6, 1);
      m_GamePlay.addMachine1(sw+700, divy*12, 1);
      m_GamePlay.addMachine2(sw+1100, 0);
      m_GamePlay.addMachine1(sw+1500, divy*14, 1);
    }
    else if(m_Timer == 10400)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 10600)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 10800)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 11000)
    {
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 11200)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 11400)
    {
      // Last health power-up of the level, on row 4 with a robot2 formation.
      m_GamePlay.createPowerUp(sw,divy*4,ObreVex.POWERUP_HEALTH);
      addRobot2Fleet(1);
    }
    else if(m_Timer == 11600)
    {
    }
    else if(m_Timer == 12000)
    {
      addRobot1Fleet(1);
    }
    else if(m_Timer == 12400)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 12500)
    {
    }
    else if(m_Timer == 12600)
    {
      addRobot1Fleet2(1);
    }
    else if(m_Timer == 12700)
    {
      addRobot4Fleet2();
    }
    else if(m_Timer == 12800)
    {
      addRobot2Fleet2(1);
    }

    if(m_Timer == 13200)
    {
      // createBoss4, the same boss that doHigherLevel creates at this tick.
      m_GamePlay.createBoss4();
      m_DoneBoss = true;
    }

  }

//----------------------------------------------------------------
  public void initLevel5()
  {

  }

//----------------------------------------------------------------
  public void doLevel5()
  {
    // Script for level 5. Almost every entry calls a fleet helper, with robot1 formations at speed
    // 2, and it uses machine3s placed at the panel width on a chosen row; the boss at 13200 is
    // createBoss1, the same as level 1.
    int sw = m_GamePlay.m_Panel.getWidth();
    int sh = m_GamePlay.m_Panel.getHeight();
    int divy = m_GamePlay.m_Panel.getHeight()/20;

    m_Timer++;

    if(m_Timer == 250)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 400)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 550)
    {
      // First machine3 here, on row 6, with the shifted robot2 formation.
      m_GamePlay.addMachine3(sw, divy*6);
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 800)
    {
      // A machine2 at width + 300 with the shifted robot1 formation at speed 2.
      m_GamePlay.addMachine2(sw+300, 0);
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 1020)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 1040)
    {
      m_GamePlay.addMachine3(sw, divy*14);
      addRobot3Fleet();
    }
    else if(m_Timer == 1060)
    {
      m_GamePlay.addMachine2(sw+300, 0);
      addRobot1Fleet(2);
    }

    if(m_Timer == 1200)
    {
      m_GamePlay.addMachine3(sw, divy*14);
      addRobot2Fleet(1);
    }
    else if(m_Timer == 1250)
    {
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 1500)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 1580)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 1750)
    {
      m_GamePlay.addMachine3(sw, divy*8);
      addRobot3Fleet();
    }
    else if(m_Timer == 2200)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 2250)
    {
      // Health power-up on row 12 with a robot4 formation.
      m_GamePlay.createPowerUp(sw,divy*12,ObreVex.POWERUP_HEALTH);
      addRobot4Fleet();
    }

    if(m_Timer == 2600)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 2800)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 3200)
    {
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 3400)
    {
      m_GamePlay.addMachine2(sw+300, 0);
      addRobot1Fleet(2);
    }
    else if(m_Timer == 3450)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 3500)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 3550)
    {
      m_GamePlay.addMachine2(sw+300, 0);
      addRobot3Fleet();
    }
    else if(m_Timer == 3600)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 3650)
    {
      addRobot1Fleet2(2);
      addRobot4Fleet();
    }
    else if(m_Timer == 3700)
    {
      m_GamePlay.addMachine2(sw+300, 0);
      addRobot1Fleet(2);
    }
    else if(m_Timer == 3750)
    {
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 3800)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 3850)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 4200)
    {
      // Health power-up on row 6 with a machine2 at width + 300.
      m_GamePlay.createPowerUp(sw,divy*6,ObreVex.POWERUP_HEALTH);
      m_GamePlay.addMachine2(sw+300, 0);
    }

    if(m_Timer == 4700)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 4850)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 4950)
    {
      m_GamePlay.addMachine3(sw, divy*12);
      addRobot4Fleet();
    }
    else if(m_Timer == 5050)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 5150)
    {
      addRobot1Fleet(2);
    }

    if(m_Timer == 5550)
    {
      // Blast power-up on row 12 with the shifted robot2 formation.
      m_GamePlay.createPowerUp(sw,divy*12,ObreVex.POWERUP_BLAST);
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 5650)
    {
      m_GamePlay.addMachine2(sw+300, 0);
    }
    else if(m_Timer == 5800)
    {
      m_GamePlay.addMachine2(sw+300, 0);
      addRobot1Fleet(2);
    }
    else if(m_Timer == 5850)
    {
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 6300)
    {
      m_GamePlay.addMachine2(sw+300, 0);
      addRobot2Fleet(1);
    }
    else if(m_Timer == 6500)
    {
      m_GamePlay.addMachine3(sw, divy*6);
    }
    else if(m_Timer == 6900)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 7000)
    {
      // Six-machine wave: machine1s at width + 300, 700, 1500, 2000 and 2500 on rows 6, 12, 14, 4
      // and 16, and a machine2 at width + 1100. On an 800-pixel panel with divy 24 the first
      // machine1 sits at x 1100, y 144 and the last at x 3300, y 384. The same block returns at
      // 11400.
      m_GamePlay.addMachine1(sw+300, divy*6, 1);
      m_GamePlay.addMachine1(sw+700, divy*12, 1);
      m_GamePlay.addMachine2(sw+1100, 0);
      m_GamePlay.addMachine1(sw+1500, divy*14, 1);
      m_GamePlay.addMachine1(sw+2000, divy*4, 1);
      m_GamePlay.addMachine1(sw+2500, divy*16, 1);

    }
    else if(m_Timer == 7100)
    {
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 7200)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 7300)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 7400)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 7500)
    {
      addRobot1Fleet2(2);
    }

    else if(m_Timer == 7800)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 7900)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 8000)
    {
      addRobot4Fleet2();
    }
    else if(m_Timer == 8200)
    {
      // Shuriken power-up on row 12 with nothing else at that tick.
      m_GamePlay.createPowerUp(sw,divy*12,ObreVex.POWERUP_SHURIKEN);
    }

    if(m_Timer == 8700)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 8900)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 9000)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 9200)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 9300)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 9700)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 9900)
    {
      // Health power-up on row 9 with a robot2 formation.
      m_GamePlay.createPowerUp(sw,divy*9,ObreVex.POWERUP_HEALTH);
      addRobot2Fleet(1);
    }
    else if(m_Timer == 10100)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 10400)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 10600)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 10800)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 11000)
    {
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 11200)
    {
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 11400)
    {
      m_GamePlay.addMachine1(sw+300, divy*6, 1);
      m_GamePlay.addMachine1(sw+700, divy*12, 1);
      m_GamePlay.addMachine2(sw+1100, 0);
      m_GamePlay.addMachine1(sw+1500, divy*14, 1);
      m_GamePlay.addMachine1(sw+2000, divy*4, 1);
      m_GamePlay.addMachine1(sw+2500, divy*16, 1);
    }
    else if(m_Timer == 11600)
    {
      addRobot4Fleet2();
    }
    else if(m_Timer == 12000)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 12400)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 12500)
    {
      addRobot2Fleet2(1);
    }
    else if(m_Timer == 12600)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 12700)
    {
      addRobot2Fleet(1);
    }
    else if(m_Timer == 12800)
    {
      // This entry and the separate if below both test 12800 and sit in different chains, so both
      // run and that tick places two machine2s, at width + 100 and width + 200.
      m_GamePlay.addMachine2(sw+100, 0);
    }
    // The last wave's second laser, beside the first
    if(m_Timer == 12800)
    {
      m_GamePlay.addMachine2(sw+200, 0);
    }

    if(m_Timer == 13200)
    {
      // createBoss1 comes 400 ticks after the last wave at 12800.
      m_GamePlay.createBoss1();
      m_DoneBoss = true;
    }
  }

//----------------------------------------------------------------
  public void initLevel6()
  {

  }

//----------------------------------------------------------------
  public void doLevel6()
  {
    // Script for level 6: robot1 formations at speed 2, robot2 formations at 1.5, frequent
    // machine3s and machine2s, and robot5 formations, mostly sent in the same tick as a robot3
    // formation; it ends with createBoss2.
    int sw = m_GamePlay.m_Panel.getWidth();
    int sh = m_GamePlay.m_Panel.getHeight();
    int divy = m_GamePlay.m_Panel.getHeight()/20;

    m_Timer++;

    if(m_Timer == 250)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 400)
    {
      // Machine3 on row 6 with the shifted robot1 formation.
      m_GamePlay.addMachine3(sw, divy*6);
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 550)
    {
      addRobot2Fleet(1.5f);
    }
    else if(m_Timer == 800)
    {
      addRobot2Fleet2(1.5f);
    }
    else if(m_Timer == 1020)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 1040)
    {
      addRobot2Fleet2(1.5f);
    }
    else if(m_Timer == 1060)
    {
      m_GamePlay.addMachine3(sw, divy*12);
      addRobot1Fleet(2);
    }

    if(m_Timer == 1200)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 1250)
    {
      addRobot2Fleet(1.5f);
    }
    else if (m_Timer == 1500)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 1580)
    {
      m_GamePlay.addMachine3(sw, divy*6);
      // addRobot3Fleet and addRobot5Fleet share x positions of 1.4 to 2.6 widths, so this tick
      // lines up four robot3s on row 13 with four robot5s at 0 in the same columns, next to a
      // machine3 on row 6.
      addRobot3Fleet();
      addRobot5Fleet();
    }
    else if(m_Timer == 1750)
    {
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 2200)
    {
      addRobot2Fleet2(1.5f);
    }
    else if(m_Timer == 2250)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }

    if(m_Timer == 2600)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 2800)
    {
      addRobot2Fleet2(1.5f);
    }
    else if(m_Timer == 3200)
    {
      // Blast power-up on row 9 with a robot4 formation.
      m_GamePlay.createPowerUp(sw,divy*9,ObreVex.POWERUP_BLAST);
      addRobot4Fleet();
    }
    else if(m_Timer == 3400)
    {
      addRobot2Fleet(1.5f);
      m_GamePlay.addMachine3(sw, divy*10);
    }
    else if(m_Timer == 3450)
    {
      addRobot4Fleet2();

    }
    else if(m_Timer == 3500)
    {
      addRobot3Fleet();
      addRobot5Fleet();
    }
    else if(m_Timer == 3550)
    {
      // Two machine2s 80 pixels apart, at width + 100 and width + 180.
      m_GamePlay.addMachine2(sw+100, 0);
      m_GamePlay.addMachine2(sw+180, 0);
    }
    else if(m_Timer == 3600)
    {
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 3650)
    {
      // Health power-up on row 16 with the shifted robot2 formation.
      m_GamePlay.createPowerUp(sw,divy*16,ObreVex.POWERUP_HEALTH);
      addRobot2Fleet2(1.5f);
    }
    else if(m_Timer == 3700)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 3750)
    {
      addRobot3Fleet();
      addRobot5Fleet();
    }
    else if(m_Timer == 3800)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 3850)
    {
      // The six-machine block with offsets swapped against rows: width + 2500 takes row 6 and
      // width + 300 takes row 16, so the nearest machine1 is on row 16 and the farthest on row 6,
      // while the machine2 stays at width + 1100. The usual order returns at 7100 and 11200.
      m_GamePlay.addMachine1(sw+2500, divy*6, 1);
      m_GamePlay.addMachine1(sw+2000, divy*12, 1);
      m_GamePlay.addMachine2(sw+1100, 0);
      m_GamePlay.addMachine1(sw+1500, divy*14, 1);
      m_GamePlay.addMachine1(sw+700, divy*4, 1);
      m_GamePlay.addMachine1(sw+300, divy*16, 1);
    }
    else if(m_Timer == 4200)
    {
      m_GamePlay.addMachine3(sw, divy*17);
      m_GamePlay.addMachine2(sw+100, 0);
    }

    if(m_Timer == 4700)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 4850)
    {
      addRobot2Fleet2(1.5f);
    }
    else if(m_Timer == 4950)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 5050)
    {
      addRobot2Fleet(1.5f);
    }
    else if(m_Timer == 5150)
    {
      m_GamePlay.addMachine2(sw+100, 0);
      m_GamePlay.addMachine3(sw, divy*10);
    }

    if(m_Timer == 5550)
    {
    }
    else if(m_Timer == 5650)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 5800)
    {
      addRobot2Fleet(1.5f);
    }
    else if(m_Timer == 5850)
    {
      m_GamePlay.addMachine3(sw, divy*6);
    }
    else if(m_Timer == 6300)
    {
      m_GamePlay.addMachine3(sw, divy*8);
      addRobot4Fleet2();
    }
    else if(m_Timer == 6500)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 6900)
    {
      // Shuriken power-up on row 9 with the shifted robot1 formation.
      m_GamePlay.createPowerUp(sw,divy*9,ObreVex.POWERUP_SHURIKEN);
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 7000)
    {
      m_GamePlay.addMachine3(sw, divy*15);
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 7100)
    {
      m_GamePlay.addMachine1(sw+300, divy*6, 1);
      m_GamePlay.addMachine1(sw+700, divy*12, 1);
      m_GamePlay.addMachine2(sw+1100, 0);
      m_GamePlay.addMachine1(sw+1500, divy*14, 1);
      m_GamePlay.addMachine1(sw+2000, divy*4, 1);
      m_GamePlay.addMachine1(sw+2500, divy*16, 1);
    }
    else if(m_Timer == 7200)
    {
      addRobot2Fleet2(1.5f);
    }
    else if(m_Timer == 7300)
    {
      // Health power-up on row 2 with nothing else at that tick.
      m_GamePlay.createPowerUp(sw,divy*2,ObreVex.POWERUP_HEALTH);
    }
    else if(m_Timer == 7400)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 7500)
    {
    }

    else if(m_Timer == 7800)
    {
      addRobot3Fleet();
      addRobot5Fleet();
    }
    else if(m_Timer == 7900)
    {
      addRobot2Fleet(1.5f);
    }
    else if(m_Timer == 8000)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }

    if(m_Timer == 8700)
    {
      m_GamePlay.addMachine3(sw, divy*6);
      addRobot4Fleet();
    }
    else if(m_Timer == 8900)
    {
      addRobot2Fleet(1.5f);
    }
    else if(m_Timer == 9000)
    {
      addRobot2Fleet2(1.5f);
    }
    else if(m_Timer == 9200)
    {
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 9300)
    {
      addRobot4Fleet2();
    }
    else if(m_Timer == 9700)
    {
      m_GamePlay.addMachine3(sw, divy*10);
    }
    else if(m_Timer == 9900)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 10100)
    {
      addRobot2Fleet(1.5f);
    }
    else if(m_Timer == 10400)
    {
      m_GamePlay.addMachine3(sw, divy*14);
    }
    else if(m_Timer == 10600)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 10800)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 11000)
    {
      addRobot3Fleet();
      addRobot5Fleet();
    }
    else if(m_Timer == 11200)
    {
      m_GamePlay.addMachine1(sw+300, divy*6, 1);
      m_GamePlay.addMachine1(sw+700, divy*12, 1);
      m_GamePlay.addMachine2(sw+1100, 0);
      m_GamePlay.addMachine1(sw+1500, divy*14, 1);
      m_GamePlay.addMachine1(sw+2000, divy*4, 1);
      m_GamePlay.addMachine1(sw+2500, divy*16, 1);
    }
    else if(m_Timer == 11400)
    {
      addRobot4Fleet2();
    }
    else if(m_Timer == 11600)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 12000)
    {
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 12400)
    {
      addRobot2Fleet2(1.5f);
    }
    else if(m_Timer == 12500)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 12600)
    {
      // A robot5 formation 100 ticks after the robot3 formation at 12500, with a health power-up
      // on row 9 and a machine2.
      addRobot5Fleet();
      m_GamePlay.createPowerUp(sw,divy*9,ObreVex.POWERUP_HEALTH);
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 12700)
    {
      // Machine3 on row 2 with the shifted robot1 formation.
      m_GamePlay.addMachine3(sw, divy*2);
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 12800)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }

    if(m_Timer == 13200)
    {
      // createBoss2 comes 400 ticks after the last wave at 12800.
      m_GamePlay.createBoss2();
      m_DoneBoss = true;
    }
  }

//----------------------------------------------------------------
  public void initLevel7()
  {

  }

//----------------------------------------------------------------
  public void doLevel7()
  {
    // Script for level 7, with robot1 and robot2 formations at speed 2 throughout; machine2s here
    // take 1 as their second argument in the opening and 0 later, and the script ends with
    // createBoss3.
    int sw = m_GamePlay.m_Panel.getWidth();
    int sh = m_GamePlay.m_Panel.getHeight();
    int divy = m_GamePlay.m_Panel.getHeight()/20;

    m_Timer++;

    if(m_Timer == 250)
    {
      addRobot1Fleet(2);
      m_GamePlay.addMachine2(sw+100, 1);
    }
    else if(m_Timer == 400)
    {
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 550)
    {
      m_GamePlay.addMachine2(sw+100, 1);
      addRobot1Fleet(2);
      // Every machine3 in this script is placed at the panel width on row 10.
      m_GamePlay.addMachine3(sw, divy*10);
    }
    else if(m_Timer == 800)
    {
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 1020)
    {
      m_GamePlay.addMachine2(sw+100, 1);
      addRobot1Fleet(2);
    }
    else if(m_Timer == 1040)
    {
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 1060)
    {
      m_GamePlay.addMachine2(sw+100, 1);
      addRobot1Fleet(2);
    }

    if(m_Timer == 1200)
    {
      addRobot4Fleet();
      addRobot2Fleet(2);
      m_GamePlay.addMachine3(sw, divy*10);
    }
    else if(m_Timer == 1250)
    {
      addRobot2Fleet2(2);
    }
    else if (m_Timer == 1500)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 1580)
    {
      addRobot2Fleet(2);
      addRobot5Fleet();
    }
    else if(m_Timer == 1750)
    {
      addRobot1Fleet(2);
      m_GamePlay.addMachine3(sw, divy*10);
    }
    else if(m_Timer == 2200)
    {
      addRobot2Fleet2(2);
    }
    else if(m_Timer == 2250)
    {
      addRobot2Fleet(2);
    }

    if(m_Timer == 2600)
    {
      addRobot2Fleet2(2);
    }
    else if(m_Timer == 2800)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 3200)
    {
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 3400)
    {
      addRobot2Fleet(2);
      // Eleven objects at one tick: a robot2 formation, the six-machine block and a health
      // power-up on row 9.
      m_GamePlay.addMachine1(sw+300, divy*6, 1);
      m_GamePlay.addMachine1(sw+700, divy*12, 1);
      m_GamePlay.addMachine2(sw+1100, 0);
      m_GamePlay.addMachine1(sw+1500, divy*14, 1);
      m_GamePlay.addMachine1(sw+2000, divy*4, 1);
      m_GamePlay.addMachine1(sw+2500, divy*16, 1);
      m_GamePlay.createPowerUp(sw,divy*9,ObreVex.POWERUP_HEALTH);
    }

    else if(m_Timer == 3450)
    {
      m_GamePlay.addMachine3(sw, divy*10);
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 3500)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 3550)
    {
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 3600)
    {
      addRobot2Fleet2(2);
    }
    else if(m_Timer == 3650)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 3700)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 3750)
    {
      addRobot2Fleet(2);
    }
    else if(m_Timer == 3800)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 3850)
    {
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 4200)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }

    if(m_Timer == 4700)
    {
      // Shuriken power-up on row 9 with nothing else at that tick.
      m_GamePlay.createPowerUp(sw,divy*9,ObreVex.POWERUP_SHURIKEN);
    }
    else if(m_Timer == 4850)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 4950)
    {
      addRobot2Fleet2(2);
    }
    else if(m_Timer == 5050)
    {
      addRobot3Fleet();
      addRobot5Fleet();
    }
    else if(m_Timer == 5150)
    {
      addRobot2Fleet(2);
    }

    if(m_Timer == 5550)
    {
      m_GamePlay.createPowerUp(sw,divy*3,ObreVex.POWERUP_HEALTH);
    }
    else if(m_Timer == 5650)
    {
      m_GamePlay.addMachine3(sw, divy*10);
      addRobot1Fleet(2);
    }
    else if(m_Timer == 5800)
    {
      addRobot2Fleet2(2);
    }
    else if(m_Timer == 5850)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }

    else if(m_Timer == 6300)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 6500)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 6900)
    {
      // Blast power-up on row 9 with nothing else at that tick.
      m_GamePlay.createPowerUp(sw,divy*9,ObreVex.POWERUP_BLAST);
    }
    else if(m_Timer == 7000)
    {
      addRobot2Fleet(2);
    }
    else if(m_Timer == 7100)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 7200)
    {
      // The six-machine block again; it returns at 9300.
      m_GamePlay.addMachine1(sw+300, divy*6, 1);
      m_GamePlay.addMachine1(sw+700, divy*12, 1);
      m_GamePlay.addMachine2(sw+1100, 0);
      m_GamePlay.addMachine1(sw+1500, divy*14, 1);
      m_GamePlay.addMachine1(sw+2000, divy*4, 1);
      m_GamePlay.addMachine1(sw+2500, divy*16, 1);
    }
    else if(m_Timer == 7300)
    {
      m_GamePlay.addMachine3(sw, divy*10);
      addRobot3Fleet();
    }
    else if(m_Timer == 7400)
    {
      addRobot2Fleet2(2);
    }
    else if(m_Timer == 7500)
    {
      addRobot4Fleet();
    }

    else if(m_Timer == 7800)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 7900)
    {
      addRobot1Fleet(2);
      m_GamePlay.addMachine3(sw, divy*10);
    }
    else if(m_Timer == 8000)
    {
      addRobot2Fleet(2);
    }
    else if(m_Timer == 8200)
    {
      addRobot5Fleet();
    }

    if(m_Timer == 8700)
    {
      m_GamePlay.createPowerUp(sw,divy*17,ObreVex.POWERUP_HEALTH);
    }
    else if(m_Timer == 8900)
    {
      addRobot2Fleet(2);
    }
    else if(m_Timer == 9000)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 9200)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 9300)
    {
      m_GamePlay.addMachine1(sw+300, divy*6, 1);
      m_GamePlay.addMachine1(sw+700, divy*12, 1);
      m_GamePlay.addMachine2(sw+1100, 0);
      m_GamePlay.addMachine1(sw+1500, divy*14, 1);
      m_GamePlay.addMachine1(sw+2000, divy*4, 1);
      m_GamePlay.addMachine1(sw+2500, divy*16, 1);
    }
    else if(m_Timer == 9700)
    {
      m_GamePlay.addMachine3(sw, divy*10);
      addRobot2Fleet(2);
    }
    else if(m_Timer == 9900)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 10100)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 10400)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 10600)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 10800)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 11000)
    {
      // Machine2s at width + 100 come at 10800, 11000 and 11200, 200 ticks apart.
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 11200)
    {
      m_GamePlay.addMachine2(sw+100, 0);
      addRobot2Fleet2(2);
    }
    else if(m_Timer == 11400)
    {
    }
    else if(m_Timer == 11600)
    {
      addRobot1Fleet(2);
    }

    else if(m_Timer == 12000)
    {
      m_GamePlay.addMachine3(sw, divy*10);
      m_GamePlay.addMachine2(sw+100, 0);
    }
    else if(m_Timer == 12400)
    {
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 12500)
    {
      addRobot2Fleet(2);
      // Last health power-up of the level, on row 9 with a robot2 formation.
      m_GamePlay.createPowerUp(sw,divy*9,ObreVex.POWERUP_HEALTH);
    }
    else if(m_Timer == 12600)
    {
      addRobot3Fleet();
      addRobot5Fleet();
    }
    else if(m_Timer == 12700)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 12800)
    {
      m_GamePlay.addMachine2(sw+100, 0);
    }

    if(m_Timer == 13200)
    {
      // createBoss3 comes 400 ticks after the last wave at 12800.
      m_GamePlay.createBoss3();
      m_DoneBoss = true;
    }
  }

//----------------------------------------------------------------
  public void initLevel8()
  {

  }

//----------------------------------------------------------------
  public void doLevel8()
  {
    // Script for level 8, opening with robot2 formations at speed 2 and relying heavily on
    // machine3s at row 10 and on machine2s placed with 1 as their second argument; the boss is
    // createBoss4.
    int sw = m_GamePlay.m_Panel.getWidth();
    int sh = m_GamePlay.m_Panel.getHeight();
    int divy = m_GamePlay.m_Panel.getHeight()/20;

    m_Timer++;

    if(m_Timer == 250)
    {
      addRobot4Fleet();
      addRobot2Fleet(2);
    }
    else if(m_Timer == 400)
    {
      addRobot2Fleet2(2);
    }
    else if(m_Timer == 550)
    {
      addRobot2Fleet(2);
    }
    else if(m_Timer == 800)
    {
      m_GamePlay.addMachine2(sw+100, 1);
      addRobot2Fleet2(2);
    }
    else if(m_Timer == 1020)
    {
      // addRobot2Fleet runs twice in one tick, so each of rows 5, 1, 10 and 15 receives two
      // robot2s at the same point and speed, eight in all.
      addRobot2Fleet(2);
      addRobot2Fleet(2);
    }
    else if(m_Timer == 1040)
    {
      addRobot2Fleet2(2);
    }
    else if(m_Timer == 1060)
    {
      addRobot2Fleet(2);
    }

    if(m_Timer == 1200)
    {
      addRobot3Fleet();
      addRobot5Fleet();
    }
    else if(m_Timer == 1250)
    {
      // Six-machine block, repeated at 4200, 8000 and 11400; inside the block the machine2 takes 0
      // as its second argument.
      m_GamePlay.addMachine1(sw+300, divy*6, 1);
      m_GamePlay.addMachine1(sw+700, divy*12, 1);
      m_GamePlay.addMachine2(sw+1100, 0);
      m_GamePlay.addMachine1(sw+1500, divy*14, 1);
      m_GamePlay.addMachine1(sw+2000, divy*4, 1);
      m_GamePlay.addMachine1(sw+2500, divy*16, 1);
    }
    else if (m_Timer == 1500)
    {
      // Every machine3 in this script uses the panel width and row 10, so successive ones, as at
      // 1500 and 1580, start from the same point.
      m_GamePlay.addMachine3(sw, divy*10);
    }
    else if(m_Timer == 1580)
    {
      m_GamePlay.addMachine3(sw, divy*10);
    }
    else if(m_Timer == 1750)
    {
      addRobot3Fleet();
      addRobot2Fleet(2);
    }
    else if(m_Timer == 2200)
    {
      m_GamePlay.addMachine2(sw+100, 1);
    }
    else if(m_Timer == 2250)
    {
      m_GamePlay.addMachine2(sw+100, 1);
      addRobot2Fleet(2);
    }

    if(m_Timer == 2600)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 2800)
    {
      addRobot1Fleet(2);
      m_GamePlay.addMachine3(sw, divy*10);
    }
    else if(m_Timer == 3200)
    {
      m_GamePlay.addMachine3(sw, divy*10);
    }
    else if(m_Timer == 3400)
    {
      addRobot5Fleet();
    }
    else if(m_Timer == 3450)
    {
      m_GamePlay.addMachine3(sw, divy*10);
    }
    else if(m_Timer == 3500)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 3550)
    {
      addRobot1Fleet(2);
      m_GamePlay.addMachine3(sw, divy*10);
    }
    else if(m_Timer == 3600)
    {
      m_GamePlay.addMachine3(sw, divy*10);
    }
    else if(m_Timer == 3650)
    {
      m_GamePlay.addMachine2(sw+100, 1);
    }
    else if(m_Timer == 3700)
    {
      // Blast power-up on row 4 with a robot1 formation.
      m_GamePlay.createPowerUp(sw,divy*4,ObreVex.POWERUP_BLAST);
      addRobot1Fleet(2);
    }
    else if(m_Timer == 3750)
    {
      addRobot4Fleet();
      addRobot2Fleet(2);
    }
    else if(m_Timer == 3800)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 3850)
    {
      m_GamePlay.createPowerUp(sw,divy*12,ObreVex.POWERUP_HEALTH);
      addRobot3Fleet();
      m_GamePlay.addMachine2(sw+100, 1);
    }
    else if(m_Timer == 4200)
    {
      m_GamePlay.addMachine1(sw+300, divy*6, 1);
      m_GamePlay.addMachine1(sw+700, divy*12, 1);
      m_GamePlay.addMachine2(sw+1100, 0);
      m_GamePlay.addMachine1(sw+1500, divy*14, 1);
      m_GamePlay.addMachine1(sw+2000, divy*4, 1);
      m_GamePlay.addMachine1(sw+2500, divy*16, 1);
    }

    if(m_Timer == 4700)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 4850)
    {
      m_GamePlay.addMachine2(sw+100, 1);
    }
    else if(m_Timer == 4950)
    {
      addRobot1Fleet(2);
    }
    else if(m_Timer == 5050)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 5150)
    {
      m_GamePlay.addMachine2(sw+100, 1);
      // Shuriken power-up on row 9 with a machine2.
      m_GamePlay.createPowerUp(sw,divy*9,ObreVex.POWERUP_SHURIKEN);
    }

    if(m_Timer == 5550)
    {
      m_GamePlay.addMachine3(sw, divy*10);
    }
    else if(m_Timer == 5650)
    {
      m_GamePlay.addMachine3(sw, divy*10);
    }
    else if(m_Timer == 5800)
    {
      addRobot5Fleet();
    }
    else if(m_Timer == 5850)
    {
      addRobot4Fleet();
    }

    else if(m_Timer == 6300)
    {
      m_GamePlay.addMachine2(sw+100, 1);
      addRobot2Fleet(2);
    }
    else if(m_Timer == 6500)
    {
      m_GamePlay.addMachine2(sw+100, 1);
    }
    else if(m_Timer == 6900)
    {
      m_GamePlay.addMachine2(sw+100, 1);
      addRobot2Fleet(2);
    }
    else if(m_Timer == 7000)
    {
      addRobot5Fleet();
    }
    else if(m_Timer == 7100)
    {
      m_GamePlay.addMachine2(sw+100, 1);
    }
    else if(m_Timer == 7200)
    {
      m_GamePlay.addMachine3(sw, divy*10);
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 7300)
    {
      addRobot5Fleet();
    }
    else if(m_Timer == 7400)
    {
      m_GamePlay.addMachine3(sw, divy*10);
      // Health power-up on row 17 with a machine3 and a robot2 formation.
      m_GamePlay.createPowerUp(sw,divy*17,ObreVex.POWERUP_HEALTH);
      addRobot2Fleet(2);
    }
    else if(m_Timer == 7500)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 7800)
    {
      m_GamePlay.addMachine3(sw, divy*10);
    }
    else if(m_Timer == 7900)
    {
      addRobot4Fleet();
    }

    else if(m_Timer == 8000)
    {
      m_GamePlay.addMachine1(sw+300, divy*6, 1);
      m_GamePlay.addMachine1(sw+700, divy*12, 1);
      m_GamePlay.addMachine2(sw+1100, 0);
      m_GamePlay.addMachine1(sw+1500, divy*14, 1);
      m_GamePlay.addMachine1(sw+2000, divy*4, 1);
      m_GamePlay.addMachine1(sw+2500, divy*16, 1);
    }
    else if(m_Timer == 8200)
    {
      addRobot5Fleet();
    }

    if(m_Timer == 8700)
    {
      // From 8700 to 9200 a machine3 on row 10 comes at four of the five entries.
      m_GamePlay.addMachine3(sw, divy*10);
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 8900)
    {
      m_GamePlay.addMachine3(sw, divy*10);
      addRobot1Fleet2(2);
    }
    else if(m_Timer == 9000)
    {
      m_GamePlay.addMachine3(sw, divy*10);
      addRobot3Fleet();
    }
    else if(m_Timer == 9200)
    {
      m_GamePlay.addMachine3(sw, divy*10);
    }
    else if(m_Timer == 9300)
    {
      addRobot5Fleet();
    }
    else if(m_Timer == 9700)
    {
      addRobot4Fleet();
    }
    else if(m_Timer == 9900)
    {
      m_GamePlay.addMachine3(sw, divy*10);
      addRobot1Fleet(2);
    }
    else if(m_Timer == 10100)
    {
      m_GamePlay.addMachine3(sw, divy*10);
      m_GamePlay.addMachine2(sw+100, 1);
    }
    else if(m_Timer == 10400)
    {
      m_GamePlay.addMachine2(sw+100, 1);
    }
    else if(m_Timer == 10600)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 10800)
    {
      m_GamePlay.addMachine2(sw+100, 1);
    }
    else if(m_Timer == 11000)
    {
      m_GamePlay.addMachine3(sw, divy*10);
      addRobot1Fleet(2);
    }
    else if(m_Timer == 11200)
    {
      m_GamePlay.addMachine3(sw, divy*10);
      m_GamePlay.addMachine2(sw+100, 1);
    }
    else if(m_Timer == 11400)
    {
      // Health power-up on row 9, sent with the six-machine block.
      m_GamePlay.createPowerUp(sw,divy*9,ObreVex.POWERUP_HEALTH);
      m_GamePlay.addMachine1(sw+300, divy*6, 1);
      m_GamePlay.addMachine1(sw+700, divy*12, 1);
      m_GamePlay.addMachine2(sw+1100, 0);
      m_GamePlay.addMachine1(sw+1500, divy*14, 1);
      m_GamePlay.addMachine1(sw+2000, divy*4, 1);
      m_GamePlay.addMachine1(sw+2500, divy*16, 1);
    }
    else if(m_Timer == 11600)
    {
      m_GamePlay.addMachine3(sw, divy*10);
    }

    else if(m_Timer == 12000)
    {
      m_GamePlay.addMachine3(sw, divy*10);
      addRobot4Fleet();
    }
    else if(m_Timer == 12400)
    {
      m_GamePlay.addMachine3(sw, divy*10);
      m_GamePlay.addMachine2(sw+100, 1);
    }
    else if(m_Timer == 12500)
    {
      m_GamePlay.addMachine3(sw, divy*10);
    }
    else if(m_Timer == 12600)
    {
      m_GamePlay.addMachine2(sw+100, 1);
      m_GamePlay.createPowerUp(sw,divy*9,ObreVex.POWERUP_HEALTH);
    }
    else if(m_Timer == 12700)
    {
      addRobot3Fleet();
    }
    else if(m_Timer == 12800)
    {
      // Last wave before the boss: a robot5 formation and a machine2 at width + 100.
      addRobot5Fleet();
      m_GamePlay.addMachine2(sw+100, 1);
    }

    if(m_Timer == 13200)
    {
      // createBoss4 comes 400 ticks after the last wave at 12800.
      m_GamePlay.createBoss4();
      m_DoneBoss = true;
    }
  }

//----------------------------------------------------------------
  public void initHigherLevel()
  {

  }

//----------------------------------------------------------------
  public void doMe()
  {
    // Each call rereads the global level number and runs the matching script, which advances
    // m_Timer by one. All the scripts share that counter, so two calls in one game tick move the
    // schedule on by two ticks.
    switch(ObreVex.m_GameVariables.m_Level)
    {
      case 1:
        doLevel1();
        break;
      case 2:
        doLevel2();
        break;
      case 3:
        doLevel3();
        break;
      case 4:
        doLevel4();
        break;
      case 5:
        doLevel5();
        break;
      case 6:
        doLevel6();
        break;
      case 7:
        doLevel7();
        break;
      case 8:
        doLevel8();
        break;
      default:
        // Any level number outside 1 to 8, matching the constructor's default, runs the randomised
        // schedule.
        doHigherLevel();
    }
  }
}
