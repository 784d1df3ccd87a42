/*
 * Builds GameViewModel objects from two providers fixed at construction. Each get() fetches both
 * values anew, casts them, and passes them to newInstance with the checkpoint use case first.
 */
package com.melvolio.app.ui.unity;

import com.melvolio.app.domain.coreUseCase.GameCheckPointUseCase;
import com.melvolio.app.domain.coreUseCase.GameUseCase;

import javax.inject.Provider;

public final class GameViewModel_Factory implements Provider {
  private final Provider gameCheckPointUseCaseProvider;

  private final Provider gameUseCaseProvider;

  public GameViewModel_Factory(Provider gameCheckPointUseCaseProvider,
      Provider gameUseCaseProvider) {
    this.gameCheckPointUseCaseProvider = gameCheckPointUseCaseProvider;
    this.gameUseCaseProvider = gameUseCaseProvider;
  }

  @Override
  public GameViewModel get() {
    // The order follows the GameViewModel constructor. A provider that supplies the wrong type
    // fails here with ClassCastException.
    return newInstance((GameCheckPointUseCase) gameCheckPointUseCaseProvider.get(), (GameUseCase) gameUseCaseProvider.get());
  }

  public static GameViewModel_Factory create(Provider gameCheckPointUseCaseProvider,
      Provider gameUseCaseProvider) {
    return new GameViewModel_Factory(gameCheckPointUseCaseProvider, gameUseCaseProvider);
  }

  /**
   * This path skips the providers for callers that already hold both use cases.
   */
  public static GameViewModel newInstance(GameCheckPointUseCase gameCheckPointUseCase,
      GameUseCase gameUseCase) {
    return new GameViewModel(gameCheckPointUseCase, gameUseCase);
  }
}
