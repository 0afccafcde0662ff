/*
 * Creates InvitationCodeModel objects for Dagger injection; the constructor and create() only keep
 * the three providers, and none of them is asked for a value until get() runs.
 */
package com.solsavia.kankan4android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new InvitationCodeModel on every get(): constructor first, then gson and application.
 */
public final class InvitationCodeModelFactory implements Factory<InvitationCodeModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InvitationCodeModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InvitationCodeModel get() {
    // A fresh model is made with new on every call and nothing is cached, so three get() calls
    // yield three distinct models and nine provider lookups.
    InvitationCodeModel instance = new InvitationCodeModel(repositoryManagerProvider.get());
    // These assignments run after the constructor has returned, so the model's constructor cannot
    // rely on gson or application from these providers.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static InvitationCodeModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new InvitationCodeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
