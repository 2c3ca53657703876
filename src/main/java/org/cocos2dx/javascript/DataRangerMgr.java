/*
 * Lazily created singleton for analytics. Init builds an aw options object from APPID and CHANNEL
 * and hands it to al.a together with the application. The other methods forward events and user
 * ids to al.
 */
package org.cocos2dx.javascript;

import android.app.Application;

import org.json.JSONObject;

import unnamed.al;
import unnamed.am;
import unnamed.aw;
import unnamed.bb;

public class DataRangerMgr {
    private static DataRangerMgr _intance;

    private static final String APPID = "YOUR_DATARANGER_APP_ID";
    private static final String CHANNEL = "bytedance";

    public static DataRangerMgr getInstance(){
        if(_intance == null)
            _intance = new DataRangerMgr();
        return _intance;
    }

    private DataRangerMgr(){}

    public void init(Application application){

        aw options = new aw(APPID,CHANNEL);
        options.a(0);
        options.a(new bb(application, options));
        options.d(true);
        options.a(true);
        options.b(true);

        al.a(application,options);

        am.a("wechat", true);
        am.a("tou_tiao", null, null, 1, null, null, true, 1);
    }

    /**
     * A null jsonObject, as takeData passes, goes to al.b with the name only; any object, even an
     * empty one, goes to al.a.
     */
    public void reportEvent(String eventName,JSONObject jsonObject){
        if(jsonObject != null){
            al.a(eventName,jsonObject);
        }else{
            al.b(eventName);
        }
    }

    public void setUUID(String uuid){
        al.a(uuid);
    }
}
