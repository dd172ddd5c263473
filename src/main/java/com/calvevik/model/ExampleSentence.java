/*
 * Holds an example sentence, its translation, index, url and host.
 */
package com.calvevik.model;

public class ExampleSentence {

  public int index;
  /** 例句内容 */
  public String sentence;
  public String translate;
  public String url;
  public String host;

  @Override
  public String toString() {
    // Output is HTML, and a null field prints as the text null.
    return sentence + "<br /><br />" + translate;
  }
}
