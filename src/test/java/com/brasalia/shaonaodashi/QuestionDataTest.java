/*
 * Checks that CommonUtils.loadData keeps the question list it already had when the data_page in
 * its assets stops partway.
 */
package com.brasalia.shaonaodashi;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.res.AssetManager;

import com.brasalia.shaonaodashi.data.GameItem;
import com.brasalia.shaonaodashi.util.CommonUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Question data that cannot be read. */
public class QuestionDataTest extends AppHost {

	/** A screen whose assets hold a data_page cut off halfway, as a broken download leaves it. */
	public static class DamagedAssetsActivity extends Activity {
		/**
		 * Static because Robolectric builds the activity itself; the test sets it before building.
		 */
		static AssetManager assets;

		@Override
		public AssetManager getAssets() {
			return assets;
		}
	}

	@Test
	public void aDamagedDataPageLeavesTheQuestionsAsTheyWere() throws Exception {
		// The first 400 lines of the real data_page become the only entry of a temporary apk, and
		// an AssetManager over that apk is handed to the activity.
		BufferedReader page = new BufferedReader(new InputStreamReader(app.getAssets().open("data_page")));
		File apk = File.createTempFile("damaged", ".apk");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
			zip.putNextEntry(new ZipEntry("assets/data_page"));
			for (int i = 0; i < 400; i++) {
				zip.write((page.readLine() + "\n").getBytes());
			}
		}
		AssetManager assets = new AssetManager();
		assets.addAssetPath(apk.getPath());
		DamagedAssetsActivity.assets = assets;

		ArrayList<GameItem> before = new ArrayList<GameItem>();
		app.setmGameItems(before);
		CommonUtils.loadData(Robolectric.buildActivity(DamagedAssetsActivity.class).get());
		// assertSame requires the very list object set before, not just equal contents.
		assertSame(before, app.getmGameItems());
	}
}
