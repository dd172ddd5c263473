package com.calvevik.tinymnru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.trinea.android.common.util.PreferencesUtils;

import com.calvevik.stubs.TranslateServer;
import com.calvevik.tinylib.HistoryService;
import com.google.android.gms.ads.AdView;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TranslateServer.start();
    }

    /** Runs the main looper until the condition holds; background work goes on meanwhile. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    static void translated(MainActivity_ activity, Runnable action) throws InterruptedException {
        action.run();
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
    }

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

    // Job 2
    @Test
    public void translatesTheInput() throws Exception {
        MainActivity_ activity = start();
        activity.edtFrom.setText("ном");
        translated(activity, () -> activity.btnSearch.performClick());
        assertEquals("книга", activity.tvResult.getText().toString());
        assertEquals("kniga", activity.tvPhonetic.getText().toString());
        assertEquals("noun\nкнига\nном", activity.tvResultMore.getText().toString().trim());
        assertEquals("книга", new HistoryService(activity).findByWord("ном").trans);

        activity.edtFrom.setText("сайн ном");
        translated(activity, () -> activity.edtFrom.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        assertEquals("хороший книга", activity.tvResult.getText().toString());
        assertEquals("", activity.tvResultMore.getText().toString());

        activity.btnSwitch.performClick();
        activity.edtFrom.setText("вода");
        translated(activity, () -> activity.btnSearch.performClick());
        assertEquals("ус", activity.tvResult.getText().toString());
        assertEquals("us", activity.tvPhonetic.getText().toString());

        activity.edtFrom.setText("");
        translated(activity, () -> activity.btnSearch.performClick());
        assertEquals("ус", activity.tvResult.getText().toString());
    }
}
