/*
 * Requests translations from the Google Translate web endpoint and turns its JSON replies into
 * TranslateResult objects whose dictionary, definition and example fields hold ready-to-display
 * HTML fragments. The instance translate overloads call the static translateAPI2014, which fills
 * the GT_PAGE_2015 template, opens an HTTP connection with ten-second timeouts and hands the
 * response stream and the caller's AsyncTask to the inherited toString. Parsing is separate and
 * keeps no state: callers pass the returned string to a static convert method, choosing the
 * object-shaped or the nested-array-shaped parser to match the reply. The parseURL methods only
 * build text-to-speech URLs and send no request.
 */
package com.calvevik.common;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.calvevik.model.Dict;
import com.calvevik.model.TranslateResult;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Satisfies ITranslate through the three-argument translate; every other public entry point is
 * static and needs no instance.
 */
public class GoogleTranslate extends TranslateBase implements ITranslate {

	
	/**
	 * Filled in order with source language, target language, host language and the text already
	 * encoded with Uri.encode; the language codes are inserted as given.
	 */
	private static final String GT_PAGE_2015 = "http://translate.google.cn/translate_a/t?client=at&sc=1&v=2.0&sl=%s&tl=%s&hl=%s&ie=UTF-8&oe=UTF-8&text=%s";

	private static final String GT_PAGE = "http://translate.google.com/translate_a/t?client=at&sl=%s&tl=%s&pc=0&oc=1&text=%s";

	private static final String GT_PAGE2 = "http://translate.google.com/translate_a/t?client=t&hl=en&sl=%s&tl=%s&text=%s&multires=1&srcrom=1&prev=btn&ssel=0&tsel=0&sc=1";

	private static final String URL_SUGGESTION = "http://clients1.google.com/complete/search?client=android-translate";

	private static final String URL_TRANSLATE = "http://translate.google.com/translate_a/t?client=at&v=2.0&sl=";

	private static final String TEXT_VAR = "&q=";

	private static final String URL_LANGUAGE = "http://translate.google.com/translate_a/l?client=at&cb=1&alpha=1";

	private static final String URL_STRING = "http://ajax.googleapis.com/ajax/services/language/translate?v=1.0&langpair=";

	private static final String TEXT_VAR_NEW_API = "&text=";

	/**
	 * Takes the language, a random tk token from randomTKString and the form-encoded word, in that
	 * order; public and not final, so other code can replace it before parseURL runs.
	 */
	public static String GOOGLE_TTS_URL = "http://translate.google.cn/translate_tts?ie=UTF-8&tl=%s&tk=%s&q=%s&total=1&idx=0&client=t";
	/**
	 * Takes only the language and the form-encoded word; used by parseURL2.
	 */
	public static String GOOGLE_TTS_URL2 = "https://translate.google.cn/translate_tts?ie=UTF-8&tl=%s&client=tw-ob&q=%s";
			

	/**
	 * Passed as hl whenever a caller gives no host language; it is read at each call, so changing
	 * it affects later requests.
	 */
	public static String DEFAULT_HOST_LANG = "en";

	/**
	 * Although it declares Exception, the delegate catches everything, so failure shows up as a
	 * null return rather than a throw.
	 */
	@Override
	public String translate(String text, String from, String to)
			throws Exception {
		return translate(text, from, to, null);
	}

	/**
	 * Returns null when translateAPI2014 throws, including the IllegalArgumentException for null
	 * or empty text; otherwise returns the string toString built from the response stream.
	 */
	public String translate(String text, String from, String to,
			AsyncTask task) {
		String result = null;
		try {
			result = translateAPI2014(text, from, to, task);
		} catch (Exception e) {
		}

		return result;
	}

	/**
	 * Same as the four-argument overload but lets the caller choose the host language sent as hl.
	 */
	public String translate(String text, String from, String to, String hl,
			AsyncTask task) {

		String result = null;
		try {
			result = translateAPI2014(text, from, to, hl, task);
		} catch (Exception e) {
		}

		return result;
	}

	/**
	 * Despite the shared name, this one-argument form delegates to the object-shaped V4 parser
	 * with fixed default colours; the four-argument V3 is a different, array-based parser.
	 */
	public static TranslateResult convertJsonStringToTranslateResultV3(
			String v3JsonString) {
		return GoogleTranslate.convertJsonStringToTranslateResultV4(
				v3JsonString, "#000000", "#666666", "#FF297E");
	}

