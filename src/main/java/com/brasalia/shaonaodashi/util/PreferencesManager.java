/*
 * Keeps the game's persistent settings and progress as string values in one private
 * SharedPreferences file named by SETTING_STYLE. A single instance is created by initLocalFile and
 * then reached through getInstance, so initLocalFile must run before any getter or setter is used.
 * Every getter reads its key directly from the preferences with a fixed default. Every setter
 * funnels into saveValue, which writes and commits one key at a time. Flags are kept as strings
 * such as "0" and "1" rather than booleans, and counts and gold are strings too, so callers parse
 * and format them themselves.
 */
package com.brasalia.shaonaodashi.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesManager {
	/**
	 * The one shared instance. It is volatile so that a value set by initLocalFile on one thread
	 * is seen by getInstance on another, and it stays null until initLocalFile runs.
	 */
	private static volatile PreferencesManager localFile = null;

	/**
	 * Backing store for every read; it is set once in the constructor and never replaced.
	 */
	private SharedPreferences settingPreferences;
	/**
	 * Reassigned by every saveValue call and used only inside that synchronized method, so
	 * concurrent saves on this instance never share a half-filled editor.
	 */
	private SharedPreferences.Editor editor;
	
	/**
	 * Used as the preferences file name, not as a key; changing it points the class at a different
	 * file, and values stored under the old name are no longer read.
	 */
	public static final String  SETTING_STYLE = "SETTING_STYLE"; 
	
	/**
	 * Keys for the per-level open flags, one per level from 01 to 30, each with a matching getter
	 * and setter pair below.
	 */
	public static final String  LEVEL01_ISOPEN = "LEVEL01_ISOPEN"; 
	public static final String  LEVEL02_ISOPEN = "LEVEL02_ISOPEN"; 
	public static final String  LEVEL03_ISOPEN = "LEVEL03_ISOPEN"; 
	public static final String  LEVEL04_ISOPEN = "LEVEL04_ISOPEN"; 
	public static final String  LEVEL05_ISOPEN = "LEVEL05_ISOPEN"; 
	public static final String  LEVEL06_ISOPEN = "LEVEL06_ISOPEN"; 
	public static final String  LEVEL07_ISOPEN = "LEVEL07_ISOPEN"; 
	public static final String  LEVEL08_ISOPEN = "LEVEL08_ISOPEN"; 
	public static final String  LEVEL09_ISOPEN = "LEVEL09_ISOPEN"; 
	public static final String  LEVEL10_ISOPEN = "LEVEL10_ISOPEN"; 
	public static final String  LEVEL11_ISOPEN = "LEVEL11_ISOPEN"; 
	public static final String  LEVEL12_ISOPEN = "LEVEL12_ISOPEN"; 
	public static final String  LEVEL13_ISOPEN = "LEVEL13_ISOPEN"; 
	public static final String  LEVEL14_ISOPEN = "LEVEL14_ISOPEN"; 
	public static final String  LEVEL15_ISOPEN = "LEVEL15_ISOPEN"; 
	public static final String  LEVEL16_ISOPEN = "LEVEL16_ISOPEN"; 
	public static final String  LEVEL17_ISOPEN = "LEVEL17_ISOPEN"; 
	public static final String  LEVEL18_ISOPEN = "LEVEL18_ISOPEN"; 
	public static final String  LEVEL19_ISOPEN = "LEVEL19_ISOPEN"; 
	public static final String  LEVEL20_ISOPEN = "LEVEL20_ISOPEN"; 
	public static final String  LEVEL21_ISOPEN = "LEVEL21_ISOPEN"; 
	public static final String  LEVEL22_ISOPEN = "LEVEL22_ISOPEN"; 
	public static final String  LEVEL23_ISOPEN = "LEVEL23_ISOPEN"; 
	public static final String  LEVEL24_ISOPEN = "LEVEL24_ISOPEN"; 
	public static final String  LEVEL25_ISOPEN = "LEVEL25_ISOPEN"; 
	public static final String  LEVEL26_ISOPEN = "LEVEL26_ISOPEN"; 
	public static final String  LEVEL27_ISOPEN = "LEVEL27_ISOPEN"; 
	public static final String  LEVEL28_ISOPEN = "LEVEL28_ISOPEN"; 
	public static final String  LEVEL29_ISOPEN = "LEVEL29_ISOPEN"; 
	public static final String  LEVEL30_ISOPEN = "LEVEL30_ISOPEN"; 
	public static final String  MEDIA_ISOPEN = "MEDIA_ISOPEN"; 
	public static final String  SOUND_ISOPEN = "SOUND_ISOPEN"; 
	
	/**
	 * The stored key is the literal string (note GOLD is lowercase, unlike the others), so
	 * changing any of these strings makes previously saved values unreachable.
	 */
	public static final String  FIRST_OPEN = "FIRST_OPEN"; 
	public static final String  STAGE_OPEN = "STAGE_OPEN"; 
	public static final String  GAME_ALL_OPEN = "GAME_ALL_OPEN";  //游戏全关卡是否被开启
	public static final String  DELETE_AD = "DELETE_AD"; 
	public static final String  ANSWER_COUNT = "ANSWER_COUNT"; 
	public static final String  FUHUO_COUNT = "FUHUO_COUNT"; 
	public static final String  GOLD = "gold"; 
	
 
	/**
	 * Creates the instance only on the first call; later calls, even with a different Context,
	 * keep the existing one.
	 */
	public static void initLocalFile(Context context) {
		if (localFile == null) {
			localFile = new PreferencesManager(context);
		}
	}

	/**
	 * Returns null until initLocalFile has been called.
	 */
	public static PreferencesManager getInstance() {
		return localFile;
	}

	/**
	 * Private, so instances only come from initLocalFile; MODE_PRIVATE restricts the file to the
	 * calling app.
	 */
	private PreferencesManager(Context context) {
		settingPreferences = context.getSharedPreferences(SETTING_STYLE,
				Context.MODE_PRIVATE);
	} 
	
	/**
	 * The default "0" makes a level with no saved value read as not open; every other level getter
	 * follows the same pattern with its own key.
	 */
	public String  isLevelOpen01() {
		return settingPreferences.getString(LEVEL01_ISOPEN, "0");
	}
	
	/**
	 * Stores the value exactly as given, with no check that it is "0" or "1"; any string saved
	 * here is what isLevelOpen01 later returns.
	 */
	public void saveIsLevelOpen01(final String isLevel1Open){
		saveValue(LEVEL01_ISOPEN, isLevel1Open);
	}
	
	
	public String  isLevelOpen02() {
		return settingPreferences.getString(LEVEL02_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen02(final String isLevel2Open){
		saveValue(LEVEL02_ISOPEN, isLevel2Open);
	}
	
	public String  isLevelOpen03() {
		return settingPreferences.getString(LEVEL03_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen03(final String isLevel3Open){
		saveValue(LEVEL03_ISOPEN, isLevel3Open);
	}
	
	public String  isLevelOpen04() {
		return settingPreferences.getString(LEVEL04_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen04(final String isLevel4Open){
		saveValue(LEVEL04_ISOPEN, isLevel4Open);
	}
	
	public String  isLevelOpen05() {
		return settingPreferences.getString(LEVEL05_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen05(final String isLevel5Open){
		saveValue(LEVEL05_ISOPEN, isLevel5Open);
	}
	
	
	public String  isLevelOpen06() {
		return settingPreferences.getString(LEVEL06_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen06(final String isLevel6Open){
		saveValue(LEVEL06_ISOPEN, isLevel6Open);
	}
	
	
	public String  isLevelOpen07() {
		return settingPreferences.getString(LEVEL07_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen07(final String isLevel7Open){
		saveValue(LEVEL07_ISOPEN, isLevel7Open);
	}
	
	public String  isLevelOpen08() {
		return settingPreferences.getString(LEVEL08_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen08(final String isLevel8Open){
		saveValue(LEVEL08_ISOPEN, isLevel8Open);
	}
	
	
	public String  isLevelOpen09() {
		return settingPreferences.getString(LEVEL09_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen09(final String isLevel9Open){
		saveValue(LEVEL09_ISOPEN, isLevel9Open);
	}
	
	
	public String  isLevelOpen10() {
		return settingPreferences.getString(LEVEL10_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen10(final String isLevel10Open){
		saveValue(LEVEL10_ISOPEN, isLevel10Open);
	}
	
	public String  isLevelOpen11() {
		return settingPreferences.getString(LEVEL11_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen11(final String isLevel11Open){
		saveValue(LEVEL11_ISOPEN, isLevel11Open);
	}

	
	public String  isLevelOpen12() {
		return settingPreferences.getString(LEVEL12_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen12(final String isLevel12Open){
		saveValue(LEVEL12_ISOPEN, isLevel12Open);
	}
	
	
	
	public String  isLevelOpen13() {
		return settingPreferences.getString(LEVEL13_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen13(final String isLevel13Open){
		saveValue(LEVEL13_ISOPEN, isLevel13Open);
	}
	
	public String  isLevelOpen14() {
		return settingPreferences.getString(LEVEL14_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen14(final String isLevel14Open){
		saveValue(LEVEL14_ISOPEN, isLevel14Open);
	}
	
	public String  isLevelOpen15() {
		return settingPreferences.getString(LEVEL15_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen15(final String isLevel15Open){
		saveValue(LEVEL15_ISOPEN, isLevel15Open);
	}
	
	
	public String  isLevelOpen16() {
		return settingPreferences.getString(LEVEL16_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen16(final String isLevel16Open){
		saveValue(LEVEL16_ISOPEN, isLevel16Open);
	}
	
	
	public String  isLevelOpen17() {
		return settingPreferences.getString(LEVEL17_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen17(final String isLevel17Open){
		saveValue(LEVEL17_ISOPEN, isLevel17Open);
	}
	
	public String  isLevelOpen18() {
		return settingPreferences.getString(LEVEL18_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen18(final String isLevel18Open){
		saveValue(LEVEL18_ISOPEN, isLevel18Open);
	}
	
	
	public String  isLevelOpen19() {
		return settingPreferences.getString(LEVEL19_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen19(final String isLevel19Open){
		saveValue(LEVEL19_ISOPEN, isLevel19Open);
	}
	
	
	public String  isLevelOpen20() {
		return settingPreferences.getString(LEVEL20_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen20(final String isLevel20Open){
		saveValue(LEVEL20_ISOPEN, isLevel20Open);
	}
	
	
	public String  isLevelOpen21() {
		return settingPreferences.getString(LEVEL21_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen21(final String isLevel21Open){
		saveValue(LEVEL21_ISOPEN, isLevel21Open);
	}
	
	
	public String  isLevelOpen22() {
		return settingPreferences.getString(LEVEL22_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen22(final String isLevel22Open){
		saveValue(LEVEL22_ISOPEN, isLevel22Open);
	}
	
	
	public String  isLevelOpen23() {
		return settingPreferences.getString(LEVEL23_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen23(final String isLevel23Open){
		saveValue(LEVEL23_ISOPEN, isLevel23Open);
	}
	
	
	public String  isLevelOpen24() {
		return settingPreferences.getString(LEVEL24_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen24(final String isLevel24Open){
		saveValue(LEVEL24_ISOPEN, isLevel24Open);
	}
	
	public String  isLevelOpen25() {
		return settingPreferences.getString(LEVEL25_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen25(final String isLevel25Open){
		saveValue(LEVEL25_ISOPEN, isLevel25Open);
	}
	

	
	public String  isLevelOpen26() {
		return settingPreferences.getString(LEVEL26_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen26(final String isLevel26Open){
		saveValue(LEVEL26_ISOPEN, isLevel26Open);
	}
	
	
	public String  isLevelOpen27() {
		return settingPreferences.getString(LEVEL27_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen27(final String isLevel27Open){
		saveValue(LEVEL27_ISOPEN, isLevel27Open);
	}
	
	
	public String  isLevelOpen28() {
		return settingPreferences.getString(LEVEL28_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen28(final String isLevel28Open){
		saveValue(LEVEL28_ISOPEN, isLevel28Open);
	}
	
	public String  isLevelOpen29() {
		return settingPreferences.getString(LEVEL29_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen29(final String isLevel29Open){
		saveValue(LEVEL29_ISOPEN, isLevel29Open);
	}
	
	
	public String  isLevelOpen30() {
		return settingPreferences.getString(LEVEL30_ISOPEN, "0");
	}
	
	public void saveIsLevelOpen30(final String isLevel30Open){
		saveValue(LEVEL30_ISOPEN, isLevel30Open);
	}
	
	
	/**
	 * Defaults to "1", like sound below, so a fresh install reports media and sound on.
	 */
	public String isMediaOpen() {
		return settingPreferences.getString(MEDIA_ISOPEN, "1");
	}

	public void saveIsMediaOpen(final String isMediaOpen) {
		saveValue(MEDIA_ISOPEN, isMediaOpen);
	}
	
	public String  isSoundOpen() {
		return settingPreferences.getString(SOUND_ISOPEN, "1");
	}
	
	public void saveIsSoundOpen(final String isSoundOpen) {
		saveValue(SOUND_ISOPEN, isSoundOpen);
	}
	
	public void saveIsFirstOpen(final String isFirstOpen) {
		saveValue(FIRST_OPEN, isFirstOpen);
	}
	
	/**
	 * Reads "1" until saveIsFirstOpen has stored some other value.
	 */
	public String  isFirstOpen() {
		return settingPreferences.getString(FIRST_OPEN, "1");
	}
	
	public void saveIsGameAllOpen(final String IsGameAllOpen) {
		saveValue(GAME_ALL_OPEN, IsGameAllOpen);
	}
	
	/**
	 * Default "0"; this flag lives under its own key, and nothing here reads or updates the thirty
	 * per-level keys when it changes.
	 */
	public String isGameAllOpen() {
		return settingPreferences.getString(GAME_ALL_OPEN, "0");
	}
	
	public void saveIsDeleteAd(final String IsDeleteAd) {
		saveValue(DELETE_AD, IsDeleteAd);
	}
	
	/**
	 * Default "0" applies whenever saveIsDeleteAd has never been called.
	 */
	public String isDeleteAd() {
		return settingPreferences.getString(DELETE_AD, "0");
	}

	
	public void saveAnswerCount(final String answerCount) {
		saveValue(ANSWER_COUNT, answerCount);
	}
	
	/**
	 * Starts at "5" when nothing is stored. Because it is a string, changing it by one means
	 * parsing it (for example "5" to 5) and then saving "4" through saveAnswerCount; a non-numeric
	 * value stored here comes back unchanged.
	 */
	public String answerCount() {
		return settingPreferences.getString(ANSWER_COUNT, "5");
	}

	
	public void saveFuhuoCount(final String fuhuoCount) {
		saveValue(FUHUO_COUNT, fuhuoCount);
	}
	
	/**
	 * Same "5" default as answerCount but under a separate key, so the two counters change
	 * independently.
	 */
	public String fuhuoCount() {
		return settingPreferences.getString(FUHUO_COUNT, "5");
	}
	
	
	public void saveGold(final String gold) {
		saveValue(GOLD, gold);
	}
	
	/**
	 * Gold starts at "0". saveGold replaces the whole value, so adding to it means reading getGold
	 * first; for example, "120" plus 30 is saved back as "150".
	 */
	public String getGold() {
		return settingPreferences.getString(GOLD, "0");
	}

	/**
	 * Every setter goes through here. The method is synchronized on the instance, so two threads
	 * cannot interleave their edit, put and commit steps on the shared editor field.
	 */
	public synchronized void saveValue(final String paraName,
			final String paraValue) {
		// Each save starts its own edit, so one call writes exactly one key.
		editor = settingPreferences.edit();
		editor.putString(paraName, paraValue);
		// commit writes to storage synchronously before returning, so the value is persisted by
		// the time saveValue returns; when called on the main thread, that thread waits for the
		// write.
		editor.commit();
	}
}
