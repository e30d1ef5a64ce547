package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.banner.BannerView;

/**
 * Stand-in for the GDT ad SDK's interstitial ad. There is no ad server here, so every loadAD
 * reports onNoAD and there is never anything to show.
 */
public class InterstitialAD {
	private static final String TAG = "InterstitialAD";
	private AbstractInterstitialADListener listener;

	public InterstitialAD(Activity activity, String appId, String posId) {
	}

	public void setADListener(AbstractInterstitialADListener listener) {
		this.listener = listener;
	}

	public void loadAD() {
		Log.i(TAG, "loadAD: no ad server");
		if (listener != null) {
			listener.onNoAD(BannerView.NO_AD);
		}
	}

	public void show() {
		Log.i(TAG, "show: no ad loaded");
	}
}
