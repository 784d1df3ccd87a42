/*
 * Callback for closing a static page view.
 */
package com.melvolio.app.ui.custom;

public interface StaticPageViewClick {
   void close();
}
