/*
 * Keeps, per branch id, a scratch time and the next-scratch text in two maps that put and remove
 * change together. It stores the whole list as JSON in shared preferences. saveToPreference copies
 * the entries, skipping null keys, and writes the copy with Gson; loadFromPreference reads it back
 * or starts empty.
 */
package com.ralvotro.hadano.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;

public class ScratchTimeList {
    /**
     * Gson writes and reads these fields by name, so renaming them stops previously saved entries
     * from being read back.
     */
    private HashMap<String, Long> mTimeMap;
    private HashMap<String, String> mTextMap;

    public ScratchTimeList() {
        this.mTimeMap = new HashMap<>();
        this.mTextMap = new HashMap<>();
    }

    public void put(String branchId, Long time, String nextScratchDayTime) {
        this.mTimeMap.put(branchId, time);
        this.mTextMap.put(branchId, nextScratchDayTime);
    }

    /**
     * Absent branches give 0 here and an empty string from getText.
     */
    public long getTime(String branchId) {
        if (mTimeMap.containsKey(branchId) == true) {
            return mTimeMap.get(branchId);
        }
        return 0;
    }
    public String getText(String branchId) {
        if (mTextMap.containsKey(branchId) == true) {
            return mTextMap.get(branchId);
        }
        return "";
    }

    public boolean containsKey(String key) {
        return mTimeMap.containsKey(key);
    }

    public void remove(String branchId) {
        if (this.containsKey(branchId) == true) {
            mTimeMap.remove(branchId);
            mTextMap.remove(branchId);
        }
    }

    public static void saveToPreference(Context context, ScratchTimeList list) {
        ScratchTimeList newList = new ScratchTimeList();

        // Keys come from the text map, and each must also be in the time map because its value is
        // unboxed to long.
        for (String key : list.mTextMap.keySet()) {
            if (key == null) { continue; }
            long time = list.mTimeMap.get(key);
            String message = list.mTextMap.get(key);
            newList.put(key, time, message);
        }

        Gson gson = new Gson();
        String json = gson.toJson(newList);
        // preferenceに書き込み
        SharedPreferences preferences = context.getSharedPreferences("ScratchList", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // apply writes in the background, and the whole list replaces any earlier value under
        // ScratchListKey.
        editor.putString("ScratchListKey", json).apply();
    }
    public static ScratchTimeList loadFromPreference(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("ScratchList", Context.MODE_PRIVATE);
        String json = preferences.getString("ScratchListKey", null);

        if (json != null) {
            Gson gson = new Gson();
            return gson.fromJson(json, ScratchTimeList.class);
        } else {
            // With nothing saved yet, a new empty list is returned.
            return new ScratchTimeList();
        }
    }
}
