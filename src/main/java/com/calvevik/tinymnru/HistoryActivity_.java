/*
 * Extends HistoryActivity so that, before the superclass onCreate runs, creation loads four
 * strings from resources, drops the title bar and gets the HistoryAdapter_ instance; the
 * activity_history layout is set afterwards. Each setContentView overload tells the private
 * notifier that the views changed. The notifier then calls onViewChanged, which looks up the list
 * and the two buttons. It attaches click, item-click and long-click handlers that forward to the
 * superclass methods, then calls initViews. Callers launch the activity through intent(), whose
 * builder names this class.
 */
package com.calvevik.tinymnru;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.calvevik.model.History;
import com.calvevik.tinymnru.adapter.HistoryAdapter_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass of HistoryActivity that binds resources, the adapter bean, views and the click and
 * item handlers; start it through intent() so this subclass is the one launched.
 */
public final class HistoryActivity_ extends HistoryActivity
    implements HasViews, OnViewChangedListener {

    /**
     * Its only listener is this activity, which init_ registers while this notifier is the static
     * current one.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this activity's notifier the static current one, so the
        // registration inside init_ goes to it. The earlier notifier is put back after
        // super.onCreate, so code that registers later is not tied to this activity.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate so the superclass already sees the strings and the
        // adapter. It also has to run before any content is set, because requestWindowFeature is
        // only allowed before that.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The static notifier has already been restored by this point, yet binding still happens:
        // the overridden setContentView calls the field notifier directly.
        setContentView(R.layout.activity_history);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources_ = this.getResources();
        no = resources_.getString(R.string.no);
        str_remove_confirm = resources_.getString(R.string.removeconfirm);
        title_remove = resources_.getString(R.string.remove);
        yes = resources_.getString(R.string.yes);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        historyAdapter = HistoryAdapter_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding follows every content change, so setting a layout again rebinds the fields,
        // attaches new listeners and calls initViews again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Android's findViewById is generic; this plain form is the one that HasViews declares.
     */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    /**
     * Returns a builder whose intent targets this subclass; launching HistoryActivity itself would
     * run none of the binding here.
     */
    public static HistoryActivity_.IntentBuilder_ intent(Context context) {
        return new HistoryActivity_.IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById gives null when the current layout has no view with that id, which is why
        // each listener below is guarded by a null check.
        lvWords = ((ListView) hasViews.findViewById(R.id.lvWords));
        btnBack = ((ImageButton) hasViews.findViewById(R.id.btnBack));
        btnClear = ((ImageButton) hasViews.findViewById(R.id.btnClear));
        if (btnBack!= null) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HistoryActivity_.this.btnBackClicked();
                }
            });
        }
        if (btnClear!= null) {
            btnClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HistoryActivity_.this.btnClearClicked();
                }
            });
        }
        // The item handlers get the adapter's item at the clicked position.
        if (lvWords!= null) {
            lvWords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    HistoryActivity_.this.lvWordsItemClick(((History) parent.getAdapter().getItem(position)));
                }
            });
            lvWords.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    HistoryActivity_.this.lvWordsItemLongClick(((History) parent.getAdapter().getItem(position)));
                    // Returning true consumes the long press, so the list does not also report an
                    // ordinary item click for it.
                    return true;
                }
            });
        }
        // initViews is called last, once every field and listener is set, so it can rely on
        // lvWords and the buttons.
        initViews();
    }

    /**
     * Builder that targets HistoryActivity_, so the generated subclass is the activity started.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<HistoryActivity_.IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, HistoryActivity_.class);
        }

    }

}
