/*
 * Gives each of 28 names its own int id, from 0 through 27, with no gaps. After _all, the ids
 * follow the alphabetical order of the names, from card up to viewModel. Any code that switches on
 * these ids relies on each value staying unique.
 */
package com.melvolio.app;

public class BR {
  /**
   * _all takes 0, so no named id can equal it; the named ids start at 1.
   */
  public static final int _all = 0;

  public static final int card = 1;

  public static final int contact = 2;

  public static final int dataManager = 3;

  public static final int distance = 4;

  public static final int friend = 5;

  public static final int image = 6;

  public static final int inbox = 7;

  public static final int isChatEmpty = 8;

  public static final int isEmpty = 9;

  public static final int isMatchUp = 10;

  public static final int isNew = 11;

  public static final int isPermissionNotGiven = 12;

  public static final int isPremium = 13;

  public static final int isRequestAvailable = 14;

  public static final int itemModel = 15;

  public static final int key = 16;

  public static final int kismet = 17;

  public static final int kismetPosition = 18;

  public static final int member = 19;

  public static final int messageUser = 20;

  public static final int people = 21;

  public static final int phoneNumber = 22;

  public static final int profile = 23;

  public static final int request = 24;

  public static final int settingsSwitch = 25;

  public static final int viewData = 26;

  /**
   * viewModel has the highest id, 27, which makes 28 ids in all.
   */
  public static final int viewModel = 27;
}
