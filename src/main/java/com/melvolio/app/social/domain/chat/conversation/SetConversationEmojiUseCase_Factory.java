/*
 * Builds SetConversationEmojiUseCase objects for injection. The factory keeps a provider for the
 * concrete DefaultChatRepository, and each get() resolves it and passes the repository to
 * newInstance, which calls the use case constructor.
 */
package com.melvolio.app.social.domain.chat.conversation;

import com.melvolio.app.social.data.repository.chat.DefaultChatRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetConversationEmojiUseCase_Factory implements Provider<SetConversationEmojiUseCase> {
  private final Provider<DefaultChatRepository> chatRepositoryProvider;

  public SetConversationEmojiUseCase_Factory(
      Provider<DefaultChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public SetConversationEmojiUseCase get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static SetConversationEmojiUseCase_Factory create(
      Provider<DefaultChatRepository> chatRepositoryProvider) {
    return new SetConversationEmojiUseCase_Factory(chatRepositoryProvider);
  }

  // Static so a caller holding a repository can construct the use case directly without any
  // provider.
  public static SetConversationEmojiUseCase newInstance(DefaultChatRepository chatRepository) {
    return new SetConversationEmojiUseCase(chatRepository);
  }
}
