/*
 * Supplies SetTypingUseCase objects. get() asks the stored DefaultChatRepository provider for a
 * repository and passes it to newInstance, which calls the use case constructor.
 */
package com.melvolio.app.social.domain.chat.conversation;

import com.melvolio.app.social.data.repository.chat.DefaultChatRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetTypingUseCase_Factory implements Provider<SetTypingUseCase> {
  private final Provider<DefaultChatRepository> chatRepositoryProvider;

  public SetTypingUseCase_Factory(Provider<DefaultChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  // Each call constructs a separate use case; repository sharing is left to the provider it draws
  // from.
  @Override
  public SetTypingUseCase get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static SetTypingUseCase_Factory create(
      Provider<DefaultChatRepository> chatRepositoryProvider) {
    return new SetTypingUseCase_Factory(chatRepositoryProvider);
  }

  public static SetTypingUseCase newInstance(DefaultChatRepository chatRepository) {
    return new SetTypingUseCase(chatRepository);
  }
}
