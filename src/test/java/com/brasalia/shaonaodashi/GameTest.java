/*
 * Plays levels on the game screen through AppHost and checks coins, dialogs, sounds, saved
 * progress, sharing, the picture view and ads. A question sits at index (level - 1) * 10 +
 * checkpoint, so checkpoint 9 of level 3 is item 29. Coins live in AppConnect's in-memory balance,
 * which restartProcess empties and a rebuilt screen keeps. Each dialog is the one the previous tap
 * opened, read with ShadowDialog.getLatestDialog.
 */
package com.brasalia.shaonaodashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brasalia.shaonaodashi.activity.MainGameActivity;
import com.brasalia.shaonaodashi.activity.SelectActivity;
import com.brasalia.shaonaodashi.activity.SpaceImageDetailActivity;
import com.brasalia.shaonaodashi.util.PreferencesManager;
import com.brasalia.util.AppConnect;
import com.qq.e.ads.banner.BannerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Answering on the game screen, and what it offers beside. */
public class GameTest extends AppHost {

	/**
	 * The right answer's number, 1 to 4, parsed from the item's mRight text.
	 */
	private int right(int index) {
		return Integer.parseInt(item(index).getmRight());
	}

	/**
	 * Always differs from the right answer and stays in 1 to 4: right 1 gives 2, 3 gives 4, and 4
	 * wraps to 1.
	 */
	private int wrong(int index) {
		return right(index) % 4 + 1;
	}

	@Test
	public void aRightAnswerExplainsAwardsAndMovesOn() throws Exception {
		// A right answer adds 10 to a balance that starts at 0. Next moves on to question 2 and
		// saves checkpoint 1.
		MainGameActivity game = play(1).get();
		tap(answer(game, right(0)));
		assertTrue(played(R.raw.answertrue));
		assertTrue(played(R.raw.coin));
		assertEquals("10", text(game.findViewById(R.id.coin)));
		Dialog explanation = ShadowDialog.getLatestDialog();
		assertEquals(item(0).getmExplain(), text(explanation.findViewById(R.id.right_explainText)));

		tap(explanation.findViewById(R.id.right_nextButton));
		assertEquals("2", text(game.findViewById(R.id.mCurPoint)));
		assertEquals(item(1).getmQuestion(), text(game.findViewById(R.id.textView1)));
		assertEquals(1, app.getmCurrentCheckPoint01());
	}

	@Test
	public void aRightAnswerOnAPassedLevelEarnsNoCoins() throws Exception {
		// restartProcess cleared PreferencesManager's localFile, so it is set up here before level
		// 1 is marked passed.
		PreferencesManager.initLocalFile(app);
		PreferencesManager.getInstance().saveIsLevelOpen01("1");
		MainGameActivity game = play(1).get();
		tap(answer(game, right(0)));
		assertFalse(played(R.raw.coin));
		assertEquals("0", text(game.findViewById(R.id.coin)));
	}

