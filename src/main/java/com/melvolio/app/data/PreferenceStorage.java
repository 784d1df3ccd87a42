/*
 * Declares the full contract for the app's persisted local state: session and sign-in flags,
 * device and account identifiers, ad and purchase timings, feature switches, tooltip and
 * onboarding markers, and cached server models. Most members come as a setter and getter that
 * share a value name and type, and the contract fixes no order between calls. Seven models (User,
 * UserProfileData, SocialUser, ProductsIsEnabledModel, Preferences, Wallet,
 * UserAvailabilityResponse) also get a LiveData getter and setter, and each of those setters
 * declares the checked IllegalAccessException. A few members append to or clear stored lists, or
 * remove a stored value.
 */
package com.melvolio.app.data;

import androidx.lifecycle.LiveData;

import com.melvolio.app.model.ProductsIsEnabledModel;
import com.melvolio.app.model.api.Credits;
import com.melvolio.app.model.api.MotivationalCategoryData;
import com.melvolio.app.model.api.NewUserStatus;
import com.melvolio.app.model.api.Preferences;
import com.melvolio.app.model.api.User;
import com.melvolio.app.model.api.UserAvailabilityResponse;
import com.melvolio.app.model.api.Wallet;
import com.melvolio.app.model.api.ZodiacInfo;
import com.melvolio.app.model.coreApi.UserProfileData;
import com.melvolio.app.social.model.api.user.SocialUser;
import com.melvolio.app.social.model.coreapi.CoreUser;
import com.melvolio.app.social.model.uncategorized.TooltipShownList;
import com.melvolio.app.util.enums.EventModel;

/**
 * Every caller reaches the stored state through this one type, so any class implementing it must
 * supply every member listed below or be declared abstract; adding a member here breaks each
 * existing implementation until it is added there too.
 */
public interface PreferenceStorage {
    void setLoggedNow(boolean isLogged);

    boolean isLoggedNow();

    /**
     * This query is separate from isLoggedNow, and the contract gives it no setter, so its answer
     * comes from the implementation rather than from a value callers write through this interface.
     */
    boolean isUserSignedIn();

    boolean isSetAccount();

    void setSetAccount(boolean isSet);

    User getUser();

    void setUser(User user);

    /**
     * This is the explicit way to drop the stored user; whether setUser accepts null instead is
     * left to implementations.
     */
    void removeUser();

    /**
     * The observable form sits beside the plain getUser, and nothing in the contract ties the two
     * together.
     */
    LiveData<User> getObservableUser();

    /**
     * Because the checked IllegalAccessException is declared, every caller must catch or rethrow
     * it, while the matching getter has no throws clause and needs no handling.
     */
    void setObservableUser(LiveData<User> observable) throws IllegalAccessException;

    void setDevicePushToken(String pushToken);

    String getDevicePushToken();

    void setDeviceId(String deviceId);

    String getDeviceId();

    void setSetAccountLoginType(String loginType);

    String getSetAccountLoginType();

    void setDeviceInfo(String deviceInfo);

    String getDeviceInfo();

    void setDeviceIp(String deviceIp);

    String getDeviceIp();

    String getDeepLink();

    void setDeepLink(String link);

    void setSystemAction(String action);

    String getSystemAction();

    /**
     * A float holds whole numbers exactly only up to 16,777,216 (2^24), so a count stored as
     * 16,777,217 reads back as 16,777,216.
     */
    float getLastGoldCount();

    void setLastGoldCount(float count);

    int getHoroscopeSignId();

    void setHoroscopeSignId(int id);

    /**
     * Hour and day are kept as two separate Strings, so any comparison with the current time needs
     * the caller to parse them in one agreed format.
     */
    void setHourOfLastFortune(String hour);

    String getHourOfLastFortune();

    void setDayOfLastFortune(String day);

    String getDayOfLastFortune();

    void setHoroscopeLineShow(boolean show);

    boolean isHoroscopeLineShow();

    UserProfileData getUserProfile();

    void setUserProfile(UserProfileData profile);

    void setObservableUserProfile(LiveData<UserProfileData> observable) throws IllegalAccessException;

    LiveData<UserProfileData> getObservableUserProfile();

    LiveData<SocialUser> getObservableSocialUser();

    CoreUser getCoreUser();

    void setCoreUser(CoreUser user);

    void setSocialUser(SocialUser user);

    SocialUser getSocialUser();

    void setObservableSocialUser(LiveData<SocialUser> observable) throws IllegalAccessException;

