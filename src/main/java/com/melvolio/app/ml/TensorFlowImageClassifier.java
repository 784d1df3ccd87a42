/*
 * Declares a class with no fields or methods, so nothing in it runs.
 */
package com.melvolio.app.ML;

public class TensorFlowImageClassifier {
}
