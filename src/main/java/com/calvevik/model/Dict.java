/*
 * Holds one dictionary entry: a pos label and its terms text.
 */
package com.calvevik.model;

public class Dict {

  public String pos;
  public String terms;
}
