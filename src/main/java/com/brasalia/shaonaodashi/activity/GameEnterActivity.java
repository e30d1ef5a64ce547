/*
 * Main menu screen, opened by MainActivity. The start, about and settings buttons share one click
 * handler, and the about and settings choices each build a new full-screen translucent dialog. The
 * settings dialog reads the music and sound switches from PreferencesManager to pick each button's
 * on or off image, and its listeners write the flipped value back. Background music is started on
 * every onResume and paused on every onPause, and the music switch calls the same two CommonUtils
 * methods so the change applies at once.
 */
package com.brasalia.shaonaodashi.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.brasalia.shaonaodashi.R;
import com.brasalia.shaonaodashi.util.CommonUtils;
import com.brasalia.shaonaodashi.util.Constants;
import com.brasalia.shaonaodashi.util.PreferencesManager;

public class GameEnterActivity extends Activity implements OnClickListener, Constants {
	
	// button
	private Button mStartButton, mAboutButton, mSetButton, mYinyueButton, mSoundButton;

	@Override
	protected void onResume() {
		super.onResume();
		CommonUtils.MainPlayerStart(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		CommonUtils.MainPlayerPause(this);
	}


	/**
	 * 初始化Activity
	 * */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_enter_layout);
		// initAppOffer and initSound run before the listeners are attached, so both have run
		// before any click can reach CommonUtils.SoundClick.
		CommonUtils.initAppOffer(this);
		CommonUtils.initSound(this);
		initViews();
		initListeners();
	}

	/**
	 * 初始化各控件
	 * */
	private void initViews() {
		mStartButton = findViewById(R.id.startButton);
		mAboutButton = findViewById(R.id.aboutButton);
		mSetButton = findViewById(R.id.setButton);
	}

	/**
	 * 给按钮添加监听
	 * */
	private void initListeners() {
		mStartButton.setOnClickListener(this);
		mAboutButton.setOnClickListener(this);
		mSetButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Every branch first asks CommonUtils.isFastDoubleClick; when it returns true the empty
		// branch drops the click, so neither the sound nor the action runs.
		switch (v.getId()) {
		// the following are enter game content area
		case R.id.startButton:
			if (CommonUtils.isFastDoubleClick()) {// 防止重复点击
			} else {
				CommonUtils.SoundClick(this);
				startActivity(new Intent(this, SelectActivity.class));
			}
			break;

		case R.id.aboutButton:
			if (CommonUtils.isFastDoubleClick()) {// 防止重复点击
			} else {
				CommonUtils.SoundClick(this);
				showAboutAlert(this);
			}
			break;

		case R.id.setButton:
			if (CommonUtils.isFastDoubleClick()) {// 防止重复点击
			} else {
				CommonUtils.SoundClick(this);
				showSetAlert(this);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Builds a new dialog on every call: context supplies the window, while the close listener
	 * plays its click sound with GameEnterActivity.this.
	 */
	private void showAboutAlert(Activity context) {
		final Dialog aboutAlertDialog = new Dialog(context,
				android.R.style.Theme_Translucent_NoTitleBar);
		// The title feature has to be requested before setContentView, so it comes first;
		// FLAG_FULLSCREEN hides the status bar while the dialog shows.
		aboutAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		aboutAlertDialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		aboutAlertDialog.setContentView(R.layout.about_dialog_main);
		aboutAlertDialog.getWindow().setWindowAnimations(R.style.alertStyle);
		final Button closeButton = aboutAlertDialog
				.findViewById(R.id.closeButton);
		closeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (CommonUtils.isFastDoubleClick()) {// 防止重复点击
				} else {
					CommonUtils.SoundClick(GameEnterActivity.this);
					aboutAlertDialog.dismiss();
				}

			}
		});

		aboutAlertDialog.show();
	}

	private void showSetAlert(Activity context) {
		final Dialog setAlertDialog = new Dialog(context,
				android.R.style.Theme_Translucent_NoTitleBar);
		setAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setAlertDialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setAlertDialog.setContentView(R.layout.set_dialog_main);
		setAlertDialog.getWindow().setWindowAnimations(R.style.alertStyle);
		mYinyueButton = setAlertDialog.findViewById(R.id.yinyueButton);
		mSoundButton = setAlertDialog.findViewById(R.id.soundButton);
		// 如果音乐开关开着，显示开
		if (PreferencesManager.getInstance().isMediaOpen().equals(MEDIA_OPEN_NO)) {
			mYinyueButton.setBackgroundResource(R.drawable.set_off);
		} else {
			mYinyueButton.setBackgroundResource(R.drawable.set_on);
		}
		// 如果音效开关开着，显示开
		if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_NO)) {
			mSoundButton.setBackgroundResource(R.drawable.set_off);
		} else {
			mSoundButton.setBackgroundResource(R.drawable.set_on);
		}
		final Button closeButton = setAlertDialog
				.findViewById(R.id.closeButton);
		closeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (CommonUtils.isFastDoubleClick()) {// 防止重复点击
				} else {
					CommonUtils.SoundClick(GameEnterActivity.this);
					setAlertDialog.dismiss();
				}

			}
		});

		// 音乐开关
		final Button yinyueButton = setAlertDialog
				.findViewById(R.id.yinyueButton);
		yinyueButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (CommonUtils.isFastDoubleClick()) {// 防止重复点击
				} else {
					CommonUtils.SoundClick(GameEnterActivity.this);
					// 如果正关着，则改为打开
					if (PreferencesManager.getInstance().isMediaOpen().equals(MEDIA_OPEN_NO)) {
						PreferencesManager.getInstance().saveIsMediaOpen(MEDIA_OPEN_YES);
						mYinyueButton.setBackgroundResource(R.drawable.set_on);
						CommonUtils.MainPlayerStart(GameEnterActivity.this);
					} else {// 把音乐关了
						CommonUtils.MainPlayerPause(GameEnterActivity.this);
						PreferencesManager.getInstance().saveIsMediaOpen(MEDIA_OPEN_NO);
						mYinyueButton.setBackgroundResource(R.drawable.set_off);
					}
				}

			}
		});

		// 音效开关
		final Button soundButton = setAlertDialog
				.findViewById(R.id.soundButton);
		soundButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (CommonUtils.isFastDoubleClick()) {// 防止重复点击
				} else {
					CommonUtils.SoundClick(GameEnterActivity.this);
					// 如果正关着，则改为打开
					if (PreferencesManager.getInstance().isSoundOpen()
							.equals(SOUND_OPEN_NO)) {
						PreferencesManager.getInstance().saveIsSoundOpen(SOUND_OPEN_YES);
						mSoundButton.setBackgroundResource(R.drawable.set_on);
					} else {
						// Only the stored flag and the image change here; unlike the music switch,
						// no player is started or stopped.
						PreferencesManager.getInstance().saveIsSoundOpen(SOUND_OPEN_NO);
						mSoundButton.setBackgroundResource(R.drawable.set_off);
					}
				}

			}
		});

		setAlertDialog.show();
	}

	/**
	 * Does not call super, so Activity's own key handling does not run; the back key opens the
	 * exit alert, and every key returns false.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			CommonUtils.showExitAlert(this);
			return false;
		}
		return false;
	}

}
