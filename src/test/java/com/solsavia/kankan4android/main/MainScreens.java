package com.solsavia.kankan4android.main;

import android.content.Intent;

import com.solsavia.kankan4android.AppTest;
import com.solsavia.kankan4android.mvp.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kankan.server.State;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens MainActivity for a logged-in user, and leaves nothing behind for the next test. */
abstract class MainScreens extends AppTest {

  private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

  /**
   * MainActivity as SplashLaunchTask and the login screens start it (or the chat listener, with extras),
   * its first requests answered (a refused one, landing later, would log the next screen out too).
   */
  ActivityController<MainActivity> main(Intent intent) {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    opened.add(controller);
    settle();
    return controller;
  }

  MainActivity main() {
    return main(new Intent(app(), MainActivity.class)).get();
  }

  /** A user with a complete profile (birthday included), logged in on this device. */
  State.User signIn(String phone) {
    loginAs(phone, "secret9");
    State.User user = server.state.byPhone(phone);
    user.birthday = "1996-03-08";
    return user;
  }

  @After
  public void closeScreensAndForgetUsers() {
    for (ActivityController<MainActivity> controller : opened) {
      controller.pause().stop().destroy();
    }
    // answers still on their way land now, not in the next test (a refused one would log it out)
    settle();
    synchronized (server.state) {
      server.state.users.values().removeIf(u -> !u.staff);
      server.state.likes.clear();
      server.state.dislikes.clear();
      server.feeds.notices.clear();
      server.state.setVersion("", 0, "", false);
    }
  }
}
