/*
 * Stand-in for Google's and Microsoft's translate, dictionary and speech servers, which can't be
 * had here; for the tests only. It answers the paths that GoogleTranslate and MSTranslate request
 * on 127.0.0.1 port 80 (stubs/hosts points their host names there), translating Mongolian and
 * Russian word by word through stubs/glossary.txt; a word that the glossary lacks passes through.
 */
package com.calvevik.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TranslateServer {

    private static final String LATIN = "a b v g d e yo zh z i i k l m n o ö p r s t u ü f kh ts ch sh shch - y - e yu ya";
    private static final String CYRILLIC = "абвгдеёжзийклмноөпрстуүфхцчшщъыьэюя";

    private static HttpServer server;

    /** Word to {translation, part of speech}, by "from-to". */
    private final Map<String, Map<String, String[]>> glossary = new HashMap<>();
    private final Map<Character, String> letters = new HashMap<>();

    private TranslateServer() throws IOException {
        glossary.put("mn-ru", new HashMap<String, String[]>());
        glossary.put("ru-mn", new HashMap<String, String[]>());
        for (String line : Files.readAllLines(Paths.get("stubs/glossary.txt"), StandardCharsets.UTF_8)) {
            String[] words = line.trim().split("\\s+");
            if (words.length == 3) {
                glossary.get("mn-ru").put(words[0], new String[]{words[1], words[2]});
                glossary.get("ru-mn").put(words[1], new String[]{words[0], words[2]});
            }
        }
        String[] latin = LATIN.split(" ");
        for (int i = 0; i < CYRILLIC.length(); i++) {
            letters.put(CYRILLIC.charAt(i), latin[i].equals("-") ? "" : latin[i]);
        }
    }

    /** Starts the server once; a port that is already bound is taken to be this server's. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        final TranslateServer standIn = new TranslateServer();
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        } catch (BindException e) {
            return;
        }
        server.createContext("/", exchange -> {
            try {
                standIn.handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    private void handle(HttpExchange exchange) throws Exception {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String text = query.getOrDefault("text", "");
        byte[] body;
        switch (exchange.getRequestURI().getPath()) {
            case "/translate_a/t":
                body = google(text, query.get("sl"), query.get("tl")).getBytes(StandardCharsets.UTF_8);
                break;
            case "/V2/Ajax.svc/Translate":
                body = JSONObject.quote(translate(text, query.get("from"), query.get("to")))
                        .getBytes(StandardCharsets.UTF_8);
                break;
            case "/dictionary.ashx":
                String[] entry = lookUp(text.trim(), query.get("from"), query.get("to"));
                String found = entry == null ? text : text + " - " + entry[0] + " (" + entry[1] + ")";
                body = ("onDictComplete(decodeURIComponent(\""
                        + URLEncoder.encode(found, "UTF-8").replace("+", "%20") + "\"));")
                        .getBytes(StandardCharsets.UTF_8);
                break;
            case "/v2/Http.svc/Speak":
                body = speak(text);
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String[] lookUp(String word, String from, String to) {
        // A language may come with its region, as in "ru-RU".
        Map<String, String[]> words = glossary.get(from.split("-")[0] + "-" + to.split("-")[0]);
        return words == null ? null : words.get(word.toLowerCase());
    }

    private String translate(String text, String from, String to) {
        StringBuilder result = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            String[] entry = lookUp(word, from, to);
            result.append(result.length() > 0 ? " " : "").append(entry == null ? word : entry[0]);
        }
        return result.toString();
    }

    private String transliterate(String text) {
        StringBuilder latin = new StringBuilder();
        for (char c : text.toCharArray()) {
            String letter = letters.get(Character.toLowerCase(c));
            latin.append(letter == null ? String.valueOf(c) : letter);
        }
        return latin.toString();
    }

    /** The JSON object of Google's translate_a/t: the sentence, and a dictionary for one word. */
    private String google(String text, String from, String to) throws Exception {
        String trans = translate(text, from, to);
        JSONObject sentence = new JSONObject().put("trans", trans).put("orig", text)
                .put("translit", transliterate(trans));
        JSONObject result = new JSONObject().put("sentences", new JSONArray().put(sentence));
        String[] entry = lookUp(text.trim(), from, to);
        if (entry != null) {
            JSONObject word = new JSONObject().put("word", entry[0])
                    .put("reverse_translation", new JSONArray().put(text.trim()));
            result.put("dict", new JSONArray().put(new JSONObject().put("pos", entry[1])
                    .put("entry", new JSONArray().put(word))));
        }
        return result.toString();
    }

    /** 8-bit PCM at 8000 Hz: a tenth of a second of tone a letter, its pitch from the letter. */
    private static byte[] speak(String text) {
        // Raw samples with no WAV header, unlike Microsoft's Speak, which returns a WAV file by
        // default.
        byte[] audio = new byte[800 * text.length()];
        for (int i = 0; i < audio.length; i++) {
            int period = 8 + text.charAt(i / 800) % 32;
            audio[i] = (byte) ((i % period) < period / 2 ? 0xC0 : 0x40);
        }
        return audio;
    }
}
