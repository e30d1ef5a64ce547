/*
 * Launches the app through AppHost's splash and start menu, then checks question loading, the
 * splash timer, the menu's dialogs, and how music and click sounds follow the saved settings.
 * Settings are written through PreferencesManager, and restartProcess followed by launch shows
 * what the saved files keep.
 */
package com.brasalia.shaonaodashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.brasalia.shaonaodashi.activity.GameEnterActivity;
import com.brasalia.shaonaodashi.activity.MainActivity;
import com.brasalia.shaonaodashi.activity.MainGameActivity;
import com.brasalia.shaonaodashi.activity.SelectActivity;
import com.brasalia.shaonaodashi.util.PreferencesManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The splash, the start menu, and the sounds and music. */
public class MenuTest extends AppHost {

	@Test
	public void launchLoadsTheQuestionsAndOpensTheStartMenu() throws Exception {
		// launch returns only after the splash's loading thread has filled all 300 questions and
		// its 2 s timer has opened the menu with the music looping.
		ActivityController<GameEnterActivity> menu = launch();
		assertEquals(300, app.getmGameItems().size());
		assertEquals("4 + 8 = ?", app.getmGameItems().get(0).getmQuestion());
		assertTrue(app.getPlayer().isLooping());
		assertTrue(menu.get().findViewById(R.id.startButton).isShown());
	}

	@Test
	public void aSplashLeftAndResumedOpensTheStartMenuOnceWhileInFront() throws Exception {
		// The splash is left after 1 s and kept stopped for 2 s, past its 2 s timer, and starts
		// nothing. Resumed for 4 s, it starts exactly one screen: getNextStartedActivity removes
		// the intent it returns, so a second read finds none.
		ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
		idleFor(1000);
		splash.pause().stop();
		idleFor(2000);
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
		splash.restart().resume();
		idleFor(4000);
		assertNotNull(shadowOf(splash.get()).getNextStartedActivity());
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}

	@Test
	public void startButtonOpensTheLevelSelection() throws Exception {
		ActivityController<GameEnterActivity> menu = launch();
		tap(menu.get().findViewById(R.id.startButton));
		next(menu, SelectActivity.class);
	}

	@Test
	public void aboutDialogOpensAndCloses() throws Exception {
		ActivityController<GameEnterActivity> menu = launch();
		tap(menu.get().findViewById(R.id.aboutButton));
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		tap(about.findViewById(R.id.closeButton));
		assertFalse(about.isShowing());
	}

	@Test
	public void settingsShowSaveAndApplyEachSwitch() throws Exception {
		GameEnterActivity menu = launch().get();
		assertTrue(app.getPlayer().isPlaying());
		tap(menu.findViewById(R.id.setButton));
		Dialog settings = ShadowDialog.getLatestDialog();
		assertEquals(R.drawable.set_on, resId(settings.findViewById(R.id.yinyueButton).getBackground()));

		// The music switch saves "0" and stops the player on its first tap, then plays again on
		// its second. After the restart, music is on and the sound switch keeps its saved "0".
		tap(settings.findViewById(R.id.yinyueButton));
		assertEquals("0", PreferencesManager.getInstance().isMediaOpen());
		assertFalse(app.getPlayer().isPlaying());
		assertEquals(R.drawable.set_off, resId(settings.findViewById(R.id.yinyueButton).getBackground()));
		tap(settings.findViewById(R.id.yinyueButton));
		assertTrue(app.getPlayer().isPlaying());

		tap(settings.findViewById(R.id.soundButton));
		assertEquals("0", PreferencesManager.getInstance().isSoundOpen());
		tap(settings.findViewById(R.id.closeButton));
		assertFalse(settings.isShowing());

		restartProcess();
		menu = launch().get();
		tap(menu.findViewById(R.id.setButton));
		settings = ShadowDialog.getLatestDialog();
		assertEquals(R.drawable.set_on, resId(settings.findViewById(R.id.yinyueButton).getBackground()));
		assertEquals(R.drawable.set_off, resId(settings.findViewById(R.id.soundButton).getBackground()));
	}

	@Test
	public void backAsksBeforeExiting() throws Exception {
		GameEnterActivity menu = launch().get();
		// Back goes straight to onKeyDown. Cancel dismisses the prompt and keeps the menu, while
		// ok finishes the menu and closes AppConnect, which logs close.
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertEquals("提示", ((TextView) prompt.findViewById(R.id.dialog_title)).getText().toString());
		tap(prompt.findViewById(R.id.cancel));
		assertFalse(prompt.isShowing());
		assertFalse(menu.isFinishing());

		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
		assertTrue(menu.isFinishing());
		assertEquals("close", lastLog("AppConnect"));
	}

	@Test
	public void aClickSoundsOnlyWhileSoundIsOn() throws Exception {
		GameEnterActivity menu = launch().get();
		// With sound on, a click plays enter.
		tap(menu.findViewById(R.id.aboutButton));
		assertTrue(played(R.raw.enter));

		PreferencesManager.getInstance().saveIsSoundOpen("0");
		// clearPlayed empties the pool's record, so the check below sees only the close tap, made
		// with sound off.
		shadowOf(soundPool()).clearPlayed();
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.closeButton));
		assertFalse(played(R.raw.enter));
	}

	@Test
	public void musicPlaysOnEachScreenAndPausesWhenItLeaves() throws Exception {
		// Each screen started in turn keeps the shared player playing, and pausing the game screen
		// stops it.
		ActivityController<GameEnterActivity> menu = launch();
		assertTrue(app.getPlayer().isPlaying());
		tap(menu.get().findViewById(R.id.startButton));
		ActivityController<SelectActivity> select = next(menu, SelectActivity.class);
		assertTrue(app.getPlayer().isPlaying());
		tap(select.get().findViewById(R.id.button01));
		idleFor(1000);
		ActivityController<MainGameActivity> game = next(select, MainGameActivity.class);
		assertTrue(app.getPlayer().isPlaying());
		game.pause();
		assertFalse(app.getPlayer().isPlaying());
	}
}
