/*
 * Opens the level selection through AppHost, then checks its pages, covers and page dots, its
 * state across a recreate, and the game screen a level button starts. Button and dot ids are taken
 * as consecutive: R.id.button01 + level - 1 and R.id.page0 + page.
 */
package com.brasalia.shaonaodashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.brasalia.shaonaodashi.activity.MainGameActivity;
import com.brasalia.shaonaodashi.activity.SelectActivity;
import com.brasalia.shaonaodashi.util.PreferencesManager;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The level selection, and a level opened from it. */
public class SelectTest extends AppHost {

	@Test
	public void thirtyLevelsOnFivePagesWithPassCoversAndPageDots() throws Exception {
		// restartProcess cleared PreferencesManager, so it is set up before level 8 is marked
		// passed.
		PreferencesManager.initLocalFile(app);
		PreferencesManager.getInstance().saveIsLevelOpen08("1");
		SelectActivity select = select().get();
		ViewPager pager = select.findViewById(R.id.viewpager);
		assertEquals(5, pager.getAdapter().getCount());
		// Page p holds levels 6p + 1 to 6p + 6, so page 1 shows 7 to 12, with the pass cover on
		// button08 only. 500 ms lets each page change settle.
		for (int page = 0; page < 5; page++) {
			pager.setCurrentItem(page);
			idleFor(500);
			ImageView dot = select.findViewById(R.id.page0 + page);
			assertEquals(R.drawable.page_now, resId(dot.getDrawable()));
			for (int level = page * 6 + 1; level <= page * 6 + 6; level++) {
				assertEquals(String.valueOf(level), text(select.findViewById(R.id.button01 + level - 1)));
			}
			if (page == 1) {
				assertEquals(R.drawable.page, resId(((ImageView) select.findViewById(R.id.page0)).getDrawable()));
				assertEquals(R.drawable.cover8_pass, resId(select.findViewById(R.id.button08).getBackground()));
				assertEquals(R.drawable.cover9, resId(select.findViewById(R.id.button09).getBackground()));
			}
		}

		tap(select.findViewById(R.id.back));
		assertTrue(select.isFinishing());
	}

	@Test
	public void aRecreatedSelectionKeepsItsPageAndItsDot() throws Exception {
		ActivityController<SelectActivity> select = select();
		ViewPager pager = select.get().findViewById(R.id.viewpager);
		pager.setCurrentItem(1);
		// Two moves land on page 2, and recreate must bring back both the page and its current
		// dot.
		pager.setCurrentItem(2);
		select.recreate();
		idleFor(500);
		assertEquals(2, ((ViewPager) select.get().findViewById(R.id.viewpager)).getCurrentItem());
		assertEquals(R.drawable.page_now, resId(((ImageView) select.get().findViewById(R.id.page2)).getDrawable()));
		assertEquals(R.drawable.page, resId(((ImageView) select.get().findViewById(R.id.page0)).getDrawable()));
	}

	@Test
	public void aLevelOpensOnItsCheckpointAfterTheButtonsAnimation() throws Exception {
		ActivityController<SelectActivity> select = select();
		// Checkpoint 3 of level 2 opens on question 4, item 13, once the buttons' 1000 ms
		// animation is over.
		app.setmCurrentCheckPoint02(3);
		tap(select.get().findViewById(R.id.button02));
		idleFor(1000);
		MainGameActivity game = next(select, MainGameActivity.class).get();
		assertEquals("4", text(game.findViewById(R.id.mCurPoint)));
		assertEquals(item(13).getmQuestion(), text(game.findViewById(R.id.textView1)));
		assertEquals(item(13).getmAnswerd(), text(answer(game, 4)));
	}
}
