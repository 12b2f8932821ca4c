package com.dorvavan.phimhdtv;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the screens that use a Toolbar as their support action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
