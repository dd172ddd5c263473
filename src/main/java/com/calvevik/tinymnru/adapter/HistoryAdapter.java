/*
 * Backs a list view with saved lookup history. Entries load from HistoryService once the Context
 * is set, and refreshData reloads them. Each row is a HistoryItemView showing one History's query
 * and translation. The histories list is the one store that getCount, getItem and getView all
 * read, so rows reflect whatever it holds at the moment of each call.
 */
package com.calvevik.tinymnru.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calvevik.model.History;
import com.calvevik.tinylib.HistoryService;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class HistoryAdapter extends BaseAdapter {

    @RootContext
    Context context;
    List<History> histories = new ArrayList<History>();

    @AfterInject
    void initAdapter() {
        // A null result from the service leaves the list as it was instead of failing.
        List<History> tmpHistories = new HistoryService(context).list();
        if (tmpHistories != null) {
            histories.addAll(tmpHistories);
        }
    }

    /**
     * Clears first so entries are not doubled, then fills the list through initAdapter.
     */
    public void refreshData() {
        histories.clear();
        initAdapter();
    }

    @Override
    public int getCount() {
        return (histories != null) ? histories.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return histories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row's position, so after refreshData the same id can name a different
        // entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryItemView historyItemView;
        // Reuses the recycled row when the list offers one; the cast relies on every row this
        // adapter returns being a HistoryItemView.
        if (convertView == null) {
            historyItemView = HistoryItemView_.build(context);
        } else {
            historyItemView = (HistoryItemView) convertView;
        }

        historyItemView.bind(histories.get(position));

        return historyItemView;
    }
}
