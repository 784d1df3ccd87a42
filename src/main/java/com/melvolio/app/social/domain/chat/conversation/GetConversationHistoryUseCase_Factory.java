/*
 * Builds GetConversationHistoryUseCase objects for injection. The factory stores a provider for
 * the concrete DefaultChatRepository type. get() resolves that provider and hands the repository
 * to newInstance, which calls the use case constructor.
 */
package com.melvolio.app.social.domain.chat.conversation;

import com.melvolio.app.social.data.repository.chat.DefaultChatRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetConversationHistoryUseCase_Factory implements Provider<GetConversationHistoryUseCase> {
  private final Provider<DefaultChatRepository> chatRepositoryProvider;

  public GetConversationHistoryUseCase_Factory(
      Provider<DefaultChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  // Yields a new use case per call; sharing of the chat repository among use cases rests on the
  // provider.
  @Override
  public GetConversationHistoryUseCase get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static GetConversationHistoryUseCase_Factory create(
      Provider<DefaultChatRepository> chatRepositoryProvider) {
    return new GetConversationHistoryUseCase_Factory(chatRepositoryProvider);
  }

  public static GetConversationHistoryUseCase newInstance(DefaultChatRepository chatRepository) {
    return new GetConversationHistoryUseCase(chatRepository);
  }
}
