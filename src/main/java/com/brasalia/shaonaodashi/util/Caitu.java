/*
 * Keeps process-wide game state on the Application object: a private preferences store named CAITU
 * opened in onCreate, the parsed question list, the background MediaPlayer, the SoundPlay effects
 * pool and an ad config string. Thirty checkpoint values are read straight from preferences under
 * keys currentcheckpoint01 to currentcheckpoint30, so they survive a restart, and each setter
 * commits the new value to that store. Coins live in a field and are also saved as a decimal
 * string under coin. Callers reach the instance by casting getApplication() or
 * getApplicationContext(), which only works when the manifest names this class as the application.
 */
package com.brasalia.shaonaodashi.util;

import android.app.Application;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import com.brasalia.shaonaodashi.data.GameItem;
import com.brasalia.shaonaodashi.sound.SoundPlay;

import java.util.ArrayList;

/**
 * A single instance exists per process and outlives every activity, so whatever is set here stays
 * visible across screens until the process dies; only the preference-backed values come back after
 * that.
 */
public class Caitu extends Application {
	/**
	 * Preference keys for checkpoints 1 to 30; the two-digit suffix keeps keys and accessor names
	 * aligned, so checkpoint 7 uses currentcheckpoint07 and getmCurrentCheckPoint07.
	 */
	public static final String CURRENTCHECKPOINT01 = "currentcheckpoint01";  //当前关卡
	public static final String CURRENTCHECKPOINT02 = "currentcheckpoint02";  //当前关卡
	public static final String CURRENTCHECKPOINT03 = "currentcheckpoint03";  //当前关卡
	public static final String CURRENTCHECKPOINT04 = "currentcheckpoint04";  //当前关卡
	public static final String CURRENTCHECKPOINT05 = "currentcheckpoint05";  //当前关卡
	public static final String CURRENTCHECKPOINT06 = "currentcheckpoint06";  //当前关卡
	public static final String CURRENTCHECKPOINT07 = "currentcheckpoint07";  //当前关卡
	public static final String CURRENTCHECKPOINT08 = "currentcheckpoint08";  //当前关卡
	public static final String CURRENTCHECKPOINT09 = "currentcheckpoint09";  //当前关卡
	public static final String CURRENTCHECKPOINT10 = "currentcheckpoint10";  //当前关卡
	public static final String CURRENTCHECKPOINT11 = "currentcheckpoint11";  //当前关卡
	public static final String CURRENTCHECKPOINT12 = "currentcheckpoint12";  //当前关卡
	public static final String CURRENTCHECKPOINT13 = "currentcheckpoint13";  //当前关卡
	public static final String CURRENTCHECKPOINT14 = "currentcheckpoint14";  //当前关卡
	public static final String CURRENTCHECKPOINT15 = "currentcheckpoint15";  //当前关卡
	public static final String CURRENTCHECKPOINT16 = "currentcheckpoint16";  //当前关卡
	public static final String CURRENTCHECKPOINT17 = "currentcheckpoint17";  //当前关卡
	public static final String CURRENTCHECKPOINT18 = "currentcheckpoint18";  //当前关卡
	public static final String CURRENTCHECKPOINT19 = "currentcheckpoint19";  //当前关卡
	public static final String CURRENTCHECKPOINT20 = "currentcheckpoint20";  //当前关卡
	public static final String CURRENTCHECKPOINT21 = "currentcheckpoint21";  //当前关卡
	public static final String CURRENTCHECKPOINT22 = "currentcheckpoint22";  //当前关卡
	public static final String CURRENTCHECKPOINT23 = "currentcheckpoint23";  //当前关卡
	public static final String CURRENTCHECKPOINT24 = "currentcheckpoint24";  //当前关卡
	public static final String CURRENTCHECKPOINT25 = "currentcheckpoint25";  //当前关卡
	public static final String CURRENTCHECKPOINT26 = "currentcheckpoint26";  //当前关卡
	public static final String CURRENTCHECKPOINT27 = "currentcheckpoint27";  //当前关卡
	public static final String CURRENTCHECKPOINT28 = "currentcheckpoint28";  //当前关卡
	public static final String CURRENTCHECKPOINT29 = "currentcheckpoint29";  //当前关卡
	public static final String CURRENTCHECKPOINT30 = "currentcheckpoint30";  //当前关卡
	/**
	 * Preference key for the coin count, which setmCoins stores with putString; reading it back
	 * with getInt instead of getString would throw ClassCastException.
	 */
	public static final String COIN = "coin";                                //当前金币
    /**
     * Background music player, installed from outside through setPlayer; it stays null until then.
     */
    private MediaPlayer player = null;
	// 音频
	private SoundPlay soundPlay = null;
	/**
	 * Null until onCreate runs; every checkpoint accessor and setmCoins dereference it, so none of
	 * them can be called before that.
	 */
	private SharedPreferences sp;
    /**
     * Question list filled by CommonUtils.loadData; null until that succeeds, and left unchanged
     * if decryption or parsing fails there.
     */
    private ArrayList<GameItem> mGameItems;
    /**
     * Starts at 0 in each new process; only setmCoins changes it.
     */
    private int mCoins;
    /**
     * Config value fetched in CommonUtils.initAppOffer; null until that runs, and a value of
     * exactly "1" there means the uninstall ad is not set up.
     */
    private String appValue;
	