    void setSocialUserSignedIn(boolean isSignedIn);

    boolean isSocialUserSignedIn();

    void setSocialUserLogout(boolean isLogout);

    /**
     * Pairs with setSocialUserLogout, even though it uses the get prefix rather than is.
     */
    boolean getSocialUserLogout();

    void setSocialIsEverRegistered(String isEverRegistered);

    String getSocialIsEverRegistered();

    void setSocialPremium(boolean premium);

    boolean isSocialPremium();

    void setSocialUserApiKey(String apiKey);

    /**
     * This is the explicit removal of the social API key, kept apart from passing a value to
     * setSocialUserApiKey.
     */
    void removeSocialUserApiKey();

    String getSocialUserApiKey();

    void setSocialDeviceId(String deviceId);

    String getSocialDeviceId();

    /**
     * The network is stored as a bare int, so callers must agree on its codes themselves; the
     * contract does not restrict its range.
     */
    void setSocialLoginNetwork(int network);

    int getSocialLoginNetwork();

    void setLastSocialInterstitial(long time);

    long getLastSocialInterstitial();

    int getLastSelectedReadingTopic();

    void setLastSelectedReadingTopic(int topic);

    /**
     * This call adds a single id per call, and the whole set is read back only as an array through
     * getLoggedUserIdsForSocialOnboarding.
     */
    void addLoggedUserIdForSocialOnboarding(int id);

    /**
     * The array holds boxed Integer values, which the type allows to be null, so unboxing an
     * element into int can throw NullPointerException.
     */
    Integer[] getLoggedUserIdsForSocialOnboarding();

    void setCheckUserIDForSocialOnboarding(boolean checkUserID);

    boolean isCheckUserIDForSocialOnboarding();

    void setLastTimeShowSocialOnboarding(int timeShow);

    int getLastTimeShowSocialOnboarding();

    Integer[] getLoggedUserIds();

    void setCheckUserIDForWelcomePage(boolean checkUserID);

    boolean isCheckUserIDForWelcomePage();

    void setNewWelcomeShowed(boolean showed);

    boolean isNewWelcomeShowed();

    void setFirtsTimeShowSocialOnboarding(boolean firstTime);

    void setOtherTimeShowSocialOnboarding(boolean isSignFromLogin);

    void setCountShowSocialOnboarding(int count);

    int getCountShowSocialOnboarding();

    boolean isFirtsTimeShowSocialOnboarding();

    boolean isOtherTimeShowSocialOnboarding();

    void setActiveOnboardingStep(String step);

    String getActiveOnboardingStep();

    // Sign
    int getYourSignName();

    float getTextSize();

    String getProductPopupMode();

    /**
     * The cost, the bonus amount and getTotalCredits are all floats; a check such as total >= cost
     * compares rounded binary values, and 0.1f cannot be stored exactly.
     */
    float getExpressFortuneCost();

    float getFortuneCost();

    float getBonusCreditAmount();

    float getTotalCredits();

    // fal gönderip gönderilmediğini aldık
    boolean isSentFortune();

    boolean isUniqueFortune();

    /**
     * The new version is an int, while getAosVersion holds a version as a String, so comparing the
     * two needs a conversion the contract leaves to the caller.
     */
    int getNewVersion();

    String getAosVersion();

    void setAosVersion(String version);

    int getRemindInterval();

    int getMlSituation();

    boolean getSoftUpdate();

    boolean getForceUpdate();

    String getLastErrorReceiptCheckDate();

    String getSigns();

    String getAppLang();

    boolean isFirstFortune();

    void setObservableProductIsEnabled(LiveData<ProductsIsEnabledModel> observable) throws IllegalAccessException;

    LiveData<ProductsIsEnabledModel> getObservableProductIsEnabled();

    ProductsIsEnabledModel getProductIsEnabled();

    void setProductIsEnabled(ProductsIsEnabledModel model);

    boolean isRatePopup();

    boolean isInstagramFollow();

    boolean isTwitterFollow();

    boolean isYoutubeFollow();

    boolean isTiktokFollow();

    boolean isAstrologyPage();

    boolean isVideoShare();

    boolean isAppShare();

    boolean isGenieRead();

    boolean isOpenFavorite();

    boolean isOpenFromReading();

    boolean isShowLanguageChoose();

    boolean isShowProfileTT();

    boolean isShowGoldTT();

    boolean isHoroscopeWatchAd();

    void setHoroscopeWatchAd(boolean isClick);

