/*
 * Runs the launch the way a tap on the app icon does: it resolves the package's launcher Intent,
 * opens that screen and waits for the screen it starts next. The two tests differ only in whether
 * loginAs stored a token and user beforehand. That stored login decides between the login screen
 * and the main screen.
 */
package com.solsavia.kankan4android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.app.KanKanApplication;
import com.solsavia.kankan4android.mvp.presenter.SplashPresenter;
import com.solsavia.kankan4android.mvp.ui.activity.LoginActivity;
import com.solsavia.kankan4android.mvp.ui.activity.MainActivity;
import com.solsavia.kankan4android.mvp.ui.activity.SplashActivity;

import org.junit.Test;

/**
 * The start: the manifest's Application and launcher. Also the README's start command
 * (`mvn test -Dtest=StartTest`), which prints what the first screen shows and where the app goes next.
 */
public class StartTest extends AppTest {

  /**
   * Fails unless the manifest's launcher is SplashActivity, then returns the Intent of the screen
   * the splash starts, waiting up to 10 s for it.
   */
  private Intent launch() {
    Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
    SplashActivity splash = open(SplashActivity.class, launcher);
    assertTrue(splash.mPresenter instanceof SplashPresenter);
    Intent next = waitForNextScreen();
    System.out.println("Start: shows " + splash.getClass().getSimpleName() + " ("
        + app().getResources().getResourceEntryName(R.layout.activity_splash) + "), then opens "
        + next.getComponent().getShortClassName());
    return next;
  }

  @Test
  public void freshInstallGoesFromSplashToLogin() {
    assertTrue(app() instanceof KanKanApplication);
    // A non-null repository manager shows that the Application built its dependency component
    // during startup.
    assertTrue(ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager() != null);
    assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
  }

  @Test
  public void storedLoginGoesFromSplashToMain() {
    // Puts the token, userId and chat account into SPUtils, which is the state the splash finds
    // when it skips the login screen.
    loginAs("13800000001", "secret1");
    assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
  }
}