    private int mCurrentCheckPoint01;
    private int mCurrentCheckPoint02;
    private int mCurrentCheckPoint03;
    private int mCurrentCheckPoint04;
    private int mCurrentCheckPoint05;
    private int mCurrentCheckPoint06;
    private int mCurrentCheckPoint07;
    private int mCurrentCheckPoint08;
    private int mCurrentCheckPoint09;
    private int mCurrentCheckPoint10;
    private int mCurrentCheckPoint11;
    private int mCurrentCheckPoint12;
    private int mCurrentCheckPoint13;
    private int mCurrentCheckPoint14;
    private int mCurrentCheckPoint15;
    private int mCurrentCheckPoint16;
    private int mCurrentCheckPoint17;
    private int mCurrentCheckPoint18;
    private int mCurrentCheckPoint19;
    private int mCurrentCheckPoint20;
    private int mCurrentCheckPoint21;
    private int mCurrentCheckPoint22;
    private int mCurrentCheckPoint23;
    private int mCurrentCheckPoint24;
    private int mCurrentCheckPoint25;
    private int mCurrentCheckPoint26;
    private int mCurrentCheckPoint27;
    private int mCurrentCheckPoint28;
    private int mCurrentCheckPoint29;
    private int mCurrentCheckPoint30;
    
	
	/**
	 * Android runs this once per process before any activity starts, so sp is ready before any
	 * screen uses the accessors below.
	 */
	public void onCreate() {
		super.onCreate();
		// MODE_PRIVATE limits the CAITU file to this app; any other code opening this store must
		// use the same name, or it reads a separate file that lacks these keys.
		sp = getSharedPreferences("CAITU", MODE_PRIVATE);
	}
	
	public String getAppValue() {
		return appValue;
	}

	public void setAppValue(String appValue) {
		this.appValue = appValue;
	}

	/**
	 * Gives other code direct access to the same store, so keys written elsewhere share the file
	 * with the checkpoint and coin entries.
	 */
	public SharedPreferences getSP() {
		return sp;
	}
	
	/**
	 * Returns the list object itself, so edits made by a caller change the shared copy that every
	 * screen sees.
	 */
	public ArrayList<GameItem> getmGameItems() {
		return mGameItems;
	}
	
	/**
	 * Replaces the whole list; loadData calls this once per successful parse with a newly built
	 * list.
	 */
	public void setmGameItems(ArrayList<GameItem> mGameItems) {
		this.mGameItems = mGameItems;
	}

	/**
	 * Reads the stored value on every call instead of caching it, defaulting to 0 when the key was
	 * never written; for example, after setmCurrentCheckPoint01(4) this returns 4, even in a later
	 * process. The other twenty-nine getters follow the same pattern with their own key.
	 */
	public int getmCurrentCheckPoint01() {
		return sp.getInt(CURRENTCHECKPOINT01, 0);
	}

	/**
	 * Persists the value under currentcheckpoint01; the other twenty-nine setters differ only in
	 * key and field.
	 */
	public void setmCurrentCheckPoint01(int mCurrentCheckPoint01) {
		this.mCurrentCheckPoint01 = mCurrentCheckPoint01;
		// commit writes to disk synchronously on the calling thread and blocks it until the write
		// ends; its boolean result is not checked.
		sp.edit().putInt(CURRENTCHECKPOINT01, mCurrentCheckPoint01).commit();
	}

