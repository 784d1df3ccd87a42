/*
 * Interface with one method that receives a DescribeFragment instance to inject into.
 */
package com.melvolio.app.social.ui.home.match.kismet.describe;

public interface DescribeFragment_GeneratedInjector {
  void injectDescribeFragment(DescribeFragment fragment);
}
