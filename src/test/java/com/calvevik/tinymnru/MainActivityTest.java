package com.calvevik.tinymnru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.trinea.android.common.util.PreferencesUtils;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity_ start() {
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    // Job 1
    @Test
    public void startsInTheSavedDirection() {
        MainActivity_ activity = start();
        assertEquals("Mongolian", activity.tvLangFromLabel.getText().toString());
        assertEquals("Russian", activity.tvLangToLabel.getText().toString());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.GONE, activity.btnClear.getVisibility());
        assertEquals(View.VISIBLE, activity.btnPaste.getVisibility());
        assertEquals(1, activity.adLayout.getChildCount());
        assertTrue(activity.adLayout.getChildAt(0) instanceof AdView);

        PreferencesUtils.putString(activity, "k_lang", "ru");
        MainActivity_ next = start();
        assertEquals("Russian", next.tvLangFromLabel.getText().toString());
        assertEquals("Mongolian", next.tvLangToLabel.getText().toString());
    }
}