	public int getmCurrentCheckPoint02() {
		return sp.getInt(CURRENTCHECKPOINT02, 0);
	}

	public void setmCurrentCheckPoint02(int mCurrentCheckPoint02) {
		this.mCurrentCheckPoint02 = mCurrentCheckPoint02;
		sp.edit().putInt(CURRENTCHECKPOINT02, mCurrentCheckPoint02).commit();
	}

	public int getmCurrentCheckPoint03() {
		return sp.getInt(CURRENTCHECKPOINT03, 0);
	}

	public void setmCurrentCheckPoint03(int mCurrentCheckPoint03) {
		this.mCurrentCheckPoint03 = mCurrentCheckPoint03;
		sp.edit().putInt(CURRENTCHECKPOINT03, mCurrentCheckPoint03).commit();
	}

	public int getmCurrentCheckPoint04() {
		return sp.getInt(CURRENTCHECKPOINT04, 0);
	}

	public void setmCurrentCheckPoint04(int mCurrentCheckPoint04) {
		this.mCurrentCheckPoint04 = mCurrentCheckPoint04;
		sp.edit().putInt(CURRENTCHECKPOINT04, mCurrentCheckPoint04).commit();
	}

	public int getmCurrentCheckPoint05() {
		return sp.getInt(CURRENTCHECKPOINT05, 0);
	}

	public void setmCurrentCheckPoint05(int mCurrentCheckPoint05) {
		this.mCurrentCheckPoint05 = mCurrentCheckPoint05;
		sp.edit().putInt(CURRENTCHECKPOINT05, mCurrentCheckPoint05).commit();
	}

	public int getmCurrentCheckPoint06() {
		return sp.getInt(CURRENTCHECKPOINT06, 0);
	}

	public void setmCurrentCheckPoint06(int mCurrentCheckPoint06) {
		this.mCurrentCheckPoint06 = mCurrentCheckPoint06;
		sp.edit().putInt(CURRENTCHECKPOINT06, mCurrentCheckPoint06).commit();
	}

	public int getmCurrentCheckPoint07() {
		return sp.getInt(CURRENTCHECKPOINT07, 0);
	}

	public void setmCurrentCheckPoint07(int mCurrentCheckPoint07) {
		this.mCurrentCheckPoint07 = mCurrentCheckPoint07;
		sp.edit().putInt(CURRENTCHECKPOINT07, mCurrentCheckPoint07).commit();
	}

	public int getmCurrentCheckPoint08() {
		return sp.getInt(CURRENTCHECKPOINT08, 0);
	}

	public void setmCurrentCheckPoint08(int mCurrentCheckPoint08) {
		this.mCurrentCheckPoint08 = mCurrentCheckPoint08;
		sp.edit().putInt(CURRENTCHECKPOINT08, mCurrentCheckPoint08).commit();
	}

	public int getmCurrentCheckPoint09() {
		return sp.getInt(CURRENTCHECKPOINT09, 0);
	}

	public void setmCurrentCheckPoint09(int mCurrentCheckPoint09) {
		this.mCurrentCheckPoint09 = mCurrentCheckPoint09;
		sp.edit().putInt(CURRENTCHECKPOINT09, mCurrentCheckPoint09).commit();
	}

	public int getmCurrentCheckPoint10() {
		return sp.getInt(CURRENTCHECKPOINT10, 0);
	}

	public void setmCurrentCheckPoint10(int mCurrentCheckPoint10) {
		this.mCurrentCheckPoint10 = mCurrentCheckPoint10;
		sp.edit().putInt(CURRENTCHECKPOINT10, mCurrentCheckPoint10).commit();
	}

	public int getmCurrentCheckPoint11() {
		return sp.getInt(CURRENTCHECKPOINT11, 0);
	}

	public void setmCurrentCheckPoint11(int mCurrentCheckPoint11) {
		this.mCurrentCheckPoint11 = mCurrentCheckPoint11;
		sp.edit().putInt(CURRENTCHECKPOINT11, mCurrentCheckPoint11).commit();
	}

	public int getmCurrentCheckPoint12() {
		return sp.getInt(CURRENTCHECKPOINT12, 0);
	}

	public void setmCurrentCheckPoint12(int mCurrentCheckPoint12) {
		this.mCurrentCheckPoint12 = mCurrentCheckPoint12;
		sp.edit().putInt(CURRENTCHECKPOINT12, mCurrentCheckPoint12).commit();
	}

