/*
 * Shows a five-page swipeable level picker with thirty level buttons, six per page, and a row of
 * five page dots with a sliding marker. onCreate runs one-time app setup when the shared
 * application object has no game items yet, then builds the pager. onResume restarts the main
 * player and wires the back button, and onPause pauses the player. initViewPager inflates the
 * pages, gives each button its own listener, and swaps in a passed cover for every level whose
 * stored flag equals LEVEL_OPEN_YES. A tap plays a click and runs the button animation; only when
 * that ends does it open MainGameActivity with the level number and close this screen, while
 * MyOnPageChangeListener keeps currIndex in step with the selected page to move the marker.
 */
package com.brasalia.shaonaodashi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import com.brasalia.shaonaodashi.R;
import com.brasalia.shaonaodashi.util.Caitu;
import com.brasalia.shaonaodashi.util.CommonUtils;
import com.brasalia.shaonaodashi.util.Constants;
import com.brasalia.shaonaodashi.util.PreferencesManager;

import java.util.ArrayList;

/**
 * Implementing Constants lets LEVEL_OPEN_YES be used unqualified in the level checks below.
 */
public class SelectActivity extends Activity implements Constants {
	private ViewPager mViewPager;// 页卡内容
	private ImageView mPageImg;// 动画图片
	/**
	 * Page dots for pages 0 to 4, in pager order. onPageSelected gathers them into an array
	 * indexed by currIndex, so there must be exactly as many dots as the adapter's five pages.
	 */
	private ImageView mPage0, mPage1, mPage2, mPage3, mPage4;
	/**
	 * Starts at 0 and is only ever set from onPageSelected, so it stays within 0..4 and can always
	 * index the dot array.
	 */
	private int currIndex = 0;// 当前页卡编号
	/**
	 * Named after the level each one opens: 01 to 06 come from view1, 07 to 12 from view2, and so
	 * on, six per page.
	 */
	private Button button01,button02,button03,button04,button05,button06,
	button07,button08,button09,button10,button11,button12,button13,button14,button15,button16,
	button17,button18,button19,button20,button21,button22,button23,button24,button25,button26,
	button27,button28,button29,button30;
	
	/**
	 * Looked up again on every onResume by initView rather than once in onCreate.
	 */
	private Button backButton;
	
	/**
	 * The Application object cast to Caitu. If the app's application object were not a Caitu, this
	 * cast would throw ClassCastException in onCreate.
	 */
	private Caitu mApp;
	
