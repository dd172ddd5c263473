package com.calvevik.common;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Shared HTTP reading of the translators.
 */
public class TranslateBase {

	/**
	 * Reads the whole stream as UTF-8 text; when the given task is cancelled, reading stops and
	 * what was read so far is returned.
	 */
	public static String toString(InputStream is, AsyncTask task)
			throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int count;
		// Cancellation is checked before each read, so a cancelled task stops before blocking
		// again. A null task reads to the end.
		while ((task == null || !task.isCancelled())
				&& (count = is.read(buffer)) != -1) {
			out.write(buffer, 0, count);
		}
		// Bytes are decoded only once, at the end, so a multibyte character split across two reads
		// is decoded whole.
		return out.toString("UTF-8");
	}

	/**
	 * Requests the URL and returns its body.
	 */
	public static String getJsonString(String url, AsyncTask task)
			throws Exception {
		HttpResponse response = new DefaultHttpClient().execute(new HttpGet(url));
		InputStream is = response.getEntity().getContent();
		try {
			return toString(is, task);
		} finally {
			is.close();
		}
	}
}
