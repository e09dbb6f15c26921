package com.ralvotro.hadano.common;

import android.content.Context;

import com.ralvotro.hadano.R;

/**
 * The app's settings. The code is the app's code on the server, the c= of every URL SchemeParse
 * builds, and ships with the app as R.string.app_code.
 */
public class Setting {
    private String mCode;

    public Setting(Context context) {
        this.mCode = context.getString(R.string.app_code);
    }

    public String getCode() {
        return mCode;
    }
}
