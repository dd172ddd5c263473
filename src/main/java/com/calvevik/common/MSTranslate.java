/*
 * Builds request URLs for Microsoft Translator web endpoints from the bingKey app id, language
 * codes and encoded text, fetches them through the inherited getJsonString, and cleans up the
 * replies. Plain translations have all double quotes stripped, and dictionary replies are
 * unwrapped from their callback wrapper and URL-decoded. getTTSUrl builds a speech URL, and
 * doTextToSpeech downloads audio with Apache HttpClient and writes it to an AudioTrack.
 */
package com.calvevik.common;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class MSTranslate extends TranslateBase {

	private static final String URL_TRANSLATE_AJAX = "http://api.microsofttranslator.com/V2/Ajax.svc/Translate";
	private static final String URL_TRANSLATE_ARRAY_AJAX = URL_TRANSLATE_AJAX;
	private static final String URL_DICTIONARY = "http://www.microsofttranslator.com/dictionary.ashx";
	private static final String URL_GET_TRANSLATIONS_AJAX = "http://api.microsofttranslator.com/V2/Ajax.svc/GetTranslations";

	private static String bingKey = "YOUR_BING_APP_ID";
	AudioTrack audioTrack;
	byte[] byteData;

	/**
	 * Delegates to translateSimple, so null or empty text and encoding errors throw, while a
	 * failed fetch returns an empty string.
	 */
	public String translate(String text, String from, String to,
			AsyncTask task) throws Exception {
		return translateSimple(text, from, to, task);
	}	
	
	
	/**
	 * The text is Uri-encoded while from and to go in raw. Returns null when the fetch throws or
	 * decodeExample fails; otherwise the unwrapped, URL-decoded reply.
	 */
	public String getDictionary(String text, String from, String to, AsyncTask asyncTask) {
		String url = URL_DICTIONARY + "?from=" + from + "&to=" + to + "&text=" + Uri.encode(text);	
				
		try {
			String result = getJsonString(url, asyncTask);
			result = decodeExample(result);
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	private static String getTranslations(String text, String from,
			String to, AsyncTask task) {
		if (TextUtils.isEmpty(text))
			throw new IllegalArgumentException("No translation for empty string");				
		String urlString = "";
		try {
			urlString = URL_GET_TRANSLATIONS_AJAX + "?appId="
					+ bingKey + "&from=" + from + "&to=" + to + "&text="
				+ URLEncoder.encode(text, "UTF-8") + "&maxTranslations=5&options=";
		} catch (UnsupportedEncodingException e1) {			
			e1.printStackTrace();
		}
		String string = "";
		try {
			string = getJsonString(urlString, task);
		} catch (Exception e) {
		}
		return string;
	}
	
	// strips the onDictComplete(decodeURIComponent("...")); JSONP wrapper and URL-decodes the payload
	private static String decodeExample (String example) {		
		// Each replace removes every occurrence, not just at the ends:
		// onDictComplete(decodeURIComponent("a%20b")); becomes a%20b and then "a b" after
		// decoding, which also turns "+" into a space.
		String s = example.replace("onDictComplete", "");
		s = s.replace("(decodeURIComponent(\"", "");
		s = s.replace("\"));", "");		
		try {
			s = URLDecoder.decode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			
			e.printStackTrace();
			return null;
		}			
		return s;
	}
	

	private static String translateArray(String text, String from, String to, AsyncTask task) {
		if (TextUtils.isEmpty(text))
			throw new IllegalArgumentException("No translation for empty string");

		String urlString = URL_TRANSLATE_ARRAY_AJAX + "?appId="
				+ bingKey + "&from=" + from + "&to=" + to + "&texts="
				+ Uri.encode(text);
		String string = "";
		try {
			string = getJsonString(urlString, task);
		} catch (Exception e) {
		}
		return string;
	}

	/**
	 * Rejects null or empty text with IllegalArgumentException. Removing every double quote turns
	 * the JSON string reply "Hola" into Hola, but also drops quotes inside the translated text.
	 * Fetch errors are swallowed and give an empty string.
	 */
	private static String translateSimple(String text, String from,
			String to, AsyncTask task) throws Exception {
		if (TextUtils.isEmpty(text))
			throw new IllegalArgumentException("No translation for empty string");		

		String urlString = URL_TRANSLATE_AJAX + "?appId="
				+ bingKey + "&from=" + from + "&to=" + to + "&text="
				+ URLEncoder.encode(text, "UTF-8");
		
		String string = "";
		try {
			string = getJsonString(urlString, task);
			string = string.replace("\"", "");
		} catch (Exception e) {
		}
		return string;
	}


	/**
	 * Asks for MP3 output with the MinSize and female options; the text is form-encoded and the
	 * language code is inserted as given.
	 */
	public static String getTTSUrl(String text, String language) throws UnsupportedEncodingException {
		String encodeText = URLEncoder.encode(text, "UTF-8");
		return "http://api.microsofttranslator.com/v2/Http.svc/Speak?appId=" +
				bingKey + "&text=" + encodeText + "&language=" + language +
				"&format=audio/mp3&options=MinSize%7Cfemale";
	}

	/**
	 * Does nothing when the status is anything other than 200. Otherwise the whole body is
	 * buffered in memory, then written to a stream-mode AudioTrack set to 8000 Hz, mono, 8-bit PCM
	 * on the voice-call stream, starting at byte 126 of the download.
	 */
	public static void doTextToSpeech(String url) throws Exception {
		URI ttsUri = new URI(url);
		HttpClient httpClient = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(ttsUri);
		HttpResponse httpResponse = httpClient.execute(httpGet);
		StatusLine status = httpResponse.getStatusLine();
		AudioTrack audioTrack;	
		if (status.getStatusCode() == 200) {
			ByteArrayOutputStream ms = new ByteArrayOutputStream();
			HttpEntity httpEntity = httpResponse.getEntity();
			httpEntity.writeTo(ms);
			ms.close();
			byte[] byteData = ms.toByteArray(); // this is the audio data in mp3 format (if format not changed)
			int bufSize = AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_CONFIGURATION_MONO,
					AudioFormat.ENCODING_PCM_8BIT);
			audioTrack = new AudioTrack(AudioManager.STREAM_VOICE_CALL, 8000, AudioFormat.CHANNEL_CONFIGURATION_MONO,
					AudioFormat.ENCODING_PCM_8BIT, bufSize, AudioTrack.MODE_STREAM);
			if (audioTrack != null) {
				// play is called before write, so the stream-mode track starts playing as the
				// bytes are written.
				audioTrack.play();
				audioTrack.write(byteData, 126, (byteData.length-126));
			}			
		}

	}

}
