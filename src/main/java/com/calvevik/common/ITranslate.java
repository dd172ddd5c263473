/*
 * Contract for translating text between a source and target language code.
 */
package com.calvevik.common;

public interface ITranslate {
	
	public String translate(String text, String from, String to) throws Exception;

}
