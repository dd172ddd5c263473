/*
 * Collects one translation result and renders its dictionary entries as HTML. The constructor
 * gives the lists and two strings non-null defaults, so callers can append without checks. The
 * no-argument dictToString fixes the pos color to #666666.
 */
package com.calvevik.model;

import java.util.ArrayList;

/**
 * 返回的数据模型
 */
public class TranslateResult {

  public String trans;
  public String orign;
  public String phonetic;
  public String phonetic2;
  public ArrayList<String> relationWords;
  public int id;
  public String from;
  public String to;
  public String src_translit;
  public ArrayList<Dict> dicts;
  public String synonyms;
  public String sentences;
  public String definitions;

  public TranslateResult() {
    relationWords = new ArrayList<>();
    // id starts at -1 rather than the int default 0. The other string fields stay null.
    id = -1;
    dicts = new ArrayList<>();
    sentences = "";
    definitions = "";
  }

  /**
   * 返回排版好的字典 HTML 文本

   @param subFontColor 词性所用的字体颜色
   @return 排版好的字典文本，没有字典时为空字符串
   */
  public String dictToString(String subFontColor) {
    // dicts is public and may be replaced, so null is checked as well as empty.
    if (null == dicts || dicts.size() <= 0) return "";
    StringBuffer sb = new StringBuffer();
    // One entry with pos n., terms a, b and color #666666 gives <strong><font
    // color='#666666'>n.</font></strong><br />a, b<br />.
    for (Dict d : dicts) {
      sb.append("<strong>")
          .append("<font color='")
          .append(subFontColor)
          .append("'>")
          .append(d.pos)
          .append("</font>")
          .append("</strong>")
          .append("<br />")
          .append(d.terms)
          .append("<br />");
    }
    return sb.toString();
  }

  /**
   * 使用默认颜色返回排版好的字典

   @return 排版好的字典文本
   */
  public String dictToString() {
    return dictToString("#666666");
  }
}
