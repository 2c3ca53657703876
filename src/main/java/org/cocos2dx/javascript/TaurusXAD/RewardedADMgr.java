/*
 * Manages rewarded video ads by type, using a singleton that is created on first use. An integer
 * adType indexes taurusIds to pick an ad unit id. preLoad() creates and initialises one
 * RewardedVideoAD per id and stores it in a list. show() and isReady() find that object by id and
 * delegate to it. For a type that preLoad() has not handled, they return false.
 */
package org.cocos2dx.javascript.TaurusXAD;

import android.util.Log;

import java.util.ArrayList;

public class RewardedADMgr {
    private static final String TAG = "Taurus_RewardedVideoMgr";

    private static RewardedADMgr _intance;


    /**
     * A linear list searched by ad unit id; each id is added at most once, because preLoad()
     * checks isExist() first.
     */
    private ArrayList<RewardedVideoAD> rewardedAD = new ArrayList<RewardedVideoAD>();

    //按 adType 下标取广告位 ID，下标 0 未使用
    private static final String[] taurusIds = new String[]{
        null,
        "YOUR_REWARDED_AD_UNIT_ID_1",
        "YOUR_REWARDED_AD_UNIT_ID_2",
        "YOUR_REWARDED_AD_UNIT_ID_3",
        "YOUR_REWARDED_AD_UNIT_ID_4",
        "YOUR_REWARDED_AD_UNIT_ID_5",
    };

    private RewardedADMgr(){

    }



    public static RewardedADMgr getInstance(){
        if(_intance == null){
            _intance = new RewardedADMgr();
        }
        return _intance;
    }

    /**
     * Compares each stored id with equals() and returns the first match, or null if none matches.
     */
    private RewardedVideoAD isExist(String AdUnitId){
        int size = rewardedAD.size();
        for(int i=0;i<size;i++){
            RewardedVideoAD videoAD = rewardedAD.get(i);

            if(videoAD.AdUnitId.equals(AdUnitId)){
                return videoAD;
            }
        }
        return null;
    }


    public void preLoad(int adType){
        // adType indexes the array directly, so a value outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException.
        String AdUnitId = taurusIds[adType];
        Log.d(TAG, "adType:" + adType + ", AdUnitId:" + AdUnitId);
        // Calling preLoad() again for the same type finds the existing object and does nothing.
        if(isExist(AdUnitId) == null){
            Log.d(TAG, AdUnitId+ ": loading..");
            RewardedVideoAD rewardedVideoADItem = new RewardedVideoAD();
            rewardedVideoADItem.init(AdUnitId);
            rewardedAD.add(rewardedVideoADItem);
        }
    }




    public boolean show(int adType){
        String AdUnitId = taurusIds[adType];
        if(isExist(AdUnitId) != null){
            // The type is passed on to showAD() along with the lookup by id.
            return isExist(AdUnitId).showAD(adType);
        }

        return false;
    }

    public boolean isReady(int adType){
        String AdUnitId = taurusIds[adType];
        if(isExist(AdUnitId) != null){
            return isExist(AdUnitId).isReady();
        }
        return false;
    }

}
