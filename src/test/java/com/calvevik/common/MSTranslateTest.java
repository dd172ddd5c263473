/*
 * Checks MSTranslate's translation, dictionary lookup and speech, with TranslateServer started
 * once before the class. The speech test builds the URL and records every byte written to an
 * AudioTrack while doTextToSpeech runs. It then fetches the same URL itself to compare the two.
 */
package com.calvevik.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.media.AudioTrack;

import com.calvevik.stubs.TranslateServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
public class MSTranslateTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TranslateServer.start();
    }

    @Test
    public void translatesAndLooksUp() throws Exception {
        MSTranslate translate = new MSTranslate();
        assertEquals("читать дом", translate.translate("унших гэр", "mn", "ru", null));
        assertEquals("том", translate.translate("большой", "ru", "mn", null));
        // A single word comes back as word, dash, translation and part of speech in brackets; the
        // two-word phrase comes back exactly as given.
        assertEquals("ном - книга (noun)", translate.getDictionary("ном", "mn", "ru", null));
        assertEquals("сайн ном", translate.getDictionary("сайн ном", "mn", "ru", null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAnEmptyText() throws Exception {
        // An empty text must throw IllegalArgumentException.
        new MSTranslate().translate("", "mn", "ru", null);
    }

    @Test
    public void speaks() throws Exception {
        String url = MSTranslate.getTTSUrl("сайн ном", "mn");
        assertEquals("http://api.microsofttranslator.com/v2/Http.svc/Speak?appId=YOUR_BING_APP_ID"
                + "&text=%D1%81%D0%B0%D0%B9%D0%BD+%D0%BD%D0%BE%D0%BC&language=mn"
                + "&format=audio/mp3&options=MinSize%7Cfemale", url);
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        // Copies every buffer handed to the shadowed AudioTrack into played, so the two can be
        // compared later.
        ShadowAudioTrack.OnAudioDataWrittenListener listener =
                (AudioTrack track, byte[] data, android.media.AudioFormat format) -> played.write(data, 0, data.length);
        ShadowAudioTrack.addAudioDataListener(listener);
        MSTranslate.doTextToSpeech(url);
        // The listener is removed right after the call, so only data written before doTextToSpeech
        // returns is counted.
        ShadowAudioTrack.removeAudioDataListener(listener);

        byte[] audio;
        try (InputStream in = new URL(url).openStream()) {
            audio = in.readAllBytes();
        }
        // The played bytes must equal the fetched body from offset 126 to its end.
        assertArrayEquals(Arrays.copyOfRange(audio, 126, audio.length), played.toByteArray());
    }
}
