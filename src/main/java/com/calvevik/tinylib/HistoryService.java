/*
 * Records and reads lookup history in a local SQLite database through xUtils DbUtils. addHistory
 * calls findByWord to choose between refreshing an existing row's date and inserting a new row,
 * and list returns the newest fifty. Each method after the constructor catches database errors, so
 * callers get null or nothing instead of an exception.
 */
package com.calvevik.tinylib;

import android.content.Context;

import com.calvevik.model.History;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.sql.Date;
import java.util.List;

public class HistoryService {

  public Context context;
  DbUtils db;

  public HistoryService(Context context) {
    this.context = context;
    db = DbUtils.create(this.context);
  }

  /**
   * Matches on the exact query text. When a row is found, only date is rewritten, so a changed
   * trans is not stored. If the lookup fails, it returns null and a new row is inserted.
   */
  public void addHistory(String input, String trans) {
    History existing = findByWord(input);
    if (existing != null) {
      existing.date = new Date(new java.util.Date().getTime());
      update(existing);
    } else {
      try {
        History history = new History();
        history.query = input;
        history.trans = trans;
        history.date = new Date(new java.util.Date().getTime());
        db.save(history);
      } catch (DbException e) {
        e.printStackTrace();
      }
    }
  }

  public History findByWord(String word) {
    History result = null;
    try {
      // Returns the first row whose query equals word, or null when none matches or the query
      // throws.
      result = db.findFirst(Selector.from(History.class).where("query", "=", word));
    } catch (DbException e) {
      e.printStackTrace();
    }
    return result;
  }

  public void update(History history) {
    try {
      // Writes just the date column of the row identified by its id.
      db.update(history, "date");
    } catch (DbException e) {
      e.printStackTrace();
    }
  }

  public List<History> list() {
    List<History> result = null;
    try {
      // Sorts by date descending and keeps at most 50 rows. The result stays null if the query
      // throws.
      result = db.findAll(Selector.from(History.class)
          .orderBy("date", true).limit(50));
    } catch (DbException e) {
      e.printStackTrace();
    }
    return result;
  }

  public void clearHistories() {
    try {
      // Removes every history row. Any exception is dropped without logging, as in delete.
      db.deleteAll(History.class);
    } catch (Exception e) {
    }
  }

  public void delete(int id) {
    try {
      db.deleteById(History.class, id);
    } catch (Exception e) {
    }
  }
}
