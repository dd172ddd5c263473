/*
 * Stand-in for xUtils' DbException, which no registry serves: a small working replacement
 * written from this project's callers.
 */
package com.lidroid.xutils.exception;

public class DbException extends Exception {

    public DbException(Throwable cause) {
        super(cause);
    }
}
