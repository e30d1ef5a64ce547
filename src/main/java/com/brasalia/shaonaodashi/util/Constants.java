/*
 * Shared constants: the key used to decrypt the question data, string flags and defaults for
 * stored settings, sound effect slot IDs, and ad and app identifiers.
 */
package com.brasalia.shaonaodashi.util;

/**
 * CommonUtils implements this interface, so it uses these names without a qualifier.
 */
public interface Constants {

	// KEY
	public static final String KEY = "brasalia";
	
	// SharedPreferencesManager
	public static final String SOUND_OPEN_YES = "1";       // 音频开启（默认开启）
	public static final String SOUND_OPEN_NO = "0";        // 音频关闭
	public static final String MEDIA_OPEN_YES = "1";       // 背景音乐开启（默认开启）
	public static final String MEDIA_OPEN_NO = "0";        // 背景音乐关闭
	public static final String FIRST_OPEN_YES = "1";       // 选关页面第一次打开（默认第一次）
	public static final String FIRST_OPEN_NO = "0";        // 选关页面非第一次打开
	/**
	 * Counts are strings as well, so code must parse them before doing arithmetic.
	 */
	public static final String ANSWER_COUNT = "5";         // 查看答案当前剩余次数（默认可查看五次答案） 
	public static final String FUHUO_COUNT = "5";          // 复活当前剩余次数（默认可复活五次）
	public static final String GAME_ALL_OPEN_YES = "1";    // 所有关卡解锁（默认开启）
	public static final String GAME_ALL_OPEN_NO = "0";     // 所有关卡锁定
	public static final String LEVEL_OPEN_YES = "1";       // 每关是否已解锁（默认全部关卡都已解锁）
	public static final String LEVEL_OPEN_NO = "0";        // 每关是否已锁定
	public static final String DELETE_AD_YES = "1";        // 已去除插屏广告
	public static final String DELETE_AD_NO = "0";         // 未去除插屏广告（默认没去除）
	public static final String GOLD = "0";                 // 当前金币数量（默认没有金币）

	// APPOffer
	
	public static final String APPID = "YOUR_APP_ID";
	public static final String AppClose = "1";                       // 插屏广告关闭时间 min
	
	/**
	 * Slot IDs that initSound passes to loadSfx and that are later passed to play; each effect
	 * needs its own distinct value.
	 */
	public static final int ID_SOUND_CLICKBUTTON = 0;                // 按键音频ID
	public static final int ID_SOUND_ANSWERTRUE = 1;                 // 答对音频ID
	public static final int ID_SOUND_ANSWERFALSE = 2;                // 答错音频ID
	public static final int ID_SOUND_COIN = 3;                       // 金币音频ID
	
	public static final String BannerPosID = "YOUR_BANNER_POS_ID";               // GDT - 每日横幅广告
	public static final String InterstitialPosID = "YOUR_INTERSTITIAL_POS_ID";  // GDT - 插屏广告
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";        // 微信APPID
}
