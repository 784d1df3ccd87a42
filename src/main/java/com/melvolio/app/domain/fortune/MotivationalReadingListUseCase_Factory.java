/*
 * Supplies MotivationalReadingListUseCase instances, the one factory here built on a
 * MotivationalRepository: get() resolves that repository from the stored provider and constructs a
 * fresh use case with it each time.
 */
package com.melvolio.app.domain.fortune;

import com.melvolio.app.data.repository.MotivationalRepository;

import javax.inject.Provider;

public final class MotivationalReadingListUseCase_Factory implements Provider {
  /**
   * Raw provider type; the expected MotivationalRepository is enforced only by the cast in get().
   */
  private final Provider motivationalRepositoryProvider;

  public MotivationalReadingListUseCase_Factory(Provider motivationalRepositoryProvider) {
    this.motivationalRepositoryProvider = motivationalRepositoryProvider;
  }

  public static MotivationalReadingListUseCase_Factory create(
      Provider motivationalRepositoryProvider) {
    return new MotivationalReadingListUseCase_Factory(motivationalRepositoryProvider);
  }

  /**
   * Called by get() after resolution, or directly when a MotivationalRepository is already
   * available.
   */
  public static MotivationalReadingListUseCase newInstance(
      MotivationalRepository motivationalRepository) {
    return new MotivationalReadingListUseCase(motivationalRepository);
  }

  @Override
  public MotivationalReadingListUseCase get() {
    // If the provider returns another type, ClassCastException is thrown here; each call builds a
    // new use case.
    return newInstance((MotivationalRepository) motivationalRepositoryProvider.get());
  }
}
