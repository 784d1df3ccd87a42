/*
 * Produces RemoveMessageUseCase objects. create keeps a DefaultChatRepository provider that is not
 * consulted until get(), which resolves it and passes the result to newInstance to construct the
 * use case.
 */
package com.melvolio.app.social.domain.chat.conversation;

import com.melvolio.app.social.data.repository.chat.DefaultChatRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveMessageUseCase_Factory implements Provider<RemoveMessageUseCase> {
  private final Provider<DefaultChatRepository> chatRepositoryProvider;

  public RemoveMessageUseCase_Factory(Provider<DefaultChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  // Every call builds a separate use case; any reuse of the repository depends on the stored
  // provider.
  @Override
  public RemoveMessageUseCase get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static RemoveMessageUseCase_Factory create(
      Provider<DefaultChatRepository> chatRepositoryProvider) {
    return new RemoveMessageUseCase_Factory(chatRepositoryProvider);
  }

  public static RemoveMessageUseCase newInstance(DefaultChatRepository chatRepository) {
    return new RemoveMessageUseCase(chatRepository);
  }
}
