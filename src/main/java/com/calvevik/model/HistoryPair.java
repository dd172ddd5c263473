/*
 * Serializable holder pairing an original phrase with its translation, database id and language
 * type.
 */
package com.calvevik.model;

import java.io.Serializable;

/**
 * 历史记录的简单存储模型
 */
public class HistoryPair implements Serializable {

  /** 用户的词组 */
  public String orign;
  /** 词组对应的翻译值 */
  public String trans;
  /** 数据库索引值 */
  public int _id;
  public String lang_type;

  /**
   * Leaves every string null and _id at zero; the two-argument form also leaves lang_type null.
   */
  public HistoryPair() {

  }

  public HistoryPair(String orign, String trans) {
    this.orign = orign;
    this.trans = trans;
  }

  public HistoryPair(String orign, String trans, String lang_type) {
    this.orign = orign;
    this.trans = trans;
    this.lang_type = lang_type;
  }
}
