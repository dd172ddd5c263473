/*
 * Holds the shared logic of the translator screen. It keeps two configured languages: CURRENT_LANG
 * names the source side, and otherLang gives the target. Translation and speech playback each run
 * in two stages. First a UI-thread method shows the progress bar and cancels earlier tasks with
 * the same id. Then a background method does the network or media work and calls a UI-thread
 * completion method, which hides the bar and fills the result views. CURRENT_LANG must be set
 * before setLangLabel, translate, play or the voice dialog run, since each compares it with
 * langFrom or langTo. Speech recognition results return through onActivityResult and go straight
 * into translate.
 */
package com.calvevik.tinymnru;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.trinea.android.common.util.ToastUtils;

import com.calvevik.common.GoogleTranslate;
import com.calvevik.model.TranslateResult;
import com.calvevik.tinylib.HistoryService;
import com.calvevik.ui.MyEditText;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.api.BackgroundExecutor;

@EActivity
public class BaseActivty extends Activity {

    /**
     * Request code for opening the history screen; HistoryActivity also sends this value back as
     * its result code.
     */
    public static final int REQUEST_HISTORY_CODE = 888;
    /**
     * Language code of the current source side, either langFrom or langTo once
     * MainActivity.initViews has run; it is null before that, and the methods that call equals on
     * it need it set first.
     */
    String CURRENT_LANG;
    @ViewById(R.id.tvLangFromLabel)
    public TextView tvLangFromLabel;
    @ViewById(R.id.tvLangToLabel)
    TextView tvLangToLabel;
    @ViewById(R.id.tvPhonetic)
    TextView tvPhonetic;
    @ViewById(R.id.tvResult)
    TextView tvResult;
    @ViewById(R.id.tvResultMore)
    TextView tvResultMore;
    @ViewById(R.id.btnRate)
    ImageButton btnRate;
    @ViewById(R.id.btnPlayTo)
    ImageButton btnPlayTo;
    @ViewById(R.id.adLayout)
    RelativeLayout adLayout;
    /**
     * Rebuilt by initAdLayout and attached to adLayout only after its first ad has loaded.
     */
    AdView adView;
    @ViewById(R.id.btnKeyboard)
    ImageButton btnKeyboard;
    @ViewById(R.id.btnHistory)
    ImageButton btnHistory;
    @ViewById(R.id.btnSearch)
    ImageButton btnSearch;
    @ViewById(R.id.btnSwitch)
    ImageButton btnSwitch;
    @ViewById(R.id.progressBar)
    ProgressBar progressBar;
    @ViewById(R.id.btnPlayFrom)
    ImageButton btnPlayFrom;
    @ViewById(R.id.btnPaste)
    ImageButton btnPaste;
    @ViewById(R.id.btnClear)
    ImageButton btnClear;
    @ViewById(R.id.edtFrom)
    MyEditText edtFrom;
    Location mLastLocation;
    /**
     * Request code for the speech recognizer, matched in onActivityResult.
     */
    static final int RESULT_SPEECH = 123;
    /**
     * Preference key under which MainActivity saves CURRENT_LANG.
     */
    String K_LANG = "k_lang";
    /**
     * Created lazily by playBackGround, reused for every playback, and released in onDestroy.
     */
    MediaPlayer mediaPlayer;

    @StringRes(value = R.string.lang_to)
    String langTo;
    /**
     * The region strings may be empty; translateBackground appends a region only when it is
     * non-empty.
     */
    @StringRes(value = R.string.lang_to_region)
    String lang_to_region;
    @StringRes(value = R.string.lang_from)
    String langFrom;
    @StringRes(value = R.string.lang_from_region)
    String lang_from_region;
    @ViewById(R.id.btnVoiceInput)
    ImageButton btnVoiceInput;
    /**
     * Its isFromValid and isToValid flags decide whether voice input is offered for each source
     * language.
     */
    @Bean
    VoiceConfig voiceConfig;

    @StringRes(R.string.admob_banner_key)
    String ADMOB_BANNER_KEY;

