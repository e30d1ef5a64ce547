package com.qq.e.ads.banner;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the GDT ad SDK's banner: a container that stays empty, since there is no ad server
 * here, so every loadAD reports onNoAD.
 */
public class BannerView extends FrameLayout {
	/** The error code reported when no ad can be had. */
	public static final int NO_AD = 501;

	private AbstractBannerADListener listener;

	public BannerView(Activity activity, ADSize size, String appId, String posId) {
		super(activity);
	}

	public void setRefresh(int seconds) {
	}

	public void setADListener(AbstractBannerADListener listener) {
		this.listener = listener;
	}

	public void loadAD() {
		Log.i("BannerView", "loadAD: no ad server");
		if (listener != null) {
			listener.onNoAD(NO_AD);
		}
	}

	public void destroy() {
		Log.i("BannerView", "destroy");
	}
}
