/*
 * Menu entry with int title and type; the two-argument constructor leaves loginRequired false.
 */
package com.melvolio.app.Datamodels;

public class CMenuItem {
    public int title;
    public boolean loginRequired;
    public int type;

    public CMenuItem(int t, int ty) {
        title = t;
        type = ty;
    }
    public CMenuItem(int t, int ty,boolean lirr) {
        title = t;
        type = ty;
        loginRequired =  lirr;
    }
}