    /**
     * Can be called again: any earlier banner is destroyed and removed from adLayout before a new
     * one is built, so the layout holds at most one banner.
     */
    void initAdLayout() {
        // Create the adView.
        if (adView != null) {
            adView.destroy();
            adLayout.removeAllViews();
        }
        adView = new AdView(BaseActivty.this);
        adView.setAdUnitId(ADMOB_BANNER_KEY);
        adView.setAdSize(AdSize.SMART_BANNER);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The child-count check stops a second onAdLoaded from adding the same view twice,
                // which would throw because a view can have only one parent.
                if (adLayout.getChildCount() == 0) {
                    adLayout.addView(adView);
                }
                adView.bringToFront();
                super.onAdLoaded();
            }
        });
    }

    /**
     * The from label always shows the source side, and the display names use the device's default
     * locale. Example with langFrom "en" and langTo "fr": if CURRENT_LANG is "fr", the from label
     * gets French's name and the to label gets English's.
     */
    public void setLangLabel() {
        if (CURRENT_LANG.equals(langFrom)) {
            tvLangFromLabel.setText(new Locale(langFrom).getDisplayName());
            tvLangToLabel.setText(new Locale(langTo).getDisplayName());
        } else {
            tvLangFromLabel.setText(new Locale(langTo).getDisplayName());
            tvLangToLabel.setText(new Locale(langFrom).getDisplayName());
        }
    }

    /**
     * Replaces the clipboard text with the given string and confirms this with a toast.
     */
    public void copy(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(text);
        ToastUtils.show(this, R.string.text_copied);
    }

    /**
     * Setting the text fires MainActivity's text-change listener, which swaps the paste and clear
     * buttons.
     */
    public void paste() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        edtFrom.setText(cm.getText());
    }

    void play(String input, String lang) {
        // Passing true also interrupts a playback task that is already running, not just queued
        // ones; the progress bar shown next is hidden by playComplete.
        BackgroundExecutor.cancelAll("play", true);
        progressBar.setVisibility(View.VISIBLE);
        try {
            // If building the URL throws, no background task runs, so the progress bar is hidden
            // here.
            String url = GoogleTranslate.parseURL2(input, lang);
            playBackGround(url, lang);
        } catch (Exception ex) {
            ex.printStackTrace();
            playComplete();
        }
    }

    /**
     * runs on background
     *
     * @param url
     * @param lang
     */
    @Background(id = "play")
    synchronized void playBackGround(String url, String lang) {
        // One MediaPlayer is reused across calls; reset is needed before setDataSource, since a
        // player that has already played cannot take a new source. Cancelling does not stop a
        // blocking prepare, so calls take turns with the player.
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            // start returns at once and sound keeps playing after this method ends, so the
            // progress bar covers only the loading step.
            mediaPlayer.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Reached on both success and failure, so the progress bar is always hidden after an
        // attempt.
        playComplete();
    }

    /**
     * UI thread Update UI after playback has started.
     */
    @UiThread
    void playComplete() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Releasing frees the player's native resources; setting the field to null makes any later
        // playBackGround create a fresh player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * UI thread Show progress bar
     *
     * @param text
     */
    void translate(String text) {
        progressBar.setVisibility(View.VISIBLE);
        // Cancelling before the new task is queued means an older queued request never runs and a
        // running one is interrupted.
        BackgroundExecutor.cancelAll("translate_google", true);
        translateBackground(text);
    }

    /**
     * Translate in background mode.
     *
     * @param text
     */
    @Background(id = "translate_google")
    void translateBackground(String text) {
        try {
            // The direction comes from CURRENT_LANG; a region code, when configured, is added to
            // the source language, for example "pt" with region "BR" becomes "pt-BR".
            String transFrom = CURRENT_LANG;
            String transTo = otherLang(CURRENT_LANG);

            if (CURRENT_LANG.equals(langFrom) && !TextUtils.isEmpty(lang_from_region)) {
                transFrom = String.format("%s-%s", langFrom, lang_from_region);
            }
            if (CURRENT_LANG.equals(langTo) && !TextUtils.isEmpty(lang_to_region)) {
                transFrom = String.format("%s-%s", langTo, lang_to_region);
            }

            // On an exception translateComplete gets no result, which hides the progress bar.
            String result = new GoogleTranslate().translate(text, transFrom, transTo);
            translateComplete(result);
        } catch (Exception e) {
            e.printStackTrace();
            translateComplete(null);
        }
    }

    /**
     * UI thred Update UI after translate complete.
     *
     * @param result
     */
    @UiThread
    void translateComplete(String result) {

        // The bar is hidden before parsing, so it goes away even when the result is empty or
        // parsing throws.
        progressBar.setVisibility(View.GONE);
        boolean empty = TextUtils.isEmpty(result);
        try {
            // A null or empty result leaves the previous translation on screen.
            if (!empty) {
                // load data
                TranslateResult translateResult = GoogleTranslate.convertJsonStringToTranslateResultV3(result);
                tvResult.setText(translateResult.trans);
                // The phonetic view is cleared when a result has none, so an earlier word's
                // phonetics are not left showing.
                if (!TextUtils.isEmpty(translateResult.phonetic)) {
                    tvPhonetic.setText(translateResult.phonetic);
                } else {
                    tvPhonetic.setText("");
                }
                // add to histpory
                new HistoryService(this).addHistory(translateResult.orign, translateResult.trans);
                // The dictionary part is rendered as HTML into the secondary result view.
                tvResultMore.setText(Html.fromHtml(translateResult.dictToString()));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Any code other than langFrom maps to langFrom. With langFrom "en" and langTo "fr",
     * otherLang("en") returns "fr" and otherLang("fr") returns "en".
     */
    public String otherLang(String lang) {
        return lang.equals(langFrom) ? langTo : langFrom;
    }

    void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.rate_it));
        // A null listener means Cancel only closes the dialog.
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                launchMarket();
            }
        });
        builder.show();
    }

    public void launchMarket() {
        // The market scheme opens this app's page, built from the package name, in a store app.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // Nothing is hidden when no view has focus, since there is then no window token.
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        if (requestCode == RESULT_SPEECH) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {
                ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                String query = "";
                // The first candidate becomes the query, and an empty list gives an empty query.
                if (results.size() > 0) {
                    query = results.get(0);
                }

                edtFrom.setText(query);
                BackgroundExecutor.cancelAll("translate_google", true);
                translate(edtFrom.getText().toString());
            }
        }
    }

    void showGoogleVoiceSearchDialog() {
        hideKeyboard();
        boolean isSupportVoiceInput = false;
        // Voice input starts only when voiceConfig marks the current source side with the value 1;
        // otherwise the method just hides the keyboard and returns.
        if (CURRENT_LANG.equals(langFrom) && voiceConfig.isFromValid == 1) {
            isSupportVoiceInput = true;
        } else if (CURRENT_LANG.equals(langTo) && voiceConfig.isToValid == 1) {
            isSupportVoiceInput = true;
        }
        if (isSupportVoiceInput) {
            try {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

                // Recognition runs in the source language, so the spoken text is in the language
                // that will be translated.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, CURRENT_LANG);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

                startActivityForResult(intent, RESULT_SPEECH);
            }catch (ActivityNotFoundException ex){
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.android.com/details?id=com.google.android.voicesearch"));
                startActivity(browserIntent);
            }
        }
    }

}
