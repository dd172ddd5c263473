package com.calvevik.tinylib;

import android.app.Activity;

/**
 * 基本的 Activity 扩展
 */
public class TinyActivity extends Activity {
}
