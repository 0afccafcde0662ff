/*
 * Completes a ChatModel by setting its gson and application fields after construction.
 * ChatModelFactory.get builds the model and calls the two static setters. injectMembers performs
 * the same assignments using the providers captured by the constructor.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatModelMembersInjector implements MembersInjector<ChatModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ChatModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChatModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Both providers are asked on each call rather than cached, so this injector holds no values of
   * its own between calls.
   */
  @Override
  public void injectMembers(ChatModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(ChatModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ChatModel instance, Application application) {
    instance.application = application;
  }
}
