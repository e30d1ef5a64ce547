package com.brasalia.util;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AppConnect offer-wall and points SDK, which cannot be had here. It has no
 * server: the online config is empty, the ad calls only log, and the points balance is kept in
 * memory for the process, starting at 0.
 */
public class AppConnect {
	private static final String TAG = "AppConnect";
	private static final String CURRENCY_NAME = "金币";
	private static AppConnect instance;

	private int points;

	public static AppConnect getInstance(String appId, String channel, Context context) {
		return getInstance(context);
	}

	public static AppConnect getInstance(Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		return instance;
	}

	/**
	 * No online config here: every key reads "".
	 */
	public String getConfig(String key) {
		return "";
	}

	public void initUninstallAd(Context context) {
		Log.i(TAG, "initUninstallAd: no ad server");
	}

	public void showOffers(Context context) {
		Log.i(TAG, "showOffers: no offer wall");
	}

	public void close() {
		Log.i(TAG, "close");
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints(CURRENCY_NAME, points);
	}

	public void awardPoints(int amount, UpdatePointsNotifier notifier) {
		points += amount;
		notifier.getUpdatePoints(CURRENCY_NAME, points);
	}

	/**
	 * Takes the amount off only when the balance covers it; otherwise reports a failure.
	 */
	public void spendPoints(int amount, UpdatePointsNotifier notifier) {
		if (points < amount) {
			notifier.getUpdatePointsFailed("not enough " + CURRENCY_NAME + ": " + points);
			return;
		}
		points -= amount;
		notifier.getUpdatePoints(CURRENCY_NAME, points);
	}
}