	public int getmCurrentCheckPoint13() {
		return sp.getInt(CURRENTCHECKPOINT13, 0);
	}

	public void setmCurrentCheckPoint13(int mCurrentCheckPoint13) {
		this.mCurrentCheckPoint13 = mCurrentCheckPoint13;
		sp.edit().putInt(CURRENTCHECKPOINT13, mCurrentCheckPoint13).commit();
	}

	public int getmCurrentCheckPoint14() {
		return sp.getInt(CURRENTCHECKPOINT14, 0);
	}

	public void setmCurrentCheckPoint14(int mCurrentCheckPoint14) {
		this.mCurrentCheckPoint14 = mCurrentCheckPoint14;
		sp.edit().putInt(CURRENTCHECKPOINT14, mCurrentCheckPoint14).commit();
	}

	public int getmCurrentCheckPoint15() {
		return sp.getInt(CURRENTCHECKPOINT15, 0);
	}

	public void setmCurrentCheckPoint15(int mCurrentCheckPoint15) {
		this.mCurrentCheckPoint15 = mCurrentCheckPoint15;
		sp.edit().putInt(CURRENTCHECKPOINT15, mCurrentCheckPoint15).commit();
	}

	public int getmCurrentCheckPoint16() {
		return sp.getInt(CURRENTCHECKPOINT16, 0);
	}

	public void setmCurrentCheckPoint16(int mCurrentCheckPoint16) {
		this.mCurrentCheckPoint16 = mCurrentCheckPoint16;
		sp.edit().putInt(CURRENTCHECKPOINT16, mCurrentCheckPoint16).commit();
	}

	public int getmCurrentCheckPoint17() {
		return sp.getInt(CURRENTCHECKPOINT17, 0);
	}

	public void setmCurrentCheckPoint17(int mCurrentCheckPoint17) {
		this.mCurrentCheckPoint17 = mCurrentCheckPoint17;
		sp.edit().putInt(CURRENTCHECKPOINT17, mCurrentCheckPoint17).commit();
	}

	public int getmCurrentCheckPoint18() {
		return sp.getInt(CURRENTCHECKPOINT18, 0);
	}

	public void setmCurrentCheckPoint18(int mCurrentCheckPoint18) {
		this.mCurrentCheckPoint18 = mCurrentCheckPoint18;
		sp.edit().putInt(CURRENTCHECKPOINT18, mCurrentCheckPoint18).commit();
	}

	public int getmCurrentCheckPoint19() {
		return sp.getInt(CURRENTCHECKPOINT19, 0);
	}

	public void setmCurrentCheckPoint19(int mCurrentCheckPoint19) {
		this.mCurrentCheckPoint19 = mCurrentCheckPoint19;
		sp.edit().putInt(CURRENTCHECKPOINT19, mCurrentCheckPoint19).commit();
	}

	public int getmCurrentCheckPoint20() {
		return sp.getInt(CURRENTCHECKPOINT20, 0);
	}

	public void setmCurrentCheckPoint20(int mCurrentCheckPoint20) {
		this.mCurrentCheckPoint20 = mCurrentCheckPoint20;
		sp.edit().putInt(CURRENTCHECKPOINT20, mCurrentCheckPoint20).commit();
	}

	public int getmCurrentCheckPoint21() {
		return sp.getInt(CURRENTCHECKPOINT21, 0);
	}

	public void setmCurrentCheckPoint21(int mCurrentCheckPoint21) {
		this.mCurrentCheckPoint21 = mCurrentCheckPoint21;
		sp.edit().putInt(CURRENTCHECKPOINT21, mCurrentCheckPoint21).commit();
	}

	public int getmCurrentCheckPoint22() {
		return sp.getInt(CURRENTCHECKPOINT22, 0);
	}

	public void setmCurrentCheckPoint22(int mCurrentCheckPoint22) {
		this.mCurrentCheckPoint22 = mCurrentCheckPoint22;
		sp.edit().putInt(CURRENTCHECKPOINT22, mCurrentCheckPoint22).commit();
	}

	public int getmCurrentCheckPoint23() {
		return sp.getInt(CURRENTCHECKPOINT23, 0);
	}

	public void setmCurrentCheckPoint23(int mCurrentCheckPoint23) {
		this.mCurrentCheckPoint23 = mCurrentCheckPoint23;
		sp.edit().putInt(CURRENTCHECKPOINT23, mCurrentCheckPoint23).commit();
	}

