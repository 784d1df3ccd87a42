package helpers;

import java.util.HashMap;

/**
 * Puts two tag-to-layout entries into the data binding mapper's tag map (the argument orders are
 * those of the mapper's calls).
 */
public final class LayoutLookupHelper {
  private LayoutLookupHelper() {}

  public static void addLayoutEntries(HashMap<String, Integer> keys, String firstTag, Integer firstLayout,
      Integer secondLayout, String secondTag) {
    keys.put(firstTag, firstLayout);
    keys.put(secondTag, secondLayout);
  }

  public static void addLayoutPairs(Integer firstLayout, HashMap<String, Integer> keys, String firstTag,
      Integer secondLayout, String secondTag) {
    keys.put(firstTag, firstLayout);
    keys.put(secondTag, secondLayout);
  }
}