	/**
	 * onResume runs after onCreate and again on each return to this screen. It starts the player
	 * first and then rewires the back button. Because a view keeps only one click listener, each
	 * new listener replaces the one from the previous resume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		CommonUtils.MainPlayerStart(this);
		initView();
	}

	/**
	 * Pauses the player that onResume started, so the two calls stay paired across every pause and
	 * resume cycle.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		CommonUtils.MainPlayerPause(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window feature requests once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.select_main);
		
		mApp = (Caitu) getApplication();
		// The setup block runs only while getmGameItems returns null; once it returns a value,
		// later creations of this activity skip all four calls. The block comes before
		// initViewPager, which reads the level flags through PreferencesManager.getInstance().
		if(mApp.getmGameItems() == null){
			CommonUtils.initAppOffer(this);
			PreferencesManager.initLocalFile(this);
			CommonUtils.initSound(this);
			CommonUtils.loadData(this);
		}

		// The pager and the level covers are built only here, so the stored level flags are read
		// at creation and not again on resume.
		initViewPager();
	}
	
	/**
	 * Called from onResume. Its only job is to make the back button close this activity.
	 */
	private void initView(){
		backButton = findViewById(R.id.back);
		backButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Taps for which isFastDoubleClick returns true are dropped, so neither the sound
				// nor finish runs for them.
				if(!CommonUtils.isFastDoubleClick()){
					CommonUtils.SoundClick(SelectActivity.this);
					// Closes only this activity, so whatever screen is below it in the task comes
					// back.
					finish();
				}
			}
		});
	}
	
	private void initViewPager() {
		mViewPager = findViewById(R.id.viewpager);
		// Registered before the adapter is set, so every later page selection reaches the listener
		// that moves the marker.
		mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
		// The marker image that slides under the dots, plus the five dots themselves.
		mPageImg = findViewById(R.id.page_now);
		mPage0 = findViewById(R.id.page0);
		mPage1 = findViewById(R.id.page1);
		mPage2 = findViewById(R.id.page2);
		mPage3 = findViewById(R.id.page3);
		mPage4 = findViewById(R.id.page4);

		// Inflating with a null parent leaves each page detached until the adapter adds it to the
		// pager in instantiateItem. Without a parent, the root element's layout_ attributes are
		// not applied at inflation.
		LayoutInflater mLi = LayoutInflater.from(this);
		View view1 = mLi.inflate(R.layout.view1, null);
		View view2 = mLi.inflate(R.layout.view2, null);
		View view3 = mLi.inflate(R.layout.view3, null);
		View view4 = mLi.inflate(R.layout.view4, null);
		View view5 = mLi.inflate(R.layout.view5, null);
		
		// Buttons are looked up inside each inflated page rather than through the activity. The
		// pages are not yet in the activity's view tree, so the activity's findViewById would not
		// find them.
		button01 = view1.findViewById(R.id.button01);
		button02 = view1.findViewById(R.id.button02);
		button03 = view1.findViewById(R.id.button03);
		button04 = view1.findViewById(R.id.button04);
		button05 = view1.findViewById(R.id.button05);
		button06 = view1.findViewById(R.id.button06);
		
		button07 = view2.findViewById(R.id.button07);
		button08 = view2.findViewById(R.id.button08);
		button09 = view2.findViewById(R.id.button09);
		button10 = view2.findViewById(R.id.button10);
		button11 = view2.findViewById(R.id.button11);
		button12 = view2.findViewById(R.id.button12);
		
		button13 = view3.findViewById(R.id.button13);
		button14 = view3.findViewById(R.id.button14);
		button15 = view3.findViewById(R.id.button15);
		button16 = view3.findViewById(R.id.button16);
		button17 = view3.findViewById(R.id.button17);
		button18 = view3.findViewById(R.id.button18);
		
		button19 = view4.findViewById(R.id.button19);
		button20 = view4.findViewById(R.id.button20);
		button21 = view4.findViewById(R.id.button21);
		button22 = view4.findViewById(R.id.button22);
		button23 = view4.findViewById(R.id.button23);
		button24 = view4.findViewById(R.id.button24);
		
		button25 = view5.findViewById(R.id.button25);
		button26 = view5.findViewById(R.id.button26);
		button27 = view5.findViewById(R.id.button27);
		button28 = view5.findViewById(R.id.button28);
		button29 = view5.findViewById(R.id.button29);
		button30 = view5.findViewById(R.id.button30);
		
		// Each button gets its own listener class. The classes differ only in the button they
		// animate and the level number they send.
		button01.setOnClickListener(new Buttn01OnClickListener());
		button02.setOnClickListener(new Buttn02OnClickListener());
		button03.setOnClickListener(new Buttn03OnClickListener());
		button04.setOnClickListener(new Buttn04OnClickListener());
		button05.setOnClickListener(new Buttn05OnClickListener());
		button06.setOnClickListener(new Buttn06OnClickListener());
		
		button07.setOnClickListener(new Buttn07OnClickListener());
		button08.setOnClickListener(new Buttn08OnClickListener());
		button09.setOnClickListener(new Buttn09OnClickListener());
		button10.setOnClickListener(new Buttn10OnClickListener());
		button11.setOnClickListener(new Buttn11OnClickListener());
		button12.setOnClickListener(new Buttn12OnClickListener());
		
		button13.setOnClickListener(new Buttn13OnClickListener());
		button14.setOnClickListener(new Buttn14OnClickListener());
		button15.setOnClickListener(new Buttn15OnClickListener());
		button16.setOnClickListener(new Buttn16OnClickListener());
		button17.setOnClickListener(new Buttn17OnClickListener());
		button18.setOnClickListener(new Buttn18OnClickListener());
		
		button19.setOnClickListener(new Buttn19OnClickListener());
		button20.setOnClickListener(new Buttn20OnClickListener());
		button21.setOnClickListener(new Buttn21OnClickListener());
		button22.setOnClickListener(new Buttn22OnClickListener());
		button23.setOnClickListener(new Buttn23OnClickListener());
		button24.setOnClickListener(new Buttn24OnClickListener());
		
		button25.setOnClickListener(new Buttn25OnClickListener());
		button26.setOnClickListener(new Buttn26OnClickListener());
		button27.setOnClickListener(new Buttn27OnClickListener());
		button28.setOnClickListener(new Buttn28OnClickListener());
		button29.setOnClickListener(new Buttn29OnClickListener());
		button30.setOnClickListener(new Buttn30OnClickListener());
		
		//判断关卡显示情况
		if(PreferencesManager.getInstance().isLevelOpen01().equals(LEVEL_OPEN_YES)){
			// A level whose flag equals LEVEL_OPEN_YES gets its passed cover; otherwise the button
			// keeps the background from its layout. The listeners above are attached either way,
			// so the flag changes only how the button looks. Because equals is called on the
			// getter's result, a null flag would throw NullPointerException here.
			button01.setBackgroundResource(R.drawable.cover1_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen02().equals(LEVEL_OPEN_YES)){
			button02.setBackgroundResource(R.drawable.cover2_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen03().equals(LEVEL_OPEN_YES)){
			button03.setBackgroundResource(R.drawable.cover3_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen04().equals(LEVEL_OPEN_YES)){
			button04.setBackgroundResource(R.drawable.cover4_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen05().equals(LEVEL_OPEN_YES)){
			button05.setBackgroundResource(R.drawable.cover5_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen06().equals(LEVEL_OPEN_YES)){
			button06.setBackgroundResource(R.drawable.cover6_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen07().equals(LEVEL_OPEN_YES)){
			button07.setBackgroundResource(R.drawable.cover7_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen08().equals(LEVEL_OPEN_YES)){
			button08.setBackgroundResource(R.drawable.cover8_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen09().equals(LEVEL_OPEN_YES)){
			button09.setBackgroundResource(R.drawable.cover9_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen10().equals(LEVEL_OPEN_YES)){
			// From level 10 on, the drawable number still matches both the button and the getter,
			// for example isLevelOpen10, button10 and cover10_pass.
			button10.setBackgroundResource(R.drawable.cover10_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen11().equals(LEVEL_OPEN_YES)){
			button11.setBackgroundResource(R.drawable.cover11_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen12().equals(LEVEL_OPEN_YES)){
			button12.setBackgroundResource(R.drawable.cover12_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen13().equals(LEVEL_OPEN_YES)){
			button13.setBackgroundResource(R.drawable.cover13_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen14().equals(LEVEL_OPEN_YES)){
			button14.setBackgroundResource(R.drawable.cover14_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen15().equals(LEVEL_OPEN_YES)){
			button15.setBackgroundResource(R.drawable.cover15_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen16().equals(LEVEL_OPEN_YES)){
			button16.setBackgroundResource(R.drawable.cover16_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen17().equals(LEVEL_OPEN_YES)){
			button17.setBackgroundResource(R.drawable.cover17_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen18().equals(LEVEL_OPEN_YES)){
			button18.setBackgroundResource(R.drawable.cover18_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen19().equals(LEVEL_OPEN_YES)){
			button19.setBackgroundResource(R.drawable.cover19_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen20().equals(LEVEL_OPEN_YES)){
			button20.setBackgroundResource(R.drawable.cover20_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen21().equals(LEVEL_OPEN_YES)){
			button21.setBackgroundResource(R.drawable.cover21_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen22().equals(LEVEL_OPEN_YES)){
			button22.setBackgroundResource(R.drawable.cover22_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen23().equals(LEVEL_OPEN_YES)){
			button23.setBackgroundResource(R.drawable.cover23_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen24().equals(LEVEL_OPEN_YES)){
			button24.setBackgroundResource(R.drawable.cover24_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen25().equals(LEVEL_OPEN_YES)){
			button25.setBackgroundResource(R.drawable.cover25_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen26().equals(LEVEL_OPEN_YES)){
			button26.setBackgroundResource(R.drawable.cover26_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen27().equals(LEVEL_OPEN_YES)){
			button27.setBackgroundResource(R.drawable.cover27_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen28().equals(LEVEL_OPEN_YES)){
			button28.setBackgroundResource(R.drawable.cover28_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen29().equals(LEVEL_OPEN_YES)){
			button29.setBackgroundResource(R.drawable.cover29_pass);
		}
		if(PreferencesManager.getInstance().isLevelOpen30().equals(LEVEL_OPEN_YES)){
			button30.setBackgroundResource(R.drawable.cover30_pass);
		}

		// The list order is the page order: index 0 is view1 with levels 1 to 6, and index 4 is
		// view5 with levels 25 to 30.
		final ArrayList<View> views = new ArrayList<View>();
		views.add(view1);
		views.add(view2);
		views.add(view3);
		views.add(view4);
		views.add(view5);

		// Holds one empty title per page. getPageTitle indexes this list by page position, so it
		// must have as many entries as the views list.
		final ArrayList<String> titles = new ArrayList<String>();
		titles.add("");
		titles.add("");
		titles.add("");
		titles.add("");
		titles.add("");
		// Each page's key object is the page View itself, so the adapter needs no separate map
		// from keys to views.
		PagerAdapter mPagerAdapter = new PagerAdapter() {
			@Override
			public boolean isViewFromObject(View view, Object object) {
				// The identity check works because instantiateItem returns the same view it added.
				return view == object;
			}

			@Override
			public int getCount() {
				// The page count is fixed at five, and the dot array in onPageSelected depends on
				// that count.
				return views.size();
			}

			// The pager calls this when it drops a page from the set it keeps around the current
			// one. The same View is added again later, and a view can have only one parent.
			// Removing it here is what lets instantiateItem add it again without an
			// IllegalStateException.
			@Override
			public void destroyItem(View container, int position, Object object) {
				((ViewPager) container).removeView(views.get(position));
			}

			@Override
			public CharSequence getPageTitle(int position) {
				// Every page returns an empty string.
				return titles.get(position);
			}

			// Adds the prebuilt page instead of inflating a new one. That way the covers and
			// listeners set up in initViewPager survive paging away and back.
			@Override
			public Object instantiateItem(View container, int position) {
				((ViewPager) container).addView(views.get(position));
				return views.get(position);
			}
		};
		// The adapter is set last, so every page, button and cover is ready before the pager asks
		// for its first pages.
		mViewPager.setAdapter(mPagerAdapter);
	}
	
	//实现关卡的点击事件
	class Buttn01OnClickListener implements OnClickListener{
		/**
		 * Opens level 1, the first button on the first page (view1, pager index 0). The level
		 * number sent is one-based, while pager indexes are zero-based.
		 */
		@Override
		public void onClick(View v) {
			// A tap for which isFastDoubleClick is true does nothing at all, not even the
			// animation.
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				// A new Animation is loaded from R.anim.game_button on every tap, so each tap gets
				// its own listener and no state carries over from an earlier tap.
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				// REVERSE has an effect only if the loaded animation repeats. In that case every
				// second pass runs backwards, so the button returns to its starting state.
				animatin.setRepeatMode(Animation.REVERSE);
				// The game launch waits for this listener, so the button's motion finishes on
				// screen before the switch.
				animatin.setAnimationListener(new AnimationListener() {
					
					// The start and repeat events need no action; only the end of the animation
					// triggers anything.
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						// MainGameActivity gets the level through the "position" extra, and level
						// 1 sends 1.
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 1);
						startActivity(intent);
						// Finishing here takes the picker off the back stack, so this instance is
						// not what the user returns to after the game.
						finish();
					}
				});
				
				// Attaching the animation to button01 makes the button draw it, and the end
				// callback comes from that drawing.
				button01.startAnimation(animatin);
				animatin.start();
				
			}
		}
	};
	
	/**
	 * Level 2 is the second button of view1 (pager index 0). It follows the same tap, sound and
	 * animation flow as level 1 and sends position 2.
	 */
	class Buttn02OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 2);
						startActivity(intent);
						finish();
					}
				});
				
				button02.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 3 is the third slot of view1. Its extra is 3, and only button03 is animated.
	 */
	class Buttn03OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 3);
						startActivity(intent);
						finish();
					}
				});
				
				button03.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 4 is the fourth button of view1, and its cover when open is cover4_pass. It sends
	 * position 4.
	 */
	class Buttn04OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 4);
						startActivity(intent);
						finish();
					}
				});
				
				button04.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 5 is the fifth slot on the first page and sends 5 once its animation ends.
	 */
	class Buttn05OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 5);
						startActivity(intent);
						finish();
					}
				});
				
				button05.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 6 is the last of view1's six buttons, so the next level starts a new page. It sends
	 * position 6.
	 */
	class Buttn06OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 6);
						startActivity(intent);
						finish();
					}
				});
				
				button06.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 7 is the first button of view2 (pager index 1): (7 - 1) / 6 = 1 gives the page, and (7
	 * - 1) % 6 = 0 gives the first slot. It sends 7.
	 */
	class Buttn07OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 7);
						startActivity(intent);
						finish();
					}
				});
				
				button07.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 8 is the second slot of view2 and sends position 8.
	 */
	class Buttn08OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 8);
						startActivity(intent);
						finish();
					}
				});
				
				button08.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 9 is the third button on pager index 1. Its intent carries 9.
	 */
	class Buttn09OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 9);
						startActivity(intent);
						finish();
					}
				});
				
				button09.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * For level 10, (10 - 1) / 6 = 1 gives view2 and (10 - 1) % 6 = 3 gives the fourth button. It
	 * sends 10.
	 */
	class Buttn10OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 10);
						startActivity(intent);
						finish();
					}
				});
				
				button10.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 11 is the fifth slot of view2 and sends position 11.
	 */
	class Buttn11OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 11);
						startActivity(intent);
						finish();
					}
				});
				
				button11.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 12 is the last button of view2, the end of the second page. It sends 12.
	 */
	class Buttn12OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 12);
						startActivity(intent);
						finish();
					}
				});
				
				button12.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 13 opens view3 (pager index 2) as its first button: (13 - 1) / 6 = 2. It sends 13.
	 */
	class Buttn13OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 13);
						startActivity(intent);
						finish();
					}
				});
				
				button13.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 14 is the second slot on view3. Its end callback starts the game with position 14.
	 */
	class Buttn14OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 14);
						startActivity(intent);
						finish();
					}
				});
				
				button14.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 15 is the third button of view3 and sends 15.
	 */
	class Buttn15OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 15);
						startActivity(intent);
						finish();
					}
				});
				
				button15.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 16 is the fourth slot of pager index 2, and its passed cover is cover16_pass. It sends
	 * 16.
	 */
	class Buttn16OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 16);
						startActivity(intent);
						finish();
					}
				});
				
				button16.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 17 is the fifth button on view3 and sends position 17.
	 */
	class Buttn17OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 17);
						startActivity(intent);
						finish();
					}
				});
				
				button17.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 18 is the last button of view3: (18 - 1) % 6 = 5, the sixth slot. It sends 18.
	 */
	class Buttn18OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 18);
						startActivity(intent);
						finish();
					}
				});
				
				button18.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 19 is the first button of view4 (pager index 3) and sends 19.
	 */
	class Buttn19OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 19);
						startActivity(intent);
						finish();
					}
				});
				
				button19.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 20 is the second slot of view4. The intent carries 20, and the picker finishes right
	 * after starting the game.
	 */
	class Buttn20OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 20);
						startActivity(intent);
						finish();
					}
				});
				
				button20.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 21 is the third button on pager index 3 and sends position 21.
	 */
	class Buttn21OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 21);
						startActivity(intent);
						finish();
					}
				});
				
				button21.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 22 is the fourth slot of view4 and sends 22.
	 */
	class Buttn22OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 22);
						startActivity(intent);
						finish();
					}
				});
				
				button22.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 23 is the fifth button of view4. Its intent carries 23.
	 */
	class Buttn23OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 23);
						startActivity(intent);
						finish();
					}
				});
				
				button23.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 24 ends view4: (24 - 1) / 6 = 3 and (24 - 1) % 6 = 5. It sends 24.
	 */
	class Buttn24OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 24);
						startActivity(intent);
						finish();
					}
				});
				
				button24.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 25 is the first button of view5, the last page (pager index 4), and sends 25.
	 */
	class Buttn25OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 25);
						startActivity(intent);
						finish();
					}
				});
				
				button25.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 26 is the second slot of view5 and sends position 26.
	 */
	class Buttn26OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 26);
						startActivity(intent);
						finish();
					}
				});
				
				button26.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 27 is the third button on pager index 4. Its intent carries 27.
	 */
	class Buttn27OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 27);
						startActivity(intent);
						finish();
					}
				});
				
				button27.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 28 is the fourth slot of view5 and sends 28.
	 */
	class Buttn28OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 28);
						startActivity(intent);
						finish();
					}
				});
				
				button28.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 29 is the fifth button of view5 and sends position 29.
	 */
	class Buttn29OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 29);
						startActivity(intent);
						finish();
					}
				});
				
				button29.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	/**
	 * Level 30 is the highest level and the last button of view5: (30 - 1) / 6 = 4 and (30 - 1) %
	 * 6 = 5. It sends 30.
	 */
	class Buttn30OnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if(!CommonUtils.isFastDoubleClick()){
				CommonUtils.SoundClick(SelectActivity.this);
				Animation animatin = AnimationUtils.loadAnimation(SelectActivity.this, R.anim.game_button);
				animatin.setRepeatMode(Animation.REVERSE);
				animatin.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent(SelectActivity.this,MainGameActivity.class);
						intent.putExtra("position", 30);
						startActivity(intent);
						finish();
					}
				});
				
				button30.startAnimation(animatin);
				animatin.start();
			}
		}
	};
	
	// 以下方法为了触发页面滚动动画
	public class MyOnPageChangeListener implements OnPageChangeListener {
		/**
		 * Moves the marker from the old page's spot to the new one and updates the dots. Example:
		 * going from page 1 to page 2 builds a slide from 20 to 40 pixels on x, resets dot 1,
		 * marks dot 2 as current, and resets dots 1 and 3. currIndex is updated only at the end,
		 * because both the slide's start and the dot reset read the old index.
		 */
		@Override
		public void onPageSelected(int position) {

			// A page that is not next to the previous one, as the pager restores it after a
			// rotation, has the indicator move straight from the previous page, and that page's dot
			// reset.
			Animation animation = new TranslateAnimation(20*currIndex, 20*position, 0, 0);
			// The array order matches the page positions, so pages[currIndex] is the dot of the
			// page being left. This reset covers jumps the switch's neighbour resets would miss:
			// going from 0 to 3, the case resets dots 2 and 4, and only this line clears dot 0.
			ImageView[] pages = { mPage0, mPage1, mPage2, mPage3, mPage4 };
			pages[currIndex].setImageDrawable(getResources().getDrawable(R.drawable.page));
			// Each case shows the selected dot as current and resets the dots next to it.
			switch (position) {
			// The first page has no left neighbour, so only dot 1 is reset. Coming back from page
			// 1, the marker slides from 20 pixels to 0.
			case 0:
				mPage0.setImageDrawable(getResources().getDrawable(R.drawable.page_now));
				mPage1.setImageDrawable(getResources().getDrawable(R.drawable.page));
				if (currIndex == position + 1) {
					animation = new TranslateAnimation(20*(position+1), 20*position, 0, 0);
				}
				break;
			case 1:
				mPage1.setImageDrawable(getResources().getDrawable(R.drawable.page_now));
				mPage0.setImageDrawable(getResources().getDrawable(R.drawable.page));
				mPage2.setImageDrawable(getResources().getDrawable(R.drawable.page));
				// For a move to an adjacent page, the rebuilt slide starts at the same value as
				// the default, 20 * currIndex. A jump keeps the default built above.
				if (currIndex == position - 1) {
					animation = new TranslateAnimation(20*(position-1), 20*position, 0, 0);
				} else if (currIndex == position + 1) {
					animation = new TranslateAnimation(20*(position+1), 20*position, 0, 0);
				}
				break;
			case 2:
				mPage2.setImageDrawable(getResources().getDrawable(R.drawable.page_now));
				mPage1.setImageDrawable(getResources().getDrawable(R.drawable.page));
				mPage3.setImageDrawable(getResources().getDrawable(R.drawable.page));
				if (currIndex == position - 1) {
					animation = new TranslateAnimation(20*(position-1), 20*position, 0, 0);
				} else if (currIndex == position + 1) {
					animation = new TranslateAnimation(20*(position+1), 20*position, 0, 0);
				}
				break;
			case 3:
				mPage3.setImageDrawable(getResources().getDrawable(R.drawable.page_now));
				mPage2.setImageDrawable(getResources().getDrawable(R.drawable.page));
				mPage4.setImageDrawable(getResources().getDrawable(R.drawable.page));
				if (currIndex == position - 1) {
					animation = new TranslateAnimation(20*(position-1), 20*position, 0, 0);
				} else if (currIndex == position + 1) {
					animation = new TranslateAnimation(20*(position+1), 20*position, 0, 0);
				}
				break;
			// On the last page, only dot 3 is a neighbour, since there is no dot 5 to reset.
			case 4:
				mPage4.setImageDrawable(getResources().getDrawable(R.drawable.page_now));
				mPage3.setImageDrawable(getResources().getDrawable(R.drawable.page));
				if (currIndex == position - 1) {
					animation = new TranslateAnimation(20*(position-1), 20*position, 0, 0);
				} else if (currIndex == position + 1) {
					animation = new TranslateAnimation(20*(position+1), 20*position, 0, 0);
				}
				break;
			}
			// Saved before the animation starts, so the next selection measures its slide from
			// this page.
			currIndex = position;
			animation.setFillAfter(true);// True:图片停在动画结束位置
			// The slide takes 300 ms. The 20-per-page step is in raw pixels, because the float
			// TranslateAnimation constructor takes absolute deltas.
			animation.setDuration(300);
			// Fill-after changes only where the marker is drawn, not where it is laid out. Every
			// offset is therefore measured from the marker's laid-out spot, which matches page 0
			// at offset 0.
			mPageImg.startAnimation(animation);
		}

		/**
		 * Required by OnPageChangeListener. The marker moves only on selection and does not follow
		 * the drag offset.
		 */
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			
		}

		/**
		 * Also required by the interface; scroll state changes are ignored.
		 */
		@Override
		public void onPageScrollStateChanged(int state) {
			
		}
	}
}