	@Test
	public void aWrongAnswerMovesOnOrSellsTheExplanation() throws Exception {
		// With no coins, buying the explanation opens the dialog checked here, whose ok goes to
		// the offer wall. The wrong dialog is still open beneath it, so its next button still
		// advances.
		MainGameActivity game = play(1).get();
		tap(answer(game, wrong(0)));
		assertTrue(played(R.raw.answerfalse));
		Dialog wrong = ShadowDialog.getLatestDialog();
		tap(wrong.findViewById(R.id.wrong_explain_button));
		Dialog noCoins = ShadowDialog.getLatestDialog();
		assertEquals("金币不足", text(noCoins.findViewById(R.id.dialog_title)));
		tap(noCoins.findViewById(R.id.ok));
		assertEquals("showOffers: no offer wall", lastLog("AppConnect"));
		tap(wrong.findViewById(R.id.wrong_next_button));
		assertFalse(wrong.isShowing());
		assertEquals("2", text(game.findViewById(R.id.mCurPoint)));

		// 35 coins less the explanation's 30 leaves the 5 checked below.
		AppConnect.getInstance(game).awardPoints(35, game);
		tap(answer(game, wrong(1)));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.wrong_explain_button));
		assertEquals("5", text(game.findViewById(R.id.coin)));
		Dialog explanation = ShadowDialog.getLatestDialog();
		assertTrue(explanation.isShowing());
		assertEquals(item(1).getmExplain(), text(explanation.findViewById(R.id.right_explainText)));
	}

	@Test
	public void theExplainButtonCosts30Coins() throws Exception {
		MainGameActivity game = play(1).get();
		// 20 is under the 30 the button costs, and cancel leaves the balance alone. 10 more makes
		// exactly 30, which is spent down to 0.
		AppConnect.getInstance(game).awardPoints(20, game);
		tap(game.findViewById(R.id.explainButton));
		Dialog noCoins = ShadowDialog.getLatestDialog();
		assertEquals("金币不足", text(noCoins.findViewById(R.id.dialog_title)));
		tap(noCoins.findViewById(R.id.cancel));
		assertFalse(noCoins.isShowing());
		assertEquals("20", text(game.findViewById(R.id.coin)));

		AppConnect.getInstance(game).awardPoints(10, game);
		tap(game.findViewById(R.id.explainButton));
		assertEquals("0", text(game.findViewById(R.id.coin)));
		Dialog explanation = ShadowDialog.getLatestDialog();
		assertEquals(item(0).getmExplain(), text(explanation.findViewById(R.id.right_explainText)));
	}

	@Test
	public void theTenthAnswerPassesTheLevel() throws Exception {
		// Answering the tenth question, item 29, resets the checkpoint to 0, saves level 3 as
		// passed and returns to a selection showing its pass cover.
		app.setmCurrentCheckPoint03(9);
		ActivityController<MainGameActivity> game = play(3);
		assertEquals("10", text(game.get().findViewById(R.id.mCurPoint)));
		tap(answer(game.get(), right(29)));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.right_nextButton));
		assertTrue(game.get().isFinishing());
		assertEquals(0, app.getmCurrentCheckPoint03());
		assertEquals("1", PreferencesManager.getInstance().isLevelOpen03());
		SelectActivity select = next(game, SelectActivity.class).get();
		assertEquals(R.drawable.cover3_pass, resId(select.findViewById(R.id.button03).getBackground()));
	}

	@Test
	public void aLevelResumesOnItsQuestionInANewProcess() throws Exception {
		// Item 10 is level 2's first question; even a wrong answer followed by next saves
		// checkpoint 1.
		MainGameActivity game = play(2).get();
		tap(answer(game, wrong(10)));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.wrong_next_button));
		tap(game.findViewById(R.id.back));

		// The restart clears the questions from memory, so the selection must load all 300 again,
		// and the level resumes on item 11.
		restartProcess();
		ActivityController<SelectActivity> select = Robolectric.buildActivity(SelectActivity.class).setup();
		assertEquals(300, app.getmGameItems().size());
		tap(select.get().findViewById(R.id.button02));
		idleFor(1000);
		game = next(select, MainGameActivity.class).get();
		assertEquals("2", text(game.findViewById(R.id.mCurPoint)));
		assertEquals(item(11).getmQuestion(), text(game.findViewById(R.id.textView1)));

		// Rebuilt straight from its intent, with no selection before it, the game screen still
		// finds item 11.
		restartProcess();
		game = Robolectric.buildActivity(MainGameActivity.class, game.getIntent()).setup().get();
		assertEquals(item(11).getmQuestion(), text(game.findViewById(R.id.textView1)));
	}

	@Test
	public void theCoinAreaShowsThePointsAndOpensTheOfferWall() throws Exception {
		MainGameActivity game = play(1).get();
		tap(answer(game, right(0)));
		// A new screen from the same intent reads the 10 coins back from AppConnect.
		game = Robolectric.buildActivity(MainGameActivity.class, game.getIntent()).setup().get();
		assertEquals("10", text(game.findViewById(R.id.coin)));
		tap(game.findViewById(R.id.coinButton));
		assertEquals("showOffers: no offer wall", lastLog("AppConnect"));
	}

	@Test
	public void shareHandsWeChatTheScreenWithA150PixelThumbnail() throws Exception {
		MainGameActivity game = play(1).get();
		// The share request is read from the WXAPI log line, which must name the scene and a 150
		// by 150 thumbnail.
		tap(game.findViewById(R.id.shareButton));
		String sent = lastLog("WXAPI");
		assertTrue(sent, sent.contains(" scene=1 "));
		assertTrue(sent, sent.contains(" thumb=150x150/"));
	}

	@Test
	public void aPictureQuestionShowsItsPictureFullSizeOnATap() throws Exception {
		// Item 3 has no picture. After it is answered, item 4 shows one.
		app.setmCurrentCheckPoint01(3);
		MainGameActivity game = play(1).get();
		assertEquals(View.GONE, game.findViewById(R.id.imageLayout).getVisibility());
		tap(answer(game, right(3)));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.right_nextButton));
		idleFor(1000);
		assertEquals(View.VISIBLE, game.findViewById(R.id.imageLayout).getVisibility());
		ImageView picture = game.findViewById(R.id.imageView);
		assertNotNull(picture.getDrawable());

		tap(picture);
		Intent intent = shadowOf(game).peekNextStartedActivity();
		assertEquals("assets://image/5.jpg", intent.getStringExtra("images"));
		SpaceImageDetailActivity detail = Robolectric.buildActivity(SpaceImageDetailActivity.class, intent)
				.setup().get();
		ViewGroup layout = detail.findViewById(android.R.id.content);
		ImageView full = (ImageView) ((ViewGroup) layout.getChildAt(0)).getChildAt(0);
		// The image loader works asynchronously, so this waits real time while running posted
		// work, up to 250 rounds of 20 ms.
		for (int i = 0; i < 250 && full.getDrawable() == null; i++) {
			Thread.sleep(20);
			idleFor(20);
		}
		assertNotNull(full.getDrawable());
		assertEquals(160, full.getDrawable().getIntrinsicWidth());
		// The FrameLayout under content holds the ImageView, and a tap on it finishes the screen.
		tap(layout.getChildAt(0));
		assertTrue(detail.isFinishing());
	}

	@Test
	public void theBackViewClosesTheGame() throws Exception {
		MainGameActivity game = play(1).get();
		tap(game.findViewById(R.id.back));
		assertTrue(game.isFinishing());
	}

	@Test
	public void adsAreAskedForAsBannerAndOnEvenQuestions() throws Exception {
		// The banner asks for an ad at once. An interstitial is requested after the second answer
		// but not after the first.
		MainGameActivity game = play(1).get();
		ViewGroup banner = game.findViewById(R.id.bannercontainer);
		assertTrue(banner.getChildAt(0) instanceof BannerView);
		assertEquals("loadAD: no ad server", lastLog("BannerView"));
		tap(answer(game, wrong(0)));
		assertEquals("", lastLog("InterstitialAD"));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.wrong_next_button));
		tap(answer(game, wrong(1)));
		assertEquals("loadAD: no ad server", lastLog("InterstitialAD"));
	}
}