	/**
	 * Returns null only when the input is not a JSON object, because result is created after that
	 * parse; a failure further on is logged and leaves a partly filled result, keeping any dicts
	 * already added.
	 */
	public static TranslateResult convertJsonStringToTranslateResultV4(
			String v4JsonString, String definitionTitleColor,
			String definitionTextColor, String examplesHighlightTextColor) {
		TranslateResult result = null;
		try {
			JSONObject object = new JSONObject(v4JsonString);
			result = new TranslateResult();
			if (object.has("sentences")) {
				JSONArray sentences = object.getJSONArray("sentences");

				// Only the first sentence element is read, so a multi-segment reply keeps just its
				// first trans and orig; an empty array throws and ends parsing.
				JSONObject sentence = sentences.getJSONObject(0);
				result.trans = sentence.getString("trans");
				result.orign = sentence.getString("orig");
				// optString yields an empty string when translit is missing, so phonetic is never
				// left null by this line.
				result.phonetic = sentence.optString("translit");
			}

			String definitions = "";

			if (object.has("dict")) {
				JSONArray dicts = object.getJSONArray("dict");

				if (dicts != null) {
					for (int i = 0; i < dicts.length(); i++) {
						// Each dict element becomes one Dict whose terms is HTML: for entry word
						// "cat" with reverse_translation ["gato","gata"] it appends
						// "<strong>cat</strong><br /><font color='#666666'>gato,gata</font><br
						// /><br />" when the default colours are used.
						JSONObject dictObject = dicts.getJSONObject(i);
						String pos = dictObject.getString("pos");
						Dict dict = new Dict();
						dict.pos = pos;
						JSONArray entries = dictObject.getJSONArray("entry");

						StringBuffer sb = new StringBuffer();

						for (int j = 0; j < entries.length(); j++) {
							JSONObject entry = entries.getJSONObject(j);
							sb.append("<strong>")
									.append(entry.getString("word"))
									.append("</strong>");
							sb.append("<br />");
							JSONArray reverse_translation = entry
									.getJSONArray("reverse_translation");
							sb.append("<font color='").append(definitionTextColor).append("'>");
							for (int k = 0; k < reverse_translation.length(); k++) {
								sb.append(reverse_translation.getString(k));
								// The comma goes only between items, so a single reverse
								// translation gets none and the list never ends with a comma.
								if (k < reverse_translation.length() - 1) {
									sb.append(",");
								}
							}

							sb.append("</font>");
							sb.append("<br />");
							sb.append("<br />");
						}

						dict.terms = sb.toString();
						result.dicts.add(dict);
					}
				}

			}

			result.definitions = definitions;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Never returns null, since result exists before the try. Reads the nested-array reply by
	 * position: [0][0] holds trans and orig, [0][1] the phonetics, [1] dictionary groups, [12]
	 * definitions and [13][0] examples. Dictionary, phonetic and example sections have their own
	 * try blocks, but a malformed definitions entry ends the whole parse and skips the examples.
	 */
	public static TranslateResult convertJsonStringToTranslateResultV3(
			String resultJson, String definitionTitleColor,
			String definitionTextColor, String examplesHighlightTextColor) {

		TranslateResult result = new TranslateResult();
		try {
			JSONArray rootArray = new JSONArray(resultJson);
			if (rootArray != null) {

				JSONArray materialsRoot = rootArray.getJSONArray(0);

				if (materialsRoot != null) {

					JSONArray meaningArr = materialsRoot.getJSONArray(0);
					if (meaningArr != null) {
						result.trans = meaningArr.getString(0);
						result.orign = meaningArr.getString(1);

						// Phonetics are read only when a second element exists; indices 2 and 3
						// are tried separately so a missing index 3 still keeps index 2.
						if (materialsRoot.length() >= 2) {
							JSONArray phonetics = materialsRoot
									.getJSONArray(1);
							if (phonetics != null) {
								try {
									result.phonetic = phonetics.getString(2);
								} catch (Exception e) {
									e.printStackTrace();
								}
								try {
									result.phonetic2 = phonetics.getString(3);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}

						}

					}
				}

				try {
					// Failure in any item logs and stops this section, but the Dicts added before
					// it stay in result.
					JSONArray relatedResultArray = rootArray.getJSONArray(1);
					if (relatedResultArray != null) {

						for (int i = 0; i < relatedResultArray.length(); i++) {
							JSONArray relateResultItem = relatedResultArray
									.getJSONArray(i);
							Dict dict = new Dict();

							dict.pos = relateResultItem.getString(0);
							StringBuffer sbTerms = new StringBuffer();
							// An item with fewer than four elements still adds a Dict, with pos
							// set and empty terms; the term list itself sits at index 2.
							if (relateResultItem.length() >= 4) {

								JSONArray termArr = relateResultItem
										.getJSONArray(2);

								// Each term renders without a colour font, unlike V4:
								// ["gato",["cat","tomcat"]] becomes "<strong>gato</strong><br
								// />cat,tomcat<br /><br />".
								for (int j = 0; j < termArr.length(); j++) {
									StringBuffer sb = new StringBuffer();
									JSONArray termItemArr = termArr
											.getJSONArray(j);
									String relatedTrans = termItemArr
											.getString(0);

									JSONArray relatedTransTrans = termItemArr
											.getJSONArray(1);

									sb.append("<strong>")
											.append(relatedTrans)
											.append("</strong>");
									sb.append("<br />");
									for (int k = 0; k < relatedTransTrans
											.length(); k++) {
										sb.append(relatedTransTrans
												.getString(k));
										if (k < relatedTransTrans.length() - 1) {
											sb.append(",");
										}

									}
									sb.append("<br />");
									sb.append("<br />");
									sbTerms.append(sb);

								}
							}

							dict.terms = sbTerms.toString();
							result.dicts.add(dict);
						}

					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				// optJSONArray gives null when index 12 is missing or not an array; the empty
				// replacement makes definitions an empty string instead.
				JSONArray definitionArray = rootArray.optJSONArray(12);
				if (definitionArray == null) {
					definitionArray = new JSONArray();
				}
				StringBuffer sb = new StringBuffer();

				for (int i = 0; i < definitionArray.length(); i++) {

					JSONArray definitionItemArr = definitionArray
							.getJSONArray(i);

					// Each group writes a bold pos header in definitionTitleColor, then for each
					// term its text, a break, the example at index 2 in definitionTextColor when
					// present, and two breaks.
					String pos = definitionItemArr.getString(0);
					sb.append("<strong><font color='")
							.append(definitionTitleColor).append("'>");
					sb.append(pos);
					sb.append("</font></strong>").append("<br />");
					JSONArray termArr = definitionItemArr.getJSONArray(1);
					for (int j = 0; j < termArr.length(); j++) {
						JSONArray termItemArr = termArr.getJSONArray(j);
						sb.append(termItemArr.getString(0));
						sb.append("<br />");
						if (termItemArr.length() >= 3) {
							sb.append("<font color='")
									.append(definitionTextColor).append("'>");
							sb.append(termItemArr.getString(2));
							sb.append("</font>");
						}
						sb.append("<br />");
						sb.append("<br />");
					}
				}

				result.definitions = sb.toString();

				try {

					JSONArray examplesRoot = rootArray.getJSONArray(13);

					JSONArray examplesRootArray = examplesRoot.getJSONArray(0);

					StringBuffer sbExampleBuffer = new StringBuffer();
					// at most five example sentences
					for (int i = 0; i < (examplesRootArray.length() > 5 ? 5
							: examplesRootArray.length()); i++) {

						JSONArray exampleItemArr = examplesRootArray
								.getJSONArray(i);
						sbExampleBuffer.append(exampleItemArr.getString(0));
						sbExampleBuffer.append("<br />");
						sbExampleBuffer.append("<br />");
					}
					String sentences = sbExampleBuffer.toString();
					// Bold markers in the examples gain the highlight colour: "a <b>cat</b>" with
					// colour X becomes "a <b><font color='X'>cat</font></b>".
					sentences = sentences.replace("<b>",
							String.format("<b><font color='%s'>",
									examplesHighlightTextColor));
					sentences = sentences.replace("</b>", "</font></b>");
					result.sentences = sentences;
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * nextInt(999999) gives 0 to 999998, the modulo maps that to 0 to 899999, and adding 100000
	 * gives a six-digit number from 100000 to 999999; for example 950000 becomes 50000 and then
	 * 150000.
	 */
	public static int randomTK() {
		int range = 999999;
		int randomStart = 100000;
		Random rand = new Random();
		return (rand.nextInt(range) % 900000 + randomStart);
	}

	/**
	 * Joins two independent six-digit numbers with a dot, such as "123456.654321"; digits and dots
	 * pass through Uri.encode unchanged.
	 */
	public static String randomTKString() {

		return Uri.encode(String.format("%d.%d", randomTK(), randomTK()));
	}

	/**
	 * TextUtils.isEmpty rejects null as well as empty text before any connection is opened. The
	 * AsyncTask is handed straight to toString along with the stream.
	 */
	private static String translateAPI2014(String text, String from, String to,
			String hl, AsyncTask task) throws Exception {
		if (TextUtils.isEmpty(text))
			throw new IllegalArgumentException("No translation for empty string");

		String urlString = String.format(GT_PAGE_2015, from, to, hl,
				Uri.encode(text));

		URL url = new URL(urlString);
		HttpURLConnection uc = (HttpURLConnection) url.openConnection();
		uc.setConnectTimeout(10000);
		uc.setReadTimeout(10000);
		uc.setRequestProperty("User-Agent",
				"AndroidTranslate/2.5.3 2.5.3 (gzip)");
		try {
			InputStream is = uc.getInputStream();
			return toString(is, task);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closing in finally releases the connection whether toString returns or throws; the
			// error stream is closed too when the connection has one.
			uc.getInputStream().close();

			if (uc.getErrorStream() != null)
				uc.getErrorStream().close();
		}

		return "";

	}

	/**
	 * Supplies DEFAULT_HOST_LANG as hl, read at call time.
	 */
	private static String translateAPI2014(String text, String from, String to,
			AsyncTask task) throws Exception {
		return translateAPI2014(text, from, to, DEFAULT_HOST_LANG, task);
	}

	private static String translateNewAPI(String text, String from, String to,
			AsyncTask task) throws Exception {

		if (TextUtils.isEmpty(text))
			throw new IllegalArgumentException("No translation for empty string");

		String urlString = String.format(GT_PAGE2, from, to, Uri.encode(text));
		URL url = new URL(urlString);
		HttpURLConnection uc = (HttpURLConnection) url.openConnection();
		uc.setConnectTimeout(10000);
		uc.setReadTimeout(10000);
		uc.setRequestProperty("User-Agent",
				"Mozilla/5.0 (Windows; U; Windows NT 6.1; en-GB; rv:1.9.2.13) Gecko/20101203 Firefox/3.6.13 (.NET CLR 3.5.30729)");
		try {
			InputStream is = uc.getInputStream();
			return toString(is, task);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			uc.getInputStream().close();

			if (uc.getErrorStream() != null)
				uc.getErrorStream().close();
		}

		return "";

	}

	private static String retrieveTranslation(String text, String from,
			String to, AsyncTask task) throws Exception {

		try {
			StringBuilder url = new StringBuilder();
			url.append(URL_STRING).append(from).append("%7C").append(to);
			url.append(TEXT_VAR).append(URLEncoder.encode(text, "UTF-8"));

			String urlString = url.toString();

			URL url2 = new URL(urlString);
			HttpURLConnection uc = (HttpURLConnection) url2.openConnection();
			uc.setConnectTimeout(10000);
			uc.setReadTimeout(10000);
			uc.setDoInput(true);
			uc.setDoOutput(true);

			try {

				InputStream is = uc.getInputStream();
				String result = toString(is, task);
				JSONObject call = new JSONObject(result);
				JSONObject data = (JSONObject) call.get("responseData");
				return data.getString("translatedText");
			} catch (Exception e) {
				throw e;
			} finally {
				uc.getInputStream().close();

				if (uc.getErrorStream() != null)
					uc.getErrorStream().close();
			}
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Each call builds a fresh random tk token; URLEncoder form-encodes the word, so spaces become
	 * "+".
	 */
	public static String parseURL(String word, String lang) throws Exception {
		return String.format(GOOGLE_TTS_URL, lang, randomTKString(),
				URLEncoder.encode(word, "UTF-8"));
	}
	
	/**
	 * Same as parseURL but uses the second template, which has no token.
	 */
	public static String parseURL2(String word, String lang) throws Exception {
		return String.format(GOOGLE_TTS_URL2, lang, URLEncoder.encode(word, "UTF-8"));
	}

}
