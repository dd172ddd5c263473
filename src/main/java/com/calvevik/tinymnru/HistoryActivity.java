/*
 * Lists saved history entries and lets the user reuse, delete or clear them. Tapping an entry
 * returns its query to the caller through the result intent and closes the screen. A long press
 * asks for confirmation before deleting that entry, while the clear button empties all history
 * without asking. After each deletion, reloadData refreshes the adapter and sets it on the list
 * again.
 */
package com.calvevik.tinymnru;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ListView;

import com.calvevik.model.History;
import com.calvevik.tinylib.HistoryService;
import com.calvevik.tinymnru.adapter.HistoryAdapter;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ItemLongClick;
import org.androidannotations.annotations.NoTitle;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EActivity(R.layout.activity_history)
@NoTitle
public class HistoryActivity extends Activity {

    @ViewById(R.id.lvWords)
    ListView lvWords;
    @ViewById(R.id.btnBack)
    ImageButton btnBack;
    @ViewById(R.id.btnClear)
    ImageButton btnClear;
    List<History> histories;

    /**
     * Created in initViews, so it stays null until the views are bound.
     */
    HistoryService historyService;
    @Bean
    HistoryAdapter historyAdapter;

    @StringRes(R.string.no)
    String no;
    @StringRes(R.string.removeconfirm)
    String str_remove_confirm;
    @StringRes(R.string.remove)
    String title_remove;
    @StringRes(R.string.yes)
    String yes;

    @AfterViews
    void initViews() {
        historyService = new HistoryService(this);
        lvWords.setAdapter(historyAdapter);
    }

    @ItemLongClick(R.id.lvWords)
    void lvWordsItemLongClick(final History history) {
        // The pressed entry is captured as final so the dialog's yes handler deletes exactly that
        // entry, by its id.
        new AlertDialog.Builder(this).setTitle(title_remove).setMessage(str_remove_confirm).setNegativeButton(no, null).setPositiveButton(yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                historyService.delete(history.id);
                reloadData();
            }
        } ).show();

    }

    @ItemClick(R.id.lvWords)
    void lvWordsItemClick(final History history) {
        Intent intent = new Intent();
        intent.putExtra("query", history.query);
        // Sends REQUEST_HISTORY_CODE as the result code; MainActivity reads only the query extra
        // from the intent.
        setResult(BaseActivty.REQUEST_HISTORY_CODE, intent);
        finish();
    }

    @Click(R.id.btnBack)
    void btnBackClicked() {
        // Finishing without setResult gives the caller a null intent, which MainActivity.onResult
        // ignores.
        finish();
    }

    @Click(R.id.btnClear)
    void btnClearClicked() {
        historyService.clearHistories();
        reloadData();
    }

    private void reloadData() {
        // The adapter reloads its data first; it is then set on the list again so the view shows
        // the new rows.
        historyAdapter.refreshData();
        lvWords.setAdapter(historyAdapter);

    }
}
