package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ChatModel with the IRepositoryManager argument passed to the constructor and gson and application set as
 * fields afterward. Every get() returns a new instance.
 */
public final class ChatModelFactory implements Factory<ChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatModel get() {
    // The fields are set only after the constructor returns, so the constructor cannot read gson
    // or application.
    ChatModel instance = new ChatModel(repositoryManagerProvider.get());
    ChatModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChatModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ChatModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChatModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** This method is just a proxy for {@link ChatModel#ChatModel(IRepositoryManager)}. */
  public static ChatModel newChatModel(IRepositoryManager repositoryManager) {
    // Skips field injection; gson and application stay unset.
    return new ChatModel(repositoryManager);
  }
}
