/*
 * Holds all game-wide resources in static fields: bitmaps grouped by screen (menu, level intro,
 * gameplay, game over and shared score digits), a sound pool with six effects, and a GameVariables
 * holder for level, lives, score and high score. Each bitmap group has a load method that decodes
 * drawable resources into its fields, a loaded check that tests one of those fields, and an unload
 * method that recycles and nulls them. The menu, level-intro and game-over loaders recover from an
 * exception by clearing every group and then retrying. onCreate clears leftovers, loads sounds,
 * creates the game variables, reads the high score and loads the menu bitmaps, and only then
 * installs a Panel as the content view. The high score is kept as decimal text in an app-private
 * file and is rewritten whenever it is beaten.
 */
package com.obrevex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Window;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;

/**
 * All resource fields here are static, so they outlive a single activity instance while the
 * process lives; onCreate therefore unloads whatever an earlier instance left before loading
 * again.
 */
public class ObreVex extends Activity {
	
	/**
	 * Inner, not static, class: saveHighScore here runs on the enclosing activity, so an instance
	 * needs an outer ObreVex.
	 */
	public class GameVariables{
		public int m_NextState = -1;
		/**
		 * Level, lives and score start at the same values that newGameVars restores, so a fresh
		 * holder matches a reset one.
		 */
		public int m_Level = 1;
		public int m_Lives = 3;
		public int m_Score = 0;
		/**
		 * Filled by LoadHighScore and raised by checkHighScores; newGameVars never touches it, so
		 * it carries over from one game to the next.
		 */
		public int m_HighScore = 0;
		public float m_CapturedSensorX = 0.0f;
		public float m_CapturedSensorY = 0.0f;
		public float m_CapturedSensorZ = 0.0f;
		public boolean m_UseZVal = true;
		/**
		 * Resets only level, lives and score; the high score, m_NextState and the captured sensor
		 * values keep whatever they held.
		 */
		public void newGameVars(){
			m_Level = 1;
			m_Lives = 3;
			m_Score = 0;
		}
		/**
		 * Only a strictly higher score is stored and written, so tying the record does not rewrite
		 * the file; e.g. high 1200, score 1250 sets 1250 and saves the text "1250".
		 */
		public void checkHighScores(){
			if(m_Score > m_HighScore){
				m_HighScore = m_Score;
				saveHighScore();
			}
		}
	}

	/**
	 * The single shared holder, created in onCreate; until then it is null, and LoadHighScore,
	 * saveHighScore and both level-based loaders read it, so they rely on onCreate having run.
	 */
	public static GameVariables m_GameVariables = null;
	
	// Main View and classes
	Panel m_MainPanel;
	
	// Game Variables:
    public static boolean m_Paused = false;
	public static float m_Gravity = 0.1f;
	
	// Sound Effects
	public static SoundPool m_SoundPool;
	/**
	 * Keys 1 to 6 map to the sound IDs that SoundPool.load returns; each play method looks up its
	 * own fixed key.
	 */
	public static HashMap<Integer, Integer> m_SoundPoolMap;	
	/**
	 * Read on every play call to scale effects by the current music-stream volume.
	 */
	public static AudioManager m_AudioManager;
	
	// Base Screen Bitmaps:
	public static Bitmap m_MenuBackBmp = null;
	public static Bitmap m_NewGameBmp = null;
	public static Bitmap m_InstructionsButtonBmp = null;
	public static Bitmap m_TheInstructionsBmp = null;
	public static Bitmap m_InstructionsTitleBmp = null;
	public static Bitmap m_HighScoreBmp = null;
	public static Bitmap m_HighScoreLabelBmp = null;
	
	// LevelBitmaps:
	public static Bitmap m_LevelBackLayerBmp = null;
	public static Bitmap m_LevelMidLayerBmp = null;
	public static Bitmap m_LevelFrontLayerBmp = null;
	public static Bitmap m_MoonBmp = null;
	/**
	 * Sets the size of m_CloudBmps and the bound of the cloud recycle loop in
	 * unloadGamePlayBitmaps.
	 */
	public static final int NUMBER_OF_CLOUDS = 3;
	public static Bitmap[] m_CloudBmps = null;
	
	// PauseScreen Bitmaps
	public static Bitmap m_DialogBackBmp = null;
	public static Bitmap m_SyncingDeviceBmp = null;
	public static Bitmap m_PausedBmp = null;
	public static Bitmap m_ResumeButtonBmp = null;
	public static Bitmap m_ExitButtonBmp = null;
	public static Bitmap m_SyncDeviceButtonBmp = null;
	public static Bitmap m_HoldLevelBmp = null;
	
	// Player Bitmaps
	public static Bitmap m_BodyFlyBmp = null;
	public static Bitmap m_ArmStillBmp = null;
	public static Bitmap m_ArmShootBmp = null;
	/**
	 * Sets the size of m_FaceBmps; slots 0 and 1 hold the two side faces and slot 2 the hurt face.
	 */
	public static final int NUMBER_OF_FACES = 3;
	public static Bitmap[] m_FaceBmps = null;
	
