/*
 * First screen: onCreate prepares preferences and the shared looping background player, then loads
 * the encrypted question file on a worker thread. Each onResume arms a 2000 ms timer that sends
 * START_ACTIVITY to mHandle, which opens GameEnterActivity and finishes this screen; the timer
 * does not wait for loading to end.
 */
package com.brasalia.shaonaodashi.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.brasalia.shaonaodashi.R;
import com.brasalia.shaonaodashi.data.GameItem;
import com.brasalia.shaonaodashi.util.Caitu;
import com.brasalia.shaonaodashi.util.CommonUtils;
import com.brasalia.shaonaodashi.util.Constants;
import com.brasalia.shaonaodashi.util.DesUtils;
import com.brasalia.shaonaodashi.util.PreferencesManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity implements Constants {
	
	private final int START_ACTIVITY = 2;
	/**
	 * 解密题目数据的类
	 */
	private DesUtils des;

	/**
	 * Created with the activity on the main thread, so handleMessage runs there; START_ACTIVITY is
	 * the only code it acts on.
	 */
	private Handler mHandle = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case START_ACTIVITY:
				MainActivity.this.startActivity(new Intent(MainActivity.this,
						GameEnterActivity.class));
				// Finishing removes this screen from the back stack, so back from the menu does
				// not return to it.
				MainActivity.this.finish();
				break;
			default:
				break;
			}
		};
	};

	private Caitu mApp;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mApp = (Caitu) getApplication();
		CommonUtils.initAppOffer(this);
		PreferencesManager.initLocalFile(this);
		initMainMedia();
		// des must be built before loadData, because the worker thread reads it when it decrypts.
		des = new DesUtils(KEY);
		loadData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A new 2000 ms timer is posted each time onResume runs. onPause cancels it, so the start
		// menu opens once, and only from the screen in front.
		mHandle.postDelayed(new Runnable() {
			@Override
			public void run() {
				Message msg = mHandle.obtainMessage(START_ACTIVITY);
				msg.sendToTarget();
			}
		}, 2000);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mHandle.removeCallbacksAndMessages(null);
	}

	private void initMainMedia() {
		// The player lives on the Caitu application object and is created only when that has none,
		// so coming back here reuses the existing player instead of making a second one.
		if (mApp.getPlayer() == null) {
			mApp.setPlayer(MediaPlayer.create(this, R.raw.welcome));
			mApp.getPlayer().setLooping(true);
		}
	}

	private void loadData() {
		new Thread() {
			@Override
			public void run() {
				try {
					InputStream is = getAssets().open("data_page");
					BufferedReader br = new BufferedReader(new InputStreamReader(is));
					String line;
					StringBuffer sb = new StringBuffer();
					// readLine drops the line breaks, so the lines are joined with nothing between
					// them before DesUtils.decrypt sees one string.
					while ((line = br.readLine()) != null) {
						sb.append(line);
					}
					br.close();
					JSONObject json = new JSONObject(des.decrypt(sb.toString()));
					JSONArray array = json.getJSONArray("data");
					int size = array.length();
					ArrayList<GameItem> gameItems = new ArrayList<GameItem>();
					for (int i = 0; i < size; i++) {
						JSONObject object = array.getJSONObject(i);
						gameItems.add(new GameItem(object.getInt("id"), object.getString("imageid"),
								object.getInt("image"), object.getString("question"), object.getString("answera"),
								object.getString("answerb"), object.getString("answerc"), object.getString("answerd"),
								object.getString("right"), object.getString("explain")));
					}
					((Caitu) getApplication()).setmGameItems(gameItems);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}.start();
	}
}
