/*
 * Binds each font weight to a font resource id from R.font, which getFontRes returns.
 */
package com.melvolio.app.util.enums;

import com.melvolio.app.R;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FontsTypes {
  REGULAR(R.font.roboto_regular),
  BOLD(R.font.roboto_bold),
  MEDIUM(R.font.roboto_medium);

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  /**
   * Holds an Android resource id, not a position in this enum.
   */
  private final int fontRes;

  FontsTypes(int fontRes) {
    this.fontRes = fontRes;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public int getFontRes() {
    return fontRes;
  }
}
