/*
 * Hosts a two-page ViewPager for a list of news sites and a favourites page, and wires in StartApp
 * splash, interstitial and native ads. onCreate sets up the ad SDK, shows the splash, requests one
 * native ad, fills the shared static cache once, and then attaches the pager adapter and a page
 * listener. The pager, adapter, cache, favourites database helper and favourites fragment are
 * static so other classes can reach them, and onDestroy clears the view-bound ones only while they
 * still belong to this instance. Selecting page 1 shows an interstitial and re-runs the favourites
 * fragment's setup once the ad closes, and Back on page 1 returns to page 0 instead of leaving.
 */
package com.brilavan.ukrainenewspapersandnews;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;

import com.brilavan.adapter.MyPagerAdapter;
import com.brilavan.db.DatabaseHelper;
import com.brilavan.model.CacheDataModel;
import com.brilavan.model.CategoryModel;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.NativeAdPreferences;
import com.startapp.android.publish.nativead.StartAppNativeAd;
import com.startapp.android.publish.splash.SplashConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences lint warnings about calls above the minimum API level for the whole class.
 */
@SuppressLint("NewApi")
public class MainActivity extends FragmentActivity {
	
    public static int onlyExpandGroupId = 0;
    
    /**
     * Static so other classes can reach the live pager; it is replaced on each onCreate and
     * cleared by onDestroy.
     */
    public static ViewPager viewPager = null;
    public static MyPagerAdapter myPagerAdapter = null;
    
    /**
     * Shared by all instances of this activity and built only while null, so a recreated activity
     * reuses the same lists.
     */
    public static CacheDataModel cache;
    /**
     * Created lazily inside initCache, so it exists only once the cache has been built.
     */
    public static DatabaseHelper favoriHelper;
    /**
     * Assigned outside this class; while it is null, page changes show no interstitial at all.
     */
    public static FragmentFavorilerim2 fragmentFavoriObj;
    
    
    /**
     * Interstitial ad bound to this activity; onResume, onPause and onBackPressed forward their
     * events to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    
    
    //2. StartApp native Ads
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    
    /**
     * Holds the first native ad delivered to nativeAdListener and stays null until a load returns
     * at least one ad.
     */
    private NativeAdDetails nativeAd = null;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        
        //1. StartApp Ads...
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        
        // The splash uses the app icon as its logo and a fixed display name.
        StartAppAd.showSplash(this, savedInstanceState, new SplashConfig()
        .setTheme(SplashConfig.Theme.GLOOMY)
        .setLogo(R.drawable.icon)
        .setAppName("Ukraine Newspapers and News"));

        
        //2. StartApp native Ads
        
        startAppNativeAd.loadAd(new NativeAdPreferences()
        .setAdsNumber(1)
        .setAutoBitmapDownload(true)
        .setImageSize(NativeAdPreferences.NativeAdBitmapSize.SIZE150X150), nativeAdListener);
        
        //3. cache önbellekleme
        initCache();
                
        
        //4. pager..
        
        // Locate the ViewPager View
		viewPager = findViewById(R.id.pager);
		
        // The support fragment manager is used because this activity extends the support
        // FragmentActivity.
        FragmentManager fm = getSupportFragmentManager();
 
        // Locate the PagerAdapter to display the contents
        myPagerAdapter = new MyPagerAdapter(fm);
 
