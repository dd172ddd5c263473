/*
 * Drives the history screen end to end. Two searches in MainActivity_ fill the history. The
 * history button starts HistoryActivity_ for a result, and a tapped row is sent back and
 * translated again. A second instance then checks that a long press removes a row only through the
 * positive dialog button, that clear empties the list and that back finishes the activity.
 */
package com.calvevik.tinymnru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calvevik.model.History;
import com.calvevik.stubs.TranslateServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TranslateServer.start();
    }

    /**
     * Long-presses position 0 through the listener directly and taps the given button of the
     * dialog it opened. It then idles the main looper so any work posted by that button runs
     * before counts are read.
     */
    private static void longPressFirst(ListView list, int button) {
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsReturnsAndRemovesQueries() throws Exception {
        MainActivity_ main = MainActivityTest.start();
        for (String word : new String[]{"ном", "ус"}) {
            main.edtFrom.setText(word);
            MainActivityTest.translated(main, () -> main.btnSearch.performClick());
            // The pause gives the second query a later date, so it is listed first.
            Thread.sleep(5);
        }

        main.btnHistory.performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BaseActivty.REQUEST_HISTORY_CODE, started.requestCode);
        assertEquals(HistoryActivity_.class.getName(), started.intent.getComponent().getClassName());
        // Built from the recorded intent, so the activity that runs is the HistoryActivity_
        // subclass the main screen asked for.
        HistoryActivity_ history = Robolectric.buildActivity(HistoryActivity_.class, started.intent).setup().get();
        ListView list = history.lvWords;
        assertEquals(2, list.getAdapter().getCount());
        // Position 0 is the newest query, ус, and its row shows the translation stored with it.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("ус", ((TextView) row.findViewById(R.id.tvWord)).getText().toString());
        assertEquals("вода", ((TextView) row.findViewById(R.id.tvTrans)).getText().toString());
        assertEquals("ном", ((History) list.getAdapter().getItem(1)).query);

        // Clicking position 1 picks ном, and the activity must finish with a result.
        list.performItemClick(null, 1, 1);
        assertTrue(history.isFinishing());
        Intent result = shadowOf(history).getResultIntent();
        // receiveResult hands the history's result code and intent to the main activity, which
        // must put the word back into the input and translate it.
        shadowOf(main).receiveResult(started.intent, shadowOf(history).getResultCode(), result);
        assertEquals("ном", main.edtFrom.getText().toString());
        MainActivityTest.waitUntil(() -> main.tvResult.getText().toString().equals("книга"));

        HistoryActivity_ again = Robolectric.buildActivity(HistoryActivity_.class, started.intent).setup().get();
        // The negative button leaves both rows; the positive button then removes one, leaving a
        // single row.
        longPressFirst(again.lvWords, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, again.lvWords.getAdapter().getCount());
        longPressFirst(again.lvWords, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, again.lvWords.getAdapter().getCount());

        again.btnClear.performClick();
        assertEquals(0, again.lvWords.getAdapter().getCount());
        again.btnBack.performClick();
        assertTrue(again.isFinishing());
    }
}
