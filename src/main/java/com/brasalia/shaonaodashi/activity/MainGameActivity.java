/*
 * Runs a quiz one question at a time, in groups of ten. onCreate maps the group number from the
 * intent, plus that group's saved checkpoint, to an index in the application's question list;
 * initComponents and initContent then build and fill the screen. An answer click opens a right or
 * wrong dialog, and that dialog's next button calls nextButtonCommon. nextButtonCommon advances
 * the checkpoint and either rebuilds this same screen for the next question or, after the tenth,
 * marks the group open in preferences and returns to SelectActivity. A coin balance from
 * AppConnect is cached through getUpdatePoints: correct answers add 10 coins while a group's open
 * flag is off, and buying an explanation costs 30. Banner and interstitial ads, a picture viewer
 * and a screenshot share through IWXAPI hang off the same screen.
 */
package com.brasalia.shaonaodashi.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCacheAware;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.brasalia.shaonaodashi.R;
import com.brasalia.shaonaodashi.data.GameItem;
import com.brasalia.shaonaodashi.util.Caitu;
import com.brasalia.shaonaodashi.util.CommonUtils;
import com.brasalia.shaonaodashi.util.Constants;
import com.brasalia.shaonaodashi.util.PreferencesManager;
import com.brasalia.shaonaodashi.util.Util;
import com.brasalia.util.AppConnect;
import com.brasalia.util.UpdatePointsNotifier;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * The activity implements UpdatePointsNotifier and passes itself as that argument to AppConnect's
 * getPoints, awardPoints and spendPoints, with getUpdatePoints as the place a reported total is
 * stored. Implementing Constants lets APP_ID, LEVEL_OPEN_YES, SOUND_OPEN_YES and the ad position
 * ids be used unqualified.
 */
