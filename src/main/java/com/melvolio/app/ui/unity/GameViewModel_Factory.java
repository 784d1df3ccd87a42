package com.melvolio.app.ui.unity;

import com.melvolio.app.domain.coreUseCase.GameCheckPointUseCase;
import com.melvolio.app.domain.coreUseCase.GameUseCase;

import inject.InstanceProvider;

public final class GameViewModel_Factory implements InstanceProvider {
  private final InstanceProvider gameCheckPointUseCaseProvider;

  private final InstanceProvider gameUseCaseProvider;

  public GameViewModel_Factory(InstanceProvider gameCheckPointUseCaseProvider,
      InstanceProvider gameUseCaseProvider) {
    this.gameCheckPointUseCaseProvider = gameCheckPointUseCaseProvider;
    this.gameUseCaseProvider = gameUseCaseProvider;
  }

  @Override
  public GameViewModel get() {
    return newInstance((GameCheckPointUseCase) gameCheckPointUseCaseProvider.get(), (GameUseCase) gameUseCaseProvider.get());
  }

  public static GameViewModel_Factory create(InstanceProvider gameCheckPointUseCaseProvider,
      InstanceProvider gameUseCaseProvider) {
    return new GameViewModel_Factory(gameCheckPointUseCaseProvider, gameUseCaseProvider);
  }

  /**
   * Used directly when both use cases are already at hand.
   */
  public static GameViewModel newInstance(GameCheckPointUseCase gameCheckPointUseCase,
      GameUseCase gameUseCase) {
    return new GameViewModel(gameCheckPointUseCase, gameUseCase);
  }
}