	// HUD Bitmaps
	public static Bitmap m_CloudBmp = null;
	public static Bitmap m_ExplosionBmp = null;
	public static Bitmap m_ShootBlastBmp = null;
	public static Bitmap m_ShootBulletBmp = null;
	public static Bitmap m_ShootSparkleBmp = null;
	public static Bitmap m_PauseButtonBmp = null;
	public static Bitmap m_ScoreBackBmp = null;
	public static Bitmap m_ScoreBmp = null;
	/**
	 * The ten digit bitmaps are shared by the menu, gameplay and game-over groups: each of those
	 * loaders calls loadNumberBitmaps and each unloader calls unloadNumberBitmaps, so unloading
	 * any one group removes the digits for the others.
	 */
	public static Bitmap m_0Bmp = null;
	public static Bitmap m_1Bmp = null;
	public static Bitmap m_2Bmp = null;
	public static Bitmap m_3Bmp = null;
	public static Bitmap m_4Bmp = null;
	public static Bitmap m_5Bmp = null;
	public static Bitmap m_6Bmp = null;
	public static Bitmap m_7Bmp = null;
	public static Bitmap m_8Bmp = null;
	public static Bitmap m_9Bmp = null;
	
	// Enemy Bitmaps
	public static Bitmap m_Robot1AniBmp = null;
	public static Bitmap m_Robot2AniBmp = null;
	public static Bitmap m_Robot2StillBmp = null;
	public static Bitmap m_RedShootBlastBmp = null;
	public static Bitmap m_RedShootBulletBmp = null;
	public static Bitmap m_RedShootSparkleBmp = null;
	public static Bitmap m_Robot3Bmp = null;
	public static Bitmap m_Robot4Bmp = null;
	public static Bitmap m_Boss1Bmp = null;
	public static Bitmap m_Boss2Bmp = null;
	public static Bitmap m_Boss3Bmp = null;
	public static Bitmap m_Boss4Bmp = null;
	public static Bitmap m_Robot5CenterBmp = null;
	public static Bitmap m_Robot5StickBmp = null;
	public static Bitmap m_Robot5BladeBmp = null;
	public static Bitmap m_LaserBmp = null;
	public static Bitmap m_Robot7Bmp = null;
	public static Bitmap m_Robot7GlowBmp = null;
	public static Bitmap m_Robot8Bmp = null;
	public static Bitmap m_ShurikenBmp = null;
	public static Bitmap m_ShurikenSparkleBmp = null;
	public static Bitmap m_ShurikenButtonBmp = null;
	/**
	 * NUMBER_OF_POWERUPS sizes m_PowerUpBmps, and the three POWERUP constants are the slot indices
	 * used to fill it.
	 */
	public static final int NUMBER_OF_POWERUPS = 3;
	public static final int POWERUP_HEALTH = 0;
	public static final int POWERUP_SHURIKEN = 1;
	public static final int POWERUP_BLAST = 2;
	public static Bitmap[] m_PowerUpBmps = null;
	
	// LevelIntroBitmaps
	public static Bitmap m_LevelIntroBackBmp = null;
	public static Bitmap m_LevelDescBmp = null;
	public static Bitmap m_TouchScreenBmp = null;
	public static Bitmap m_LevelTitleBmp = null;
	public static Bitmap m_GameOverBmp  = null;
	
	///////
	//// High Score Methods
	////////////////
	
	public void LoadHighScore(){
	    // Requires m_GameVariables to exist. The sum below starts from this zero, and the catch
	    // sets zero again, so a missing file on the first run or a read error leaves a high score
	    // of 0.
	    m_GameVariables.m_HighScore = 0;
		try{
			byte[] data = new byte[256];
			String Filename = "SRHighScore";
		    FileInputStream fin = openFileInput(Filename);
		    // A single read of at most 256 bytes; c is the number of bytes read, or -1 for an
		    // empty file, which skips the loop and keeps 0.
		    int c = fin.read(data);
		    int mult = 1;
		    // The file holds the score as ASCII digits; add them up from the last digit
		    for(int i = c-1; i >= 0; i--){
		    	// Worked example: the bytes "1250" give c = 4, then 0*1 + 5*10 + 2*100 + 1*1000 =
		    	// 1250, because 48 is the ASCII code of '0'.
		    	m_GameVariables.m_HighScore += (data[i] - 48)*mult;
		    	mult *= 10;
		    }
		    fin.close();
		}catch(Exception e){
			m_GameVariables.m_HighScore = 0;
		}
	}
	
	public void saveHighScore(){
		try{
			String Filename = "SRHighScore";
			String hscore = Integer.toString(m_GameVariables.m_HighScore);
		    // MODE_PRIVATE replaces the file's previous contents with the new decimal text, which
		    // LoadHighScore parses back. The finally closes the stream even if the write fails,
		    // and the outer catch swallows any failure, so the new record then exists only in
		    // memory.
		    FileOutputStream fos = openFileOutput(Filename, Context.MODE_PRIVATE);
		    try{ fos.write(hscore.getBytes()); }finally{ fos.close(); }
		}catch(Exception e){
			
		}
	}
	
