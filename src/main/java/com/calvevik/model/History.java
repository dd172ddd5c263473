/*
 * Maps one row of the histories table for the xUtils DbUtils ORM. HistoryService looks rows up by
 * query and rewrites only date.
 */
package com.calvevik.model;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.sql.Date;

@Table(name = "histories")
public class History {

  @Id(column = "_id")
  public int id;

  @Column(column = "query")
  public String query;

  @Column(column = "trans")
  public String trans;

  @Column(column = "date")
  public Date date;
}
