package com.brasalia.shaonaodashi.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows one picture full size, growing out of the place and size it had on the calling screen
 * (extras locationX, locationY, width, height). The picture, extra "images", is loaded through the
 * ImageLoader that MainGameActivity set up. A tap closes the screen.
 */
public class SpaceImageDetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout layout = new FrameLayout(this);
		layout.setBackgroundColor(Color.BLACK);
		ImageView imageView = new ImageView(this);
		imageView.setScaleType(ScaleType.FIT_CENTER);
		layout.addView(imageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		setContentView(layout);

		layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(0, 0);
			}
		});

		ImageLoader.getInstance().displayImage(getIntent().getStringExtra("images"), imageView);

		// 从原图的位置和大小放大到全屏
		DisplayMetrics dm = getResources().getDisplayMetrics();
		AnimationSet animation = new AnimationSet(true);
		animation.addAnimation(new TranslateAnimation(getIntent().getIntExtra("locationX", 0), 0,
				getIntent().getIntExtra("locationY", 0), 0));
		animation.addAnimation(new ScaleAnimation(
				(float) getIntent().getIntExtra("width", dm.widthPixels) / dm.widthPixels, 1f,
				(float) getIntent().getIntExtra("height", dm.heightPixels) / dm.heightPixels, 1f));
		animation.setDuration(300);
		imageView.startAnimation(animation);
	}
}
