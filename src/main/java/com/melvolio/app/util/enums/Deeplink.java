/*
 * Lists deep link destinations, each carrying the string returned by getValue. For most constants
 * that string equals the constant name, but not for all of them. Code that matches incoming link
 * text should therefore compare against getValue rather than name().
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Deeplink {
  anasayfa("anasayfa"),
  home("home"),
  tarot("tarot"),
  /**
   * The string drink_for_me differs from the constant name drinkforme.
   */
  drinkforme("drink_for_me"),
  coffeecup("coffeecup"),
  coffee("coffee"),
  clairvoyance("clairvoyance"),
  genie("genie"),
  horoscope("horoscope"),
  biorhythm("biorhythm"),
  compatibility("compatibility"),
  motivational("motivational"),
  goldconvert("goldconvert"),
  daily_product_popup("daily_product_popup"),
  newMotivational("newMotivational"),
  wheel("wheel"),
  qa("qa"),
  dailymoon("dailymoon"),
  manifesto("manifesto"),
  fatecard("fatecard"),
  kahve_fatecard("kahve_fatecard"),
  /**
   * Carries the same string as fatecard, so two constants share one link value.
   */
  tarot_fatecard("fatecard"),
  dream_fortune("dream_fortune"),
  birth_chart("birth_chart"),
  /**
   * The constant name is capitalised, but its string is the lower-camel socialHomePeople.
   */
  SocialHomePeople("socialHomePeople"),
  handreading("handreading"),
  facereading("facereading"),
  shaman("shaman"),
  kursun("kursun"),
  dream_photo("dream_photo"),
  chat("chat"),
  promocode("promocode"),
  faq("faq"),
  contactus("contactus"),
  notifications("notifications"),
  profile("profile"),
  editprofile("editprofile"),
  settings("settings"),
  shareandwin("shareandwin"),
  dailyhoroscope("dailyhoroscope"),
  inbox("inbox"),
  favorites("favorites"),
  premium("premium"),
  elite("elite"),
  subspage("subspage"),
  goldwallet("goldwallet"),
  substatus("substatus"),
  giftgold("giftgold"),
  subsdiscount("subsdiscount"),
  social("social"),
  mooncalendar("mooncalendar"),
  dream("dream"),
  motivation("motivation"),
  natalchart("natalchart"),
  livechat("livechat"),
  cosmicmatch("cosmicmatch"),
  tilematch("tilematch"),
  countdownpaywall("countdownpaywall"),
  chat_genie("chat_genie"),
  coffee2img("coffee2img");

  /**
   * Kept in declaration order, which is the same order values() returns.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String value;

  Deeplink(String value) {
    this.value = value;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public String getValue() {
    return value;
  }
}
