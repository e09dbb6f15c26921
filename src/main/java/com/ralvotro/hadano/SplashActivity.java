package com.ralvotro.hadano;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.ralvotro.hadano.common.SchemeParse;
import com.ralvotro.hadano.common.Setting;

/**
 * The app's start, and the target of its scheme links. A link becomes navigation extras that are
 * added to this activity's own intent, beside those it was started with.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri != null) {
            getIntent().putExtras(SchemeParse.parse(uri, new Setting(this), this));
        }
    }
}
