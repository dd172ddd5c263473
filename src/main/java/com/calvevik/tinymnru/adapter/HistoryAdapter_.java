/*
 * Creates HistoryAdapter instances through getInstance_, putting the given Context into the
 * parent's context field before initAdapter loads history.
 */
package com.calvevik.tinymnru.adapter;

import android.content.Context;

public final class HistoryAdapter_
    extends HistoryAdapter
{

    private Context context_;

    private HistoryAdapter_(Context context) {
        super();
        context_ = context;
        init_();
    }

    public static HistoryAdapter_ getInstance_(Context context) {
        return new HistoryAdapter_(context);
    }

    private void init_() {
        context = context_;
        initAdapter();
    }

    /**
     * Unlike refreshData, this does not clear histories, so the new load is added to entries
     * already held.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
