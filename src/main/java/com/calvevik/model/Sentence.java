/*
 * Holds four strings: a translation, the original text and two transliterations.
 */
package com.calvevik.model;

public class Sentence {

  /** 基本单词的翻译 */
  public String trans;
  public String orig;
  public String translit;
  public String src_translit;


  /**
   * Arguments map to fields by position, and all are strings, so swapped arguments still compile.
   */
  public Sentence(String theTrans, String theOrig, String theTranslit, String theSrc_translit) {
    trans = theTrans;
    orig = theOrig;
    translit = theTranslit;
    src_translit = theSrc_translit;
  }
}