	///////
	//// Sound Effect Methods
	////////////////
	public void loadSounds() {
		// Up to 16 sounds can play at once, all on the music stream, so the device's media volume
		// controls them.
		// The pool is static, so one left by an earlier instance is released before it is replaced
		if(m_SoundPool != null) m_SoundPool.release();
		m_SoundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
		// SoundPool loads are asynchronous, so a sound may not play until its load has finished.
		// The keys in this map are the only link between the play methods and the loaded samples.
		m_SoundPoolMap = new HashMap<Integer, Integer>();
		m_AudioManager = (AudioManager)this.getSystemService(AUDIO_SERVICE);
		m_SoundPoolMap.put(1, m_SoundPool.load(this, R.raw.buttonsoundn, 1));
		m_SoundPoolMap.put(2, m_SoundPool.load(this, R.raw.hitexplosion, 1));
		m_SoundPoolMap.put(3, m_SoundPool.load(this, R.raw.music1, 1));
		m_SoundPoolMap.put(4, m_SoundPool.load(this, R.raw.music2, 1));
		m_SoundPoolMap.put(5, m_SoundPool.load(this, R.raw.shipexploden, 1));
		m_SoundPoolMap.put(6, m_SoundPool.load(this, R.raw.shootsound, 1));
	}
	
	public static void playButtonSound() {
		// Volume is the fraction of the stream's maximum; e.g. level 6 of 15 gives 0.4, used for
		// both the left and the right channel.
		float sVolume = m_AudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		sVolume = sVolume/m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Arguments after the two volumes: priority 1, loop 0 (play once) and rate 1f (normal
		// speed). This needs loadSounds to have run first, since it uses m_AudioManager,
		// m_SoundPool and the map.
		m_SoundPool.play(m_SoundPoolMap.get(1), sVolume, sVolume, 1, 0, 1f);
	}
	
	public static void playHitExplosionSound() {
		float sVolume = m_AudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Halved relative to the stream level; at 6 of 15 this gives 0.2.
		sVolume = sVolume/m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)/2.0f;
		m_SoundPool.play(m_SoundPoolMap.get(2), sVolume, sVolume, 1, 0, 1f);
	}
	
