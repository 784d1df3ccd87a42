/*
 * Supplies SendMessageUseCase objects from a DefaultChatRepository provider. get() resolves the
 * repository at call time and forwards it to newInstance, which invokes the use case constructor.
 */
package com.melvolio.app.social.domain.chat.conversation;

import com.melvolio.app.social.data.repository.chat.DefaultChatRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendMessageUseCase_Factory implements Provider<SendMessageUseCase> {
  private final Provider<DefaultChatRepository> chatRepositoryProvider;

  public SendMessageUseCase_Factory(Provider<DefaultChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  // A new use case results from each call; whether they share one repository is decided by the
  // provider.
  @Override
  public SendMessageUseCase get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static SendMessageUseCase_Factory create(
      Provider<DefaultChatRepository> chatRepositoryProvider) {
    return new SendMessageUseCase_Factory(chatRepositoryProvider);
  }

  public static SendMessageUseCase newInstance(DefaultChatRepository chatRepository) {
    return new SendMessageUseCase(chatRepository);
  }
}