        viewPager.setAdapter(myPagerAdapter);
        
        
        // Setting this listener replaces any earlier one on the pager; only onPageSelected does
        // any work.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            
        	@Override
            public void onPageSelected(final int page) {
            	// Both the ad and the refresh depend on the favourites fragment, so nothing
            	// happens until it is set.
            	if(fragmentFavoriObj != null) {
                   	  // Only a move to page 1 triggers an ad; returning to page 0 shows nothing.
                   	  if(page == 1) {
                   		 Log.i("bestnewsrussian","MainActivity- onPageSelected(int page): page: "+ page);
                   		startAppAd.showAd(new AdDisplayListener() {
                            @Override
                            public void adHidden(Ad arg0) {
                            	
                            	 // Calls the fragment's onActivityCreated directly with no saved
                            	 // state, re-running its setup after the user dismisses the ad.
                            	 fragmentFavoriObj.onActivityCreated(null);
                            }
                            
                            @Override
                            public void adDisplayed(Ad arg0) {
                            }
                            
                            @Override
                            public void adClicked(Ad arg0) {
                            }
                            
                            // Left empty, so when no ad can be shown the favourites fragment is
                            // not re-run on this page change.
                            @Override
                            public void adNotDisplayed(Ad arg0) {
                            }
                        });
            		   
                   	  }
            	  }
           }

           // Scroll callbacks are required by the listener interface but unused.
           @Override
           public void onPageScrolled(int arg0, float arg1, int arg2) {
           }

