/*
 * Adds view lookup, listener wiring, resource loading and thread dispatch on top of MainActivity.
 * onCreate runs init_ to load strings and the voice config and to register this object for
 * view-change events. It then sets the layout, whose notification calls onViewChanged to fill the
 * view fields, attach click and text listeners, and finally call initViews. The overridden
 * playComplete and translateComplete hand the superclass call to the main thread.
 * translateBackground and playBackGround run their superclass call on BackgroundExecutor instead.
 */
package com.calvevik.tinymnru;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvevik.ui.MyEditText;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainActivity_ extends MainActivity
    implements HasViews, OnViewChangedListener {

    /**
     * Owned by this activity. Each setContentView overload fires it, and it calls onViewChanged on
     * the listeners registered into it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the language strings, banner key and voiceConfig are
        // already set when MainActivity's onCreate reads them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Placed after the notifier is restored. The override below still fires
        // onViewChangedNotifier_, which then holds this activity as its listener.
        setContentView(R.layout.activity_main);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources_ = this.getResources();
        lang_from_region = resources_.getString(R.string.lang_from_region);
        lang_to_region = resources_.getString(R.string.lang_to_region);
        ADMOB_BANNER_KEY = resources_.getString(R.string.admob_banner_key);
        langTo = resources_.getString(R.string.lang_to);
        langFrom = resources_.getString(R.string.lang_from);
        // Android rejects requestWindowFeature once content has been set, so it must run here,
        // before setContentView in onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        voiceConfig = VoiceConfig_.getInstance_(this);
    }

    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires only after super.setContentView has inflated the views, so the findViewById calls
        // in onViewChanged can find them.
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
     * Starting point for building an Intent that targets MainActivity_, for example
     * MainActivity_.intent(context).
     */
    public static MainActivity_.IntentBuilder_ intent(Context context) {
        return new MainActivity_.IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id absent from the current layout, so each listener
        // below is attached only behind a null check. A view whose type differs from the cast
        // throws ClassCastException here.
        btnSearch = ((ImageButton) hasViews.findViewById(R.id.btnSearch));
        btnPlayTo = ((ImageButton) hasViews.findViewById(R.id.btnPlayTo));
        tvLangFromLabel = ((TextView) hasViews.findViewById(R.id.tvLangFromLabel));
        btnHistory = ((ImageButton) hasViews.findViewById(R.id.btnHistory));
        edtFrom = ((MyEditText) hasViews.findViewById(R.id.edtFrom));
        btnVoiceInput = ((ImageButton) hasViews.findViewById(R.id.btnVoiceInput));
        btnPaste = ((ImageButton) hasViews.findViewById(R.id.btnPaste));
        adLayout = ((RelativeLayout) hasViews.findViewById(R.id.adLayout));
        btnSwitch = ((ImageButton) hasViews.findViewById(R.id.btnSwitch));
        tvLangToLabel = ((TextView) hasViews.findViewById(R.id.tvLangToLabel));
        progressBar = ((ProgressBar) hasViews.findViewById(R.id.progressBar));
        tvResultMore = ((TextView) hasViews.findViewById(R.id.tvResultMore));
        tvResult = ((TextView) hasViews.findViewById(R.id.tvResult));
        tvPhonetic = ((TextView) hasViews.findViewById(R.id.tvPhonetic));
        btnPlayFrom = ((ImageButton) hasViews.findViewById(R.id.btnPlayFrom));
        btnClear = ((ImageButton) hasViews.findViewById(R.id.btnClear));
        btnRate = ((ImageButton) hasViews.findViewById(R.id.btnRate));
        btnKeyboard = ((ImageButton) hasViews.findViewById(R.id.btnKeyboard));
        if (btnPlayTo!= null) {
            btnPlayTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity_.this.btnPlayToClicked();
                }
            });
        }
        if (btnSearch!= null) {
            btnSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity_.this.btnSearchClicked();
                }
            });
        }
        if (btnSwitch!= null) {
            btnSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity_.this.btnSwitchClicked();
                }
            });
        }
        if (btnPlayFrom!= null) {
            btnPlayFrom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity_.this.btnPlayFromClicked();
                }
            });
        }
        if (btnRate!= null) {
            btnRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity_.this.btnRateClicked();
                }
            });
        }
        if (btnHistory!= null) {
            btnHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity_.this.btnHistoryClicked();
                }
            });
        }
        if (btnPaste!= null) {
            btnPaste.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity_.this.btnPasteClicked();
                }
            });
        }
        // btnShare and btnCopyTo are looked up only to attach listeners; no field keeps them.
        View view_btnShare = hasViews.findViewById(R.id.btnShare);
        if (view_btnShare!= null) {
            view_btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity_.this.btnShareClicked();
                }
            });
        }
        if (btnClear!= null) {
            btnClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity_.this.btnClearClicked();
                }
            });
        }
        View view_btnCopyTo = hasViews.findViewById(R.id.btnCopyTo);
        if (view_btnCopyTo!= null) {
            view_btnCopyTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity_.this.btnCopyToClicked();
                }
            });
        }
        if (btnVoiceInput!= null) {
            btnVoiceInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity_.this.btnVoiceInputClicked();
                }
            });
        }
        if (edtFrom!= null) {
            edtFrom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // The boolean from edtFromOnEditorAction is returned to the editor, where true
                    // marks the action as consumed.
                    return MainActivity_.this.edtFromOnEditorAction(textView, i, keyEvent);
                }
            });
        }
        // Looks up edtFrom again as a plain TextView to add a TextWatcher. Only onTextChanged does
        // work, so each edit calls edtFromTextChange once; the before and after callbacks are
        // empty.
        TextView view_edtFrom = (TextView) hasViews.findViewById(R.id.edtFrom);
        if (view_edtFrom != null) {
            view_edtFrom.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    MainActivity_.this.edtFromTextChange();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
        // Called last, so initViews sees every field filled and every listener attached.
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_HISTORY_CODE is routed to onResult; other codes get only the superclass
        // handling. data may be null when no result is returned.
        switch (requestCode) {
            case REQUEST_HISTORY_CODE:
                onResult(data);
                break;
            default:
                break;
        }
    }

    @Override
    public void playComplete() {
        // post queues the superclass call on the main thread and returns at once. The UI work then
        // runs later, in posting order, even when the caller is a background task.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                MainActivity_.super.playComplete();
            }
        });
    }

    @Override
    public void translateComplete(final String translation) {
        // translation is final so the runnable can capture it; the superclass receives the same
        // string later on the UI thread.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                MainActivity_.super.translateComplete(translation);
            }
        });
    }

    @Override
    public void translateBackground(final String input) {
        // Runs the superclass translation off the UI thread under task id "translate_google" with
        // zero delay. translateBackground itself returns before the work is done.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("translate_google", 0, "") {
            @Override
            public void execute() {
                try {
                    MainActivity_.super.translateBackground(input);
                } catch (Throwable e) {
                    // Any Throwable from the superclass work goes to the default
                    // uncaught-exception handler, so it is reported as an uncaught error rather
                    // than lost inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void playBackGround(final String url, final String lang) {
        // Same pattern as translateBackground, under task id "play". url and lang are captured for
        // the superclass call on a background thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("play", 0, "") {
            @Override
            public void execute() {
                try {
                    MainActivity_.super.playBackGround(url, lang);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Intent builder for MainActivity_; ActivityIntentBuilder supplies the methods that build and
     * start the Intent.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<MainActivity_.IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, MainActivity_.class);
        }

    }

}
