package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ChatDetailModel with the IRepositoryManager argument passed to the constructor and gson and application
 * set as fields afterward. Every get() call returns a new instance.
 */
public final class ChatDetailModelFactory implements Factory<ChatDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatDetailModel get() {
    // The fields are set only after the constructor returns, so the constructor cannot read gson
    // or application.
    ChatDetailModel instance = new ChatDetailModel(repositoryManagerProvider.get());
    ChatDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChatDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ChatDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChatDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** This method is just a proxy for {@link ChatDetailModel#ChatDetailModel(IRepositoryManager)}. */
  public static ChatDetailModel newChatDetailModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so gson and application stay unset.
    return new ChatDetailModel(repositoryManager);
  }
}
