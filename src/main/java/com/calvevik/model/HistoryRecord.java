/*
 * Serializable key and value history holder with database id and language type, all starting null
 * or zero.
 */
package com.calvevik.model;

import java.io.Serializable;

/**
 * 历史记录的简单存储模型
 */
public class HistoryRecord implements Serializable {

  /** 用户的词组 */
  public String key;
  /** 词组对应的翻译值 */
  public String value;
  /** 数据库索引值 */
  public int _id;
  public String lang_type;
}
