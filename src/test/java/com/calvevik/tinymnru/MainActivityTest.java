/*
 * Exercises MainActivity_ under Robolectric, with TranslateServer started once per class. start()
 * builds and sets up the activity and drains the main looper. translated() runs an action that
 * must show the progress bar, then waits until the bar is hidden. waitUntil polls a condition
 * while idling the looper. HistoryActivityTest reuses these helpers. The tests cover the saved
 * language direction, translating by button, keyboard and voice, switching, clear and paste, copy,
 * share, playback of both texts and the rating dialog.
 */
package com.calvevik.tinymnru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.trinea.android.common.util.PreferencesUtils;

import com.calvevik.common.GoogleTranslate;
import com.calvevik.stubs.TranslateServer;
import com.calvevik.tinylib.HistoryService;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TranslateServer.start();
    }

    /** Runs the main looper until the condition holds; background work goes on meanwhile. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The loop allows at most 500 rounds of 10 ms, about five seconds, before the final assert
        // fails. Each round idles the main looper so that results posted from background threads
        // get delivered.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    static void translated(MainActivity_ activity, Runnable action) throws InterruptedException {
        action.run();
        // Checked before the looper runs, so the action must have started the work without
        // completing it inside the call.
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
    }

    static MainActivity_ start() {
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // Idling after setup runs whatever was posted during creation, before the tests look at
        // views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void startsInTheSavedDirection() {
        MainActivity_ activity = start();
        // With nothing saved, the direction is Mongolian to Russian.
        assertEquals("Mongolian", activity.tvLangFromLabel.getText().toString());
        assertEquals("Russian", activity.tvLangToLabel.getText().toString());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.GONE, activity.btnClear.getVisibility());
        assertEquals(View.VISIBLE, activity.btnPaste.getVisibility());
        assertEquals(1, activity.adLayout.getChildCount());
        assertTrue(activity.adLayout.getChildAt(0) instanceof AdView);

        // Saving ru under k_lang makes the next activity start with Russian as the source.
        PreferencesUtils.putString(activity, "k_lang", "ru");
        MainActivity_ next = start();
        assertEquals("Russian", next.tvLangFromLabel.getText().toString());
        assertEquals("Mongolian", next.tvLangToLabel.getText().toString());
    }

    @Test
    public void translatesTheInput() throws Exception {
        MainActivity_ activity = start();
        activity.edtFrom.setText("ном");
        translated(activity, () -> activity.btnSearch.performClick());
        assertEquals("книга", activity.tvResult.getText().toString());
        assertEquals("kniga", activity.tvPhonetic.getText().toString());
        // tvResultMore lists the part of speech, the term and its reverse translation on separate
        // lines; trim drops any leading and trailing line breaks.
        assertEquals("noun\nкнига\nном", activity.tvResultMore.getText().toString().trim());
        // A successful search also stores the query and its translation in history.
        assertEquals("книга", new HistoryService(activity).findByWord("ном").trans);
        ShadowLooper.idleMainLooper();
        Rect shown = new Rect();
        // After idling, tvResultMore must have a visible area of positive height, so the extra
        // result is actually on screen and not merely set.
        assertTrue(activity.tvResultMore.getGlobalVisibleRect(shown) && shown.height() > 0);

        activity.edtFrom.setText("сайн ном");
        // The keyboard's search action must start the same translation as the button.
        translated(activity, () -> activity.edtFrom.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        assertEquals("хороший книга", activity.tvResult.getText().toString());
        // A phrase without a dictionary entry leaves tvResultMore empty.
        assertEquals("", activity.tvResultMore.getText().toString());

        activity.btnSwitch.performClick();
        activity.lang_to_region = "RU";
        activity.edtFrom.setText("вода");
        translated(activity, () -> activity.btnSearch.performClick());
        assertEquals("ус", activity.tvResult.getText().toString());
        // After the switch, Russian text translates into Mongolian, and the transliteration is
        // shown as well.
        assertEquals("us", activity.tvPhonetic.getText().toString());

        activity.edtFrom.setText("");
        translated(activity, () -> activity.btnSearch.performClick());
        // An empty input still shows and then hides the progress bar, but keeps the previous
        // result.
        assertEquals("ус", activity.tvResult.getText().toString());
    }

    @Test
    public void switchesTheDirection() {
        MainActivity_ activity = start();
        // Only the play button on the Mongolian side is visible; switching the direction swaps
        // which of the two is shown.
        assertEquals(View.VISIBLE, activity.btnPlayFrom.getVisibility());
        assertEquals(View.GONE, activity.btnPlayTo.getVisibility());
        activity.btnSwitch.performClick();
        assertEquals("Russian", activity.tvLangFromLabel.getText().toString());
        assertEquals("Mongolian", activity.tvLangToLabel.getText().toString());
        assertEquals(View.GONE, activity.btnPlayFrom.getVisibility());
        assertEquals(View.VISIBLE, activity.btnPlayTo.getVisibility());
        // The switched direction is saved, so a fresh activity also starts with Russian.
        assertEquals("Russian", start().tvLangFromLabel.getText().toString());
    }

    @Test
    public void clearsAndPastes() {
        MainActivity_ activity = start();
        activity.edtFrom.setText("ном");
        // Text in the input shows clear and hides paste; an empty input does the reverse.
        assertEquals(View.VISIBLE, activity.btnClear.getVisibility());
        assertEquals(View.GONE, activity.btnPaste.getVisibility());
        activity.btnClear.performClick();
        assertEquals("", activity.edtFrom.getText().toString());
        assertEquals(View.GONE, activity.btnClear.getVisibility());
        assertEquals(View.VISIBLE, activity.btnPaste.getVisibility());

        activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "гэр"));
        // Paste puts the clipboard's first item into the input.
        activity.btnPaste.performClick();
        assertEquals("гэр", activity.edtFrom.getText().toString());
    }

    @Test
    public void copiesTheTranslation() {
        MainActivity_ activity = start();
        activity.tvResult.setText("книга");
        activity.findViewById(R.id.btnCopyTo).performClick();
        assertEquals("книга", activity.getSystemService(ClipboardManager.class).getPrimaryClip()
                .getItemAt(0).getText().toString());
        // Copying also shows the text_copied toast.
        assertEquals(activity.getString(R.string.text_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesTheTranslation() {
        MainActivity_ activity = start();
        activity.findViewById(R.id.btnShare).performClick();
        // With no translation shown, share starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.tvResult.setText("книга");
        activity.findViewById(R.id.btnShare).performClick();
        // Sharing goes through a chooser that wraps a plain-text ACTION_SEND carrying the
        // translation.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("книга", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void playsTheInputAndTheTranslation() throws Exception {
        MainActivity_ activity = start();
        activity.edtFrom.setText("ном");
        activity.tvResult.setText("книга");
        for (String[] play : new String[][]{{"ном", "mn"}, {"книга", "ru"}}) {
            // Playback uses the parseURL2 form. Registering media info for that source lets the
            // shadow MediaPlayer prepare and start it, with a duration of 1000 ms and no
            // preparation delay.
            DataSource source = DataSource.toDataSource(GoogleTranslate.parseURL2(play[0], play[1]));
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(1000, 0));
            // The direction is Mongolian to Russian, so the mn text plays from btnPlayFrom and the
            // ru text from btnPlayTo.
            View button = play[1].equals("mn") ? activity.btnPlayFrom : activity.btnPlayTo;
            // Playing also shows the progress bar until the player has started.
            translated(activity, () -> button.performClick());
            assertEquals(source, shadowOf(activity.mediaPlayer).getDataSource());
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mediaPlayer).getState());
        }
    }

    @Test
    public void ratesInTheStore() {
        MainActivity_ activity = start();
        activity.btnRate.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The positive button opens the market details view for this package.
        assertEquals("market://details?id=com.calvevik.tinymnru", store.getDataString());
    }

    @Test
    public void translatesWhatIsHeard() throws Exception {
        MainActivity_ activity = start();
        // The voice button is hidden, yet a click on it still starts recognition in the current
        // source language.
        assertEquals(View.GONE, activity.btnVoiceInput.getVisibility());
        activity.btnVoiceInput.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        assertEquals("mn", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("гэр", "гэрт")));
        // Only the first recognition result goes into the input, and it is translated.
        translated(activity, () -> shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, heard));
        assertEquals("гэр", activity.edtFrom.getText().toString());
        assertEquals("дом", activity.tvResult.getText().toString());

        activity.btnSwitch.performClick();
        activity.btnVoiceInput.performClick();
        // After the switch, recognition asks for the new source language.
        assertEquals("ru", shadowOf(activity).getNextStartedActivityForResult().intent
                .getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }
}