    void setAdShowMinTime(long epochTime);

    long getAdShowMinTime();

    /** When the last timed interstitial was shown (epoch millis), read against getAdShowMinTime(). */
    void setInterstitalShowTime(long time);

    long getInterstitalShowTime();

    /**
     * This no-argument form returns a long, and its setter names the value remainingSeconds.
     */
    long getRemainingTime();

    void setRemainingTime(long remainingSeconds);

    /**
     * This overload is chosen by the String key and returns an int, so per-key timers are separate
     * from the long value above; an int caps a key at 2,147,483,647 seconds, about 68 years.
     */
    int getRemainingTime(String key);

    void setRemainingTime(String key, int seconds);

    /**
     * This removes only the entry for the given key and does not touch the no-key long value.
     */
    void removeRemainingTime(String key);

    String getLastShareAndWinTime();

    void setLastShareAndWinTime(String time);

    void setSelectedFortuneId(String id);

    String getSelectedFortuneId();

    void setFortuneId(String id);

    String getFortuneId();

    void setReamingTimeButtonClick(boolean isSet);

    boolean isReamingTimeButtonClick();

    int getUserTimeReduceRewardCountLeft();

    void setUserTimeReduceRewardCountLeft(int count);

    void setUserID(String setUserID);

    /**
     * The user ID is kept both as a String and as an int, through separate setters, and the
     * contract links them in no way.
     */
    String getUserID();

    int getUserIDInt();

    void setUserIDInt(int setUserIDInt);

    boolean getEnableNotification();

    void setEnableNotification(boolean enable);

    void setCheckNotificationPermission(boolean check);

    boolean isCheckNotificationPermission();

    int getHomeNotifId();

    void setHomeNotifId(int id);

    boolean isTouchedNatalChart();

    void setTouchedNatalChart(boolean touched);

    boolean getNatalChartIsEnabled();

    void setNatalChartIsEnabled(boolean with_notification);

    boolean isSendFortuneExpress();

    void setMissingDeviceInfo(boolean isMissing);

    boolean getMissingDeviceInfo();

    int getLastMonthForMonthlyAstrologyRequests();

    void setLastMonthForMonthlyAstrologyRequests(int month);

    /**
     * The bitmap is passed as a String, so any image must be turned into text before it is stored
     * and decoded after it is read.
     */
    String getBitmapOfMonthlyAstrology();

    void setBitmapOfMonthlyAstrology(String bitmap);

    boolean isExtraPurchase();

    void setExtraPurchase(boolean extra);

    boolean getCheckNotShow();

    void setNotifSound(String sound);

    void setShowPaywall(boolean show);

    void setShowKvkkGPT(boolean show);

    boolean isShowPaywall();

    boolean isShowKvkkGPT();

    String getNotifSound();

    void setNotifSoundValue(int pos);

    int getNotifSoundValue();

    boolean getOpeningSound();

    void setOpeningSound(boolean sound);

    boolean isHomeNoticeBoard();

    void setHomeNoticeBoard(boolean show);

    /**
     * This is one of three separate sound settings, next to setNotifSound(String) and
     * setNotifSoundValue(int); each has its own getter and its own type.
     */
    void setNotificationSound(long key);

    long getNotificationSound();

    void setLastRewardedAdWatchTime(String time);

    String getLastRewardedAdWatchTime();

    void setLastRewardedAdWatchTimeHour(String time);

    String getLastRewardedAdWatchTimeHour();

    boolean getUserInterstitial();

    void setUserInterstitial(boolean interstitial);

    boolean getUserBanner();

    void setUserBanner(boolean banner);

    String getTimezone();

    void setTimezone(String timezone);

    boolean isWatchAdFortune();

    void setWatchAdFortune(boolean watch);

    boolean isPremiumOpen();

    void setPremiumOpen(boolean status);

    /**
     * This premium flag is kept apart from isSocialPremium, and nothing here keeps the two in
     * agreement.
     */
    boolean isPremium();

    void setPremium(boolean premium);

    void setFirstTimePurchase(boolean firstTime);

    boolean isFirstTimePurchase();

    boolean isShowMoreShowed();

    void setShowMoreShowed(boolean show);

    boolean isNecessaryUpdateAvailability();

    void setNecessaryUpdateAvailability(boolean necessary);

    Preferences getUserPreferences();

    void setUserPreferences(Preferences preferences);

    void setObservableUserPreferences(LiveData<Preferences> observable) throws IllegalAccessException;

    LiveData<Preferences> getObservableUserPreferences();

