/*
 * Declares an empty model type with no fields or methods.
 */
package com.calvevik.model;

public class ExampleResult {
}
