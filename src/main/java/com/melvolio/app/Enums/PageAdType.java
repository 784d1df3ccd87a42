/*
 * Names app screens so ad flags can be checked per page, e.g. ContactUsView.
 */
package com.melvolio.app.Enums;

public enum PageAdType {
    BuyCreditView,
    ContactUsView,
    HomePageView,
    MyReadingsView,
    ProfileView,
    ReadingConfirmView,
    ReadingDetailView,
    SettingsView,
    PaylasKazanView,
    MoreView
}
