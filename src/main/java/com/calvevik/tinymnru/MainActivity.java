/*
 * The main translator screen, built on BaseActivty. It restores the saved direction into
 * CURRENT_LANG, sets up the labels, buttons and ad banner, and routes each button, the keyboard's
 * done or search action, and a history pick into BaseActivty's translate, play, copy and paste
 * helpers. Switching direction flips CURRENT_LANG through otherLang, saves it under K_LANG, and
 * refreshes the labels and play buttons.
 */
package com.calvevik.tinymnru;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.trinea.android.common.util.PreferencesUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.EditorAction;
import org.androidannotations.annotations.NoTitle;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.TextChange;

@EActivity(R.layout.activity_main)
@NoTitle
public class MainActivity extends BaseActivty {

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Initial views.
     *
     */
    @AfterViews
    void initViews() {
        // Must come first, because setLangLabel and updatePlayBtn compare CURRENT_LANG; with no
        // saved value the direction starts at langFrom.
        CURRENT_LANG = PreferencesUtils.getString(this, K_LANG, langFrom);

        setLangLabel();
        progressBar.setVisibility(View.GONE);
        btnClear.setVisibility(View.GONE);
        btnPaste.setVisibility(View.VISIBLE);
        btnVoiceInput.setVisibility(View.GONE);
        // Turning off horizontal scrolling lets the input wrap across its three lines.
        edtFrom.setHorizontallyScrolling(false);
        edtFrom.setLines(3);
        initAdLayout();
        updatePlayBtn();
    }

    @TextChange(R.id.edtFrom)
    void edtFromTextChange() {
        String text = edtFrom.getText().toString();

        // Clear shows while there is text and paste while the input is empty, so exactly one of
        // the two is visible.
        if (!TextUtils.isEmpty(text)) {
            btnClear.setVisibility(View.VISIBLE);
            btnPaste.setVisibility(View.GONE);
        } else {
            btnClear.setVisibility(View.GONE);
            btnPaste.setVisibility(View.VISIBLE);
        }
    }

    @EditorAction(R.id.edtFrom)
    boolean edtFromOnEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done and search both translate and close the keyboard; returning false still lets the
        // editor run its default handling.
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE://Enter key pressed
                translate(edtFrom.getText().toString());
                hideKeyboard();
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                translate(edtFrom.getText().toString());
                hideKeyboard();
                break;
            default:
                break;
        }
        return false;
    }

    @Click(R.id.btnClear)
    void btnClearClicked() {
        edtFrom.setText("");
    }

    @Click(R.id.btnVoiceInput)
    void btnVoiceInputClicked() {
        showGoogleVoiceSearchDialog();
    }

    /**
     * Paste clipboard text into the input.
     */
    @Click(R.id.btnPaste)
    void btnPasteClicked() {
        paste();
    }

    /**
     * Copy the translation.
     */
    @Click(R.id.btnCopyTo)
    void btnCopyToClicked() {
        copy(tvResult.getText().toString());
    }

    /**
     * Play the input in the current language.
     */
    @Click(R.id.btnPlayFrom)
    void btnPlayFromClicked() {
        String text = edtFrom.getText().toString();

        // The input is spoken in the source language.
        play(text, CURRENT_LANG);
    }

    /**
     * Play the translation in the other language.
     */
    @Click(R.id.btnPlayTo)
    void btnPlayToClicked() {
        String text = tvResult.getText().toString();

        // The translation is spoken in the target language, the side opposite CURRENT_LANG.
        play(text, otherLang(CURRENT_LANG));
    }

    /**
     * Switch the translation direction.
     */
    @Click(R.id.btnSwitch)
    void btnSwitchClicked() {
        CURRENT_LANG = otherLang(CURRENT_LANG);
        // Saving right away keeps the chosen direction across restarts, because initViews reads it
        // back.
        PreferencesUtils.putString(this, K_LANG, CURRENT_LANG);

        setLangLabel();
        updatePlayBtn();
    }


    @Click(R.id.btnShare)
    void btnShareClicked() {
        String text = tvResult.getText().toString();

        // Nothing happens when there is no translation yet, and a failure to open the chooser is
        // ignored.
        if (!TextUtils.isEmpty(text)) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            try {
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
            } catch (Exception e) {

            }
        }
    }

    @Click(R.id.btnRate)
    void btnRateClicked() {
        showRateDialog();
    }

    @Click(R.id.btnSearch)
    void btnSearchClicked() {
        translate(edtFrom.getText().toString());
        hideKeyboard();
    }

    @Click(R.id.btnHistory)
    void btnHistoryClicked() {
        // The pick returns through onResult, which matches this request code.
        HistoryActivity_.intent(this).startForResult(REQUEST_HISTORY_CODE);
    }


    @OnActivityResult(REQUEST_HISTORY_CODE)
    void onResult(Intent data) {
        // A null intent means the history screen was left without choosing an entry.
        if (data != null) {
            String query = data.getStringExtra("query");
            edtFrom.setText(query);
            translate(edtFrom.getText().toString());

        }
    }

    void updatePlayBtn() {
        // When IS_TTS_TO is false, only the play button for the source side shows: the from button
        // when CURRENT_LANG is langFrom, the to button otherwise. When it is true, the buttons
        // keep whatever visibility they already had.
        if (!voiceConfig.IS_TTS_TO) {
            if (CURRENT_LANG.equals(langFrom)) {
                btnPlayFrom.setVisibility(View.VISIBLE);
                btnPlayTo.setVisibility(View.GONE);
            } else {
                btnPlayFrom.setVisibility(View.GONE);
                btnPlayTo.setVisibility(View.VISIBLE);
            }
        }
    }

}