    Wallet getUserWallet();

    void setUserWallet(Wallet wallet);

    void setObservableUserWallet(LiveData<Wallet> observable) throws IllegalAccessException;

    LiveData<Wallet> getObservableUserWallet();

    /**
     * Credits have a plain getter and setter only, with no observable form, unlike Wallet just
     * above.
     */
    Credits getUserCredits();

    void setUserCredits(Credits credits);

    void setZodiacInfo(ZodiacInfo info);

    ZodiacInfo getZodiacInfo();

    void setAvailabilityList(UserAvailabilityResponse availabilityResponse);

    void setObservableAvailabilityList(LiveData<UserAvailabilityResponse> observable) throws IllegalAccessException;

    /**
     * The plain and observable availability values come from different setters; setting one says
     * nothing here about the other.
     */
    UserAvailabilityResponse getAvailabilityList();

    LiveData<UserAvailabilityResponse> getObservableAvailabilityList();

    NewUserStatus getNewUserStatus();

    /**
     * The guest user is a separate User from getUser, so a guest session can hold both at once.
     */
    User getGuestUser();

    void setGuestSession(boolean isGuest);

    boolean isGuestSession();

    void setGuestFlowActive(boolean active);

    boolean isGuestFlowActive();

    void setNewUserStatus(NewUserStatus status);

    void setGuestUser(User user);

    boolean isOpenHoroscopeLandingPage();

    void setOpenHoroscopeLandingPage(boolean state);

    void setAdRewardedHour(int hour);

    int getAdRewardedHour();

    void setShowIYSPopup(boolean state);

    boolean getShowIYSPopup();

    void setTypeIys(int type);

    int getTypeIys();

    void setShowDailyChangeAccount(boolean isFirst);

    boolean isShowDailyChangeAccount();

    void setDailyFreeGold(int dailyFreeGold);

    int getDailyFreeGold();

    boolean isReturnedFromPremiumSuccessPage();

    void setReturnedFromPremiumSuccessPage(boolean state);

    boolean isReturnedFromFocusPage();

    void setReturnedFromFocusPage(boolean state);

    void setTheme(String s);

    String getTheme();

    String getShowingTooltip();

    void setShowingTooltip(String seenTooltip);

    String getFortuneList();

    void setFortuneList(String s);

    boolean isUpdateProfile();

    void setUpdateProfile(boolean b);

    boolean isNewUser();

    void setNewUser(boolean b);

    int getAdFortuneSpeedTimerCredits();

    void setAdFortuneSpeedTimerCredits(int credits);

    /**
     * The timer is a long while its credit count is an int, so each needs its own setter call.
     */
    long getAdFortuneSpeedTimer();

    void setAdFortuneSpeedTimer(long timer);

    boolean isShowSpeedCreditsButton();

    void setShowSpeedCreditsButton(boolean b);

    void setNewHomeABTest(boolean isNew);

    boolean getNewHomeABTest();

    void setTooltipsABTest(boolean isNew);

    boolean getTooltipsABTest();

    boolean getUserRewarded();

    void setUserRewarded(boolean status);

    void setAppOpenDay(int day);

    int getAppOpenDay();

    void setLastTimeShowsubsTriggerQhomeIntersititial(int day);

    int getLastTimeShowsubsTriggerQhomeIntersititial();

    /**
     * This stores a whole EventModel object rather than a primitive, so callers get back whatever
     * instance the implementation keeps.
     */
    void setSubscriptionSuccessEvent(EventModel event);

    EventModel getSubscriptionSuccessEvent();

    void setAppOpenCount(int day);

    int getAppOpenCount();

    void setAppLastOpenDay(int day);

    int getAppLastOpenDay();

    /**
     * The method takes no arguments and returns nothing, so any effect it has is seen only through
     * other getters.
     */
    void checkAppOpenDay();

    void setSubsOpenDay(int day);

    int getSubsOpenDay();

    void setSubsTriggerQhomeIntersititialYes(boolean yes);

    boolean getSubsTriggerQhomeIntersititialYes();

    void setSubsTriggerQhomeIntersititialNo(boolean yes);

    boolean getSubsTriggerQhomeIntersititialNo();

    void setSubsTriggerQGenieYes(boolean yes);

    boolean getSubsTriggerQGenieYes();

    void setSubsTriggerQFavoriteFortuneYes(boolean yes);

    boolean getSubsTriggerQFavoriteFortuneYes();

    String getFriendName();

