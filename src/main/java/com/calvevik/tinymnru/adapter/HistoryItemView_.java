package com.calvevik.tinymnru.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calvevik.tinymnru.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass of HistoryItemView that inflates history_item into itself on its first inflate and
 * binds the two text views; build it through build() so this subclass is the one used.
 */
public final class HistoryItemView_ extends HistoryItemView
    implements OnViewChangedListener {

    /**
     * Guards against inflating and binding twice: build() calls onFinishInflate itself, and an
     * inflater would call it again.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HistoryItemView_(Context context) {
        super(context);
        init_();
    }

    public static HistoryItemView build(Context context) {
        HistoryItemView_ instance = new HistoryItemView_(context);
        // A view built in code gets no onFinishInflate from an inflater, so it is called here to
        // inflate and bind.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.history_item, this);
            // View.findViewById is final and generic, so the views are handed on through HasViews.
            onViewChangedNotifier_.notifyViewChanged(new HasViews() {
                @Override
                public View findViewById(int id) {
                    return HistoryItemView_.this.findViewById(id);
                }
            });
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The registration goes to this view's own notifier, and the previous one is restored
        // straight away.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvWord = ((TextView) hasViews.findViewById(R.id.tvWord));
        tvTrans = ((TextView) hasViews.findViewById(R.id.tvTrans));
    }

}
