/*
 * Static helpers shared by the game screens, most of them working through the Caitu application
 * object. They cover an exit dialog, sound effects and background music gated by
 * PreferencesManager switches, ad setup through AppConnect, a click debounce, character shuffling,
 * loading the question bank and measuring the status bar. initSound must run before SoundClick or
 * SoundCoinClick is called with sound switched on, and loadData fills the list that
 * Caitu.getmGameItems later returns.
 */
package com.brasalia.shaonaodashi.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brasalia.shaonaodashi.R;
import com.brasalia.shaonaodashi.data.GameItem;
import com.brasalia.shaonaodashi.sound.SoundPlay;
import com.brasalia.util.AppConnect;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils implements Constants {
	
	/**
	 * Time of the last click accepted by isFastDoubleClick. It is shared by every caller, so a tap
	 * on one button can make a tap on another count as too fast.
	 */
	private static long lastClickTime;
	
	/**
	 * 显示退出Dialog
	 * @param activity
	 */
	public static void showExitAlert(final Activity activity) {
		final Dialog exitAlertDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
		exitAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		exitAlertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		exitAlertDialog.setContentView(R.layout.exit_dialog_main);
		exitAlertDialog.getWindow().setWindowAnimations(R.style.alertStyle);
		
		((TextView)exitAlertDialog.findViewById(R.id.dialog_title)).setText("提示");
		exitAlertDialog.findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundClick(activity);
				exitAlertDialog.dismiss();
			}
		});	
		// Confirming closes the AppConnect session before finishing the activity, then dismisses
		// the dialog.
		exitAlertDialog.findViewById(R.id.ok).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundClick(activity);
				AppConnect.getInstance(activity).close();
				activity.finish();
				exitAlertDialog.dismiss();
			}
		});
		
		exitAlertDialog.show();
	}

	// 初始化音频
	public static void initSound(Context context) {
		((Caitu) context.getApplicationContext()).setSoundPlay(new SoundPlay());
		((Caitu) context.getApplicationContext()).getSoundPlay().initSounds(context);
		((Caitu) context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.enter, ID_SOUND_CLICKBUTTON);
		((Caitu) context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.answertrue, ID_SOUND_ANSWERTRUE);
		((Caitu) context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.answerfalse, ID_SOUND_ANSWERFALSE);
		((Caitu) context.getApplicationContext()).getSoundPlay().loadSfx(context, R.raw.coin, ID_SOUND_COIN);
	}
	
	// 按键时音频
	public static void SoundClick(Activity activity) {
		// Compares the switch value with equals, so any stored string other than SOUND_OPEN_YES
		// counts as off.
		if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
			((Caitu)activity.getApplication()).getSoundPlay().play(ID_SOUND_CLICKBUTTON, 0);
		}
	}
	
	// 金币音频
	public static void SoundCoinClick(Activity activity) {
		if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
			((Caitu)activity.getApplication()).getSoundPlay().play(ID_SOUND_COIN, 0);
		}
	}
	
	// 开启背景音乐音频
	public static void MainPlayerStart(Activity activity) {
		// The null check comes first, so a missing player is skipped whatever the music switch
		// says.
		if (((Caitu)activity.getApplication()).getPlayer() != null) {
			if (PreferencesManager.getInstance().isMediaOpen().equals(MEDIA_OPEN_YES)) {
				((Caitu)activity.getApplication()).getPlayer().start();
			}
		}
	}
	
	// 停止背景音乐音频
	public static void MainPlayerPause(Activity activity) {
		// Pauses only a player that is actually playing while music is switched on; with the
		// switch off the call does nothing, even if music is still playing.
		if (PreferencesManager.getInstance().isMediaOpen().equals(MEDIA_OPEN_YES) && 
				((Caitu)activity.getApplication()).getPlayer() != null &&
				((Caitu)activity.getApplication()).getPlayer().isPlaying()) {
			((Caitu)activity.getApplication()).getPlayer().pause();
		}
	}

	// 初始化推荐广告
	public static void initAppOffer(final Activity activity) {
		AppConnect.getInstance("YOUR_APPCONNECT_APP_ID", "xiaomi", activity);
		((Caitu)activity.getApplication()).setAppValue(AppConnect.getInstance(activity).getConfig("xiaomiShowAd"));
		// Any config value other than exactly "1" sets up the exit recommendation ad; "1" skips
		// it.
		if (!((Caitu)activity.getApplication()).getAppValue().equals("1")) {
			AppConnect.getInstance(activity).initUninstallAd(activity); // 初始化应用退出推荐广告
		}
	}
	
	// 判断是否连续点击
	public static boolean isFastDoubleClick() {
	    // Example: an accepted click at 1000 ms sets lastClickTime. A click at 1300 gives timeD
	    // 300 and returns true without moving lastClickTime, so a click at 1600 gives 600, returns
	    // false and becomes the new reference. A gap of 0, or a negative gap after a clock change,
	    // is treated as a normal click.
	    long time = System.currentTimeMillis();
	    long timeD = time - lastClickTime;
	    boolean mRes;
	    if ( 0 < timeD && timeD < 500 ) {
	        mRes = true;
	    } else {
	    	lastClickTime = time;
	        mRes = false;
	    }
	    return mRes;
	}
	
	// 打乱答案顺序（String）
	public static String shuffleForSortingString(String str) {
		// Returns the same characters in random order, so "abc" may become "cab"; an empty string
		// returns an empty string.
		char[] c = str.toCharArray();
		List<Character> lst = new ArrayList<Character>();
		for(int i = 0; i < c.length; i++) {
			lst.add(c[i]);
		}
		Collections.shuffle(lst);
		String mResultStr = "";
		for(int i = 0; i < lst.size(); i++) {
			mResultStr += lst.get(i);
		}
		
		return mResultStr;
	}
	
	// 解密并解析json文件
	public static void loadData(Activity activity) {
		// The DES helper is keyed with Constants.KEY and decrypts the whole asset as one string.
		DesUtils des = new DesUtils(KEY);
		try {
			InputStream is = activity.getAssets().open("data_page");
			BufferedReader br = new BufferedReader(new InputStreamReader(is));
	        String line;
	        StringBuffer sb = new StringBuffer();
	        // readLine drops line breaks, so the encrypted text is joined into one unbroken string
	        // before decryption.
	        while ((line = br.readLine()) != null) {
	        	sb.append(line);
	        }
	        br.close();
	        JSONObject json = new JSONObject(des.decrypt(sb.toString()));
	        JSONArray array = json.getJSONArray("data");
	        int size = array.length();
	        final ArrayList<GameItem> gameItems = new ArrayList<GameItem>();
	        for (int i = 0; i < size; i++) {
	        	JSONObject obj = array.getJSONObject(i);
	        	gameItems.add(new GameItem(obj.getInt("id"), obj.getString("imageid"), obj.getInt("image"), obj.getString("question"),
	        			obj.getString("answera"),obj.getString("answerb"), obj.getString("answerc"), 
	        			obj.getString("answerd"), obj.getString("right"), obj.getString("explain")));
			}
	        ((Caitu)activity.getApplication()).setmGameItems(gameItems);
		}catch (IOException e) {
			// Any failure only prints a stack trace; setmGameItems is not reached, so the
			// previously stored list, or null, stays in place.
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// 获取statusBar高度
	public static int getStatusBar(Activity activity) {
		int resourceId = 0;
        int statusBarHeight = 0;
        try {
            // Reads the internal status_bar_height resource id by reflection; on any failure the
            // method returns 0, so callers get no offset rather than an exception.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            resourceId = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return statusBarHeight;
	}

}