    void setFriendName(String name);

    boolean isCompletedFrequencyForPremiumOffer();

    void setCompletedFrequencyForPremiumOffer(boolean completed);

    String getReplaceableKeyValues();

    void setReplaceableKeyValues(String keyValues);

    int getUserFortuneCount();

    /**
     * This user fortune count is kept apart from setFortuneCount, and the two are not linked by
     * the contract.
     */
    void setUserFortuneCount(int count);

    void setFortuneCount(int count);

    int getFortuneCount();

    boolean getUseMyGoldDontShowAgain();

    void setUseMyGoldDontShowAgain(boolean show);

    boolean isShowCongGoldConvert();

    void setShowCongGoldConvert(boolean show);

    void setUniqueFortune(boolean isUnique);

    MotivationalCategoryData getSelectMotivationalCategory();

    void setSelectMotivationalCategory(MotivationalCategoryData category);

    int getMotivationalFortuneType();

    void setMotivationalFortuneType(int type);

    boolean isShowMotiCategoriesList();

    void setShowMotiCategoriesList(boolean show);

    boolean isShowMacroMusic();

    void setShowMacroMusic(boolean show);

    void setSelectedProduct(String productId);

    String getSelectedProduct();

    void setSelectedInactiveProduct(String productId);

    String getSelectedInactiveProduct();

    void setCheckNotShow(boolean state);

    void setSocialDeviceSaved(boolean isSaved);

    boolean isSocialDeviceSaved();

    void addLoggedUserId(int userId);

    /**
     * The visit list is built one id at a time with addVisitListItem and emptied with
     * clearVisitList; it is read back as boxed Integers, like the other id lists.
     */
    Integer[] getVisitList();

    void addVisitListItem(int id);

    void clearVisitList();

    void setMotivationalFirstCreate(boolean isFirst);

    boolean isMotivationalFirstCreate();

    String getLastSeenHomeGreeting();

    void setLastSeenHomeGreeting(String text);

    void setSocialTabSelected(boolean isSelected);

    boolean isSocialTabSelected();

    void setSocialBottomBarSelected(boolean isSelected);

    boolean isSocialBottomBarSelected();

    void setSocialMatchFilterApplied(boolean isApplied);

    boolean isSocialMatchFilterApplied();

    void setSocialFilterApplied(boolean isApplied);

    boolean isSocialFilterApplied();

    void setShowGoldTT(boolean show);

    void setShowProfileTT(boolean show);

    void setShowLanguageChoose(boolean show);

    void setGenieRead(boolean isRead);

    void setOpenFavorite(boolean isOpen);

    void setOpenFromReading(boolean isOpen);

    void setSocialCompleteProfileTooltipShown(boolean isShown);

    boolean isSocialCompleteProfileTooltipShown();

    void setSocialProfileAboutTooltipShown(boolean isShown);

    boolean isSocialProfileAboutTooltipShown();

    void setSocialProfilePhotoTooltipShown(boolean isShown);

    boolean isSocialProfilePhotoTooltipShown();

    void setAppShare(boolean isShare);

    void setBonusCreditAmount(float bonusCreditAmount);

    void setExpressFortuneCost(float expressFortuneCost);

    void setFortuneCost(float fortuneCost);

    void setTotalCredits(float totalCredits);

    void setSoftUpdate(boolean softUpdate);

    void setForceUpdate(boolean forceUpdate);

    void setLastErrorReceiptCheckDate(String lastErrorReceiptCheckDate);

    void setMlSituation(int mlSituation);

    void setTextSize(float textSize);

    void setProductPopupMode(String productPopupMode);

    void setAppLang(String appLang);

    void setNewVersion(int newVersion);

    void setRatePopup(boolean isSet);

    void setInstagramFollow(boolean isSet);

    void setTwitterFollow(boolean isSet);

    void setYoutubeFollow(boolean isSet);

    void setTiktokFollow(boolean isSet);

    void setAstrologyPage(boolean isSet);

    void setVideoShare(boolean isSet);

    void setSentFortune(boolean isSent);

    void setFirstFortune(boolean isFirst);

    void setSigns(String signs);

    void setRemindInterval(int interval);

    /**
     * The sign is kept as a String here, apart from the int from setHoroscopeSignId and the int
     * from setYourSignName; nothing here keeps the three consistent.
     */
    void setHoroscopeSign(String sign);

    String getHoroscopeSign();

    void setYourSignName(int signName);

    void setSendFortuneExpress(boolean express);

