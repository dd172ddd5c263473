/*
 * Checks GoogleTranslate's two JSON parsers, its two speech URL builders and
 * TranslateResult.dictToString, with TranslateServer started once before the class. The object
 * form is parsed both from a real translate() call and from an inline string. The array form is
 * parsed from a hand-built nested array. The URL tests compare either an exact string or a
 * pattern.
 */
package com.calvevik.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calvevik.model.Dict;
import com.calvevik.model.TranslateResult;
import com.calvevik.stubs.TranslateServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoogleTranslateTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TranslateServer.start();
    }

    @Test
    public void translatesThroughTheObjectForm() throws Exception {
        ITranslate translate = new GoogleTranslate();
        // translate returns the raw body, and the static V3 converter turns it into a
        // TranslateResult. With this one-argument overload, the reverse translation in terms is
        // drawn in #666666.
        TranslateResult result = GoogleTranslate.convertJsonStringToTranslateResultV3(
                translate.translate("нохой", "mn", "ru"));
        assertEquals("собака", result.trans);
        assertEquals("нохой", result.orign);
        assertEquals("sobaka", result.phonetic);
        assertEquals(1, result.dicts.size());
        assertEquals("noun", result.dicts.get(0).pos);
        assertEquals("<strong>собака</strong><br /><font color='#666666'>нохой</font><br /><br />",
                result.dicts.get(0).terms);
        // A sentence with no transliteration must still parse, and its dictionary part is still
        // filled.
        TranslateResult noTranslit = GoogleTranslate.convertJsonStringToTranslateResultV3(
                "{\"sentences\":[{\"trans\":\"вода\",\"orig\":\"ус\"}],\"dict\":[{\"pos\":\"noun\","
                        + "\"entry\":[{\"word\":\"вода\",\"reverse_translation\":[\"ус\"]}]}]}");
        assertEquals("noun", noTranslit.dicts.get(0).pos);

        // An empty input makes translate return null.
        assertNull(translate.translate("", "mn", "ru"));
    }

    @Test
    public void parsesTheArrayForm() {
        StringBuilder examples = new StringBuilder();
        // Builds seven example entries, ex1 to ex7, so the later asserts can show that ex5 reaches
        // sentences and ex6 does not.
        for (int i = 1; i <= 7; i++) {
            examples.append(i > 1 ? "," : "").append("[\"<b>ex").append(i).append("</b>\"]");
        }
        // Index 0 holds the sentence pair and the transliterations, index 1 the dictionary,
        // indexes 2 to 11 are null, index 12 the definitions and index 13 the examples.
        String json = "[[[\"книга\",\"ном\"],[null,null,\"kniga\",\"nom\"]],"
                + "[[\"noun\",[\"книга\"],[[\"книга\",[\"ном\",\"дэвтэр\"]]],\"ном\",1]],"
                + "null,null,null,null,null,null,null,null,null,null,"
                + "[[\"noun\",[[\"a written work\",\"id\",\"a good book\"],[\"a volume\"]]]],"
                + "[[" + examples + "]]]";
        // The three colours are applied in order: the part of speech in definitions, the third
        // element of a meaning, and the example sentences.
        TranslateResult result = GoogleTranslate.convertJsonStringToTranslateResultV3(
                json, "#111111", "#222222", "#333333");
        assertEquals("книга", result.trans);
        assertEquals("ном", result.orign);
        assertEquals("kniga", result.phonetic);
        assertEquals("nom", result.phonetic2);
        assertEquals("noun", result.dicts.get(0).pos);
        // In this form a term's reverse translations are joined by a comma with no space and get
        // no colour.
        assertEquals("<strong>книга</strong><br />ном,дэвтэр<br /><br />", result.dicts.get(0).terms);
        // The meaning with three elements shows its first element, then its third in the second
        // colour; the middle element does not appear. The meaning with one element shows only its
        // text, and the group ends with an extra line break.
        assertEquals("<strong><font color='#111111'>noun</font></strong><br />"
                + "a written work<br /><font color='#222222'>a good book</font><br /><br />"
                + "a volume<br /><br /><br />", result.definitions);
        assertTrue(result.sentences.startsWith("<b><font color='#333333'>ex1</font></b><br /><br />"));
        assertTrue(result.sentences.contains("ex5"));
        assertTrue(!result.sentences.contains("ex6"));
    }

    @Test
    public void buildsSpeechUrls() throws Exception {
        // parseURL2 uses https and client=tw-ob, with the text percent-encoded as UTF-8.
        assertEquals("https://translate.google.cn/translate_tts?ie=UTF-8&tl=ru&client=tw-ob&q=%D0%B4%D0%BE%D0%BC",
                GoogleTranslate.parseURL2("дом", "ru"));
        // parseURL adds a tk token made of two six-digit numbers, so only its shape is matched.
        // The space in the text is encoded as '+'.
        assertTrue(GoogleTranslate.parseURL("сайн ном", "mn").matches(
                "http://translate\\.google\\.cn/translate_tts\\?ie=UTF-8&tl=mn&tk=\\d{6}\\.\\d{6}"
                        + "&q=%D1%81%D0%B0%D0%B9%D0%BD\\+%D0%BD%D0%BE%D0%BC&total=1&idx=0&client=t"));
    }

    @Test
    public void formatsTheDictionary() {
        TranslateResult result = new TranslateResult();
        // With no dicts the result is the empty string.
        assertEquals("", result.dictToString());
        Dict dict = new Dict();
        dict.pos = "verb";
        dict.terms = "читать";
        result.dicts.add(dict);
        assertEquals("<strong><font color='#666666'>verb</font></strong><br />читать<br />",
                result.dictToString());
    }
}
