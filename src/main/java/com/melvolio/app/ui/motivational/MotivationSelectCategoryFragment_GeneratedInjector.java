/*
 * Declares the method through which the dependency component injects a
 * MotivationSelectCategoryFragment.
 */
package com.melvolio.app.ui.motivational;

public interface MotivationSelectCategoryFragment_GeneratedInjector {
    void injectMotivationSelectCategoryFragment(MotivationSelectCategoryFragment motivationSelectCategoryFragment);
}