	public static void playMusic1Sound() {
		float sVolume = m_AudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Dividing by 1.0f keeps the full stream fraction; with loop 0 the music sample plays once
		// per call.
		sVolume = sVolume/m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)/1.0f;
		m_SoundPool.play(m_SoundPoolMap.get(3), sVolume, sVolume, 1, 0, 1f);
	}
	
	public static void playMusic2Sound() {
		float sVolume = m_AudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		sVolume = sVolume/m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)/1.0f;
		m_SoundPool.play(m_SoundPoolMap.get(4), sVolume, sVolume, 1, 0, 1f);
	}
	
	public static void playShipExplodeSound() {
		float sVolume = m_AudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		sVolume = sVolume/m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)/1.0f;
		m_SoundPool.play(m_SoundPoolMap.get(5), sVolume, sVolume, 1, 0, 1f);
	}
	
	public static void playShootSound() {
		float sVolume = m_AudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Quartered; at 6 of 15 this gives 0.1.
		sVolume = sVolume/m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)/4.0f;
		m_SoundPool.play(m_SoundPoolMap.get(6), sVolume, sVolume, 1, 0, 1f);
	}
	
	///////
	//// Bitmap load and unload methods
	////////////////
	public void loadGameOverBmps() {
		// The digits are loaded before the background, and only the background is tested by
		// getIsGameOverBmpsLoaded.
		loadNumberBitmaps();
		try{
			m_GameOverBmp = BitmapFactory.decodeResource(getResources(), R.drawable.gameoverback);
		}catch(Exception e){
			// Any exception clears every bitmap group and restarts this method from the top, so
			// the digits are decoded again as well.
			unloadAllBitmaps();
			loadGameOverBmps();
			return;
		}
	}
	
	/**
	 * BitmapFactory.decodeResource returns null when it cannot decode the image, so this is true
	 * only after the background decoded successfully.
	 */
	public boolean getIsGameOverBmpsLoaded() {
		return (m_GameOverBmp != null);
	}
	
	public void unloadGameOverBmps() {
		unloadNumberBitmaps();
		try{ m_GameOverBmp.recycle(); }catch(Exception e){}
		m_GameOverBmp = null;
	}
	
	/**
	 * Chooses the title and description bitmaps from m_GameVariables.m_Level; e.g. level 3 loads
	 * level3 and lev3desc.
	 */
	public void loadLevelIntroBmps(){
		try{
			m_TouchScreenBmp = BitmapFactory.decodeResource(getResources(), R.drawable.touchscreen);
			switch(m_GameVariables.m_Level){
			case 1:
				m_LevelTitleBmp = BitmapFactory.decodeResource(getResources(), R.drawable.level1);
				m_LevelDescBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev1desc);
				break;
			case 2:
				m_LevelTitleBmp = BitmapFactory.decodeResource(getResources(), R.drawable.level2);
				m_LevelDescBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev2desc);
				break;
			case 3:
				m_LevelTitleBmp = BitmapFactory.decodeResource(getResources(), R.drawable.level3);
				m_LevelDescBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev3desc);
				break;
			case 4:
				m_LevelTitleBmp = BitmapFactory.decodeResource(getResources(), R.drawable.level4);
				m_LevelDescBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev4desc);
				break;
			case 5:
				m_LevelTitleBmp = BitmapFactory.decodeResource(getResources(), R.drawable.level5);
				m_LevelDescBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev5desc);
				break;
			case 6:
				m_LevelTitleBmp = BitmapFactory.decodeResource(getResources(), R.drawable.level6);
				m_LevelDescBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev6desc);
				break;
			case 7:
				m_LevelTitleBmp = BitmapFactory.decodeResource(getResources(), R.drawable.level7);
				m_LevelDescBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev7desc);
				break;
			case 8:
				m_LevelTitleBmp = BitmapFactory.decodeResource(getResources(), R.drawable.level8);
				m_LevelDescBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev8desc);
				break;
			// Any level outside 1 to 8, such as 9 after the last level, shows the congratulation
			// title and the win description.
			default: // won state
				m_LevelTitleBmp = BitmapFactory.decodeResource(getResources(), R.drawable.congrats);
				m_LevelDescBmp = BitmapFactory.decodeResource(getResources(), R.drawable.windesc);
			}
			// Decoded last, so a non-null background means the other three assignments above have
			// already been made.
			m_LevelIntroBackBmp = BitmapFactory.decodeResource(getResources(), R.drawable.levelintro);
		}
		catch(Exception e){
			// Recovery clears all groups, not just this one, before the retry.
			unloadAllBitmaps();
			loadLevelIntroBmps();
		}
	}
	
	public boolean getIsLevelIntrosLoaded() {
		return (m_LevelIntroBackBmp != null);
	}
	
	/**
	 * Each recycle sits in its own try, so a field that is already null throws and is skipped
	 * while the rest are still freed; nulling the fields afterwards makes getIsLevelIntrosLoaded
	 * return false.
	 */
	public void unloadLevelIntroBmps() {
		try{ m_LevelIntroBackBmp.recycle(); }catch(Exception e){}
		try{ m_TouchScreenBmp.recycle(); }catch(Exception e){}
		try{ m_LevelTitleBmp.recycle(); }catch(Exception e){}
		try{ m_LevelDescBmp.recycle(); }catch(Exception e){}
		m_LevelIntroBackBmp = null;
		m_TouchScreenBmp = null;
		m_LevelTitleBmp = null;
		m_LevelDescBmp = null;
	}
	
	public void loadNumberBitmaps() {
		try{
			// Digit bitmaps are indexed by field name, from m_0Bmp to m_9Bmp, and are drawn to
			// show score values.
			m_0Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.a0);
			m_1Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.a1);
			m_2Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.a2);
			m_3Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.a3);
			m_4Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.a4);
			m_5Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.a5);
			m_6Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.a6);
			m_7Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.a7);
			m_8Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.a8);
			m_9Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.a9);
		}
		catch(Exception e){
			unloadNumberBitmaps();
			// After a failure, the digits already decoded are freed, the thread pauses 200 ms, and
			// then every digit is decoded again from 0.
			try { Thread.sleep(200); } catch (Exception ex) { }
			loadNumberBitmaps();
			return;
		}
	}
	
	public boolean isNumberBitmapsLoaded() {
		// m_9Bmp is decoded last, so a non-null value means every digit assignment was reached.
		return (m_9Bmp != null);
	}
	
	public void unloadNumberBitmaps() {
		try{ m_0Bmp.recycle(); }catch(Exception e){}
		try{ m_1Bmp.recycle(); }catch(Exception e){}
		try{ m_2Bmp.recycle(); }catch(Exception e){}
		try{ m_3Bmp.recycle(); }catch(Exception e){}
		try{ m_4Bmp.recycle(); }catch(Exception e){}
		try{ m_5Bmp.recycle(); }catch(Exception e){}
		try{ m_6Bmp.recycle(); }catch(Exception e){}
		try{ m_7Bmp.recycle(); }catch(Exception e){}
		try{ m_8Bmp.recycle(); }catch(Exception e){}
		try{ m_9Bmp.recycle(); }catch(Exception e){}
		m_0Bmp = null;
		m_1Bmp = null;
		m_2Bmp = null;
		m_3Bmp = null;
		m_4Bmp = null;
		m_5Bmp = null;
		m_6Bmp = null;
		m_7Bmp = null;
		m_8Bmp = null;
		m_9Bmp = null;		
	}
	
	/**
	 * Allocates fresh cloud, face and power-up arrays on every call, loads the shared digits,
	 * decodes the sprites common to all levels, and then the switch picks the scenery and boss for
	 * the current level. Unlike the other loaders there is no catch here, so an exception
	 * propagates to the caller.
	 */
	public void loadGamePlayBitmaps() {
		m_CloudBmps = new Bitmap[NUMBER_OF_CLOUDS];	
		loadNumberBitmaps();
		m_Robot1AniBmp = BitmapFactory.decodeResource(getResources(), R.drawable.robot1ani);
		m_Robot2AniBmp = BitmapFactory.decodeResource(getResources(), R.drawable.robot2shootani);
		m_Robot2StillBmp = BitmapFactory.decodeResource(getResources(), R.drawable.robot2still);
		m_DialogBackBmp = BitmapFactory.decodeResource(getResources(), R.drawable.dialogback);
		m_PausedBmp = BitmapFactory.decodeResource(getResources(), R.drawable.paused);
		m_SyncingDeviceBmp = BitmapFactory.decodeResource(getResources(), R.drawable.syncingorientation);
		m_ResumeButtonBmp = BitmapFactory.decodeResource(getResources(), R.drawable.resumebutton);
		m_ExitButtonBmp = BitmapFactory.decodeResource(getResources(), R.drawable.exitbutton);
		m_SyncDeviceButtonBmp = BitmapFactory.decodeResource(getResources(), R.drawable.syncorientationbutton);
		m_HoldLevelBmp = BitmapFactory.decodeResource(getResources(), R.drawable.holddevice);
		m_BodyFlyBmp = BitmapFactory.decodeResource(getResources(), R.drawable.stillflyani);
		m_ArmStillBmp = BitmapFactory.decodeResource(getResources(), R.drawable.armwhandsized);
		m_ArmShootBmp = BitmapFactory.decodeResource(getResources(), R.drawable.armshootani);
		m_FaceBmps = new Bitmap[NUMBER_OF_FACES];
		m_FaceBmps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.rixfaceside1);
		m_FaceBmps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.rixfaceside2);
		m_FaceBmps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.rixhurtfacesized);
		m_CloudBmp = BitmapFactory.decodeResource(getResources(), R.drawable.cloud);
		m_ExplosionBmp = BitmapFactory.decodeResource(getResources(), R.drawable.explosion8);
		m_ShootBlastBmp = BitmapFactory.decodeResource(getResources(), R.drawable.shootblastsized);
		m_ShootBulletBmp = BitmapFactory.decodeResource(getResources(), R.drawable.normalbulletsized);
		m_ShootSparkleBmp = BitmapFactory.decodeResource(getResources(), R.drawable.sparkle);
		m_PauseButtonBmp = BitmapFactory.decodeResource(getResources(), R.drawable.pausebutton);
		m_ScoreBackBmp = BitmapFactory.decodeResource(getResources(), R.drawable.scorebox);
		m_ScoreBmp = BitmapFactory.decodeResource(getResources(), R.drawable.score);
		m_RedShootBlastBmp = BitmapFactory.decodeResource(getResources(), R.drawable.enemyredshootblastsized);
		m_RedShootBulletBmp = BitmapFactory.decodeResource(getResources(), R.drawable.enemyredbulletsized);
		m_RedShootSparkleBmp = BitmapFactory.decodeResource(getResources(), R.drawable.redsparkle);
		m_Robot3Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.robot3);
		m_Robot4Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.robot4);
		m_Robot5CenterBmp = BitmapFactory.decodeResource(getResources(), R.drawable.robot5centersized);
		m_Robot5StickBmp = BitmapFactory.decodeResource(getResources(), R.drawable.robot5stick);
		m_Robot5BladeBmp = BitmapFactory.decodeResource(getResources(), R.drawable.robot5bladesized);
		m_ShurikenBmp = BitmapFactory.decodeResource(getResources(), R.drawable.shurikenol);
		m_ShurikenSparkleBmp = BitmapFactory.decodeResource(getResources(), R.drawable.orangesparkle);
		m_ShurikenButtonBmp = BitmapFactory.decodeResource(getResources(), R.drawable.shurikenbutton);
		m_PowerUpBmps = new Bitmap[NUMBER_OF_POWERUPS];
		m_PowerUpBmps[POWERUP_HEALTH] = BitmapFactory.decodeResource(getResources(), R.drawable.healthpowerupsized);
		m_PowerUpBmps[POWERUP_SHURIKEN] = BitmapFactory.decodeResource(getResources(), R.drawable.shurikenpupsized);
		m_PowerUpBmps[POWERUP_BLAST] = BitmapFactory.decodeResource(getResources(), R.drawable.blastpowerupsized);
		m_LaserBmp = BitmapFactory.decodeResource(getResources(), R.drawable.laser);
		m_Robot7Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.enemy7sized);
		m_Robot7GlowBmp = BitmapFactory.decodeResource(getResources(), R.drawable.enemy7glow);
		m_Robot8Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.robot8);
		// Each case sets the moon or sun, three cloud bitmaps, three parallax layers and exactly
		// one of the four boss bitmaps; e.g. level 6 loads settingsun, the light clouds, the lev2
		// layers and boss2.
		switch(m_GameVariables.m_Level){
		case 1:
			m_MoonBmp = BitmapFactory.decodeResource(getResources(), R.drawable.moon);		
			m_CloudBmps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds1dark);
			m_CloudBmps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds2dark);
			m_CloudBmps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds3dark);
			m_LevelBackLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev1sky);
			m_LevelMidLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev1back);
			m_LevelFrontLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev1front);
			m_Boss1Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.boss1);
			break;
		case 2:
			m_MoonBmp = BitmapFactory.decodeResource(getResources(), R.drawable.settingsun);
			m_CloudBmps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds1);
			m_CloudBmps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds2);
			m_CloudBmps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds3);
			m_LevelBackLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev2sky);
			m_LevelMidLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev2back);
			m_LevelFrontLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev2front);
			m_Boss2Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.boss2);
			break;
		case 3:
			m_MoonBmp = BitmapFactory.decodeResource(getResources(), R.drawable.wsun);
			m_CloudBmps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds1);
			m_CloudBmps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds2);
			m_CloudBmps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds3);
			m_LevelBackLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev3sky);
			m_LevelMidLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev3back);
			m_LevelFrontLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev3front);
			m_Boss3Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.boss3);
			break;
		case 4:
			m_MoonBmp = BitmapFactory.decodeResource(getResources(), R.drawable.wsun);
			m_CloudBmps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds1);
			m_CloudBmps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds2);
			m_CloudBmps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds3);
			m_LevelBackLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev4sky);
			m_LevelMidLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev4back);
			m_LevelFrontLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev4front);
			m_Boss4Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.boss4ani);
			break;
		// Levels 5 to 8 reuse the art of levels 1 to 4 in the same order: 5 matches 1, 6 matches
		// 2, 7 matches 3 and 8 matches 4.
		case 5:
			m_MoonBmp = BitmapFactory.decodeResource(getResources(), R.drawable.moon);		
			m_CloudBmps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds1dark);
			m_CloudBmps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds2dark);
			m_CloudBmps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds3dark);
			m_LevelBackLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev1sky);
			m_LevelMidLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev1back);
			m_LevelFrontLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev1front);
			m_Boss1Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.boss1);
			break;
		case 6:
			m_MoonBmp = BitmapFactory.decodeResource(getResources(), R.drawable.settingsun);
			m_CloudBmps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds1);
			m_CloudBmps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds2);
			m_CloudBmps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds3);
			m_LevelBackLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev2sky);
			m_LevelMidLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev2back);
			m_LevelFrontLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev2front);
			m_Boss2Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.boss2);
			break;
		case 7:
			m_MoonBmp = BitmapFactory.decodeResource(getResources(), R.drawable.wsun);
			m_CloudBmps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds1);
			m_CloudBmps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds2);
			m_CloudBmps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds3);
			m_LevelBackLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev3sky);
			m_LevelMidLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev3back);
			m_LevelFrontLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev3front);
			m_Boss3Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.boss3);
			break;
		case 8:
			m_MoonBmp = BitmapFactory.decodeResource(getResources(), R.drawable.wsun);
			m_CloudBmps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds1);
			m_CloudBmps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds2);
			m_CloudBmps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds3);
			m_LevelBackLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev4sky);
			m_LevelMidLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev4back);
			m_LevelFrontLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev4front);
			m_Boss4Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.boss4ani);
			break;
		// Any other level number gets the level-2 scenery with the fourth boss.
		default:
			m_MoonBmp = BitmapFactory.decodeResource(getResources(), R.drawable.settingsun);
			m_CloudBmps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds1);
			m_CloudBmps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds2);
			m_CloudBmps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.clouds3);
			m_LevelBackLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev2sky);
			m_LevelMidLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev2back);
			m_LevelFrontLayerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lev2front);
			m_Boss4Bmp = BitmapFactory.decodeResource(getResources(), R.drawable.boss4ani);
			break;
		}
	}
	
	public boolean getIsGamePlayBitmapsLoaded() {
		// m_LevelBackLayerBmp is set inside the level switch, after all of the common sprites, so
		// non-null means those were decoded.
		return (m_LevelBackLayerBmp != null);
	}
	
	public void unloadGamePlayBitmaps() {
		// If m_CloudBmps is still null, each indexed access throws and is caught on that
		// iteration, so this method also works before any load has happened.
		for(int i = 0; i < NUMBER_OF_CLOUDS; i++){
			try{ m_CloudBmps[i].recycle(); }catch(Exception e){}
		}
		for(int i = 0; i < NUMBER_OF_FACES; i++){
			try{ m_FaceBmps[i].recycle(); }catch(Exception e){}
		}
		// This frees the shared digits too, leaving them unavailable to the menu or game-over
		// screen until their loaders run again.
		unloadNumberBitmaps();
		m_FaceBmps = null;
		for(int i = 0; i < NUMBER_OF_POWERUPS; i++){
			try{ m_PowerUpBmps[i].recycle(); }catch(Exception e){}
		}
		m_PowerUpBmps = null;
		try{ m_Robot8Bmp.recycle(); }catch(Exception e){}
		try{ m_LaserBmp.recycle(); }catch(Exception e){}
		try{ m_Robot7Bmp.recycle(); }catch(Exception e){}
		try{ m_Robot7GlowBmp.recycle(); }catch(Exception e){}
		try{ m_Robot5CenterBmp.recycle(); }catch(Exception e){}
		try{ m_Robot5StickBmp.recycle(); }catch(Exception e){}
		try{ m_Robot5BladeBmp.recycle(); }catch(Exception e){}
		try{ m_Boss1Bmp.recycle(); }catch(Exception e){}
		try{ m_Boss2Bmp.recycle(); }catch(Exception e){}
		try{ m_Boss3Bmp.recycle(); }catch(Exception e){}
		try{ m_Boss4Bmp.recycle(); }catch(Exception e){}
		try{ m_ShurikenButtonBmp.recycle(); }catch(Exception e){}
		try{ m_ShurikenBmp.recycle(); }catch(Exception e){}
		try{ m_ShurikenSparkleBmp.recycle(); }catch(Exception e){}
		try{ m_PauseButtonBmp.recycle(); }catch(Exception e){}
		try{ m_Robot3Bmp.recycle(); }catch(Exception e){}
		try{ m_Robot4Bmp.recycle(); }catch(Exception e){}
		try{ m_RedShootBlastBmp.recycle(); }catch(Exception e){}
		try{ m_RedShootBulletBmp.recycle(); }catch(Exception e){}
		try{ m_RedShootSparkleBmp.recycle(); }catch(Exception e){}		
		try{ m_Robot1AniBmp.recycle(); }catch(Exception e){}
		try{ m_Robot2AniBmp.recycle(); }catch(Exception e){}
		try{ m_Robot2StillBmp.recycle(); }catch(Exception e){}
		try{ m_ScoreBackBmp.recycle(); }catch(Exception e){}
		try{ m_ScoreBmp.recycle(); }catch(Exception e){}
		try{ m_ShootBlastBmp.recycle(); }catch(Exception e){}
		try{ m_ShootBulletBmp.recycle(); }catch(Exception e){}
		try{ m_ShootSparkleBmp.recycle(); }catch(Exception e){}
		try{ m_ExplosionBmp.recycle(); }catch(Exception e){}
		try{ m_CloudBmp.recycle(); }catch(Exception e){}
		try{ m_BodyFlyBmp.recycle(); }catch(Exception e){}
		try{ m_ArmStillBmp.recycle(); }catch(Exception e){}
		try{ m_ArmShootBmp.recycle(); }catch(Exception e){}
		try{ m_DialogBackBmp.recycle(); }catch(Exception e){}
		try{ m_PausedBmp.recycle(); }catch(Exception e){}
		try{ m_SyncingDeviceBmp.recycle(); }catch(Exception e){}
		try{ m_ResumeButtonBmp.recycle(); }catch(Exception e){}
		try{ m_ExitButtonBmp.recycle(); }catch(Exception e){}
		try{ m_SyncDeviceButtonBmp.recycle(); }catch(Exception e){}
		try{ m_HoldLevelBmp.recycle(); }catch(Exception e){}
		try{ m_LevelBackLayerBmp.recycle(); }catch(Exception e){}
		try{ m_LevelMidLayerBmp.recycle(); }catch(Exception e){}
		try{ m_LevelFrontLayerBmp.recycle(); }catch(Exception e){}
		try{ m_MoonBmp.recycle(); }catch(Exception e){}
		m_Boss2Bmp = null;
		m_Boss4Bmp = null;
		m_Robot8Bmp = null;
		m_LaserBmp = null;
		m_Robot7Bmp = null;
		m_Robot7GlowBmp = null;
		m_Robot5CenterBmp = null;
		m_Robot5StickBmp = null;
		m_Robot5BladeBmp = null;
		m_Boss1Bmp = null;		
		m_Robot3Bmp = null;
		m_Robot4Bmp = null;
		m_Robot1AniBmp = null;
		m_PauseButtonBmp = null;
		m_ScoreBackBmp = null;
		m_ScoreBmp = null;
		m_ShootBulletBmp = null;
		m_ShootBlastBmp = null;
		m_ShootSparkleBmp = null;
		m_CloudBmp = null;
		m_ExplosionBmp = null;
		m_DialogBackBmp = null;
		m_PausedBmp = null;
		m_SyncingDeviceBmp = null;
		m_ResumeButtonBmp = null;
		m_ExitButtonBmp = null;
		m_SyncDeviceButtonBmp = null;
		m_HoldLevelBmp = null;
		m_MoonBmp = null;
		m_LevelFrontLayerBmp = null;
		m_LevelMidLayerBmp = null;
		m_LevelBackLayerBmp = null;
		m_CloudBmps = null;
	}
	
	public void loadMenuBitmaps() {
		try{
			// The shared digits are loaded inside the try, so a failure while decoding them also
			// triggers the full clear-and-retry below.
			loadNumberBitmaps();
			m_NewGameBmp = BitmapFactory.decodeResource(getResources(), R.drawable.newgamebutton);
			m_InstructionsButtonBmp = BitmapFactory.decodeResource(getResources(), R.drawable.instructionsbutton);
			m_TheInstructionsBmp = BitmapFactory.decodeResource(getResources(), R.drawable.theinst);
			m_InstructionsTitleBmp = BitmapFactory.decodeResource(getResources(), R.drawable.instructionstitle);
			m_HighScoreBmp = BitmapFactory.decodeResource(getResources(), R.drawable.highscorebutton);
			m_MenuBackBmp = BitmapFactory.decodeResource(getResources(), R.drawable.menubackwface);
			// m_DialogBackBmp is shared with the gameplay group: both loaders assign it and both
			// unloaders recycle and null it, so unloading either group removes it for the other.
			m_DialogBackBmp = BitmapFactory.decodeResource(getResources(), R.drawable.dialogback);
			m_HighScoreLabelBmp = BitmapFactory.decodeResource(getResources(), R.drawable.highscorer);
		}
		catch(Exception e){
			// Recovery clears every group, then restarts this method from the beginning.
			unloadAllBitmaps();
			loadMenuBitmaps();
			return;
		}
	}
	
	public boolean getIsMenuBitmapsLoaded() {
		// Tests only the menu background, which is decoded before the dialog back and the
		// high-score label.
		return (m_MenuBackBmp != null);
	}

	public void unloadMenuBitmaps() {
		// Frees the shared digits and the shared dialog back together with the menu-only bitmaps.
		unloadNumberBitmaps();
		try{ m_HighScoreLabelBmp.recycle(); }catch(Exception e){}
		try{ m_NewGameBmp.recycle(); }catch(Exception e){}
		try{ m_DialogBackBmp.recycle(); }catch(Exception e){}
		try{ m_InstructionsButtonBmp.recycle(); }catch(Exception e){}
		try{ m_HighScoreBmp.recycle(); }catch(Exception e){}
		try{ m_TheInstructionsBmp.recycle(); }catch(Exception e){}
		try{ m_InstructionsTitleBmp.recycle(); }catch(Exception e){}
		try{ m_MenuBackBmp.recycle(); }catch(Exception e){}
		m_TheInstructionsBmp = null;
		m_InstructionsTitleBmp = null;
		m_HighScoreLabelBmp = null;
		m_DialogBackBmp = null;
		m_NewGameBmp = null;
		m_InstructionsButtonBmp = null;
		m_HighScoreBmp = null;
		m_MenuBackBmp = null;
	}
	
	/**
	 * Frees groups in a fixed order (menu, gameplay, digits, level intro, game over). It is used
	 * by onCreate to drop bitmaps left in the static fields, and by the loaders as their failure
	 * recovery.
	 */
	public void unloadAllBitmaps(){
		unloadMenuBitmaps();
		// Each wait loop checks the field that the unload call just before it nulls; the unload
		// runs on this same thread and sets the field to null before it returns.
		while(m_MenuBackBmp != null){
			try { Thread.sleep(50); } catch (Exception e) { }
		}
		unloadGamePlayBitmaps();
		while(m_LevelBackLayerBmp != null){
			try { Thread.sleep(50); } catch (Exception e) { }
		}
		// The digits were already nulled by the two calls above, so here each recycle hits null,
		// throws, and is caught.
		unloadNumberBitmaps();
		unloadLevelIntroBmps();
		while(m_LevelIntroBackBmp != null){
			try { Thread.sleep(50); } catch (Exception e) { }
		}
		unloadGameOverBmps();
		while(m_GameOverBmp != null){
			try { Thread.sleep(50); } catch (Exception e) { }
		}
	}
		
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Window features must be requested before setContentView, which is called at the end of
    	// this method.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	// Clears static bitmaps a previous instance may have left, before new ones are decoded.
    	unloadAllBitmaps();
		loadSounds();
		// The holder must exist before LoadHighScore, which writes m_GameVariables.m_HighScore
		// outside its try, and before any level-based loader that reads m_Level.
		m_GameVariables = new GameVariables();
    	LoadHighScore();
		loadMenuBitmaps();
		// loadMenuBitmaps runs synchronously, so this loop only sleeps in 50 ms steps until the
		// menu background field is non-null.
		while(!getIsMenuBitmapsLoaded()){
			try{ Thread.sleep(50); }catch(Exception e){}
		}
		// The panel is created only after the sounds, game variables, high score and menu bitmaps
		// are ready, and it then becomes the whole content of the window.
		m_MainPanel = new Panel(this);
        setContentView(m_MainPanel);        
    }
}
