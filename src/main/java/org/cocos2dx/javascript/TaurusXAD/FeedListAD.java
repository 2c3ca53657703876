/*
 * Shows a single native feed ad in a singleton that is created on first use. init() sizes the feed
 * container from the screen height, sets up the FeedList for one ad, and starts loading; the
 * listener then sets isLoaded or isLoadFail. showAD() makes the container visible and moves the
 * first feed view that is available into it, or calls reLoadAD() if nothing has loaded. hideAD()
 * hides the container and, if an ad was loaded, removes the old views and loads the next one. All
 * view work is posted to the UI thread, and init() must run first.
 */
package org.cocos2dx.javascript.TaurusXAD;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.devccc.wgmatch.R;
import com.taurusx.ads.core.api.ad.config.AdSize;
import com.taurusx.ads.core.api.ad.feedlist.Feed;
import com.taurusx.ads.core.api.ad.feedlist.FeedList;
import com.taurusx.ads.core.api.ad.nativead.layout.InteractiveArea;
import com.taurusx.ads.core.api.ad.nativead.layout.NativeAdLayout;
import com.taurusx.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.FeedAdListener;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.utils.LogUtil;
import com.taurusx.ads.core.api.utils.ViewUtil;
import com.taurusx.ads.mediation.networkconfig.MobrainExpressFeedListConfig;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.CommonBridge;

public class FeedListAD {
    private static final String TAG = "Taurus_FeedList";

    private static FeedListAD _intance;

    private final static String AdUnitId = "YOUR_FEEDLIST_AD_UNIT_ID";

    public LinearLayout mContainer;
    public boolean isLoadFail = false;
    /**
     * Set by onAdLoaded and cleared when hideAD() or reLoadAD() starts a new load.
     */
    public boolean isLoaded = false;
    private FeedList mFeedList;
    /**
     * An upper limit in dp, not pixels, on the feed container height.
     */
    public final int MAX_HEIGHT = 370;

    private FeedListAD(){

    }

    public static FeedListAD getInstance(){
        if(_intance == null){
            _intance = new FeedListAD();
        }
        return _intance;
    }

    public void init(){

        DisplayMetrics dm = AppActivity.instance.getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        float density = dm.density;

        mContainer = AppActivity.instance.findViewById(R.id.feedList);
        ViewGroup.LayoutParams layoutParams = mContainer.getLayoutParams();
        //容器高度取屏幕高度的一半(dp)，最大 MAX_HEIGHT
        float dpValue = (height / density)/2;
        if (dpValue > MAX_HEIGHT){
            dpValue = MAX_HEIGHT;
        }
        layoutParams.height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, AppActivity.instance.getResources().getDisplayMetrics());
        mContainer.setLayoutParams(layoutParams);


        mFeedList = new FeedList(AppActivity.instance);
        mFeedList.setAdUnitId(AdUnitId);
        // Asks for one feed, so showAD() normally has one view to place.
        mFeedList.setCount(1);
        mFeedList.setNativeAdLayout(NativeAdLayout.getLargeLayout1().setInteractiveArea(InteractiveArea.All()));
        // Sets the express ad size to 360 by 240.
        mFeedList.setExpressAdSize(new AdSize(360.0F, 240.0F));
        mFeedList.setNetworkConfigs(NetworkConfigs.Builder()
                .addConfig(createMobrainExpressFeedListConfig())
                .build());
        mFeedList.setADListener(new FeedAdListener() {
            @Override
            public void onAdLoaded(ILineItem iLineItem) {
                LogUtil.d(TAG, "onAdLoaded: " + iLineItem.getName());
                isLoaded = true;
            }

            @Override
            public void onAdShown(ILineItem iLineItem, @Nullable Feed feed) {
                CommonBridge.takeData("total_AD_show");
                CommonBridge.takeData("Feedlist_AD_show");
                LogUtil.d(TAG, "onAdShown: " + iLineItem.getName() + feedInfo(feed));
            }

            @Override
            public void onAdClicked(ILineItem iLineItem, @Nullable Feed feed) {
                LogUtil.d(TAG, "onAdClicked: " + iLineItem.getName() + feedInfo(feed));
            }

            @Override
            public void onAdClosed(ILineItem iLineItem, @Nullable Feed feed) {
                LogUtil.d(TAG, "onAdClosed: " + iLineItem.getName() + feedInfo(feed));
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                isLoadFail = true;
                LogUtil.e(TAG, "onAdFailedToLoad: " + adError);
            }

            // Handles a null feed, which the callbacks may receive, so that logging never
            // dereferences it.
            private String feedInfo(Feed feed) {
                return feed != null ?
                        ", Feed Title: " + feed.getFeedData().getTitle() +
                                ", Body: " + feed.getFeedData().getBody() :
                        ", Feed is null";
            }
        });
        mFeedList.loadAd();
    }

    public boolean showAD() {
        if (isLoaded) {
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mContainer.setVisibility(View.VISIBLE);
                    // The container is made visible first; if the list is null or empty, or no
                    // feed has a view, it stays visible but empty.
                    List<Feed> list = mFeedList.getFeedList();
                    if (list != null && !list.isEmpty()) {
                        for (Feed feed : list) {
                            View view = feed.getView();
                            if (view != null) {
                                // A view can have only one parent, so it is detached from any
                                // earlier container before being added here.
                                ViewUtil.removeFromParent(view);
                                mContainer.addView(view);
                                // Returning here adds at most one feed view per call, even if the
                                // list holds more.
                                return;
                            }
                        }
                    }
                }
            });
        } else {
            reLoadAD();
        }
        return isLoaded;
    }

    public boolean isReady(){
        // Asking while not loaded can start a reload after a failure, the same as showAD().
        if(!isLoaded){
            //未加载完成时
            reLoadAD();
        }
        return isLoaded;
    }

    //重新加载
    private void reLoadAD(){
        //加载失败时
        if (isLoadFail) {
            // The load is posted to the UI thread, like the other calls that touch the FeedList
            // here.
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mFeedList.loadAd();
                }
            });
            // Clearing isLoadFail stops repeated calls from queuing more loads until the next
            // failure is reported.
            isLoadFail = false;
            isLoaded = false;
        }
    }


    public void hideAD() {
        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mContainer.setVisibility(View.INVISIBLE);
                // The old views are removed and a new load started only if an ad had loaded.
                // Hiding before a load finishes leaves the pending request alone.
                if(isLoaded){
                    //隐藏后预加载下一条
                    mContainer.removeAllViews();
                    mFeedList.loadAd();
                    isLoadFail = false;
                    isLoaded = false;
                }
            }
        });
    }



    /**
     * Builds a default config, which init() adds to the network configs.
     */
    public MobrainExpressFeedListConfig createMobrainExpressFeedListConfig() {
        return MobrainExpressFeedListConfig.Builder().build();
    }

}
