/*
 * Builds a ChatBotViewModel from a provider of ChatBotUseCase. get() reads the provider on each
 * call and passes the cast result to newInstance, which calls the constructor; create() only wraps
 * the provider.
 */
package com.melvolio.app.ui.fortune.chatbot;

import com.melvolio.app.domain.coreUseCase.ChatBotUseCase;

import javax.inject.Provider;

public final class ChatBotViewModel_Factory implements Provider {
  private final Provider chatBotUseCaseProvider;

  public ChatBotViewModel_Factory(Provider chatBotUseCaseProvider) {
    this.chatBotUseCaseProvider = chatBotUseCaseProvider;
  }

  @Override
  public ChatBotViewModel get() {
    return newInstance((ChatBotUseCase) chatBotUseCaseProvider.get());
  }

  public static ChatBotViewModel_Factory create(
      Provider chatBotUseCaseProvider) {
    return new ChatBotViewModel_Factory(chatBotUseCaseProvider);
  }

  public static ChatBotViewModel newInstance(ChatBotUseCase chatBotUseCase) {
    return new ChatBotViewModel(chatBotUseCase);
  }
}