	public int getmCurrentCheckPoint24() {
		return sp.getInt(CURRENTCHECKPOINT24, 0);
	}

	public void setmCurrentCheckPoint24(int mCurrentCheckPoint24) {
		this.mCurrentCheckPoint24 = mCurrentCheckPoint24;
		sp.edit().putInt(CURRENTCHECKPOINT24, mCurrentCheckPoint24).commit();
	}

	public int getmCurrentCheckPoint25() {
		return sp.getInt(CURRENTCHECKPOINT25, 0);
	}

	public void setmCurrentCheckPoint25(int mCurrentCheckPoint25) {
		this.mCurrentCheckPoint25 = mCurrentCheckPoint25;
		sp.edit().putInt(CURRENTCHECKPOINT25, mCurrentCheckPoint25).commit();
	}

	public int getmCurrentCheckPoint26() {
		return sp.getInt(CURRENTCHECKPOINT26, 0);
	}

	public void setmCurrentCheckPoint26(int mCurrentCheckPoint26) {
		this.mCurrentCheckPoint26 = mCurrentCheckPoint26;
		sp.edit().putInt(CURRENTCHECKPOINT26, mCurrentCheckPoint26).commit();
	}

	public int getmCurrentCheckPoint27() {
		return sp.getInt(CURRENTCHECKPOINT27, 0);
	}

	public void setmCurrentCheckPoint27(int mCurrentCheckPoint27) {
		this.mCurrentCheckPoint27 = mCurrentCheckPoint27;
		sp.edit().putInt(CURRENTCHECKPOINT27, mCurrentCheckPoint27).commit();
	}

	public int getmCurrentCheckPoint28() {
		return sp.getInt(CURRENTCHECKPOINT28, 0);
	}

	public void setmCurrentCheckPoint28(int mCurrentCheckPoint28) {
		this.mCurrentCheckPoint28 = mCurrentCheckPoint28;
		sp.edit().putInt(CURRENTCHECKPOINT28, mCurrentCheckPoint28).commit();
	}

	public int getmCurrentCheckPoint29() {
		return sp.getInt(CURRENTCHECKPOINT29, 0);
	}

	public void setmCurrentCheckPoint29(int mCurrentCheckPoint29) {
		this.mCurrentCheckPoint29 = mCurrentCheckPoint29;
		sp.edit().putInt(CURRENTCHECKPOINT29, mCurrentCheckPoint29).commit();
	}

	public int getmCurrentCheckPoint30() {
		return sp.getInt(CURRENTCHECKPOINT30, 0);
	}

	/**
	 * Last key in the set; a 31st checkpoint would need its own constant, field, getter and setter
	 * following this pattern.
	 */
	public void setmCurrentCheckPoint30(int mCurrentCheckPoint30) {
		this.mCurrentCheckPoint30 = mCurrentCheckPoint30;
		sp.edit().putInt(CURRENTCHECKPOINT30, mCurrentCheckPoint30).commit();
	}

	/**
	 * Returns the field, not the preference; for example, after setmCoins(120) this returns 120
	 * until the process ends, and 0 in a fresh process before any setmCoins call.
	 */
	public int getmCoins() {
		return mCoins;
	}
	
	public void setmCoins(int mCoins) {
		this.mCoins = mCoins;
		// Stored as text, so setmCoins(120) writes the string "120"; anything reading the key must
		// use getString and parse the result.
		sp.edit().putString(COIN, String.valueOf(mCoins)).commit();
	}
    
    /**
     * May be null. MainPlayerStart and MainPlayerPause check for null first.
     */
    public MediaPlayer getPlayer() {
    	return player;
    }
    
    /**
     * Only swaps the reference; whoever installs a new player is responsible for stopping and
     * releasing the old one.
     */
    public void setPlayer(MediaPlayer player) {
    	this.player = player;
    }

    /**
     * Null until CommonUtils.initSound runs; SoundClick and SoundCoinClick call play on the result
     * without a null check, so initSound must come first whenever sound is switched on.
     */
    public SoundPlay getSoundPlay() {
    	return soundPlay;
    }
    
    /**
     * Set by CommonUtils.initSound with a fresh pool before any effects are loaded into it.
     */
    public void setSoundPlay(SoundPlay soundPlay) {
    	this.soundPlay = soundPlay;
    }
}
