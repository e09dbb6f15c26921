/*
 * Holds one scratch result read from a JSON record: init copies eleven fields from fixed keys, and
 * the getters return them unchanged. Before init, numbers read 0, flags false and strings null.
 */
package com.ralvotro.hadano.common;

import org.json.JSONException;
import org.json.JSONObject;

//
// 当選情報の項目を保持
//
public class ScratchInfo {
    private int mDoScratch;
    private int mScratchID;
    private int mHistoryID;
    private int mWinNo;
    private String mText;
    private String mBackImage;
    private String mBackAfterImage;
    private boolean mButtonFlag;
    private String mButtonName;
    private boolean mHistoryFlag;
    private String mNextScratchDayTime;

    //フィールド変数初期化セット
    public void init(JSONObject record) throws JSONException {
        // Each get throws JSONException when its key is missing or has the wrong type. Fields are
        // set in this order, so a failure leaves the earlier ones updated and the later ones as
        // they were.
        this.mDoScratch  = record.getInt("DoScratch");
        this.mScratchID = record.getInt("ScratchID");
        this.mHistoryID = record.getInt("HistoryID");
        this.mWinNo  = record.getInt("WinNo");
        this.mText       = record.getString("Text");
        this.mBackImage       = record.getString("BackImage");
        // The JSON key is BackImageAfter, not BackAfterImage.
        this.mBackAfterImage       = record.getString("BackImageAfter");
        this.mButtonFlag  = record.getBoolean("ButtonFlag");
        this.mButtonName       = record.getString("ButtonName");
        this.mHistoryFlag  = record.getBoolean("HistoryFlag");
        this.mNextScratchDayTime       = record.getString("NextScratchDayTime");
    }

    public int getDoScratch() {
        return mDoScratch;
    }

    public int getScratchID() {
        return mScratchID;
    }

    public int getHistoryID() {
        return mHistoryID;
    }
    public int getWinNo() {
        return mWinNo;
    }

    public String getText() {
        return mText;
    }

    public String getBackImage() {
        return mBackImage;
    }

    public String getBackAfterImage() {
        return mBackAfterImage;
    }
    public boolean isButton() {
        return mButtonFlag;
    }

    public String getButtonName() {
        return mButtonName;
    }

    public boolean isHistory() {
        return mHistoryFlag;
    }

    public String getNextScratchDayTime() {
        return mNextScratchDayTime;
    }
}