public class MainGameActivity extends Activity implements UpdatePointsNotifier,
        Constants {

    /**
     * A Handler built with the no-argument constructor binds to the looper of the thread creating
     * the activity, which is the main thread. Runnables posted here can therefore update views
     * even when getUpdatePoints is called from another thread.
     */
    final Handler mHandler = new Handler();
    // Create runnable for posting
    final Runnable mUpdateResults = new Runnable() {
        public void run() {
            // Shows the last total stored by getUpdatePoints. mCoinTV is looked up in onResume and
            // again in nextButtonCommon, so it must be set before a posted run executes.
            mCoinTV.setText(String.valueOf(jifenPoints));
        }
    };

    /**
     * Used as the disc cache folder, inside the app's cache folder, of the image loader set up in
     * initImageLoader.
     */
    public final static String IMAGES_FOLDER = "images";
    private Button explainButton;
    private Button shareButton;
    /**
     * The application object holds the question list, the thirty per-group checkpoints, the sound
     * player and the app value string read throughout. Because it outlives this activity,
     * checkpoints written here are still there when the screen is rebuilt or reopened.
     */
    private Caitu mApp;
    /**
     * The question currently shown, taken from the application's list at questionLevel by
     * initContent. The picture click handlers read it at click time.
     */
    private GameItem mGameItem;

    private TextView mCurPointTV;
    private TextView mCoinTV;

    /**
     * Shown after a correct answer or a paid explanation. initComponents creates a new dialog each
     * time it runs, so every question gets its own, and showRightAlert binds its next button.
     */
    Dialog rightAlertDialog;
    private LinearLayout coinLayout;

    /**
     * Position within the current group, from 0 to 9; nextButtonCommon ends the group when this
     * reaches 10. loadData displays it plus one, so index 0 reads as 1.
     */
    private int currentLevel = 0;
    /**
     * Index into the application's whole question list. A group's ten questions sit at (mCurP - 1)
     * * 10 plus currentLevel, and both counters are raised together.
     */
    private int questionLevel = 0;
    /**
     * Number of the correct option as text, "1" to "4", which the answer listeners compare for
     * buttons A to D respectively.
     */
    private String textRight;

    /**
     * Coin balance as last reported to getUpdatePoints. Both explain handlers read it to decide
     * whether 30 coins can be spent; spending does not lower it locally, it changes only in
     * getUpdatePoints.
     */
    private int jifenPoints;

    /**
     * Built in initImageLoader and also set as the loader's default options. It is public and
     * static, so other code can reach this same instance.
     */
    public static DisplayImageOptions mNormalImageOptions;

    private ImageView imageView;
    private ImageView right_imageView;
    private TextView right_explainText;
    private LinearLayout imageLayout;

    private Button answeraButton;
    private Button answerbButton;
    private Button answercButton;
    private Button answerdButton;

    /**
     * Both question labels get the same text. initContent shows textView beside the picture, and
     * textView1 in its place when the question has no picture.
     */
    private TextView textView;
    private TextView textView1;

    /**
     * Acquired in onResume and released in onPause, so the screen is held on only while the
     * activity is in the foreground.
     */
    private PowerManager.WakeLock mWakeLock;
    /**
     * Group number from the intent's "position" extra, 1 to 30. It is -1 when the extra is absent,
     * and then no branch in onCreate, nextButtonCommon or buttonRightCommon matches.
     */
    private int mCurP;

    /**
     * Entry animations of the four answer buttons. Only animationD's end re-enables clicking, so
     * its duration sets how long input stays blocked.
     */
    private Animation animationA;
    private Animation animationB;
    private Animation animationC;
    private Animation animationD;

    private IWXAPI api;
    /**
     * Edge length in pixels of the square share thumbnail. The screenshot is scaled to 150 by 150
     * whatever its aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Interstitial ad, replaced by a new instance each time InterstitialAd passes its checks.
     */
    private InterstitialAD iad;

    private RelativeLayout bannerContainer;
    private BannerView banner;

    /**
     * Resumes the sound player, takes the wake lock, then asks AppConnect for the balance. mCoinTV
     * is found first because the balance update writes into it. This also runs right after
     * onCreate, so the balance is fetched on every return to the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CommonUtils.MainPlayerStart(this);
        mWakeLock.acquire();
        mCoinTV = findViewById(R.id.coin);
        CommonUtils.initAppOffer(this);
        AppConnect.getInstance(this).getPoints(this);
    }

    /**
     * Undoes onResume's player start and wake lock. Acquire and release must stay paired, since a
     * reference-counted wake lock acquired more times than released stays held.
     */
    @Override
    protected void onPause() {
        super.onPause();
        CommonUtils.MainPlayerPause(this);
        mWakeLock.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner's refresh, which would otherwise hold this finished screen.
        banner.destroy();
    }

    /**
     * Sets up sharing and the banner, then reads the group from the intent and restores its
     * checkpoint before building the screen. The order matters: initComponents finds the views and
     * creates the dialog that initContent fills, and loadData writes into mCurPointTV, which
     * initComponents looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_game_layout);
        // The share API handle is registered with APP_ID here, before any sendReq in the share
        // listener.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(APP_ID);
        bannerContainer = this.findViewById(R.id.bannercontainer);
        this.showBannerAD();
        // A FULL_WAKE_LOCK tagged with the package name. It is only created here; onResume
        // acquires it.
        mWakeLock = ((PowerManager) this.getSystemService(Context.POWER_SERVICE)).newWakeLock(
                PowerManager.FULL_WAKE_LOCK, this.getPackageName());

        mCurP = getIntent().getIntExtra("position", -1);

        mApp = (Caitu) getApplication();
        // When the application holds no question list, the loading steps are repeated here,
        // because initContent indexes that list and would fail on null.
        if (mApp.getmGameItems() == null) {
            CommonUtils.initAppOffer(this);
            PreferencesManager.initLocalFile(this);
            CommonUtils.initSound(this);
            CommonUtils.loadData(this);
        }

        // Each group reads its own checkpoint and offsets it by ten per earlier group. Example:
        // mCurP 3 with checkpoint 4 gives currentLevel 4 and questionLevel 24, the fifth question
        // of the third block of ten.
        if (mCurP == 1) {
            currentLevel = mApp.getmCurrentCheckPoint01();
            questionLevel = currentLevel;
        } else if (mCurP == 2) {
            currentLevel = mApp.getmCurrentCheckPoint02();
            questionLevel = currentLevel + 10;
        } else if (mCurP == 3) {
            currentLevel = mApp.getmCurrentCheckPoint03();
            questionLevel = currentLevel + 20;
        } else if (mCurP == 4) {
            currentLevel = mApp.getmCurrentCheckPoint04();
            questionLevel = currentLevel + 30;
        } else if (mCurP == 5) {
            currentLevel = mApp.getmCurrentCheckPoint05();
            questionLevel = currentLevel + 40;
        } else if (mCurP == 6) {
            currentLevel = mApp.getmCurrentCheckPoint06();
            questionLevel = currentLevel + 50;
        } else if (mCurP == 7) {
            currentLevel = mApp.getmCurrentCheckPoint07();
            questionLevel = currentLevel + 60;
        } else if (mCurP == 8) {
            currentLevel = mApp.getmCurrentCheckPoint08();
            questionLevel = currentLevel + 70;
        } else if (mCurP == 9) {
            currentLevel = mApp.getmCurrentCheckPoint09();
            questionLevel = currentLevel + 80;
        } else if (mCurP == 10) {
            currentLevel = mApp.getmCurrentCheckPoint10();
            questionLevel = currentLevel + 90;
        } else if (mCurP == 11) {
            currentLevel = mApp.getmCurrentCheckPoint11();
            questionLevel = currentLevel + 100;
        } else if (mCurP == 12) {
            currentLevel = mApp.getmCurrentCheckPoint12();
            questionLevel = currentLevel + 110;
        } else if (mCurP == 13) {
            currentLevel = mApp.getmCurrentCheckPoint13();
            questionLevel = currentLevel + 120;
        } else if (mCurP == 14) {
            currentLevel = mApp.getmCurrentCheckPoint14();
            questionLevel = currentLevel + 130;
        } else if (mCurP == 15) {
            currentLevel = mApp.getmCurrentCheckPoint15();
            questionLevel = currentLevel + 140;
        } else if (mCurP == 16) {
            currentLevel = mApp.getmCurrentCheckPoint16();
            questionLevel = currentLevel + 150;
        } else if (mCurP == 17) {
            currentLevel = mApp.getmCurrentCheckPoint17();
            questionLevel = currentLevel + 160;
        } else if (mCurP == 18) {
            currentLevel = mApp.getmCurrentCheckPoint18();
            questionLevel = currentLevel + 170;
        } else if (mCurP == 19) {
            currentLevel = mApp.getmCurrentCheckPoint19();
            questionLevel = currentLevel + 180;
        } else if (mCurP == 20) {
            currentLevel = mApp.getmCurrentCheckPoint20();
            questionLevel = currentLevel + 190;
        } else if (mCurP == 21) {
            currentLevel = mApp.getmCurrentCheckPoint21();
            questionLevel = currentLevel + 200;
        } else if (mCurP == 22) {
            currentLevel = mApp.getmCurrentCheckPoint22();
            questionLevel = currentLevel + 210;
        } else if (mCurP == 23) {
            currentLevel = mApp.getmCurrentCheckPoint23();
            questionLevel = currentLevel + 220;
        } else if (mCurP == 24) {
            currentLevel = mApp.getmCurrentCheckPoint24();
            questionLevel = currentLevel + 230;
        } else if (mCurP == 25) {
            currentLevel = mApp.getmCurrentCheckPoint25();
            questionLevel = currentLevel + 240;
        } else if (mCurP == 26) {
            currentLevel = mApp.getmCurrentCheckPoint26();
            questionLevel = currentLevel + 250;
        } else if (mCurP == 27) {
            currentLevel = mApp.getmCurrentCheckPoint27();
            questionLevel = currentLevel + 260;
        } else if (mCurP == 28) {
            currentLevel = mApp.getmCurrentCheckPoint28();
            questionLevel = currentLevel + 270;
        } else if (mCurP == 29) {
            currentLevel = mApp.getmCurrentCheckPoint29();
            questionLevel = currentLevel + 280;
        } else if (mCurP == 30) {
            currentLevel = mApp.getmCurrentCheckPoint30();
            questionLevel = currentLevel + 290;
        }
        this.initComponents();
        this.initContent();
        this.loadData();
        // The loader is configured after the first question is drawn; initContent decodes its
        // picture directly from assets and does not use it.
        initImageLoader(this);
    }

    /**
     * Configures the global ImageLoader singleton with a memory cache of one fifth of the heap
     * limit, an unbounded disc cache in the app cache's images folder, and three worker threads.
     * Example: a 256 MB heap limit gives a memory cache of about 51 MB.
     */
    @SuppressWarnings("deprecation") 
	private void initImageLoader(Context context) {
        int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 5);
        MemoryCacheAware<String, Bitmap> memoryCache;
        // LruMemoryCache is used from API 9 on; older releases get LRULimitedMemoryCache with the
        // same size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            memoryCache = new LruMemoryCache(memoryCacheSize);
        } else {
            memoryCache = new LRULimitedMemoryCache(memoryCacheSize);
        }

        // RGB_565 stores two bytes per pixel instead of four and drops alpha, halving bitmap
        // memory. resetViewBeforeLoading clears the target view, so an old picture is not shown
        // while a new one loads.
        mNormalImageOptions = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true).cacheOnDisc(true).resetViewBeforeLoading(true).build();
        // LIFO runs the most recent request first, and denyCacheImageMultipleSizesInMemory keeps
        // one size per image in memory. Thread priority is NORM_PRIORITY - 2, that is 3.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(mNormalImageOptions).denyCacheImageMultipleSizesInMemory()
                .discCache(new UnlimitedDiscCache(new File(context.getCacheDir(), IMAGES_FOLDER)))
                .memoryCache(memoryCache).tasksProcessingOrder(QueueProcessingType.LIFO)
                .threadPriority(Thread.NORM_PRIORITY - 2).threadPoolSize(3).build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Creates the banner, adds it to bannercontainer and starts loading. The listener only logs,
     * so a failed load leaves the container empty and the quiz is unaffected.
     */
    private void showBannerAD() {
        /**
         * 创建Banner广告对象
         */
        this.banner = new BannerView(this, ADSize.BANNER, "YOUR_GDT_APP_ID", BannerPosID);

        // 设置广告轮播时间
        this.banner.setRefresh(30);
        this.banner.setADListener(new AbstractBannerADListener() {

            @Override
            public void onNoAD(int errorCode) {
                Log.i("AD_DEMO", "BannerNoAD，eCode=" + errorCode);
            }

            @Override
            public void onADReceiv() {
                Log.i("AD_DEMO", "ONBannerReceive");
            }
        });
        /**
         * 将广告条加入布局容器.
         */
        this.bannerContainer.addView(this.banner);
        this.banner.loadAD();
    }

    /**
     * Looks up the views, builds the right-answer dialog, wires every listener and plays the
     * answer buttons' entry animation. All six buttons start unclickable and become clickable only
     * when animationD ends, so a tap during the animation is ignored. nextButtonCommon calls this
     * again for each new question, which rebuilds the dialog and replays the animation.
     */
    private void initComponents() {
        mCurPointTV = findViewById(R.id.mCurPoint);

        // A translucent, title-less, fullscreen dialog whose explanation text scrolls. Its views
        // are kept in fields because initContent fills them.
        rightAlertDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        rightAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置无标题
        rightAlertDialog.getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
                LayoutParams.FLAG_FULLSCREEN); // 设置全屏
        rightAlertDialog.setContentView(R.layout.right_dialog_main);
        right_imageView = rightAlertDialog.findViewById(R.id.right_imageView);
        right_explainText = rightAlertDialog.findViewById(R.id.right_explainText);
        right_explainText.setMovementMethod(new ScrollingMovementMethod());

        textView = findViewById(R.id.textView);
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // scrollTo(0, 0) clears any scroll left over from the previous question when this method
        // runs again.
        textView.scrollTo(0, 0);
        
        textView1 = findViewById(R.id.textView1);
        textView1.setMovementMethod(ScrollingMovementMethod.getInstance());
        textView1.scrollTo(0, 0);
        
        imageLayout = findViewById(R.id.imageLayout);
        imageView = findViewById(R.id.imageView);
        answeraButton = findViewById(R.id.answeraButton);
        answerbButton = findViewById(R.id.answerbButton);
        answercButton = findViewById(R.id.answercButton);
        answerdButton = findViewById(R.id.answerdButton);

        explainButton = findViewById(R.id.explainButton);
        shareButton = findViewById(R.id.shareButton);
        // Listeners are attached again on each run, replacing the earlier ones on the same views.
        answeraButton.setOnClickListener(new AButtonOnClickListener());
        answerbButton.setOnClickListener(new BButtonOnClickListener());
        answercButton.setOnClickListener(new CButtonOnClickListener());
        answerdButton.setOnClickListener(new DButtonOnClickListener());

        explainButton.setOnClickListener(new ExplainButtonOnClickListener());
        shareButton.setOnClickListener(new ShareButtonOnClickListener());

        // These stay locked until animationD's listener below unlocks them; buttonCommon locks
        // them again after an answer.
        answeraButton.setClickable(false);
        answerbButton.setClickable(false);
        answercButton.setClickable(false);
        answerdButton.setClickable(false);
        explainButton.setClickable(false);
        shareButton.setClickable(false);

        // 创建动画对象，传入我们刚刚创建的动画xml文件
        animationA = AnimationUtils.loadAnimation(this, R.anim.menu_in_a);
        // 通过开始动画方法让按钮执行动画
        answeraButton.startAnimation(animationA);

        animationB = AnimationUtils.loadAnimation(this, R.anim.menu_in_b);
        answerbButton.startAnimation(animationB);

        animationC = AnimationUtils.loadAnimation(this, R.anim.menu_in_c);
        answercButton.startAnimation(animationC);

        animationD = AnimationUtils.loadAnimation(this, R.anim.menu_in_d);
        answerdButton.startAnimation(animationD);

        // Only animationD carries a listener, so the buttons unlock when D finishes, whatever the
        // timing of A to C.
        animationD.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                answeraButton.setClickable(true);
                answerbButton.setClickable(true);
                answercButton.setClickable(true);
                answerdButton.setClickable(true);
                explainButton.setClickable(true);
                shareButton.setClickable(true);
            }
        });

        coinLayout = findViewById(R.id.coinButton);
        // After the click sound, the coin area opens the offer wall unless the app value is "1";
        // with that value the area is also made invisible below.
        coinLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            	// A click that CommonUtils.isFastDoubleClick reports as coming too soon after the
            	// previous one is dropped before any sound or action; the other handlers guard the
            	// same way.
            	if (CommonUtils.isFastDoubleClick()) {
                    return;
                }else{
                	CommonUtils.SoundClick(MainGameActivity.this);
                	if(!mApp.getAppValue().equals("1")){
                		AppConnect.getInstance(MainGameActivity.this).showOffers(MainGameActivity.this);
                	}
                }

            }

        });

        if (mApp.getAppValue().equals("1")) {
            coinLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the screen from the question at questionLevel: answer labels, the correct option, both
     * question labels, the explanation in the right dialog, and the picture in both the main and
     * the dialog image views. get(questionLevel) throws if the index passes the end of the list.
     */
    private void initContent() {
        mGameItem = mApp.getmGameItems().get(questionLevel);
        // Tapping the picture opens SpaceImageDetailActivity with its asset URI. mGameItem is read
        // at click time, so the listener always uses the question currently shown.
        imageView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            	if (CommonUtils.isFastDoubleClick()) {
                    return;
                }else{
                	CommonUtils.SoundClick(MainGameActivity.this);
                	Intent imageIntent = new Intent(MainGameActivity.this, SpaceImageDetailActivity.class);
        			imageIntent.putExtra("images", "assets://image/" + mGameItem.getmImageid()+".jpg");
        			imageIntent.putExtra("position", 0);

        			// The picture's screen position, with the status bar height added to Y, plus
        			// its width and height are passed as extras so the detail screen receives the
        			// thumbnail's rectangle.
        			int[] location = new int[2];
        			imageView.getLocationOnScreen(location);
        			imageIntent.putExtra("locationX", location[0]);
        			imageIntent.putExtra("locationY", location[1]+CommonUtils.getStatusBar(MainGameActivity.this));

        			imageIntent.putExtra("width", imageView.getWidth());
        			imageIntent.putExtra("height", imageView.getHeight());

        			startActivity(imageIntent);
        			// Zero enter and exit animations suppress the default window transition for
        			// this start.
        			overridePendingTransition(0, 0);
                }
                
            }

        });
        // Same handling for the picture inside the right dialog, measured from right_imageView
        // instead.
        right_imageView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            	if (CommonUtils.isFastDoubleClick()) {
                    return;
                }else{
                	CommonUtils.SoundClick(MainGameActivity.this);
                	Intent imageIntent = new Intent(MainGameActivity.this, SpaceImageDetailActivity.class);
        			imageIntent.putExtra("images", "assets://image/" + mGameItem.getmImageid()+".jpg");
        			imageIntent.putExtra("position", 0);

        			int[] location = new int[2];
        			right_imageView.getLocationOnScreen(location);
        			imageIntent.putExtra("locationX", location[0]);
        			imageIntent.putExtra("locationY", location[1]+CommonUtils.getStatusBar(MainGameActivity.this));

        			imageIntent.putExtra("width", right_imageView.getWidth());
        			imageIntent.putExtra("height", right_imageView.getHeight());

        			startActivity(imageIntent);
        			overridePendingTransition(0, 0);
                }
                
            }

        });
        answeraButton.setText(mGameItem.getmAnswera());
        answerbButton.setText(mGameItem.getmAnswerb());
        answercButton.setText(mGameItem.getmAnswerc());
        answerdButton.setText(mGameItem.getmAnswerd());

        textRight = mGameItem.getmRight();

        textView.setText(mGameItem.getmQuestion());
        textView1.setText(mGameItem.getmQuestion());
        right_explainText.setText(mGameItem.getmExplain());

        // The bitmap is decoded straight from assets. On an IOException it stays null, and both
        // image views are cleared.
        String path = "image/" + mGameItem.getmImageid() + ".jpg";
        Bitmap bit = null;
        try {
            InputStream is = this.getAssets().open(path);
            bit = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        imageView.setImageBitmap(bit);
        right_imageView.setImageBitmap(bit);
        
        // A getmImage() of 0 marks a text-only question: the picture block and the side label are
        // removed and textView1 is shown. The dialog picture is made invisible, so it still keeps
        // its space.
        if(mGameItem.getmImage()==0){
        	imageLayout.setVisibility(View.GONE);
        	textView.setVisibility(View.GONE);
        	textView1.setVisibility(View.VISIBLE);
        	right_imageView.setVisibility(View.INVISIBLE);
        }else{
        	imageLayout.setVisibility(View.VISIBLE);
        	textView.setVisibility(View.VISIBLE);
        	textView1.setVisibility(View.GONE);
        	right_imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Captures the window's decor view from its drawing cache and crops off the status bar, taking
     * its height as the top of the visible display frame. Example: a 1080 by 1920 display with a
     * 63 pixel status bar yields a 1080 by 1857 bitmap copied from row 63 down. The caller
     * receives the new bitmap and recycles it.
     */
    private Bitmap myShot(Activity activity) {
        // 获取windows中最顶层的view
        View view = activity.getWindow().getDecorView();
        view.buildDrawingCache();

        // 获取状态栏高度
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        int statusBarHeights = rect.top;

        Display display = activity.getWindowManager().getDefaultDisplay();

        // 获取屏幕宽和高
        int widths = display.getWidth();
        int heights = display.getHeight();

        //enableDrawingCache,设置允许当前窗口保存缓存信息
        view.setDrawingCacheEnabled(true);

        //去掉状态栏
        Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache(), 0, statusBarHeights, widths,
                heights - statusBarHeights);

        // 销毁缓存信息
        view.destroyDrawingCache();

        return bmp;
    }

    /**
     * Moves to the next question and stores the new checkpoint in the application object. At 10
     * the checkpoint goes back to 0, the group's open flag is saved as LEVEL_OPEN_YES, and
     * SelectActivity replaces this screen. Otherwise the balance is refreshed and this activity is
     * rebuilt in place for the new questionLevel. Example: leaving checkpoint 9 of group 2 stores
     * 10, then resets it to 0 and exits.
     */
    private void nextButtonCommon() {
        currentLevel = currentLevel + 1;
        questionLevel = questionLevel + 1;

        if (mCurP == 1) {
            mApp.setmCurrentCheckPoint01(currentLevel);
        } else if (mCurP == 2) {
            mApp.setmCurrentCheckPoint02(currentLevel);
        } else if (mCurP == 3) {
            mApp.setmCurrentCheckPoint03(currentLevel);
        } else if (mCurP == 4) {
            mApp.setmCurrentCheckPoint04(currentLevel);
        } else if (mCurP == 5) {
            mApp.setmCurrentCheckPoint05(currentLevel);
        } else if (mCurP == 6) {
            mApp.setmCurrentCheckPoint06(currentLevel);
        } else if (mCurP == 7) {
            mApp.setmCurrentCheckPoint07(currentLevel);
        } else if (mCurP == 8) {
            mApp.setmCurrentCheckPoint08(currentLevel);
        } else if (mCurP == 9) {
            mApp.setmCurrentCheckPoint09(currentLevel);
        } else if (mCurP == 10) {
            mApp.setmCurrentCheckPoint10(currentLevel);
        } else if (mCurP == 11) {
            mApp.setmCurrentCheckPoint11(currentLevel);
        } else if (mCurP == 12) {
            mApp.setmCurrentCheckPoint12(currentLevel);
        } else if (mCurP == 13) {
            mApp.setmCurrentCheckPoint13(currentLevel);
        } else if (mCurP == 14) {
            mApp.setmCurrentCheckPoint14(currentLevel);
        } else if (mCurP == 15) {
            mApp.setmCurrentCheckPoint15(currentLevel);
        } else if (mCurP == 16) {
            mApp.setmCurrentCheckPoint16(currentLevel);
        } else if (mCurP == 17) {
            mApp.setmCurrentCheckPoint17(currentLevel);
        } else if (mCurP == 18) {
            mApp.setmCurrentCheckPoint18(currentLevel);
        } else if (mCurP == 19) {
            mApp.setmCurrentCheckPoint19(currentLevel);
        } else if (mCurP == 20) {
            mApp.setmCurrentCheckPoint20(currentLevel);
        } else if (mCurP == 21) {
            mApp.setmCurrentCheckPoint21(currentLevel);
        } else if (mCurP == 22) {
            mApp.setmCurrentCheckPoint22(currentLevel);
        } else if (mCurP == 23) {
            mApp.setmCurrentCheckPoint23(currentLevel);
        } else if (mCurP == 24) {
            mApp.setmCurrentCheckPoint24(currentLevel);
        } else if (mCurP == 25) {
            mApp.setmCurrentCheckPoint25(currentLevel);
        } else if (mCurP == 26) {
            mApp.setmCurrentCheckPoint26(currentLevel);
        } else if (mCurP == 27) {
            mApp.setmCurrentCheckPoint27(currentLevel);
        } else if (mCurP == 28) {
            mApp.setmCurrentCheckPoint28(currentLevel);
        } else if (mCurP == 29) {
            mApp.setmCurrentCheckPoint29(currentLevel);
        } else if (mCurP == 30) {
            mApp.setmCurrentCheckPoint30(currentLevel);
        }

        // The checkpoint was just written as 10 and is overwritten with 0 here, so a finished
        // group starts again from its first question.
        if (currentLevel == 10) {
            if (mCurP == 1) {
                mApp.setmCurrentCheckPoint01(0);
                PreferencesManager.getInstance().saveIsLevelOpen01(LEVEL_OPEN_YES);
            } else if (mCurP == 2) {
                mApp.setmCurrentCheckPoint02(0);
                PreferencesManager.getInstance().saveIsLevelOpen02(LEVEL_OPEN_YES);
            } else if (mCurP == 3) {
                mApp.setmCurrentCheckPoint03(0);
                PreferencesManager.getInstance().saveIsLevelOpen03(LEVEL_OPEN_YES);
            } else if (mCurP == 4) {
                mApp.setmCurrentCheckPoint04(0);
                PreferencesManager.getInstance().saveIsLevelOpen04(LEVEL_OPEN_YES);
            } else if (mCurP == 5) {
                mApp.setmCurrentCheckPoint05(0);
                PreferencesManager.getInstance().saveIsLevelOpen05(LEVEL_OPEN_YES);
            } else if (mCurP == 6) {
                mApp.setmCurrentCheckPoint06(0);
                PreferencesManager.getInstance().saveIsLevelOpen06(LEVEL_OPEN_YES);
            } else if (mCurP == 7) {
                mApp.setmCurrentCheckPoint07(0);
                PreferencesManager.getInstance().saveIsLevelOpen07(LEVEL_OPEN_YES);
            } else if (mCurP == 8) {
                mApp.setmCurrentCheckPoint08(0);
                PreferencesManager.getInstance().saveIsLevelOpen08(LEVEL_OPEN_YES);
            } else if (mCurP == 9) {
                mApp.setmCurrentCheckPoint09(0);
                PreferencesManager.getInstance().saveIsLevelOpen09(LEVEL_OPEN_YES);
            } else if (mCurP == 10) {
                mApp.setmCurrentCheckPoint10(0);
                PreferencesManager.getInstance().saveIsLevelOpen10(LEVEL_OPEN_YES);
            } else if (mCurP == 11) {
                mApp.setmCurrentCheckPoint11(0);
                PreferencesManager.getInstance().saveIsLevelOpen11(LEVEL_OPEN_YES);
            } else if (mCurP == 12) {
                mApp.setmCurrentCheckPoint12(0);
                PreferencesManager.getInstance().saveIsLevelOpen12(LEVEL_OPEN_YES);
            } else if (mCurP == 13) {
                mApp.setmCurrentCheckPoint13(0);
                PreferencesManager.getInstance().saveIsLevelOpen13(LEVEL_OPEN_YES);
            } else if (mCurP == 14) {
                mApp.setmCurrentCheckPoint14(0);
                PreferencesManager.getInstance().saveIsLevelOpen14(LEVEL_OPEN_YES);
            } else if (mCurP == 15) {
                mApp.setmCurrentCheckPoint15(0);
                PreferencesManager.getInstance().saveIsLevelOpen15(LEVEL_OPEN_YES);
            } else if (mCurP == 16) {
                mApp.setmCurrentCheckPoint16(0);
                PreferencesManager.getInstance().saveIsLevelOpen16(LEVEL_OPEN_YES);
            } else if (mCurP == 17) {
                mApp.setmCurrentCheckPoint17(0);
                PreferencesManager.getInstance().saveIsLevelOpen17(LEVEL_OPEN_YES);
            } else if (mCurP == 18) {
                mApp.setmCurrentCheckPoint18(0);
                PreferencesManager.getInstance().saveIsLevelOpen18(LEVEL_OPEN_YES);
            } else if (mCurP == 19) {
                mApp.setmCurrentCheckPoint19(0);
                PreferencesManager.getInstance().saveIsLevelOpen19(LEVEL_OPEN_YES);
            } else if (mCurP == 20) {
                mApp.setmCurrentCheckPoint20(0);
                PreferencesManager.getInstance().saveIsLevelOpen20(LEVEL_OPEN_YES);
            }  else if (mCurP == 21) {
                mApp.setmCurrentCheckPoint21(0);
                PreferencesManager.getInstance().saveIsLevelOpen21(LEVEL_OPEN_YES);
            } else if (mCurP == 22) {
                mApp.setmCurrentCheckPoint22(0);
                PreferencesManager.getInstance().saveIsLevelOpen22(LEVEL_OPEN_YES);
            } else if (mCurP == 23) {
                mApp.setmCurrentCheckPoint23(0);
                PreferencesManager.getInstance().saveIsLevelOpen23(LEVEL_OPEN_YES);
            } else if (mCurP == 24) {
                mApp.setmCurrentCheckPoint24(0);
                PreferencesManager.getInstance().saveIsLevelOpen24(LEVEL_OPEN_YES);
            } else if (mCurP == 25) {
                mApp.setmCurrentCheckPoint25(0);
                PreferencesManager.getInstance().saveIsLevelOpen25(LEVEL_OPEN_YES);
            } else if (mCurP == 26) {
                mApp.setmCurrentCheckPoint26(0);
                PreferencesManager.getInstance().saveIsLevelOpen26(LEVEL_OPEN_YES);
            } else if (mCurP == 27) {
                mApp.setmCurrentCheckPoint27(0);
                PreferencesManager.getInstance().saveIsLevelOpen27(LEVEL_OPEN_YES);
            } else if (mCurP == 28) {
                mApp.setmCurrentCheckPoint28(0);
                PreferencesManager.getInstance().saveIsLevelOpen28(LEVEL_OPEN_YES);
            } else if (mCurP == 29) {
                mApp.setmCurrentCheckPoint29(0);
                PreferencesManager.getInstance().saveIsLevelOpen29(LEVEL_OPEN_YES);
            } else if (mCurP == 30) {
                mApp.setmCurrentCheckPoint30(0);
                PreferencesManager.getInstance().saveIsLevelOpen30(LEVEL_OPEN_YES);
            }
            
            Intent intent = new Intent(MainGameActivity.this, SelectActivity.class);
            MainGameActivity.this.startActivity(intent);
            MainGameActivity.this.finish();
        } else {
            // Rebuilding in place instead of restarting the activity keeps the banner and the
            // share API handle. mCoinTV is looked up again before getPoints so the balance update
            // has its view.
            mCoinTV = findViewById(R.id.coin);
            AppConnect.getInstance(this).getPoints(this);

            initComponents();
            initContent();
            loadData();

            // Resets the answer backgrounds to their normal drawables, undoing the right or wrong
            // marking the answer listeners set.
            answeraButton.setBackgroundResource(R.drawable.bg_btna);
            answerbButton.setBackgroundResource(R.drawable.bg_btnb);
            answercButton.setBackgroundResource(R.drawable.bg_btnc);
            answerdButton.setBackgroundResource(R.drawable.bg_btnd);
        }
    }

    /**
     * Handles a correct answer: its sound when sound is on, the explanation dialog, and for
     * the current group a check on its open flag before 10 points are awarded through AppConnect.
     */
    private void buttonRightCommon() {
        // The sound setting is read from preferences on every answer, so a change applies at once.
        if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
            mApp.getSoundPlay().play(ID_SOUND_ANSWERTRUE, 0);
        }

        showRightAlert();
        // Coins are given only while the group's open flag is LEVEL_OPEN_NO. nextButtonCommon sets
        // it to LEVEL_OPEN_YES after the tenth question, so replaying a finished group earns
        // nothing. A paid explanation reaches showRightAlert without passing through here, so it
        // awards no coins.
        if (mCurP == 1) {
            if (PreferencesManager.getInstance().isLevelOpen01() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
                AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 2) {
            if (PreferencesManager.getInstance().isLevelOpen02() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 3) {
            if (PreferencesManager.getInstance().isLevelOpen03() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 4) {
            if (PreferencesManager.getInstance().isLevelOpen04() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 5) {
            if (PreferencesManager.getInstance().isLevelOpen05() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 6) {
            if (PreferencesManager.getInstance().isLevelOpen06() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 7) {
            if (PreferencesManager.getInstance().isLevelOpen07() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 8) {
            if (PreferencesManager.getInstance().isLevelOpen08() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 9) {
            if (PreferencesManager.getInstance().isLevelOpen09() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 10) {
            if (PreferencesManager.getInstance().isLevelOpen10() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 11) {
            if (PreferencesManager.getInstance().isLevelOpen11() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 12) {
            if (PreferencesManager.getInstance().isLevelOpen12() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 13) {
            if (PreferencesManager.getInstance().isLevelOpen13() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 14) {
            if (PreferencesManager.getInstance().isLevelOpen14() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 15) {
            if (PreferencesManager.getInstance().isLevelOpen15() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 16) {
            if (PreferencesManager.getInstance().isLevelOpen16() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 17) {
            if (PreferencesManager.getInstance().isLevelOpen17() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 18) {
            if (PreferencesManager.getInstance().isLevelOpen18() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 19) {
            if (PreferencesManager.getInstance().isLevelOpen19() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 20) {
            if (PreferencesManager.getInstance().isLevelOpen20() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        }  else if (mCurP == 21) {
            if (PreferencesManager.getInstance().isLevelOpen21() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 22) {
            if (PreferencesManager.getInstance().isLevelOpen22() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 23) {
            if (PreferencesManager.getInstance().isLevelOpen23() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 24) {
            if (PreferencesManager.getInstance().isLevelOpen24() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 25) {
            if (PreferencesManager.getInstance().isLevelOpen25() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 26) {
            if (PreferencesManager.getInstance().isLevelOpen26() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 27) {
            if (PreferencesManager.getInstance().isLevelOpen27() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 28) {
            if (PreferencesManager.getInstance().isLevelOpen28() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 29) {
            if (PreferencesManager.getInstance().isLevelOpen29() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        } else if (mCurP == 30) {
            if (PreferencesManager.getInstance().isLevelOpen30() == LEVEL_OPEN_NO) {
            	CommonUtils.SoundCoinClick(this);
            	AppConnect.getInstance(this).awardPoints(10, this);
            }
        }
    }

    /**
     * Shows the dialog built by initComponents, binds its next button to nextButtonCommon and
     * blocks the back key, leaving next as the way out. It runs after a correct answer and after a
     * paid explanation, and each call may also request an interstitial.
     */
    private void showRightAlert() {
        rightAlertDialog.getWindow().setWindowAnimations(R.style.alertStyle);
        Button nextButton = rightAlertDialog.findViewById(R.id.right_nextButton);
        // Setting the listener on every call replaces the previous one, so repeated shows do not
        // stack handlers.
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	if (CommonUtils.isFastDoubleClick()) {
                    return;
                }else{
                	CommonUtils.SoundClick(MainGameActivity.this);
                	// The dialog is dismissed before nextButtonCommon, because that call replaces
                	// rightAlertDialog through initComponents or finishes the activity after the
                	// tenth question.
                	rightAlertDialog.dismiss();
                    nextButtonCommon();
                }
                
            }
        });
        rightAlertDialog.show();
        // Only KEYCODE_BACK is consumed; any other key falls through to the dialog's default
        // handling.
        rightAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        
        // Whether an ad is requested depends on currentLevel, which still holds the answered
        // question here because advancing waits for the next button.
        InterstitialAd();
    }

    /**
     * Handles a wrong answer: its sound when sound is switched on, then the wrong-answer dialog.
     */
    private void buttonWrongCommon() {
        if (PreferencesManager.getInstance().isSoundOpen().equals(SOUND_OPEN_YES)) {
            mApp.getSoundPlay().play(ID_SOUND_ANSWERFALSE, 0);
        }

        showWrongAlert(MainGameActivity.this);
    }

    /**
     * Builds a fresh wrong-answer dialog on each call with two ways out. Next advances exactly as
     * after a correct answer; explain buys the explanation for 30 coins or opens the low-balance
     * dialog.
     */
    private void showWrongAlert(final Activity activity) {
        final Dialog wrongAlertDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        wrongAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置无标题
        wrongAlertDialog.getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
                LayoutParams.FLAG_FULLSCREEN); // 设置全屏
        wrongAlertDialog.setContentView(R.layout.wrong_dialog_main);
        wrongAlertDialog.getWindow().setWindowAnimations(R.style.alertStyle);
        Button nextButton = wrongAlertDialog.findViewById(R.id.wrong_next_button);
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	if (CommonUtils.isFastDoubleClick()) {
                    return;
                }else{
                	CommonUtils.SoundClick(MainGameActivity.this);
                    // A wrong answer still counts toward the group's ten questions and advances
                    // the checkpoint.
                    nextButtonCommon();
                    wrongAlertDialog.dismiss();
                }
                
            }
        });

        // This local explainButton shadows the field of the same name and belongs to the wrong
        // dialog.
        Button explainButton = wrongAlertDialog.findViewById(R.id.wrong_explain_button);
        explainButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	if (CommonUtils.isFastDoubleClick()) {
                    return;
                }else{
                	CommonUtils.SoundClick(MainGameActivity.this);
                	// The check uses jifenPoints as last reported, not a fresh query, and the
                	// right dialog opens before the wrong one is dismissed.
                	if (jifenPoints >= 30) {
                        AppConnect.getInstance(MainGameActivity.this).spendPoints(30, MainGameActivity.this);
                        showRightAlert();
                        wrongAlertDialog.dismiss();
                    } else {

                        // With fewer than 30 coins the wrong dialog stays open beneath the
                        // low-balance dialog.
                        showGoldAlert(MainGameActivity.this);
                    }
                }
                
            }
        });

        wrongAlertDialog.show();
        // The back key is consumed as in the right dialog, so only next or a paid explanation
        // closes this dialog.
        wrongAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // The same alternate-question rule as in showRightAlert decides whether an ad is
        // requested.
        InterstitialAd();
    }

    /**
     * Locks all six buttons after an answer so no second answer, explanation or share can be made.
     * They unlock only when initComponents replays the entry animation for the next question.
     */
    private void buttonCommon() {
        answeraButton.setClickable(false);
        answerbButton.setClickable(false);
        answercButton.setClickable(false);
        answerdButton.setClickable(false);
        explainButton.setClickable(false);
        shareButton.setClickable(false);
    }

    /**
     * Shows the one-based position in the group: currentLevel 0 reads as 1, and 9 as 10.
     */
    private void loadData() {
        mCurPointTV.setText(String.valueOf(currentLevel + 1));
    }
    
    /**
     * Requests an interstitial when currentLevel + 1 is even, that is on the 2nd, 4th, 6th, 8th
     * and 10th question of a group, but not when the app value is "1". The ad is shown as soon as
     * it is received; a failed load does nothing.
     */
    private void InterstitialAd(){
    	// 插屏广告
    	if((currentLevel+1)%2 == 0){
    		if(!mApp.getAppValue().equals("1")){
    			iad = new InterstitialAD(this, "YOUR_GDT_APP_ID", InterstitialPosID);
    			iad.setADListener(new AbstractInterstitialADListener() {

    	                @Override
    	                public void onNoAD(int errorCode) {
    	                }
    	                @Override
    	                public void onADReceive() {
    	                    iad.show();
    	                }
    	            });
    	            iad.loadAD();
    		}
    	}
    }

    /**
     * Option A is correct when textRight is "1". The button is marked right or wrong, then
     * buttonCommon locks input while the dialog is open.
     */
    private class AButtonOnClickListener implements OnClickListener {
        public void onClick(View v) {
            if (textRight.equals("1")) {
                buttonRightCommon();
                answeraButton.setBackgroundResource(R.drawable.answer_right);
            } else {
                buttonWrongCommon();
                answeraButton.setBackgroundResource(R.drawable.answer_wrong);
            }
            buttonCommon();
        }
    }

    /**
     * Option B is correct when textRight is "2"; otherwise the same handling as A applies.
     */
    private class BButtonOnClickListener implements OnClickListener {
        public void onClick(View v) {

            if (textRight.equals("2")) {
                buttonRightCommon();
                answerbButton.setBackgroundResource(R.drawable.answer_right);

            } else {
                buttonWrongCommon();
                answerbButton.setBackgroundResource(R.drawable.answer_wrong);
            }
            buttonCommon();
        }
    }

    /**
     * Option C is correct when textRight is "3"; otherwise the same handling as A applies.
     */
    private class CButtonOnClickListener implements OnClickListener {
        public void onClick(View v) {
            if (textRight.equals("3")) {
                buttonRightCommon();
                answercButton.setBackgroundResource(R.drawable.answer_right);
            } else {
                buttonWrongCommon();
                answercButton.setBackgroundResource(R.drawable.answer_wrong);
            }
            buttonCommon();
        }
    }

    /**
     * Option D is correct when textRight is "4". This listener also drops a too-fast repeat click,
     * and it sets the background before the right or wrong handling runs.
     */
    private class DButtonOnClickListener implements OnClickListener {
        public void onClick(View v) {
        	if (CommonUtils.isFastDoubleClick()) {
                return;
            }else{	
            	if (textRight.equals("4")) {
                    answerdButton.setBackgroundResource(R.drawable.answer_right);
                    buttonRightCommon();
                } else {
                	answerdButton.setBackgroundResource(R.drawable.answer_wrong);
                    buttonWrongCommon();
                }
                buttonCommon();
            }
        }
    }

    /**
     * Handles clicks dispatched by view id. Only R.id.back acts, finishing the activity after the
     * click sound; any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.back:
        	if (CommonUtils.isFastDoubleClick()) {
                return;
            }else{
        	CommonUtils.SoundClick(this);
            finish();
            }
            break;
        default:
            break;
        }
    }

    /**
     * Reuses the exit dialog layout, with its title and message replaced by a not-enough-coins
     * notice. Cancel just closes it; ok closes it and opens the offer wall unless the app value is
     * "1".
     */
    private void showGoldAlert(final Activity activity) {
        final Dialog goldAlertDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        goldAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置无标题
        goldAlertDialog.getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
                LayoutParams.FLAG_FULLSCREEN); // 设置全屏
        goldAlertDialog.setContentView(R.layout.exit_dialog_main);
        goldAlertDialog.getWindow().setWindowAnimations(R.style.alertStyle);
        TextView textTitle = goldAlertDialog.findViewById(R.id.dialog_title);
        textTitle.setText("金币不足");
        TextView textMsg = goldAlertDialog.findViewById(R.id.dialog_message);
        textMsg.setText("金币是免费的哦，快去获取吧");
        Button cancelButton = goldAlertDialog.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goldAlertDialog.dismiss();
            }
        });

        Button okButton = goldAlertDialog.findViewById(R.id.ok);
        okButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	goldAlertDialog.dismiss();
            	if(!mApp.getAppValue().equals("1")){
            		AppConnect.getInstance(MainGameActivity.this).showOffers(MainGameActivity.this);
            	}
            }
            
        });

        goldAlertDialog.show();
    }

    /**
     * Reports every key press as unhandled without calling the base implementation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Stores the total and posts the label update to mHandler, so the view is changed on the main
     * thread whichever thread delivers the result.
     */
    @Override
    public void getUpdatePoints(String currencyName, int pointTotal) {
        jifenPoints = pointTotal;
        mHandler.post(mUpdateResults);
    }

    /**
     * A failed balance query leaves jifenPoints and the coin label at their last values.
     */
    @Override
    public void getUpdatePointsFailed(String error) {
    }

    /**
     * Buys the explanation for 30 coins before answering, with the same balance check as the wrong
     * dialog's explain button. Pressing next in the dialog that opens then advances to the next
     * question.
     */
    private class ExplainButtonOnClickListener implements OnClickListener {
        public void onClick(View v) {
        	if (CommonUtils.isFastDoubleClick()) {
                return;
            }else{
            	CommonUtils.SoundClick(MainGameActivity.this);
            	if (jifenPoints >= 30) {
            		AppConnect.getInstance(MainGameActivity.this).spendPoints(30, MainGameActivity.this);
            		showRightAlert();
            	} else {
            		showGoldAlert(MainGameActivity.this);
            	}
            }
        }
    }

    /**
     * Shares a screenshot of this screen as an image message with a 150 by 150 thumbnail to the
     * timeline scene, through the api registered in onCreate.
     */
    private class ShareButtonOnClickListener implements OnClickListener {
        public void onClick(View v) {
        	if (CommonUtils.isFastDoubleClick()) {
                return;
            }else{
            	
            	CommonUtils.SoundClick(MainGameActivity.this);
                Bitmap bmp = myShot(MainGameActivity.this);
                WXImageObject imgObj = new WXImageObject(bmp);

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;

                // The thumbnail is made before bmp is recycled, since a recycled bitmap can no
                // longer be read.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                bmp.recycle();
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds is the transaction string that identifies this
                // request.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                api.sendReq(req);
            }
        }
    }

}
