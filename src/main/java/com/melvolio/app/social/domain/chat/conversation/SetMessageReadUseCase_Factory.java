/*
 * Creates SetMessageReadUseCase objects. The stored DefaultChatRepository provider is resolved
 * only when get() runs, and its result goes to newInstance, which constructs the use case.
 */
package com.melvolio.app.social.domain.chat.conversation;

import com.melvolio.app.social.data.repository.chat.DefaultChatRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetMessageReadUseCase_Factory implements Provider<SetMessageReadUseCase> {
  private final Provider<DefaultChatRepository> chatRepositoryProvider;

  public SetMessageReadUseCase_Factory(Provider<DefaultChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  // Returns a fresh use case per call; how many use cases share one repository depends entirely on
  // the provider.
  @Override
  public SetMessageReadUseCase get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static SetMessageReadUseCase_Factory create(
      Provider<DefaultChatRepository> chatRepositoryProvider) {
    return new SetMessageReadUseCase_Factory(chatRepositoryProvider);
  }

  public static SetMessageReadUseCase newInstance(DefaultChatRepository chatRepository) {
    return new SetMessageReadUseCase(chatRepository);
  }
}
