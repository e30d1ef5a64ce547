package com.brasalia.shaonaodashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.media.SoundPool;
import android.view.View;
import android.widget.TextView;

import com.brasalia.shaonaodashi.activity.GameEnterActivity;
import com.brasalia.shaonaodashi.activity.MainActivity;
import com.brasalia.shaonaodashi.activity.MainGameActivity;
import com.brasalia.shaonaodashi.activity.SelectActivity;
import com.brasalia.shaonaodashi.data.GameItem;
import com.brasalia.shaonaodashi.sound.SoundPlay;
import com.brasalia.shaonaodashi.util.Caitu;
import com.brasalia.shaonaodashi.util.CommonUtils;
import com.brasalia.shaonaodashi.util.PreferencesManager;
import com.brasalia.util.AppConnect;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs the app in Robolectric as the system would, and does what a user does on its screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
	protected Caitu app;

	@Before
	public void newProcess() throws Exception {
		// Host setup: Robolectric's MediaPlayer plays any source it is told about, here all of them.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		app = (Caitu) RuntimeEnvironment.getApplication();
		restartProcess();
	}

	/** A process restart: the same saved files, none of the memory (Robolectric keeps statics). */
	protected void restartProcess() throws Exception {
		setStatic(PreferencesManager.class, "localFile", null);
		setStatic(AppConnect.class, "instance", null);
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().destroy();
		}
		app.setmGameItems(null);
		app.setPlayer(null);
		app.setSoundPlay(null);
	}

	protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	/** The splash, its question loading thread and its 2 s timer, up to the start menu. */
	protected ActivityController<GameEnterActivity> launch() throws Exception {
		ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
		for (int i = 0; i < 250 && app.getmGameItems() == null; i++) {
			Thread.sleep(20);
		}
		idleFor(2000);
		return next(splash, GameEnterActivity.class);
	}

	/** From the start menu into the level selection. */
	protected ActivityController<SelectActivity> select() throws Exception {
		ActivityController<GameEnterActivity> menu = launch();
		tap(menu.get().findViewById(R.id.startButton));
		return next(menu, SelectActivity.class);
	}

	/** Through the level selection into level (1 to 6, the first page). */
	protected ActivityController<MainGameActivity> play(int level) throws Exception {
		ActivityController<SelectActivity> select = select();
		tap(select.get().findViewById(R.id.button01 + level - 1));
		idleFor(1000);
		ActivityController<MainGameActivity> game = next(select, MainGameActivity.class);
		// the answers slide in, and are locked until they are in
		idleFor(1000);
		return game;
	}

	/** Answer button 1 to 4 (A to D). */
	protected static View answer(Activity game, int number) {
		return game.findViewById(R.id.answeraButton + number - 1);
	}

	protected GameItem item(int index) {
		return app.getmGameItems().get(index);
	}

	protected static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	/** Whether the raw sound was played through the app's SoundPlay. */
	protected boolean played(int rawId) throws Exception {
		return shadowOf(soundPool()).wasResourcePlayed(rawId);
	}

	protected SoundPool soundPool() throws Exception {
		Field pool = SoundPlay.class.getDeclaredField("mSoundPool");
		pool.setAccessible(true);
		return (SoundPool) pool.get(app.getSoundPlay());
	}

	/** Opens the screen that from started last, pausing from as the system does. */
	protected <T extends Activity> ActivityController<T> next(ActivityController<?> from, Class<T> type) {
		Intent intent = shadowOf(from.get()).getNextStartedActivity();
		assertNotNull("no screen started", intent);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		from.pause();
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** A tap; guarded clicks (CommonUtils.isFastDoubleClick) want 500 ms since the last one. */
	protected static void tap(View view) throws Exception {
		setStatic(CommonUtils.class, "lastClickTime", 0L);
		view.performClick();
		idleFor(0);
	}

	/** Lets ms of the main thread's time pass: timers, animations, posted work. */
	protected static void idleFor(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** What the tag logged last, "" for nothing. */
	protected static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
	}

	protected static int resId(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}
}
