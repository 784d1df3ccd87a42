/*
 * Names the screens that can host ads, with no data attached to each screen; a screen is
 * identified by its constant alone.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PageAdType {
  HomePageView,
  ContactUsView,
  MyReadingsView,
  ProfileView,
  ReadingConfirmView,
  ReadingDetailView,
  SettingsView,
  PaylasKazanView,
  FortuneSendView,
  LambaCiniView,
  AstroView,
  NotificationView,
  HelperView,
  QnaCompletedView,
  MotivationalView,
  BirthChartView,
  QuestionView,
  SocialPageView,
  /**
   * The Social entries also name the ad format: two banner placements and one interstitial.
   */
  SocialBannerHomeView,
  SocialBannerRequestView,
  SocialInterstitialInboxView;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
