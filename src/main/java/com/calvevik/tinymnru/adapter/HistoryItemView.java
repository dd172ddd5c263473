/*
 * One history row: a RelativeLayout built from history_item whose two TextViews, found by id, show
 * a History's query and trans.
 */
package com.calvevik.tinymnru.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvevik.model.History;
import com.calvevik.tinymnru.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.history_item)
public class HistoryItemView extends RelativeLayout {

    @ViewById(R.id.tvWord)
    TextView tvWord;
    @ViewById(R.id.tvTrans)
    TextView tvTrans;

    public HistoryItemView(Context context) {
        super(context);
    }

    /**
     * The TextView fields are null until the layout's views are bound to them, so bind must run
     * after that.
     */
    public void bind(History history) {
        tvWord.setText(history.query);
        tvTrans.setText(history.trans);
    }
}