           @Override
           public void onPageScrollStateChanged(int arg0) {
           }
        });
    }

    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
			// Back is handled at key-down: on page 1 it moves to page 0 and returns true, which
			// consumes the press so onBackPressed does not run. For example, Back on page 1 goes
			// to page 0, and a second Back falls through to the superclass and then onBackPressed.
			if ((keyCode == KeyEvent.KEYCODE_BACK)) {
				
				 Log.i("bestnewsrussian","MainActivity- onKeyDown(keyCode, event): active page id: "+ viewPager.getCurrentItem());
				 
				 
				 if(viewPager.getCurrentItem() == 1){
					 Log.i("bestnewsrussian","MainActivity- onKeyDown(keyCode, event): active page id2: "+ viewPager.getCurrentItem());
					 viewPager.setCurrentItem(0);
					 return true;
				 }
				
			}
			
			return super.onKeyDown(keyCode, event);
	}
	
	
	
	/**
	 * Builds the static cache once: a fixed list of news sites plus empty favourites and live-TV
	 * lists, then the favourites database helper. Any exception is caught and logged, so onCreate
	 * carries on setting up the pager.
	 */
	private void initCache(){
		
		try
		{
		
		
		// Later onCreate calls, such as after a configuration change, skip the whole build because
		// the static cache already exists.
		if (cache == null) {		
			
					cache = new CacheDataModel();
					
					    // Every entry below is a CategoryModel, and the lists are stored in
					    // insertion order.
					    List<CategoryModel> bestNewsDataList = new ArrayList<CategoryModel>();
				        
					    List<CategoryModel> favoriDataList = new ArrayList<CategoryModel>();
				        
				        List<CategoryModel> canliTvDataList = new ArrayList<CategoryModel>();
				        
				        
				        
				        // Every site entry shares the same two drawables, the add-to-favourites
				        // icon and the app icon, and an empty final field.
				        int imageAddFavoriId = R.drawable.favori_icon1;
				        int imageId = R.drawable.icon;
				        
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Fakty i Kommentarii (Факты и комментарии)", "http://fakty.ua/", imageId, ""));
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Zerkalo Nedeli (Дзеркало тижня)", "http://zn.ua/", imageId, ""));
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Komsomolskaya Pravda in Ukraine (Комсомольская правда в Украине)", "http://kp.ua/", imageId, ""));
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "DELO (ДЕЛО)", "http://delo.ua/", imageId, ""));
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Den (День)", "http://www.day.kiev.ua/", imageId, ""));
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Holos Ukrayiny", "http://www.golos.com.ua/", imageId, ""));
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Kievskiye Vedomosti", "http://www.kv.com.ua/", imageId, ""));
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Kyiv Post", "http://www.kyivpost.com/", imageId, ""));
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Segodnya (Сегодня)", "http://www.segodnya.ua/", imageId, ""));
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Silski Visti", "http://www.silskivisti.kiev.ua/", imageId, ""));
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Ukrayina Moloda", "http://www.umoloda.kiev.ua/", imageId, ""));
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Vecherniy Kharkov", "http://vecherniy.kharkov.ua/", imageId, ""));
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Vecherniye Vesti (Вечерние Вести)", "http://www.vv.com.ua/", imageId, ""));
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Uryadovy Kuryer (Урядовий кур'єр)", "http://ukurier.gov.ua/", imageId, ""));
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Ekspres", "http://expres.ua/", imageId, ""));
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Khreschatyk", "http://www.kreschatic.kiev.ua/", imageId, ""));
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Odessa Daily", "http://odessa-daily.com.ua/", imageId, ""));
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Video Novosti", "http://www.videonews.com.ua/", imageId, ""));
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Vysoky Zamok", "http://www.wz.lviv.ua/", imageId, ""));
				       
				        //Interfax-Ukraine News Agency 
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Interfax-Ukraine News Agency", "http://interfax.com.ua/", imageId, ""));
				      //Ukrainian Independent Information Agency (UNIAN)
				        bestNewsDataList.add( new CategoryModel(imageAddFavoriId, "Ukrainian Independent Information Agency (UNIAN)", "http://www.unian.info/", imageId, ""));
				        
				        
				        
				        //önbelleğe ata..
				        cache.setBestNewsDataList(bestNewsDataList);
				        
				        
				        // The favourites list starts empty here; the cache only holds the
				        // reference for whichever code fills it.
				        cache.setFavoriDataList(favoriDataList);
				        
				        
				        //Canlı tv
				        //önbelleğe ata..
				        cache.setCanliTvDataList(canliTvDataList);
				        
				        
				        //favori listesi helper class
				        if(favoriHelper == null)
				        	 favoriHelper = new DatabaseHelper(this);
				        
				        
				        
				        Log.i("bestnewsrussian","MainActivity- initCache() metodu \u00c3\u0192\u00c2\u00a7al\u00c3\u201e\u00c2\u00b1\u00c3\u2026\u00c5\u00b8t\u00c3\u201e\u00c2\u00b1r\u00c3\u201e\u00c2\u00b1ld\u00c3\u201e\u00c2\u00b1 ");
				        
			}
		}catch(Exception e)
		{
			// Only the exception message is logged, and the cache keeps whatever state it had
			// reached.
			Log.i("bestnewsrussian","MainActivity- error: "+ e.getMessage());
		}
	}
	
	
	  @Override
	    public void onResume() {
	        super.onResume();
	        // Forwards the resume event to the interstitial.
	        startAppAd.onResume();
	    }
	 
	    @Override
	    public void onPause() {
	        super.onPause();
	        startAppAd.onPause();
	    }
	
	    
	    @Override
	    public void onBackPressed() {
	    	// Reached only when onKeyDown did not consume Back, and lets the ad handle the press
	    	// before the activity finishes.
	    	startAppAd.onBackPressed();
			super.onBackPressed();
	    } 
	
	    @Override
	    protected void onDestroy() {
	    	// Drops the static pager, adapter and favourites fragment of this activity so they don't
	    	// keep it alive; a newer instance that has already set its own keeps them.
	    	if (viewPager != null && viewPager.getContext() == this) {
	    		viewPager = null;
	    		myPagerAdapter = null;
	    		fragmentFavoriObj = null;
	    	}
	    	super.onDestroy();
	    }
	    
	    
	    // Keeps the first received native ad and reports its impression
	    private AdEventListener nativeAdListener = new AdEventListener() {				

		// Native ad preferences request one ad, so only the first entry is kept, and an impression
		// is reported for it at once on this activity.
		@Override
		public void onReceiveAd(Ad arg0) {
			
			 ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();
	            if(ads.size() > 0) {
	                nativeAd = ads.get(0);
	            }
	            if(nativeAd != null) {
	                nativeAd.sendImpression(MainActivity.this);
	            }
			
		}


		// Failures are ignored, so nativeAd stays null and no impression is sent.
		@Override
		public void onFailedToReceiveAd(Ad arg0) {
		}
		
		
	};
	
	   
}