    void setLastSendDailyMoonEvent(String date);

    String getLastSendDailyMoonEvent();

    void setOpenMotivational(boolean isOpen);

    boolean isOpenMotivational();

    void setRefreshFortune(boolean isRefresh);

    boolean isRefreshFortune();

    void setAdVertisementId(String setAdVertisementId);

    String getAdVertisementId();

    void setAdloadingTimeoutSeconds(int seconds);

    int getAdloadingTimeoutSeconds();

    void setLastTimeShowHomeAd(String date);

    String getLastTimeShowHomeAd();

    void setLastTimeShowInboxAd(String date);

    String getLastTimeShowInboxAd();

    void setLastTimeShowAstrologyAnim(String date);

    String getLastTimeShowAstrologyAnim();

    void setFirstShowTimePremiumOffer(String time);

    String getFirstShowTimePremiumOffer();

    void setLastShowTimePremiumOffer(String time);

    String getLastShowTimePremiumOffer();

    /**
     * Dates here are kept as Strings in no fixed format, so ordering them as text is right only if
     * every writer uses a sortable layout.
     */
    void setSubsExpireDate(String date);

    String getSubsExpireDate();

    void addSocialTooltipShownUserIds(TooltipShownList list);

    /**
     * The entries are appended one TooltipShownList at a time by addSocialTooltipShownUserIds and
     * come back together as an array.
     */
    TooltipShownList[] getSocialTooltipShownUserIds();

    boolean isSocialWhatsNewShown();

    void setSocialWhatsNewShown(boolean isShown);

    /**
     * Despite the is prefix, this returns a String version, the value given to
     * setSocialWhatsNewShownVersion, which is kept apart from the boolean isSocialWhatsNewShown.
     */
    String isSocialWhatsNewShownVersion();

    void setSocialWhatsNewShownVersion(String version);

    void setLatestExpirationDate(String date);

    String getLatestExpirationDate();

    // Time at which the remaining-time value was cached
    void setKalanSureCacheTime(long millis);

    /**
     * The value is a long in milliseconds, so a cache age is now minus the stored value; for
     * example, 1,000,000 minus 940,000 gives 60,000 ms, one minute.
     */
    long getKalanSureCacheTime();

    String getPhotoFile();

    void setPhotoFile(String path);

    String getAdjustAdid();

    void setAdjustAdid(String adid);

    String getSku();

    void setSku(String sku);

    String getActiveAdSDK();

    void setActiveAdSDK(String activeAdSDK);

    String getEmail();

    void setEmail(String email);

    /**
     * The time is held as a long, unlike the String receipt dates below.
     */
    void setLastPurchaseStoreItem(long time);

    long getLastPurchaseStoreItem();

    void setLastReceiptData(String receiptData);

    /**
     * Receipt data, price, currency, product id and the two dates each sit in their own String
     * field, so a caller recording one purchase sets each of them separately.
     */
    String getLastReceiptData();

    void setLastReceiptDataPrice(String receiptDataPrice);

    String getLastReceiptDataPrice();

    void setLastReceiptCurrency(String receiptDataCurrency);

    String getLastReceiptCurrency();

    void setCurrency(String currency);

    String getCurrency();

    boolean getCompatibility();

    void setCompatibility(boolean state);

    void setLastErrorSubReceiptCheckDate(String lastErrorSubReceiptCheckDate);

    String getLastErrorSubReceiptCheckDate();

    String getErrorReceiptData();

    void setErrorReceiptData(String receiptData);

    String getLoginForFldToken();

    void setLoginForFldToken(String token);

    void setLastReceiptDataExpirationDate(String receiptDate);

    String getLastReceiptDataExpirationDate();

    void setActiveLandingKey(String state);

    String getActiveLandingKey();

    void setLastReceiptDataTransactionDate(String receiptDate);

    String getLastReceiptDataTransactionDate();

    void setBePremiumButtonText(String text);

    String getBePremiumButtonText();

    /**
     * The level is stored as an int, and the parameter is named status.
     */
    void setUserLevel(int status);

    int getUserLevel();

    String getUserApiKey();

    void setUserApiKey(String userApiKey);

    /**
     * This removes the main user API key, in the same way that removeSocialUserApiKey removes the
     * social one; the two keys are stored apart.
     */
    void removeUserApiKey();

    void setLastReceiptProductId(String productId);

    /**
     * The product id of the last receipt is read back as a String and pairs with
     * setLastReceiptProductId.
     */
    String getLastReceiptProductId();
}
