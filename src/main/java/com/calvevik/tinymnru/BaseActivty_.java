/*
 * Subclass of BaseActivty that carries out its annotations at run time. init_ loads the string
 * resources and VoiceConfig before super.onCreate. Each setContentView override triggers
 * onViewChanged, which binds the view fields. The background methods are overridden to queue the
 * parent's body on BackgroundExecutor under the ids "play" and "translate_google", the ids that
 * BaseActivty passes to cancelAll. The UI-thread methods post the parent's body to a main-looper
 * handler.
 */
package com.calvevik.tinymnru;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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

public final class BaseActivty_
    extends BaseActivty
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered in init_ and notifies them each time a content view is
     * set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so every Runnable posted through it runs on the UI thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is swapped in only for the length of onCreate, so the
        // registration in init_ lands on it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so resources and the bean are ready for anything the
        // parent's onCreate triggers.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources_ = this.getResources();
        ADMOB_BANNER_KEY = resources_.getString(R.string.admob_banner_key);
        langTo = resources_.getString(R.string.lang_to);
        lang_to_region = resources_.getString(R.string.lang_to_region);
        langFrom = resources_.getString(R.string.lang_from);
        lang_from_region = resources_.getString(R.string.lang_from_region);
        voiceConfig = VoiceConfig_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every content-view change rebinds all the view fields through onViewChanged.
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
     * Returns a builder whose intents target BaseActivty_.
     */
    public static BaseActivty_.IntentBuilder_ intent(Context context) {
        return new BaseActivty_.IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the current layout leaves its field null, because findViewById
        // returns null for it.
        tvLangToLabel = ((TextView) hasViews.findViewById(R.id.tvLangToLabel));
        tvResultMore = ((TextView) hasViews.findViewById(R.id.tvResultMore));
        btnRate = ((ImageButton) hasViews.findViewById(R.id.btnRate));
        btnPlayTo = ((ImageButton) hasViews.findViewById(R.id.btnPlayTo));
        adLayout = ((RelativeLayout) hasViews.findViewById(R.id.adLayout));
        btnKeyboard = ((ImageButton) hasViews.findViewById(R.id.btnKeyboard));
        btnHistory = ((ImageButton) hasViews.findViewById(R.id.btnHistory));
        btnSearch = ((ImageButton) hasViews.findViewById(R.id.btnSearch));
        btnSwitch = ((ImageButton) hasViews.findViewById(R.id.btnSwitch));
        progressBar = ((ProgressBar) hasViews.findViewById(R.id.progressBar));
        btnPlayFrom = ((ImageButton) hasViews.findViewById(R.id.btnPlayFrom));
        tvResult = ((TextView) hasViews.findViewById(R.id.tvResult));
        tvLangFromLabel = ((TextView) hasViews.findViewById(R.id.tvLangFromLabel));
        btnPaste = ((ImageButton) hasViews.findViewById(R.id.btnPaste));
        btnClear = ((ImageButton) hasViews.findViewById(R.id.btnClear));
        edtFrom = ((MyEditText) hasViews.findViewById(R.id.edtFrom));
        tvPhonetic = ((TextView) hasViews.findViewById(R.id.tvPhonetic));
        btnVoiceInput = ((ImageButton) hasViews.findViewById(R.id.btnVoiceInput));
    }

    @Override
    public void playComplete() {
        // Posting keeps view updates on the UI thread even when a background task calls this; a
        // call made on the UI thread also runs later, after the current message.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                BaseActivty_.super.playComplete();
            }

        });
    }

    @Override
    public void translateComplete(final String result) {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                BaseActivty_.super.translateComplete(result);
            }

        });
    }

    @Override
    public void playBackGround(final String url, final String lang) {
        // Queued with zero delay under the id "play", which is the id cancelAll("play", true) in
        // BaseActivty targets.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("play", 0, "") {


            @Override
            public void execute() {
                try {
                    BaseActivty_.super.playBackGround(url, lang);
                } catch (Throwable e) {
                    // A throwable escaping the parent's body goes to the default uncaught handler,
                    // which normally ends the app, instead of being lost inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void translateBackground(final String text) {
        // Uses the id "translate_google", which translate and onActivityResult pass to cancelAll
        // before they queue a new request.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("translate_google", 0, "") {


            @Override
            public void execute() {
                try {
                    BaseActivty_.super.translateBackground(text);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Builder for intents that start BaseActivty_.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<BaseActivty_.IntentBuilder_>
    {

        public IntentBuilder_(Context context) {
            super(context, BaseActivty_.class);
        }

    }

}
